/*
 * Models one profile card with display strings, int counters and flags. It extends BaseResponse,
 * so each card also carries the shared status fields. Most strings start as null; only
 * EIPOPUPNOTE, EIPOPUPTITLE and LIKELABEL start as empty strings.
 */
package app.response;

/**
 * Compact profile card.
 */
public class ProfileSummary extends BaseResponse {
    public String ID;
    public String NAME;
    public int AGE;
    public String HEIGHT;
    public String RELIGION;
    public String CASTE;
    public String SUBCASTE;
    public String CITY;
    public String STATE;
    public String COUNTRY;
    public String EDUCATION;
    public String OCCUPATION;
    public String STAR;
    public String ACTION;
    public String EIPOPUPNOTE = "";
    public String EIPOPUPTITLE = "";
    public String EIDONELABEL;
    /**
     * EIEXPFLAG is an int, while the other EI fields are Strings.
     */
    public int EIEXPFLAG;
    public String EILABEL;
    public String PHONEVERIFIED ;
    public String PHOTOAVAILABLE;
    public String PHOTOPROTECTED;
    public String ADDEDBADGECOUNT;
    public String PHOTOURL;
    /**
     * PHOTOCOUNT is an int, while PHOTOAVAILABLE and PHOTOPROTECTED are Strings, so the photo
     * state is mixed across types.
     */
    public int PHOTOCOUNT;
    public String THUMBIMGL;
    public int CHATENABLEFLAG;
    public int ACT;
    public String ONLINESTATUS;
    public String LASTLOGIN;
    public String HIGHLIGHTTYPE;
    public String USERTAGTYPE;
    public String LIKELABEL = "";
    public String MUTUAL;
    public String NRITAG;
    public String NO_ACTION;
    public String EXPRESS_SENMAIL_CHCEK;
    public String PROFILESHORTLISTED;
    public String RECENTLYJOINED;
    public String ANNUALINCOME;
    /**
     * Explicitly set to 0, which is also the int default; it is the only lower-case field in the
     * class.
     */
    public int liked = 0;
}
