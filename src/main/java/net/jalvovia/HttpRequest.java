/*
 * Builds and runs one blocking HTTP call through a shared OkHttp client. The method code, URL and
 * query parameters are fixed at construction; callers may fill the public headers map and add form
 * or file parts through the fluent add methods, then call execute. execute assembles URL, headers
 * and an optional multipart body, sends the request with caching disabled and reads the whole
 * response into an HttpResponse.
 */
package net.jalvovia;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.CacheControl;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import util.HttpMethods;

public class HttpRequest {
    /**
     * One static client serves every request; the call timeout spans the whole call, from
     * connecting to reading the response.
     */
    public static final OkHttpClient client = new OkHttpClient().newBuilder()
            .callTimeout(10000, TimeUnit.MILLISECONDS)
            .build();
    public final int method;
    public final String url;
    public final Map<String,String> queryParams;
    public final Map<String,String> headers;
    /**
     * Stays null until a form or file part is added; null means the request is sent without a
     * body.
     */
    public MultipartBody.Builder formBuilder=null;
    public HttpRequest(int method, String url, Map queryParams){
        this.method = method;
        this.url = url;
        // Kept as given and iterated by execute, so it must be non-null with String keys and
        // values.
        this.queryParams = queryParams;
        this.headers=new HashMap<>();
    }
    public HttpResponse execute() throws IOException {
        Request.Builder rb = new Request.Builder()
                .cacheControl(new CacheControl.Builder().noCache().build());
        // HttpUrl.parse returns null for a malformed URL, which makes this line throw.
        HttpUrl.Builder httpUrlB = HttpUrl.parse(url).newBuilder();
        for(Map.Entry<String,String> entry : queryParams.entrySet()){
            // Keys and values are treated as already percent-encoded, so callers must encode
            // reserved characters themselves.
            httpUrlB=httpUrlB.addEncodedQueryParameter(entry.getKey(),entry.getValue());
        }
        rb= rb.url(httpUrlB.build());

        for(Map.Entry<String,String> entry : headers.entrySet()){
            rb=rb.header(entry.getKey(),entry.getValue());
        }

        MultipartBody mbb=null;
        if(formBuilder==null){
            mbb=null;
        }else{
            mbb=formBuilder.build();
        }
        // OkHttp rejects a body on GET and a missing body on methods such as POST, throwing
        // IllegalArgumentException.
        Request r = rb.method(HttpMethods.nameOf(method),mbb).build();
        Call c = client.newCall(r);
        // Blocks the calling thread; network failures and timeouts throw IOException, while error
        // status codes are returned normally.
        Response res = c.execute();
        String s=null;
        if(res.body()!=null){
            // string() reads the entire body into memory and can be called only once.
            s = res.body().string();
        }
        return new HttpResponse(res.code(),s,res.headers());
    }

    public HttpRequest addFormField(String k,String v){
        if(formBuilder==null){
            formBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        }
        // Parts keep insertion order, and a repeated key adds another part rather than replacing
        // one.
        formBuilder=formBuilder.addFormDataPart(k,v);
        return this;
    }
    //png image/png
    public HttpRequest addFilePart(String name,String file,String type, File f){
        // The file's contents are read when the request is sent, not here.
        RequestBody req = RequestBody.create(MediaType.parse(type), f);
        if(formBuilder==null){
            formBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        }
        formBuilder=formBuilder.addFormDataPart(name, file, req);
        return this;
    }
}
