package com.seldenor.home;

/**
 * One row of a drop-down menu (DropDownAdapter): its id (the adapter's row id), its label, the
 * count shown as a badge (0 for none) and the icon drawn left of the label (0 for none).
 */
public class DropDownClass {
    public long itemId;
    public String name;
    public int count;
    public int iconId;

    public DropDownClass(long itemId, String name, int count, int iconId) {
        this.itemId = itemId;
        this.name = name;
        this.count = count;
        this.iconId = iconId;
    }
}
