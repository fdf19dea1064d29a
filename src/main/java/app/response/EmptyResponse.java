/*
 * Adds no fields or methods to BaseResponse.
 */
package app.response;

public class EmptyResponse extends BaseResponse {

}
