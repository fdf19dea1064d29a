package com.seldenor.ui.listeners;

/**
 * Row tap of a list adapter (chips, hobbies, chats, online members, documents): the adapter
 * passes the tapped position and the screen that set the listener acts on its own list at that
 * position.
 */
public interface AdapterOnclickListener {
    void onClick(int position);
}
