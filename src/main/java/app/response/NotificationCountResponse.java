/*
 * Returns an int count of unread notifications and an UpdateTime list of strings.
 */
package app.response;

import java.util.ArrayList;

public class NotificationCountResponse extends BaseResponse {
    public int NOTIFICATIONUNREADCOUNT;
    public ArrayList<String> UpdateTime;



}
