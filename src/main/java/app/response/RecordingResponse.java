/*
 * Holds a heading and a content text for a successful recording.
 */
package app.response;

public class RecordingResponse extends BaseResponse {
    public RecordingMessage RECORDINGSUCCESS;

    public static class RecordingMessage {
        public String HEADING;
        public String CONTENT;
    }
}
