package state;

/**
 * The registered member's ids as the verification step keeps them.
 */
public final class MemberState {

    private MemberState() { }

    public static String loginId;
    public static String matriId;
    public static String regTrackValue;
}
