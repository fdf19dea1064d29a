package com.seldenor.socketchat;

import android.os.Handler;
import android.os.Looper;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.common.ExceptionTrack;

import org.json.JSONObject;

import io.socket.emitter.Emitter;

/**
 * The chat server's answer to SocketEmitter.emitSendChat, "SendResponse": randomno (the chat
 * table row id the window sent the line under), status (1 taken, 0 refused) and, when taken,
 * time (server milliseconds). HomeScreen registers it on the socket it opens. A line taken is
 * kept as sent in the local chat table, and while its window is open shows as sent
 * (SocketChatWindow.addDataToListViewSendMessage); a refused one keeps its not-sent mark.
 */
public class ChatSentListener implements Emitter.Listener {

    @Override
    public void call(Object... args) {
        final JSONObject answer = (JSONObject) args[0];
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (answer.getInt("status") == 1) {
                        SocketChatDB socketchatDB = new SocketChatDB(BmAppstate.getInstance().getContext());
                        socketchatDB.updateChatStatus(answer.getInt("randomno"), answer.getString("time"), 1);
                        socketchatDB.SqlHelp.close();
                        if (AppState.getInstance().SOCKET_CHAT_WINDOW_INFORGROUND) {
                            String userId = AppState.getInstance().getMemberMatriID() + "_" + AppState.getInstance().SOCKETCHAT_OPPOSITE_MEMBER;
                            SocketChatWindow.addDataToListViewSendMessage(userId, answer.getString("time"), 1, answer.getInt("randomno"));
                        }
                    }
                } catch (Exception e) {
                    ExceptionTrack.getInstance().TrackLog(e);
                }
            }
        });
    }
}
