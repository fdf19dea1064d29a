/*
 * Runs cleanup when the app's task is removed. It sends the queued interest-express ids as one
 * batch request, emits a Logout event on the socket if it is connected, then stops the service.
 * The process ends at once when no batch was sent. Otherwise the batch request's result or error
 * callback ends it, so the request can finish first. Both callbacks exit whatever the request
 * code.
 */
package com.seldenor.home;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.collection.ArrayMap;

import com.seldenor.common.Constants;

import net.RequestUrlHelper;
import net.ResultCallback;

import api.ApiFactory;
import params.ApiUrlBuilder;
import org.json.JSONException;
import org.json.JSONObject;
import io.socket.client.Socket;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

import app.response.BaseResponse;
import app.response.StatusResponse;

public class OnAppDestroy extends Service implements ResultCallback {

    public static Socket mdSocket ;
    /**
     * Set to 1 just before the Logout event is emitted.
     */
    public static int onAppdestroyed=0;
    public static String matriid;
    public static LinkedHashMap<String,Integer>EISentMatriids=new LinkedHashMap();
    public static LinkedHashMap<String,Integer> MailSentMatriids=new LinkedHashMap();


    public static LinkedHashMap<String,Integer> AViewedMatriids=new LinkedHashMap();
    /**
     * Instance field joining the ids with "~"; it stays empty when no batch is sent, which decides
     * whether onTaskRemoved exits directly.
     */
    private String Matriids="";
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);

        //interest Express //send as batch
        if(EISentMatriids.size()>0){

            BmApiInterface RetroApiInterface = (BmApiInterface) ApiFactory.createService(BmApiInterface.class);

            // Builds "A~B~" from keys A and B, then the trailing "~" is cut to give "A~B"; null or
            // empty keys are skipped.
            for (Map.Entry<String,Integer> entry : EISentMatriids.entrySet()) {
                if(entry.getKey()!=null && !entry.getKey().equals("")){
                    if(EISentMatriids.containsKey(entry.getKey()))
                        Matriids = Matriids + entry.getKey() + "~";
                }

            }
            String check_pos = Matriids.substring(0, Matriids.lastIndexOf("~"));
            Matriids = check_pos;
            // Cleared after joining so the same ids are not sent again.
            EISentMatriids.clear();


            StringBuilder builder = new StringBuilder();
            RequestUrlHelper.appendMemberId(builder, "~");
            // The ids go into ApiUrlBuilder's 1252 entry with "MultipleExpressInterest"; the
            // request is tagged 17 with this service as the callback.
            String multipleEIParams = new ApiUrlBuilder().buildUrl(1252, new String[]{"MultipleExpressInterest",Matriids});
            ArrayMap<String,String> apiVal = Constants.constructApiUrlMap(multipleEIParams );
            Call<StatusResponse> onboard = RetroApiInterface.onboardeisend(builder.append(Constants.APPVERSIONCODE).toString(), apiVal);
            ApiClient.getInstance().enqueueRequest(onboard, this, 17);
            ((ArrayList) ApiClient.pendingCalls).add(onboard);
        }
        if(mdSocket!=null && mdSocket.connected() ){
            // Payload is {"userid": matriid, "appbackground": 1}.
            JSONObject joLogout = new JSONObject();
            try {
                joLogout.put("userid",matriid);
                joLogout.put("appbackground",1);
            } catch (JSONException je) {
                je.printStackTrace();
            }
            onAppdestroyed =1;
            mdSocket.emit("Logout", joLogout);

        }
        // The service is stopped before any process exit.
        stopSelf();
        // Ends the whole process now only when no request was queued; otherwise the batch
        // request's result or error ends it.
        if (Matriids.isEmpty()) {
            System.exit(0);
        }
    }

    @Override
    public void onReceiveResult(int requestCode, Response result, String taskCode) {
        System.exit(0);
    }
    @Override
    public void onReceiveError(int requestCode, String errorMsg) {
        System.exit(0);
    }
}
