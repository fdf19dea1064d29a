package app.response;

import java.util.ArrayList;

public final class ListUtils
{
    /**
     * Appends one new empty list as a single element, so [] becomes [[]]. A null list throws.
     */
    public static void addEmptyList(ArrayList list)
    {
        ArrayList item = new ArrayList();
        list.add(item);
    }
}
