package app.response;

/**
 * One promotion card of the result lists and the dashboard.
 */
public class PromoItem {

    public String NAME;
    public String MATRIID;
    public String PHOTO;
    public String PHONENO;
    public String COMTYPE;
    public String TYPE;
    public int COUNT;
    public String DAYS;
    public String OFFER;
    public DashboardResponse.DashboardPromoOffer TemplateList;

    /** A member or banner card: name, member id, photo, phone, communication type (or text), card type, count,
     * validity days and offer text. */
    public PromoItem(String NAME, String MATRIID, String PHOTO, String PHONENO, String COMTYPE, String TYPE, int COUNT,
            String DAYS, String OFFER) {
        this.NAME = NAME;
        this.MATRIID = MATRIID;
        this.PHOTO = PHOTO;
        this.PHONENO = PHONENO;
        this.COMTYPE = COMTYPE;
        this.TYPE = TYPE;
        this.COUNT = COUNT;
        this.DAYS = DAYS;
        this.OFFER = OFFER;
    }

    /** A payment or add-on promotion card drawn from its template. */
    public PromoItem(String TYPE, DashboardResponse.DashboardPromoOffer TemplateList) {
        this.TYPE = TYPE;
        this.TemplateList = TemplateList;
    }
}
