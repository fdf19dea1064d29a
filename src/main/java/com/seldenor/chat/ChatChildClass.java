package com.seldenor.chat;

/**
 * One row of a chat-buddy group: a member from BuddyListResponse.BuddyList (N name, ID member id,
 * AL photo url, S online state, BASICVIEW basic details, MU), or a text-only row ("no profiles
 * online") that has no member id and does nothing when tapped.
 */
public class ChatChildClass {

    public String name;
    public String mId;
    public String url;
    public String state;
    public String BasicView;
    public int MU;

    public ChatChildClass(String name) {
        this.name = name;
        this.mId = "";
        this.url = "";
        this.state = "";
        this.BasicView = "";
    }

    public ChatChildClass(String name, String mId, String url, String state, String basicView, int MU) {
        this.name = name;
        this.mId = mId;
        this.url = url;
        this.state = state;
        this.BasicView = basicView;
        this.MU = MU;
    }
}
