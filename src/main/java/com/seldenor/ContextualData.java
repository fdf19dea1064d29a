/*
 * Holds the values for one contextual item: an int image value, a member bitmap, up to three image
 * URLs, a member name, promo text and an action string, all set only through the constructors and
 * read back through getters. Static helpers put a resource, a bitmap or a URL into an ImageView;
 * the URL helper loads through Glide with a gender-based avatar as placeholder. The name getter
 * returns the stored name passed through Constants.setNameWithBlurEffect, not the raw string.
 */
package com.seldenor;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.SpannableString;
import android.widget.ImageView;

import com.seldenor.common.Constants;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Every field belongs to its instance, so each ContextualData keeps the values given to its
 * own constructor.
 */
public class ContextualData {

        private String contextualAction = null;
        private int contextualImage =0;
        private String contextualMemberName =null;
        private String contextualMemberImageOld = null;
        private String contextualMemberImageOne = null;
        private String contextualMemberImageTwo = null;
        private String contextualPromoContent =null;

        /**
         * Held by reference as passed to the constructor and returned as is by its getter.
         */
        private Bitmap contextualMemberImage =null;

        /**
         * Leaves contextualMemberImageOne and contextualMemberImageTwo at null.
         */
        public ContextualData(int contextualImage, Bitmap contextualMemberImage, String contextualMemberImageOld, String contextualMemberName, String contextualPromoContent, String contextualAction) {
                this.contextualImage =contextualImage;
                this.contextualMemberImage = contextualMemberImage;
                this.contextualMemberImageOld = contextualMemberImageOld;
                this.contextualMemberName = contextualMemberName;
                this.contextualPromoContent = contextualPromoContent;
                this.contextualAction = contextualAction;
        }

        /**
         * Unlike the shorter constructor, this one also stores the One and Two image URLs.
         */
        public ContextualData(int contextualImage, Bitmap contextualMemberImage, String contextualMemberImageOld, String contextualMemberImageOne, String contextualMemberImageTwo, String contextualMemberName, String contextualPromoContent, String contextualAction) {
                this.contextualImage =contextualImage;
                this.contextualMemberImage = contextualMemberImage;
                this.contextualMemberImageOld = contextualMemberImageOld;
                this.contextualMemberImageOne = contextualMemberImageOne;
                this.contextualMemberImageTwo = contextualMemberImageTwo;
                this.contextualMemberName = contextualMemberName;
                this.contextualPromoContent = contextualPromoContent;
                this.contextualAction = contextualAction;
        }
        /**
         * Takes a resource ID and sets it directly; no object state is used.
         */
        public static void loadImageResource(ImageView imageView,int res){
                imageView.setImageResource(res);
        }
        public static void setImageUrl(ImageView imageView , String url)
        {
                Context context = imageView.getContext();
                // When GenderChecker.isGender("M") is true the female avatar is chosen, otherwise
                // the male one.
                int resourceid = GenderChecker.isGender("M")?
                        R.drawable.edit_avatar_female:R.drawable.edit_avatar_male;
                // The load runs asynchronously under the view's context; the same avatar shows
                // while loading and when the load fails, and dontAnimate shows the result without
                // a transition.
                Glide.with(context).load(url).apply(new RequestOptions().placeholder(resourceid).error(resourceid).dontAnimate()).into(imageView);
        }



        /**
         * Takes a bitmap and sets it directly; nothing is fetched.
         */
        public static void loadImagehttp(ImageView imageView,Bitmap imageUrl){
              imageView.setImageBitmap(imageUrl);
        }

        public int getContextualImage() {
                return contextualImage;
        }

        /**
         * Builds the result from the stored name with an empty second argument and 1 as the third
         * on every call, so callers get a styled span rather than the stored text.
         */
        public SpannableString getContextualMemberName() {
                return Constants.setNameWithBlurEffect(contextualMemberName,"",1);
        }

        public String getContextualPromoContent() {
                return contextualPromoContent;
        }

        public String getContextualAction() { return contextualAction; }

        public Bitmap getContextualMemberImage() { return contextualMemberImage; }

        public String getContextualMemberImageOld() { return contextualMemberImageOld; }

        public String getContextualMemberImageOne() { return contextualMemberImageOne; }

        public String getContextualMemberImageTwo() { return contextualMemberImageTwo; }
}
