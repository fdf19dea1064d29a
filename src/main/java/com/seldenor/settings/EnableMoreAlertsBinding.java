package com.seldenor.settings;

/**
 * The "EnableMoreAlertNotify" variable of activity_enable_more_alerts. It holds the screen that
 * handles the radio button clicks, registered through EnableMoreAlertsBinding(...); the generated binding
 * hands each click to EIPMNotificationEnable.
 */
public class EnableMoreAlertsBinding {

    public interface EIPMNotificationAlert {
        void EIPMNotificationEnable(android.view.View view);
    }

    private EIPMNotificationAlert eipmNotificationAlert;

    public void EnableMoreAlertsBinding(EIPMNotificationAlert notificationAlert) {
        this.eipmNotificationAlert = notificationAlert;
    }

    /** A tapped choice of the page, handed to the screen registered above. */
    public void EIPMNotificationEnable(android.view.View view) {
        eipmNotificationAlert.EIPMNotificationEnable(view);
    }
}
