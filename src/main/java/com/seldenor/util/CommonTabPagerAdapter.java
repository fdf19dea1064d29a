package com.seldenor.util;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.seldenor.R;
import com.seldenor.view.privacy.PrivacyTabFragment;

/**
 * Pages of the privacy settings (PrivacyTab): one PrivacyTabFragment per section. Type 1 (free
 * members): phone, photo, horoscope, profile, video profile; type 2 (paid members) has no profile
 * page. notifyDataSetChanged rebuilds every page (POSITION_NONE), as PrivacyTab uses it to refresh.
 */
public class CommonTabPagerAdapter extends FragmentStatePagerAdapter {

    private static final int[] FREE_SECTIONS = {1, 2, 3, 4, 6};
    private static final int[] PAID_SECTIONS = {1, 2, 3, 6};

    private final Context context;
    private final int[] sections;

    public CommonTabPagerAdapter(Context context, FragmentManager fm, int type) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
        this.sections = type == 2 ? PAID_SECTIONS : FREE_SECTIONS;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return PrivacyTabFragment.newInstance(sections[position]);
    }

    @Override
    public int getCount() {
        return sections.length;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (sections[position]) {
            case 1:
                return context.getString(R.string.privacy_mobile);
            case 2:
                return context.getString(R.string.privacy_photo);
            case 3:
                return context.getString(R.string.privacy_horo);
            case 4:
                return context.getString(R.string.privacy_profile);
            default:
                return context.getString(R.string.privacy_video_profile);
        }
    }
}
