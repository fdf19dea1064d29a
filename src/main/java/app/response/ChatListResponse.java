package app.response;

import java.util.ArrayList;

public class ChatListResponse extends BaseResponse {

    public ChatThreads CHATLIST;
    public int JSONTYPE;
    public String SenderAge;
    public String SenderCity;
    public String SenderName;
    public String SenderPhoto;
    public int TOTALCHATLIST;

    /** Container object — holds the CHATDET map. */
    public static class ChatThreads extends androidx.collection.ArrayMap<String, ArrayList<ChatMessage>> {
        /**
         * CHATDET is a field of its own, apart from the entries ChatThreads itself holds as an
         * ArrayMap.
         */
        public androidx.collection.ArrayMap<String, ArrayList<ChatMessage>> CHATDET;
    }

    /** Single chat message. */
    public static class ChatMessage {
        public String message;
        public String deliverytime;
        public String millitimestamp;
        public String receiverId;
        public String senderId;
        public String time;
        /**
         * An int, so an unset read status reads 0.
         */
        public int readstatus;
    }
}
