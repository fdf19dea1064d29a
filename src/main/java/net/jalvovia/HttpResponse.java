/*
 * Holds the status code, full body text (null if absent) and headers of one response.
 */
package net.jalvovia;

import okhttp3.Headers;

public class HttpResponse {
    public int code;
    public String body;
    public Headers headers;
    public HttpResponse(int code,String body,Headers headers){
        this.code=code;
        this.body=body;
        this.headers=headers;
    }
}
