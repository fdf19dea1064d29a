package com.seldenor.settings;

import android.view.View;

/**
 * The "settingsnotify" variable of activity_notification_settings. The generated binding forwards
 * every toggle click to EnableNotification, which hands the clicked view to the screen registered
 * through notificationSettingCallback.
 */
public class NotificationSettingsBinding {

    public interface NotificationSettingCallBack {
        void SetNotificationonOff(View view);
    }

    private NotificationSettingCallBack notificationSettingCallBack;

    public void notificationSettingCallback(NotificationSettingCallBack callBack) {
        this.notificationSettingCallBack = callBack;
    }

    public void EnableNotification(View view) {
        if (notificationSettingCallBack != null) {
            notificationSettingCallBack.SetNotificationonOff(view);
        }
    }
}
