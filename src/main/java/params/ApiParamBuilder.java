package params;

import androidx.collection.ArrayMap;

import com.seldenor.AppState;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.model.api.entity.INAPPINFO;

/**
 * The request parameters of an API call as a map, for the Retrofit calls that take a @FieldMap: the url that
 * ApiUrlBuilder builds for the request type and its extra parameters, split into its parameters by
 * Constants.constructApiUrlMap (the same two steps the other callers write out).
 */
public class ApiParamBuilder {

    public ArrayMap<String, String> build(String apiType, String[] extraParams) {
        // The more-notifications page (EnableMoreAlerts) sends the same "~"-joined flags as the settings page (1221).
        if (apiType.equals("NOTIFICATION_EIPM_ACTION")) {
            return Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1221, new String[]{extraParams[0], apiType}));
        }
        return Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(apiType, extraParams));
    }

    public ArrayMap<String, String> buildParams(String apiType, String[] extraParams) {
        // The notification settings are built under their request numbers, as SettingsFragment asks for them:
        // 1220 reads them all, 1221 sends the "~"-joined flags.
        if (apiType.equals("NOTIFICATION_SETTINGS_ALL")) {
            return Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1220, new String[]{apiType}));
        }
        if (apiType.equals("NOTIFICATION_SETTINGS_ACTION")) {
            return Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1221, new String[]{extraParams[0], apiType}));
        }
        return build(apiType, extraParams);
    }

    public ArrayMap<String, String> addParam(String apiType, String[] extraParams) {
        return build(apiType, extraParams);
    }

    /**
     * The post of a viewed profile (appviewedprofileinsertGraphQl): the INAPPINFO stored first under
     * viewedMatriId in AppState.ViewdDataCont plus the member's session values. Null when that entry
     * is missing or not an INAPPINFO (the view model's VpViewedPostParams builds the same map).
     */
    public ArrayMap<String, String> buildParams(String viewedMatriId) {
        try {
            INAPPINFO info = (INAPPINFO) AppState.getInstance().ViewdDataCont.get(viewedMatriId).get(0);
            ArrayMap<String, String> params = new ArrayMap<>();
            params.put("VIEWFLAG", String.valueOf(info.getVIEWFLAG()));
            params.put("AGEFLAG", String.valueOf(info.getAGEFLAG()));
            params.put("NAME", String.valueOf(info.getNAME()));
            params.put("UAGE", String.valueOf(info.getUAGE()));
            params.put("HEIGHT", String.valueOf(info.getHEIGHT()));
            params.put("STATUS", String.valueOf(info.getSTATUS()));
            params.put("THUMBIMGS", String.valueOf(info.getTHUMBIMGS()));
            params.put("PHOTOPROT", String.valueOf(info.getPHOTOPROT()));
            params.put("TIMECREATED", String.valueOf(info.getTIMECREATED()));
            params.put("PHOTOAVL", String.valueOf(info.getPHOTOAVL()));
            params.put("CMCFLAG", String.valueOf(info.getCMCFLAG()));
            params.put("VIEWEDID", viewedMatriId);
            params.put("APPTYPE", String.valueOf(Constants.APPTYPE));
            params.put("ID", AppState.getInstance().getMemberMatriID());
            params.put("ENCID", ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID()));
            params.put("TOKENID", AppState.getInstance().getMemberTokenID());
            params.put("LOGINGEN", AppState.getInstance().getMemberGender());
            params.put("APPVERSION", String.valueOf(Constants.APPVERSION));
            params.put("DAILY6", String.valueOf(info.getFROMDAILY6()));
            params.put("APPVERSIONCODE", String.valueOf(Constants.APPVERSIONCODE));
            return params;
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
            return null;
        }
    }
}
