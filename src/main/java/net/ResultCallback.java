/*
 * Receives either a response or an error code for a numbered request.
 */
package net;

import retrofit2.Response;

public interface ResultCallback {
    void onReceiveResult(int messageType, Response response, String params);

    void onReceiveError(int requestId, String params);
}
