package com.seldenor.viewmodel.whatsapp;

import android.view.View;

/**
 * The "viewModel" variable of activity_whatsapp_notification. The five clickable views of the layout (close,
 * country code, resend OTP, get notifications, use another number) all call WhatsappNotifyActions with the
 * tapped view, which hands it to the screen that registered itself here (WhatsappNotification).
 */
public class WhatsappViewModel {

    public interface WhatsappNotifyListener {
        void WhatsappNotifyActions(View view);
    }

    private final WhatsappNotifyListener listener;

    public WhatsappViewModel(WhatsappNotifyListener listener) {
        this.listener = listener;
    }

    public void WhatsappNotifyActions(View view) {
        if (listener != null) {
            listener.WhatsappNotifyActions(view);
        }
    }
}
