package com.seldenor.common;

import app.response.CommunicationResponse;

/**
 * Told when the member allows or declines a photo request from the photo-request dialog;
 * verifyType says which request dialog it came from.
 */
public interface AllowPhotoListener {

    void onPhotoAllow(CommunicationResponse mCommunicationResponse, String actionID, int verifyType);

    void onPhotoDecline(CommunicationResponse mCommunicationResponse, int verifyType);
}
