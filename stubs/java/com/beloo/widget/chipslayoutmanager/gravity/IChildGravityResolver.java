/*
 * Stand-in for com.beloo.widget.chipslayoutmanager.gravity.IChildGravityResolver (ChipsLayoutManager,
 * com.beloo.widget:ChipsLayoutManager), which no registry here serves: gives the gravity of the item at a position
 * inside its row.
 */
package com.beloo.widget.chipslayoutmanager.gravity;

public interface IChildGravityResolver {
    int getItemGravity(int position);
}
