package com.seldenor.chat;

/**
 * A group header of the chat-buddy list: its title and its group number (1 shortlisted,
 * 2 already contacted, 3 preferred matches, as ChatBuddyMainFrag.createGroupList builds them).
 */
public class ChatGroupClass {

    public String name;
    public int id;

    public ChatGroupClass(String name, int id) {
        this.name = name;
        this.id = id;
    }
}
