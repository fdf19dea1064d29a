package com.seldenor.common;

/**
 * One entry of a multi-choice picker list: the server's id, the label shown and whether it is
 * ticked; isExpanded tells the grouped occupation pickers whether the row shows.
 */
public class ChkBoxArrayClass implements Comparable<ChkBoxArrayClass> {

    public int key;
    public String Value;
    public boolean isChecked;
    public boolean isExpanded;
    /** 1 for a group header row, 2 for a row under a group. */
    public int viewType;
    /** A header some but not all of whose rows are ticked (drawn indeterminate). */
    public boolean is_anyone_checked;
    /** Whether a header's rows are shown. */
    public boolean isChildOpened;
    /** The group a row belongs to, appended to the label while the list is filtered. */
    public String headerValue;
    /** The label with its group's name, such as "Name (Group)", shown while the list is filtered. */
    public String ValueWithTitle;
    public int matchesCount;

    public ChkBoxArrayClass(int key, String value, boolean isChecked) {
        this(key, value, isChecked, 1);
    }

    /** expanded 1 shows the row; the grouped occupation lists pass 0 for rows folded under a group. */
    public ChkBoxArrayClass(int key, String value, boolean isChecked, int expanded) {
        this.key = key;
        this.Value = value;
        this.isChecked = isChecked;
        this.isExpanded = expanded == 1;
        this.viewType = expanded;
    }

    public int getKey() {
        return key;
    }

    public String getValue() {
        return Value;
    }

    public void setValueWithTitle(String valueWithTitle) {
        this.ValueWithTitle = valueWithTitle;
    }

    public void setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    @Override
    public String toString() {
        return Value;
    }

    /** Sorted sets of picker rows (TreeSet) order them by label. */
    @Override
    public int compareTo(ChkBoxArrayClass other) {
        return Value.compareTo(other.Value);
    }
}
