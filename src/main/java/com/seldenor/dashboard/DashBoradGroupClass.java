package com.seldenor.dashboard;

/**
 * One row of the dashboard's side menu (DashBoardMenuAdapter): the string resource of its name (0 for the
 * closing version row) and, for the Help and Wedding partners groups, whether the group is open ("divider",
 * flipped by DashboardFragment when the group is tapped, only one group open at a time).
 */
public class DashBoradGroupClass {
    public int menuName;
    public boolean divider;

    public DashBoradGroupClass(int menuName) {
        this.menuName = menuName;
    }
}
