package app.response;

/**
 * Reply of the horoscope ids call.
 */
public class HoroMatriIdsResponse extends BaseResponse {
}
