/*
 * Carries one rewards section's settings: a gravity value, a text, a slot string and one list
 * whose element type is set by the list type.
 */
package com.seldenor.rewards;

import java.util.List;

import app.response.RewardsResponse;

public class SnapHelp {

    /**
     * These list types also decide which list RewardsRowAdapter keeps and counts.
     */
    public static final int LIST_TYPE_REWARDS = 1;
    public static final int LIST_TYPE_AVAILED = 2;

    private int mGravity;
    private String mText;
    private List<RewardsResponse.RewardItem> rewardslist;
    private List<RewardsResponse.AvailedOffer> availedlist;
    private int mListType;
    private String mSlot;

    /**
     * The list is cast without a check. With LIST_TYPE_REWARDS, getAvailedlist returns null, and
     * with an unknown type both list getters return null.
     */
    public <T> SnapHelp(final int gravity, final String text, final String slot, final List<T> availList, int type) {
        mGravity = gravity;
        mText = text;
        mListType = type;
        mSlot = slot;
        switch (type) {
            case LIST_TYPE_REWARDS:
                rewardslist = (List<RewardsResponse.RewardItem>) availList;
                break;
            case LIST_TYPE_AVAILED:
                availedlist = (List<RewardsResponse.AvailedOffer>) availList;
                break;


        }
    }

    public int getGravity() {
        return mGravity;
    }

    public String getText() {
        return mText;
    }

    public int getListType() {
        return mListType;
    }

    public List<RewardsResponse.RewardItem> getRewardslist() {
        return rewardslist;
    }

    public List<RewardsResponse.AvailedOffer> getAvailedlist() {
        return availedlist;
    }

    public String getSlot() {
        return mSlot;
    }
}
