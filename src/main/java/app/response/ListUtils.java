package app.response;

import java.util.ArrayList;

public final class ListUtils
{
    /**
     * Appends one new empty list as a single element, so [] becomes [[]]. A null obj throws.
     */
    public static void addEmptyList(ArrayList obj)
    {
        ArrayList item = new ArrayList();
        obj.add(item);
    }
}
