package app.response;

public class TestimonialResponse extends BaseResponse {
    /**
     * Keyed by String, with ArrayMap used as it stands.
     */
    public androidx.collection.ArrayMap<String, TestimonialItem> ASSISTEDTESTMONIAL;
    /** Single testimonial. */
    public static class TestimonialItem {
        /**
         * Each field is a String and stays null until assigned.
         */
        public String NAME;
        public String IMAGE;
        public String CONTENT;
    }

}
