/*
 * Holds a message plus separate error and success content strings.
 */
package app.response;

public class SuccessErrorContentResponse extends BaseResponse {
    public String MESSAGE;
    public String ERRORCONTENT;
    public String SUCCESSCONTENT;

}
