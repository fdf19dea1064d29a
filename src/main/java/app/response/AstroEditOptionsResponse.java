/*
 * Carries seven integer options, nested under ASTROEDITOPTIONS, alongside the status fields
 * inherited from BaseResponse.
 */
package app.response;

public class AstroEditOptionsResponse extends BaseResponse {

    public AstroOptions ASTROEDITOPTIONS;

    public static class AstroOptions {
        public int METHOD;
        public int KUJADOSHA;
        public int REPORTLANG;
        public int REPORTCHART;
        public int REPORTTYPE;
        public int DASASANDHI;
        public int PAPASAMYA;
    }
}
