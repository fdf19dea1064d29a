package com.seldenor.dashboard;

import java.util.ArrayList;

/**
 * One row of the dashboard's side menu (DashBoardMenuAdapter): the string resource of its name (0 for the
 * closing version row) and, for the Help and Wedding partners groups, whether the group is open ("divider",
 * flipped by DashboardFragment when the group is tapped, only one group open at a time) and the rows of its
 * sub-list, shown while it is open.
 */
public class DashBoradGroupClass {
    public int menuName;
    public boolean divider;
    public ArrayList<DashBoradGroupClass> subMenu = new ArrayList<>();

    public DashBoradGroupClass(int menuName, int... subMenu) {
        this.menuName = menuName;
        for (int sub : subMenu) this.subMenu.add(new DashBoradGroupClass(sub));
    }
}
