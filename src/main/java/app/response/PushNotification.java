/*
 * Holds a push notification payload of display text, images, links, sender and receiver ids,
 * buttons, and call data. It implements Serializable, but BaseResponse does not, so Java
 * serialization writes these fields and not the inherited status fields. Most fields are Strings;
 * messagetype, landing, productid and dailyrec_enable are ints.
 */
package app.response;

import java.io.Serializable;

/** Push notification payload. */
public class PushNotification extends BaseResponse implements Serializable{

    public String dailyrec_content;
    /**
     * dailyrec_enable is an int, and dailyrec_time is a String, so callers parse the time
     * themselves.
     */
    public int dailyrec_enable;
    public String dailyrec_time;
    public String inAppsmessage;
    public String message;
    public String images;
    public String profileimage;
    public String senderimage;
    public String timestamp;
    public String webURL;
    public String savedsearchid;
    public String Password;
    public String title;
    public String sendername;
    public String Regid;
    public String AppsURL;
    public String intermediateName;
    /** Call type, "Voice" by default. */
    public String callType = "Voice";
    public int messagetype;
    public int landing;
    public String receivedate;
    public String lastcommunicationid;
    public String senderid;
    public int productid;
    public String cta;
    public String primaryCTA;
    public String secondaryCTA;
    public String primaryCTAColor;
    public String secondaryCTAColor;

    public String mtongue;
    public String receiverid;
    /**
     * rtcSDP and rtcId are plain Strings, and nothing here checks their content.
     */
    public String rtcSDP;
    public String rtcId;
}
