package com.seldenor.home;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.seldenor.R;
import com.seldenor.editprof.ActivityEditProfile;
import com.seldenor.photo.AddPhotoScreen;

/**
 * Pages over the profile-completion cards in HomeScreen.profileComp, shown in the card row of the
 * matches list (SearchResultFragment.cardPagerAdapter). A card's button opens the screen that
 * completes its step and raises the matching *_CARD_AVAILABLE flag, passing the card position
 * (PCSCardPosition); the screen that finishes the step drops the card with
 * SearchResultFragment.removePCScard and clears the flag again.
 */
public class CardPagerAdapter extends PagerAdapter {

    /** 1 while a partner-preference card's editor is open (the PP editors then drop the card). */
    public static int PP_CARD_AVAILABLE = 0;
    /** 1 while the horoscope card's editor is open. */
    public static int HORO_CARD_AVAILABLE = 0;
    /** 1 while the add-photo card's screen is open. */
    public static int PHOTO_CARD_AVAILABLE = 0;

    private final Activity activity;

    public CardPagerAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return HomeScreen.profileComp.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Cards are removed from the list, so every page is rebuilt on notifyDataSetChanged.
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup collection, final int position) {
        View v = LayoutInflater.from(collection.getContext()).inflate(R.layout.profile_analyzer_pager, collection, false);
        ImageView cardImage = (ImageView) v.findViewById(R.id.analyze_error_image);
        TextView cardDesc = (TextView) v.findViewById(R.id.analyze_error_desc);
        TextView cardCta = (TextView) v.findViewById(R.id.analyze_error_cta);
        v.findViewById(R.id.analyze_spinner).setVisibility(View.GONE);

        final CardItem item = HomeScreen.profileComp.get(position);
        cardImage.setBackgroundResource(item.getPhoto());
        cardDesc.setText(item.getText());
        cardCta.setText(item.getBut_name());
        cardCta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ctaAction(item.getButton_action(), position);
            }
        });
        collection.addView(v);
        return v;
    }

    private void ctaAction(int type, int position) {
        if (type == 0) {
            PHOTO_CARD_AVAILABLE = 1;
            Intent photoIntent = new Intent(activity, AddPhotoScreen.class);
            photoIntent.putExtra("AddPhotoPageSource", "PCSCard");
            photoIntent.putExtra("PCSCardPosition", position);
            activity.startActivity(photoIntent);
        } else if (type == 1) {
            HORO_CARD_AVAILABLE = 1;
            Intent horoIntent = new Intent(activity, ActivityEditProfile.class);
            horoIntent.putExtra("HOROSTATUS", "YES");
            horoIntent.putExtra("PCSCardPosition", position);
            activity.startActivityForResult(horoIntent, 1142);
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup collection, int position, @NonNull Object view) {
        collection.removeView((View) view);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
