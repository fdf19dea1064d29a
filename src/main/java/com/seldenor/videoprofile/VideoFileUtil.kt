/*
 * Keeps the app-private folder where profile videos are recorded, names new .mp4 files in it,
 * formats a seconds count as minutes and seconds, and stores one upload file path in private
 * shared preferences. getOutputFile goes through getDirectory, so each new file also creates the
 * folder if needed and first runs the two delete helpers from Constants. saveUploadFile and
 * getUploadFile share one preferences file and key.
 */
package com.seldenor.videoprofile

import android.content.Context
import com.seldenor.common.Constants
import java.io.File
import java.util.Calendar

class VideoFileUtil {

    companion object{

        @JvmStatic
        val SHARED_PREF_NAME = "VideoAppSharePref"
        val KEY_UPLOAD_FILE_PATH = "UploadVideoFilePath"

        @JvmStatic
        fun getDirectory(context : Context): File {
            val folder = File(context.filesDir.toString() + "/" + "ProfileVideos")
            if (!folder.exists()) {
                // mkdir creates only this one level, whose parent filesDir already exists.
                folder.mkdir()
            }
            // Runs on every call, including each call made by getOutputFile.
            Constants.deleteOldVideos(context, "ProfileVideos")
            Constants.deleteOldTrimVideos(context)
            return folder
        }

        @JvmStatic
        fun getOutputFile(context : Context): File {
            // createTempFile adds random characters after the prefix, so two calls in the same
            // millisecond still get distinct names.
            return File.createTempFile("Video_" + Calendar.getInstance().timeInMillis.toString() , ".mp4",
                getDirectory(context))
        }

        @JvmStatic
        fun getTimerText(totalSeconds: Long): String {
            val secondsString: String
            val minutesString: String

            // Example: 125 gives 2 and 5, so "02:05"; minutes are not wrapped into hours, so 3725
            // gives "62:05".
            val seconds = totalSeconds % 60
            val minutes = totalSeconds / 60

            secondsString = if (seconds < 10) "0$seconds" else "" + seconds
            minutesString = if (minutes < 10) "0$minutes" else "" + minutes

            return "$minutesString:$secondsString"
        }

        @JvmStatic
        fun getUploadFile(context : Context): String? {
            val sharedPreferences = context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE)
            // Gives the empty string when no path has been saved yet.
            return sharedPreferences.getString(KEY_UPLOAD_FILE_PATH, "")
        }

        @JvmStatic
        fun saveUploadFile(context : Context, path: String) {
            val sharedPreferences = context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            editor.putString(KEY_UPLOAD_FILE_PATH, path)
            // apply updates the in-memory preferences at once and writes to disk in the
            // background.
            editor.apply()
        }
    }
}
