/*
 * Copies the video and audio tracks of a file sample by sample into a new MP4, optionally limited
 * to a time window. Both public methods first create a unique output file, then call remux with a
 * window in microseconds. remux selects the tracks, carries over the rotation metadata, seeks to
 * the start, and writes each sample with its timestamp rebased so the output starts at zero.
 * Output files are never deleted here; the caller owns them.
 */
package com.seldenor.videoprofile.trimlib;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaMuxer;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

/**
 * Video cutting for the video profile, over the platform MediaExtractor / MediaMuxer (no
 * re-encoding): {@link #trimVideo} copies the samples between two times into a new MP4;
 * {@link #convertVideo} rewrites the whole video into a fresh MP4 container (streams copied, with
 * the rotation kept) so the upload always gets a plain MP4.
 */
public class TrimUtils {

    /**
     * One buffer is reused for every sample; readSampleData writes a whole sample into it at
     * offset 0, so each sample must fit in 1 MB.
     */
    private static final int BUFFER_SIZE = 1024 * 1024;

    /**
     * Static helpers only; no instances.
     */
    private TrimUtils() {
    }

    /** Copies [startMs, endMs] of {@code src} into a new MP4 file in {@code dstDir}. */
    public static File trimVideo(Context context, File src, File dstDir, int startMs, int endMs) throws IOException {
        File out = newOutputFile(context, dstDir, "trim");
        // Milliseconds become microseconds, e.g. startMs 2000 and endMs 8000 give 2,000,000 and
        // 8,000,000 µs; an endMs of 0 or less becomes -1, meaning copy to the end.
        remux(src.getAbsolutePath(), out, startMs * 1000L, endMs > 0 ? endMs * 1000L : -1);
        return out;
    }

    /** Rewrites the video at {@code path} into a new MP4 file in {@code dstDir}. */
    public static File convertVideo(Context context, String path, File dstDir) throws IOException {
        File out = newOutputFile(context, dstDir, "video");
        // Start 0 and end -1: no seek and no cut, so the whole file is copied.
        remux(path, out, 0, -1);
        return out;
    }

    private static File newOutputFile(Context context, File dstDir, String prefix) throws IOException {
        // dstDir is used only if it exists or can be created and is writable; otherwise the app's
        // cache directory takes the output.
        File dir = dstDir != null && (dstDir.isDirectory() || dstDir.mkdirs()) && dstDir.canWrite()
                ? dstDir : context.getCacheDir();
        // createTempFile puts a unique part between prefix and suffix, so two calls in the same
        // millisecond still get different files.
        return File.createTempFile(prefix + "_" + System.currentTimeMillis() + "_", ".mp4", dir);
    }

    /**
     * Lets MediaExtractor sample flags be stored in MediaCodec.BufferInfo.flags without the lint
     * constant check.
     */
    @SuppressLint("WrongConstant")
    private static void remux(String srcPath, File out, long startUs, long endUs) throws IOException {
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        try {
            extractor.setDataSource(srcPath);
            muxer = new MediaMuxer(out.getAbsolutePath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            // Extractor track index to muxer track index; tracks that are neither video nor audio
            // are neither selected nor mapped.
            Map<Integer, Integer> trackMap = new HashMap<>();
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                if (mime != null && (mime.startsWith("video/") || mime.startsWith("audio/"))) {
                    extractor.selectTrack(i);
                    // Every addTrack happens before muxer.start(), which the muxer requires.
                    trackMap.put(i, muxer.addTrack(format));
                }
            }
            // Copying samples does not carry the source's rotation, so it is read here and set as
            // the orientation hint, which must also happen before start().
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(srcPath);
                String rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
                if (rotation != null) {
                    // A value such as "90" gives a 90-degree hint; a non-number throws
                    // NumberFormatException, a RuntimeException, which the catch below turns into
                    // no hint.
                    muxer.setOrientationHint(Integer.parseInt(rotation));
                }
            } catch (RuntimeException ignored) {
                // no rotation information: keep the default
            } finally {
                try {
                    // A failure while releasing is swallowed so it cannot replace the outcome of
                    // the remux.
                    retriever.release();
                } catch (Exception ignored) {
                }
            }

            // Seeks to the sync frame at or before the start so the copy begins on a keyframe;
            // e.g. start 5.0 s with keyframes every 2 s begins at 4.0 s, so a trim may start
            // slightly early.
            if (startUs > 0) {
                extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            }
            // Started only after all tracks and the orientation hint are in place.
            muxer.start();
            ByteBuffer buffer = ByteBuffer.allocate(BUFFER_SIZE);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            long firstSampleUs = -1;
            while (true) {
                info.offset = 0;
                info.size = extractor.readSampleData(buffer, 0);
                // A negative size means every selected track is exhausted.
                if (info.size < 0) {
                    break;
                }
                long sampleTime = extractor.getSampleTime();
                // The first sample past endUs ends the loop for all tracks together, since samples
                // of both tracks arrive interleaved; a sample exactly at endUs is kept.
                if (endUs > 0 && sampleTime > endUs) {
                    break;
                }
                // The first sample read becomes time zero: first at 4,000,000 µs, a later one at
                // 4,033,000 µs is written at 33,000 µs.
                if (firstSampleUs < 0) {
                    firstSampleUs = sampleTime;
                }
                Integer dstTrack = trackMap.get(extractor.getSampleTrackIndex());
                if (dstTrack != null) {
                    info.presentationTimeUs = sampleTime - firstSampleUs;
                    info.flags = extractor.getSampleFlags();
                    muxer.writeSampleData(dstTrack, buffer, info);
                }
                extractor.advance();
            }
            // Reached only when the loop ends normally; an exception skips stop and goes straight
            // to the releases.
            muxer.stop();
        } finally {
            // Both objects are released on every path; an IllegalStateException from muxer.release
            // is swallowed so an earlier exception is the one that propagates.
            extractor.release();
            if (muxer != null) {
                try {
                    muxer.release();
                } catch (IllegalStateException ignored) {
                }
            }
        }
    }
}
