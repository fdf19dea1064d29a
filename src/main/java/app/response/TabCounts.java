package app.response;

/**
 * New-item counts of the mailbox tabs.
 */
public class TabCounts {

    public int REGULAR_TAB_NEW_CNT;
    public int PRIME_TAB_NEW_CNT;
}
