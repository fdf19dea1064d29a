/*
 * Holds draft state only in static fields, so one set of values is shared by every screen in the
 * process and stays between them until overwritten.
 */
package draft;

/**
 * The message draft being written to a member, kept across the screens that compose, save and send it.
 */
public final class DraftMessageHolder {

    /**
     * The private constructor blocks instances; strings start null and flags false until a screen
     * assigns them.
     */
    private DraftMessageHolder() { }

    public static boolean dailySix;
    public static String draftBody;
    public static String draftMatriId;
    public static String draftMessage;
    public static String draftReceiverId;
    public static String draftReference;
    public static String draftStatus;
    public static String draftSubject;
    public static String draftTitle;
    public static String eiId;
    public static String expIntId;
    public static boolean fromDaily6;
    public static boolean fromDailySix;
    public static boolean interestSent;
    public static boolean isDaily6;
    public static String lastEIMatriId;
    public static String matriId;
    public static String message;
    public static String pendingText;
    public static String receiverId;
    public static String selectedMatriId;
    public static String smsMessage;
    public static String subject;
}
