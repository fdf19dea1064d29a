package com.seldenor.socketchat;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;

import com.seldenor.common.Constants;

import java.util.ArrayList;

import app.response.NotificationResponse;

/**
 * Local SQLite store "BMchat_db" (the name NotificationFragment reopens) for chat messages, chat
 * messages waiting to be sent, and in-app notifications. Member ids and texts are kept encrypted
 * with Constants.getEncryptText, as the readers decrypt "Message", "matriid", "message" and
 * "senderid" and SocketChatWindow looks rows up by the encrypted Userid.
 */
public class SocketChatDB {

    static final String DATABASE_NAME = "BMchat_db";
    static final int DATABASE_VERSION = 1;

    static final String CHAT_TABLE = "chat_messages";
    static final String PENDING_TABLE = "pending_messages";
    static final String NOTIFICATION_TABLE = "notifications";

    public SqliteHelper SqlHelp;
    public SQLiteDatabase sql_db;

    public SocketChatDB(Context context) {
        SqlHelp = new SqliteHelper(context);
        sql_db = SqlHelp.getWritableDatabase();
    }

    private SQLiteDatabase db() {
        if (sql_db == null || !sql_db.isOpen()) {
            sql_db = SqlHelp.getWritableDatabase();
        }
        return sql_db;
    }

    /* ---------------- chat messages ---------------- */

    /** Stores one message of the conversation with userId; the message is plain text. */
    public long insertData(String userId, String message, String timeStamp, int mssgStatus, int mssgFrom) {
        ContentValues values = new ContentValues();
        values.put("Userid", Constants.getEncryptText(userId));
        values.put("Message", Constants.getEncryptText(message));
        values.put("Mssgtimestamp", timeStamp);
        values.put("Mssgstatus", mssgStatus);
        values.put("Mssgfrom", mssgFrom);
        return db().insert(CHAT_TABLE, null, values);
    }

    /** The whole conversation with userId (plain id), oldest first. */
    public Cursor retriveData(String userId) {
        return db().rawQuery("SELECT * FROM " + CHAT_TABLE + " WHERE Userid = ? ORDER BY _id ASC",
                new String[]{Constants.getEncryptText(userId)});
    }

    /** The row(s) stored for the encrypted userId at timeStamp. */
    public Cursor retriveLastInsertedRow(String encryptedUserId, String timeStamp) {
        return db().rawQuery("SELECT * FROM " + CHAT_TABLE + " WHERE Userid = ? AND Mssgtimestamp = ? ORDER BY _id ASC",
                new String[]{encryptedUserId, timeStamp});
    }

    /** The rows of the conversation with userId (plain id) stored after timeStamp. */
    public Cursor retriveLastInsertedRowOnResume(String userId, String timeStamp) {
        return db().rawQuery("SELECT * FROM " + CHAT_TABLE + " WHERE Userid = ? AND _id > "
                        + "(SELECT IFNULL(MAX(_id), 0) FROM " + CHAT_TABLE + " WHERE Userid = ? AND Mssgtimestamp = ?) ORDER BY _id ASC",
                new String[]{Constants.getEncryptText(userId), Constants.getEncryptText(userId), timeStamp});
    }

    /** Marks the message stored under rowId with the server's time and status, as the server's send answer gives them. */
    public int updateChatStatus(int rowId, String timeStamp, int mssgStatus) {
        ContentValues values = new ContentValues();
        values.put("Mssgtimestamp", timeStamp);
        values.put("Mssgstatus", mssgStatus);
        return db().update(CHAT_TABLE, values, "_id = ?", new String[]{String.valueOf(rowId)});
    }

    /** Deletes one message (by row id) of the conversation with userId. */
    public int deletchatMsg(String userId, int rowId) {
        return db().delete(CHAT_TABLE, "Userid = ? AND _id = ?",
                new String[]{Constants.getEncryptText(userId), String.valueOf(rowId)});
    }

    /** Deletes the whole conversation with userId and its unsent messages. */
    public void deletecompleteDB(String userId) {
        String[] args = new String[]{Constants.getEncryptText(userId)};
        db().delete(CHAT_TABLE, "Userid = ?", args);
        db().delete(PENDING_TABLE, "Userid = ?", args);
    }

    /** Keeps a message that could not be sent (socket not connected) under its chat row id. */
    public long insertData_PendingMessgTable(String userId, String message, long rowId) {
        ContentValues values = new ContentValues();
        values.put("Userid", Constants.getEncryptText(userId));
        values.put("Message", Constants.getEncryptText(message));
        values.put("Rowid", rowId);
        return db().insert(PENDING_TABLE, null, values);
    }

    /* ---------------- in-app notifications ---------------- */

    /** Stores one notification given as the Bundle NotificationUtil.NotificationItem reads (plain ids/text). */
    public long insertNotification(Bundle data) {
        ContentValues values = new ContentValues();
        values.put("msg_id", data.getInt("msg_id"));
        values.put("matriid", Constants.getEncryptText(data.getString("matriid")));
        values.put("message", Constants.getEncryptText(data.getString("message")));
        values.put("image", data.getString("image"));
        values.put("readstatus", data.getInt("readstatus"));
        values.put("msgtype", data.getInt("msgtype"));
        values.put("primary_cta", data.getInt("primary_cta"));
        values.put("secondary_cta", data.getInt("secondary_cta"));
        values.put("dateadded", data.getLong("dateadded"));
        values.put("senderid", Constants.getEncryptText(data.getString("senderid")));
        values.put("ngrpid", data.getString("ngrpid"));
        values.put("notifyids", data.getString("notifyids"));
        values.put("primary_cnt", data.getString("primary_cnt"));
        values.put("secondary_cnt", data.getString("secondary_cnt"));
        values.put("sendername", data.getString("sendername"));
        values.put("disp_status", data.getInt("disp_status"));
        return db().insert(NOTIFICATION_TABLE, null, values);
    }

    /**
     * Stores a batch received from the socket (JSONTYPE 12) into db; the caller opens and closes
     * the transaction. A row with the same group id is replaced.
     */
    public void insertNotification(SQLiteDatabase db, ArrayList<NotificationResponse.NotificationItem> details) {
        if (details == null) return;
        for (NotificationResponse.NotificationItem item : details) {
            if (item.ngrpid != null) {
                db.delete(NOTIFICATION_TABLE, "ngrpid = ?", new String[]{item.ngrpid});
            }
            ContentValues values = new ContentValues();
            values.put("msg_id", item.notificationtype);
            values.put("matriid", Constants.getEncryptText(item.receiverid));
            values.put("message", Constants.getEncryptText(item.notificationdetails));
            values.put("readstatus", item.readstatus);
            values.put("primary_cta", item.primaryaction);
            values.put("secondary_cta", item.secondaryaction);
            values.put("dateadded", item.dateadded);
            values.put("senderid", Constants.getEncryptText(item.senderid));
            values.put("ngrpid", item.ngrpid);
            values.put("notifyids", item.notifyids);
            db.insert(NOTIFICATION_TABLE, null, values);
        }
    }

    /**
     * Notifications of the member in data "matriid" (the stored, encrypted form) added after
     * dayslimit, newest first; "stlimit"/"endlimit" (offset/count) page the result when given.
     */
    public Cursor selectNotification(long dayslimit, Bundle data) {
        String sql = "SELECT * FROM " + NOTIFICATION_TABLE + " WHERE matriid = ? AND dateadded > ? ORDER BY dateadded DESC";
        ArrayList<String> args = new ArrayList<>();
        args.add(data.getString("matriid", ""));
        args.add(String.valueOf(dayslimit));
        if (data.containsKey("stlimit") && data.containsKey("endlimit")) {
            sql += " LIMIT ? OFFSET ?";
            args.add(data.getString("endlimit"));
            args.add(data.getString("stlimit"));
        }
        return db().rawQuery(sql, args.toArray(new String[0]));
    }

    /** Deletes the notifications of type "msg_id" of member "matriid" (plain id). */
    public int deleteNotification(Bundle data) {
        return db().delete(NOTIFICATION_TABLE, "msg_id = ? AND matriid = ?",
                new String[]{String.valueOf(data.getInt("msg_id")), Constants.getEncryptText(data.getString("matriid"))});
    }

    /** type 1: the latest server notification time; type 2: the latest time of any notification. */
    public Cursor getLatestTime(int type) {
        if (type == 1) {
            return db().rawQuery("SELECT dateadded FROM " + NOTIFICATION_TABLE + " WHERE msgtype != ? ORDER BY dateadded DESC LIMIT 1",
                    new String[]{"3"});
        }
        return db().rawQuery("SELECT dateadded FROM " + NOTIFICATION_TABLE + " ORDER BY dateadded DESC LIMIT 1", null);
    }

    /** Stores the changed action text of notification group uniqueId (1 primary, 2 secondary). */
    public int updateCta(int type, String uniqueId, String content) {
        ContentValues values = new ContentValues();
        values.put(type == 1 ? "primary_cnt" : "secondary_cnt", content);
        return db().update(NOTIFICATION_TABLE, values, "ngrpid = ?", new String[]{uniqueId});
    }

    /** The stored notifications of push type msgId. */
    public Cursor checkNotificationavail(String msgId) {
        return db().rawQuery("SELECT * FROM " + NOTIFICATION_TABLE + " WHERE msg_id = ?", new String[]{msgId});
    }

    /** Replaces the text of the stored notifications of push type msgId and marks them unread. */
    public int updateNotification(int msgId, String message) {
        ContentValues values = new ContentValues();
        values.put("message", Constants.getEncryptText(message));
        values.put("readstatus", 0);
        values.put("dateadded", System.currentTimeMillis());
        return db().update(NOTIFICATION_TABLE, values, "msg_id = ?", new String[]{String.valueOf(msgId)});
    }

    public static class SqliteHelper extends SQLiteOpenHelper {

        public SqliteHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE IF NOT EXISTS " + CHAT_TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, Userid TEXT, "
                    + "Message TEXT, Mssgtimestamp TEXT, Mssgstatus INTEGER, Mssgfrom INTEGER)");
            db.execSQL("CREATE TABLE IF NOT EXISTS " + PENDING_TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, Userid TEXT, "
                    + "Message TEXT, Rowid INTEGER)");
            db.execSQL("CREATE TABLE IF NOT EXISTS " + NOTIFICATION_TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, msg_id INTEGER, "
                    + "matriid TEXT, message TEXT, image TEXT, readstatus INTEGER, msgtype INTEGER, primary_cta INTEGER, "
                    + "secondary_cta INTEGER, dateadded INTEGER, senderid TEXT, ngrpid TEXT, notifyids TEXT, primary_cnt TEXT, "
                    + "secondary_cnt TEXT, sendername TEXT, disp_status INTEGER)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            onCreate(db);
        }
    }
}
