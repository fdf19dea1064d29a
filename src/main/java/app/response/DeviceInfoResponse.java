/*
 * Lists registered devices as DeviceInfo entries. DEVICECOUNT is a String held beside the list
 * rather than derived from it, so callers must parse it and cannot assume it matches the list
 * size.
 */
package app.response;

import java.util.ArrayList;

public class DeviceInfoResponse extends BaseResponse{
    public String DEVICECOUNT;
    public String CALLPATCHINGNO;
    public String MOBILENO;
    public ArrayList<DeviceInfo> DEVICEINFOLIST;
    public static class DeviceInfo
    {
        public String DEVICEID;
        public String APPTYPE;
        public String DEVICENAMENAME;
        public String VOIPTOKEN;
        public String REGID;
        public String SELECTED;
    }

}
