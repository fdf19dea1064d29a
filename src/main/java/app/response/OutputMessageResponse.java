/*
 * Adds a single OUTPUTMESSAGE string to the base response.
 */
package app.response;

public class OutputMessageResponse extends BaseResponse {
    public String OUTPUTMESSAGE;
}
