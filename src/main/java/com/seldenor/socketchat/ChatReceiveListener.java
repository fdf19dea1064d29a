package com.seldenor.socketchat;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.common.ExceptionTrack;

import org.json.JSONObject;

import io.socket.emitter.Emitter;

/**
 * A line another member sent the member, "Receive": userid (the sender), sendername, toid, message, randomno
 * and time (server milliseconds). HomeScreen registers it on the socket it opens. The line is kept
 * in the local chat table under the conversation's key, and the open window with its sender shows
 * it at once (SocketChatWindow.addDataToListView); with no such window, it is counted in
 * AppState.ChatCount for SocketIntentService's notification, the chat list's row takes it
 * (ChatFragment.updateMyChatList) and the server is told it was delivered (ReceivedStatus).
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
                    String message = line.getString("message");
                    SocketChatDB socketchatDB = new SocketChatDB(BmAppstate.getInstance().getContext());
                    socketchatDB.insertData(userId, message, time, 1, 1);
                    socketchatDB.SqlHelp.close();
                    if (AppState.getInstance().SOCKET_CHAT_WINDOW_INFORGROUND && other.equalsIgnoreCase(AppState.getInstance().SOCKETCHAT_OPPOSITE_MEMBER)) {
                        SocketChatWindow.addDataToListView(userId, time, 0, BmAppstate.getInstance().getContext(), 0);
                    } else {
                        AppState.getInstance().ChatCount.merge(other, 1, Integer::sum);
                        Bundle bundle = new Bundle();
                        bundle.putString("MemID", other);
                        bundle.putString("MemName", line.optString("sendername", other));
                        bundle.putString("Message", message);
                        bundle.putString("time", time);
                        SocketEmitter.callIntentService(BmAppstate.getInstance().getContext(), bundle, AppState.getInstance().ChatCount.size() > 1);
                        ChatFragment.updateMyChatList(other, message, time);
                        new SocketEmitter().emitReceivedStatus(other);
                    }
                } catch (Exception e) {
                    ExceptionTrack.getInstance().TrackLog(e);
                }
            }
        });
    }
}
