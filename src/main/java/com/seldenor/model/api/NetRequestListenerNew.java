package com.seldenor.model.api;

import retrofit2.Response;

/**
 * Callback of the network calls made through RetroConnectNew (and the API client): requestType is the
 * caller's request type, apiUrl the call it made. onReceiveError gets an error code as text
 * ("1", "2", "3" from RetroConnectNew) or a message.
 */
public interface NetRequestListenerNew {

    void onReceiveResult(int requestType, Response<?> response, String apiUrl);

    void onReceiveError(int requestType, String error, String apiUrl);
}
