/*
 * Runs as a Runnable that resolves a fixed tracking host and records its address and IP version on
 * the shared client. It then sends an error report carrying that address and extraInfo. The report
 * is enqueued asynchronously, and its success and failure callbacks both do nothing, so the
 * outcome is not reported back.
 */
package net;

import RetrofitBase.BmApiInterface;

import androidx.annotation.NonNull;

import app.response.BaseResponse;
import params.ApiUrlBuilder;

import com.seldenor.AppState;
import com.seldenor.common.Constants;

import java.net.InetAddress;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ErrorTrackingTask implements Runnable {

    public final RetrofitBase.ApiClient retrofitHolder;
    public final String extraInfo;

    public ErrorTrackingTask(RetrofitBase.ApiClient retrofitHolder, String extraInfo) {
        this.retrofitHolder = retrofitHolder;
        this.extraInfo = extraInfo;
    }

    @Override
    public void run() {

        RetrofitBase.ApiClient client = retrofitHolder;
        Objects.requireNonNull(client);
        String host = "apps.service.example";
        String ip = "";

        try {
            InetAddress address = InetAddress.getByName(host);
            String ipAddress = address.getHostAddress();
            client.trackingHostAddress = ipAddress;
            try {
                Pattern inet4Address, inet6Address;
                inet4Address = Pattern.compile("(([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\.){3}([01]?\\d\\d?|2[0-4]\\d|25[0-5])", Pattern.CASE_INSENSITIVE);
                inet6Address = Pattern.compile("([0-9a-f]{1,4}:){7}([0-9a-f]){1,4}", Pattern.CASE_INSENSITIVE);

                Matcher addressMatcher, inet6AddressMatcher;
                addressMatcher = inet4Address.matcher(ipAddress);
                inet6AddressMatcher = inet6Address.matcher(ipAddress);
                // Checks if the received IP address is V6 or V4
                client.trackingHostIsIpv6 = !addressMatcher.matches();
            } catch (PatternSyntaxException e) {
            }

            //If it is V6 Format the IP address inner [ ]
            if (client.trackingHostIsIpv6)
                client.trackingHostAddress = "[" + ipAddress + "]";

            // ip takes the possibly bracketed form kept on the client.
            ip = client.trackingHostAddress;
        } catch (Exception e) {
            // On lookup failure the report is still sent, with an empty address before the "##"
            // and extraInfo.
            ip = "";
            e.printStackTrace();
        }

        // Uses the holder field, which is the same client checked for null above.
        BmApiInterface api = retrofitHolder.getLtRetrofit().create(BmApiInterface.class);
        String params = new ApiUrlBuilder().buildUrl("ERROR_TRACKING", new String[]{AppState.getInstance().getMemberMatriID(), "AKAMAIIP:" + ip + "##" + extraInfo});
        StringBuilder sBMemberIdApiParam = new StringBuilder();
        // The first argument becomes the member id, then "~", then the app version code, in that
        // order.
        RequestUrlHelper.appendMemberId(sBMemberIdApiParam, "~");
        Call<BaseResponse> stringCall = api.LtErrorCapture(sBMemberIdApiParam.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(params));

        stringCall.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(@NonNull Call<BaseResponse> call, @NonNull Response<BaseResponse> response) {

            }

            @Override
            public void onFailure(@NonNull Call<BaseResponse> call, @NonNull Throwable t) {

            }
        });

    }
}
