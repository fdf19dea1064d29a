/*
 * Gives a country as an int COUNTRYCODE, a name-with-code string and a separate string
 * IPCOUNTRYCODE.
 */
package app.response;

public class IpCountryResponse extends BaseResponse {
    public int COUNTRYCODE;
    public String COUNTRYNAMEWITHCODE;
    public String IPCOUNTRYCODE;
}
