package com.seldenor.model.api;

import retrofit2.Response;

/**
 * What the view models pass to their observers for a network reply: the request type, the response (null on an
 * error), the call's url, responseType 1 for a result and 2 for an error, and the error text.
 */
public class CommonResult {

    private final int reqType;
    private final Response<?> response;
    private final String apiUrl;
    private final int responseType;
    private final String error;

    public CommonResult(int reqType, Response<?> response, String apiUrl, int responseType, String error) {
        this.reqType = reqType;
        this.response = response;
        this.apiUrl = apiUrl;
        this.responseType = responseType;
        this.error = error;
    }

    public int getReqType() {
        return reqType;
    }

    public Response<?> getResponse() {
        return response;
    }

    public String getApiUrl() {
        return apiUrl;
    }

    public int getResponseType() {
        return responseType;
    }

    public String getError() {
        return error;
    }
}
