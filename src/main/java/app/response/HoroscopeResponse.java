package app.response;

/**
 * Adds horoscope result fields to the shared message and status fields of StatusResponse.
 */
public class HoroscopeResponse extends StatusResponse {

    public int HOROSCOPERESULT, HOROSCOPETYPE, RESTRICTIONFLOWENABLE;
    public String[] HOROSCOPEPROMO;
    public String HOROSCOPEURL;
}
