/*
 * Holds a name and a horoscope detail made of a URL and an integer type.
 */
package app.response;

public class HoroscopeInfoResponse extends BaseResponse {

    public String NAME;

    public HoroscopeDetail HORODET;

    public static class HoroscopeDetail {
        public String HOROURL;
        public int HOROTYPE;
    }
}
