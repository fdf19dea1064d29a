package paging;

import java.util.ArrayList;

/**
 * Paging of the online members / chat buddy lists.
 */
public final class ListPaging {

    private ListPaging() { }

    public static ArrayList<com.seldenor.chat.ChatChildClass> buddyList;
    public static int offset;
    public static int pageIndex;
    public static int type;
}
