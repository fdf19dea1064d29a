package app.response;

/**
 * Adds horoscope result fields to the shared message and status fields of BaseResponse2.
 */
public class HoroscopeResponse extends BaseResponse2 {

    public int HOROSCOPERESULT, HOROSCOPETYPE, RESTRICTIONFLOWENABLE;
    public String[] HOROSCOPEPROMO;
    public String HOROSCOPEURL;
}
