package app.response;

/**
 * One contact-us entry shown in the branch lists.
 */
public class ContactProfile {

    public String ContactUs_combine;
    public String NAME;
}
