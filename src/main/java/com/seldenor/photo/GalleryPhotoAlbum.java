package com.seldenor.photo;

import android.net.Uri;

/**
 * One folder (bucket) of the device gallery: its name, the id and Uri of its cover image, when
 * that image was taken and how many images the folder holds.
 */
public class GalleryPhotoAlbum {

    private String bucketName;
    private String data;
    private Uri dataUri;
    private String dateTaken;
    private int totalCount;

    public String getBucketName() {
        return bucketName;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public Uri getDataUri() {
        return dataUri;
    }

    public void setDataUri(Uri dataUri) {
        this.dataUri = dataUri;
    }

    public String getDateTaken() {
        return dateTaken;
    }

    public void setDateTaken(String dateTaken) {
        this.dateTaken = dateTaken;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
