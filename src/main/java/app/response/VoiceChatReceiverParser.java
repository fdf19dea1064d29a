/*
 * Fills the caller's fields through one setter per field. Every field is also public, and nothing
 * checks that all of them are set.
 */
package app.response;

/**
 * The caller of an incoming voice or video call, as the push message carries it.
 */
public class VoiceChatReceiverParser {

    public String callType;
    public String rtcId;
    public String sImage;
    public String sName;
    public String uId;
    public String pId;
    public String rtcSDP;

    public void setCallType(String callType) {
        this.callType = callType;
    }

    public void setRtcId(String rtcId) {
        this.rtcId = rtcId;
    }

    /**
     * setsImage, setsName, setuId, setpId and setrtcSDP keep the field name as it stands after
     * "set", so they do not follow the usual setX capitalisation.
     */
    public void setsImage(String sImage) {
        this.sImage = sImage;
    }

    public void setsName(String sName) {
        this.sName = sName;
    }

    public void setuId(String uId) {
        this.uId = uId;
    }

    public void setpId(String pId) {
        this.pId = pId;
    }

    public void setrtcSDP(String rtcSDP) {
        this.rtcSDP = rtcSDP;
    }
}
