// Stand-in for org.telegram.messenger.MediaController (video helpers taken from the Telegram
// client; no registry serves them). Written from the caller: VideoUploadService, which only asks
// for the index of the video (or audio) track of a MediaExtractor.
package org.telegram.messenger;

import android.media.MediaExtractor;
import android.media.MediaFormat;

public class MediaController {

    /**
     * Index of the first track whose MIME type is audio/* when audio is true, video/* otherwise;
     * -5 when the extractor has no such track.
     */
    public static int selectTrack(MediaExtractor extractor, boolean audio) {
        int numTracks = extractor.getTrackCount();
        for (int i = 0; i < numTracks; i++) {
            MediaFormat format = extractor.getTrackFormat(i);
            String mime = format.getString(MediaFormat.KEY_MIME);
            if (mime == null) {
                continue;
            }
            if (audio) {
                if (mime.startsWith("audio/")) {
                    return i;
                }
            } else if (mime.startsWith("video/")) {
                return i;
            }
        }
        return -5;
    }
}
