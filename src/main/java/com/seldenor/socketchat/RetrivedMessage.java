package com.seldenor.socketchat;

/**
 * One chat message of a SocketChatWindow conversation, as stored in SocketChatDB's chat table:
 * UID (row _id), userId, mssg (plain text), timeStamp, mssgStatus, mssgFrom (0 sent by me,
 * 1 received, other values for the window's own rows) and userDeviceTime (timeStamp shifted by
 * the server/device time difference, shown to the member).
 */
public class RetrivedMessage {

    public int UID;
    public String userId;
    public String mssg;
    public String timeStamp;
    public String userDeviceTime;
    public int mssgStatus;
    public int mssgFrom;

    public int getUID() {
        return UID;
    }

    public int getMssgFrom() {
        return mssgFrom;
    }

    public String getUserDeviceTime() {
        return userDeviceTime;
    }

    public String getTimeStamp() {
        return timeStamp;
    }
}
