/*
 * Holds promo text, its call-to-action text, a landing URL and a logo.
 */
package app.response;

public class PromoBannerResponse extends BaseResponse
{
    public String PROMOCONTENT;
    public String PROMOCONTENTCTA;
    public String CBSLANDINGURL;
    public String CBSLOGO;
}
