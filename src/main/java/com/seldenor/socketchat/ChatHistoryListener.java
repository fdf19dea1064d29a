package com.seldenor.socketchat;

import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.common.ExceptionTrack;

import org.json.JSONArray;
import org.json.JSONObject;

import io.socket.emitter.Emitter;

/**
 * The chat server's answer to SocketEmitter.emitMyChatWindow, "MyChatWindowResponse": the whole
 * conversation of SenderId (the member) with ReceiverId, oldest first, under Messages, each line
 * with its SenderId, Message, Time (server milliseconds) and Status. HomeScreen registers it on the
 * socket it opens. The lines replace that conversation in the local table that SocketChatWindow
 * reads; the open window with ReceiverId marks the answer received and shows the lines, or its
 * empty prompt.
 */
public class ChatHistoryListener implements Emitter.Listener {

    @Override
    public void call(Object... args) {
        final JSONObject answer = (JSONObject) args[0];
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    String member = AppState.getInstance().getMemberMatriID();
                    String other = answer.getString("ReceiverId");
                    // The window's conversation key, as SocketChatWindow.builderView makes it.
                    String userId = member + "_" + other;
                    JSONArray lines = answer.getJSONArray("Messages");
                    SocketChatDB socketchatDB = new SocketChatDB(BmAppstate.getInstance().getContext());
                    Cursor stored = socketchatDB.retriveData(userId);
                    while (stored.moveToNext()) {
                        socketchatDB.deletchatMsg(userId, stored.getInt(stored.getColumnIndex("_id")));
                    }
                    stored.close();
                    for (int i = 0; i < lines.length(); i++) {
                        JSONObject line = lines.getJSONObject(i);
                        socketchatDB.insertData(userId, line.getString("Message"), line.getString("Time"), line.getInt("Status"),
                                line.getString("SenderId").equalsIgnoreCase(member) ? 0 : 1);
                    }
                    socketchatDB.SqlHelp.close();
                    if (other.equalsIgnoreCase(AppState.getInstance().SOCKETCHAT_OPPOSITE_MEMBER)) {
                        SocketChatWindow.responceReceived = true;
                        if (lines.length() > 0) {
                            SocketChatWindow.insertList(userId);
                        } else {
                            SocketChatWindow.clearLoading();
                        }
                    }
                } catch (Exception e) {
                    ExceptionTrack.getInstance().TrackLog(e);
                }
            }
        });
    }
}
