/*
 * Holds a profile's detail view. It includes a name, status strings, photo and video lists, video
 * banner URLs for each gender, restriction texts, and verification strings.
 */
package app.response;

import java.util.ArrayList;

public class ProfileDetailResponse extends BaseResponse {
    public String NAME;
    public String SENTSTATUS;
    public String LASTLOGIN;
    public String PROFILECREATEDFOR;
    public String UNDOEICANCELTEXT;
    public PhotoVideoDetails PHOTODET;
    public VideoBannerUrls VIDEODET;
    public String LASTCOMMUNICATION;
    public String ONLINESTATUS;
    public String RESTRICTIONPROMOCONTENT;
    public String RESTRICTIONEXPIRYCONTENT;
    public String RESTRICTIONLABEL;
    /**
     * RESTRICTEDPHOTOPOS starts at 1 rather than 0, so an unassigned value reads as 1.
     */
    public int RESTRICTEDPHOTOPOS = 1;
    /**
     * LIKELABEL and UNDOEITEXT start as empty strings, so they read as "" when unassigned, while
     * UNDOEICANCELTEXT starts null.
     */
    public String LIKELABEL = "";
    public String UNDOEITEXT = "";
    public int EIEXPFLAG;
    public String BLOCKED;
    public int HIDEPHOTO;
    public int TOTALPHOTOS;
    public String DELETEPHOTO_PRIMECONTENT;
    public String PHONEVERIFIED;
    public String PROFILEVERIFIED;

    public String HIGHLIGHTTYPE;

    public static class PhotoVideoDetails {
        public ArrayList<PhotoItem> PHOTO;
        public ArrayList<VideoItem> VIDEO;
    }

    public static class VideoItem {
        public String VIDEOURL;
        public String VIDEOSTATUS;
        public String VIDEOTHUMB;
        public String VIDEOCAPTION;
    }

    public static class VideoBannerUrls {
        public String VIDEOBANNERMALEURL;
        public String VIDEOBANNERFEMALEURL;
    }

    public static class PhotoItem {
        public String PHOTOTHUMB;
        public int PHOTOID;
        public String PHOTOURL;
        public int PHOTOSTATUS;
    }
}
