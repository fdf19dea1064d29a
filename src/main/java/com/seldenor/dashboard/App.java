package com.seldenor.dashboard;

/**
 * One item of an app-list dashboard slot (Snap.LIST_TYPE_APPS). The same class carries three kinds
 * of item, each made by its own constructor:
 * a card (title, icon, content, call to action), a discover count (title, icon, total, new count,
 * label) and a wedding-service banner (id, name, image URL, link).
 */
public class App {

    private String mName;
    private int mDrawable;
    private String mContent;
    private String mCta;

    private int mCount;
    private int mNewCount;
    private String mLabel;

    private int mWeddingId;
    private String mWeddingImage;
    private String mWeddingLink;

    public App(String name, int drawable, String content) {
        this(name, drawable, content, "");
    }

    public App(String name, int drawable, String content, String cta) {
        mName = name;
        mDrawable = drawable;
        mContent = content;
        mCta = cta;
    }

    /** A discover item: totalResults is shown as the match count, label is the discover section. */
    public App(String name, int drawable, int totalResults, int newCount, String label) {
        mName = name;
        mDrawable = drawable;
        mCount = totalResults;
        mNewCount = newCount;
        mLabel = label;
        mContent = "";
        mCta = "";
    }

    /** A wedding-service banner from the wedding services list. */
    public App(int weddingId, String name, String weddingImage, String weddingLink) {
        mWeddingId = weddingId;
        mName = name;
        mWeddingImage = weddingImage;
        mWeddingLink = weddingLink;
        mContent = "";
        mCta = "";
    }

    public String getName() {
        return mName;
    }

    public int getDrawable() {
        return mDrawable;
    }

    public String getContent() {
        return mContent;
    }

    public String getCta() {
        return mCta;
    }

    public int mcount() {
        return mCount;
    }

    public int newCount() {
        return mNewCount;
    }

    public String mlabel() {
        return mLabel;
    }

    public int getWeddingId() {
        return mWeddingId;
    }

    public String getWeddingImage() {
        return mWeddingImage;
    }

    public String getMweddinglink() {
        return mWeddingLink;
    }
}
