package com.seldenor.socketchat;

import android.os.Handler;
import android.os.Looper;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.common.ExceptionTrack;

import org.json.JSONObject;

import io.socket.emitter.Emitter;

/**
 * A line another member sent the member, "Receive": userid (the sender), toid, message, randomno
 * and time (server milliseconds). HomeScreen registers it on the socket it opens. The line is kept
 * in the local chat table under the conversation's key, and the open window with its sender shows
 * it at once (SocketChatWindow.addDataToListView).
 */
public class ChatReceiveListener implements Emitter.Listener {

    @Override
    public void call(Object... args) {
        final JSONObject line = (JSONObject) args[0];
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    String other = line.getString("userid");
                    // The window's conversation key, as SocketChatWindow.builderView makes it.
                    String userId = AppState.getInstance().getMemberMatriID() + "_" + other;
                    String time = line.getString("time");
                    SocketChatDB socketchatDB = new SocketChatDB(BmAppstate.getInstance().getContext());
                    socketchatDB.insertData(userId, line.getString("message"), time, 1, 1);
                    socketchatDB.SqlHelp.close();
                    if (AppState.getInstance().SOCKET_CHAT_WINDOW_INFORGROUND && other.equalsIgnoreCase(AppState.getInstance().SOCKETCHAT_OPPOSITE_MEMBER)) {
                        SocketChatWindow.addDataToListView(userId, time, 0, BmAppstate.getInstance().getContext(), 0);
                    }
                } catch (Exception e) {
                    ExceptionTrack.getInstance().TrackLog(e);
                }
            }
        });
    }
}
