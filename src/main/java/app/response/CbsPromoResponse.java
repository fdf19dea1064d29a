package app.response;

/**
 * Reply of the CBS promotion call.
 */
public class CbsPromoResponse extends CbsPromoPopupResponse {
}
