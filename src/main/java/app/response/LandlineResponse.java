/*
 * Returns one phone number string, MOBILELANDLINENO, alongside the shared status fields.
 */
package app.response;

public class LandlineResponse extends BaseResponse
{
    public String MOBILELANDLINENO;
}
