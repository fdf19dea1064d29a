/*
 * Drives the trust-badge list screen and reloads it whenever badge state may have changed.
 * onCreate binds the layout, points the view model's callback at this activity, and hands the view
 * model's badgesList to the adapter, so the adapter and view model share one list and a reload
 * only needs a redraw. Each full reload shows pbLoader first, and either onBadgesStatusReceived or
 * onReceiveError hides it.
 */
package com.seldenor.trustbadge;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.seldenor.R;
import com.seldenor.databinding.ActivityTrustBadgeScreenBinding;
import com.seldenor.editprof.ActivityEditProfile;
import com.seldenor.home.BaseActivityNew;
import com.seldenor.photo.AddPhotoScreen;

/**
 * The trust-badge list screen (R.layout.activity_trust_badge_screen): TrustBadgesViewModel loads
 * the badge states, BadgeAdapter shows one card per badge. A badge's upload action opens
 * TrustImagePickerActivity for that document (and side); "edit location" opens the location
 * editor, "add photo" the add-photo screen. Returning from a picker reloads the states.
 */
public class TrustBadgesActivity extends BaseActivityNew implements TrustBadgesViewModel.TrustBadgesCallback,
        BadgeAdapter.BadgeItemClickListener {

    /**
     * onActivityResult matches on this code alone and never checks resultCode, so a cancelled
     * picker also triggers a reload.
     */
    private static final int REQUEST_PICK_DOCUMENT = 1504;
    /** ActivityEditProfile page of the location editor. */
    private static final int EDIT_PAGE_LOCATION = 4;

    private ActivityTrustBadgeScreenBinding binding;
    private TrustBadgesViewModel viewModel;
    private BadgeAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_trust_badge_screen);
        viewModel = new TrustBadgesViewModel(this);
        // The callback is set before the first getTrustBadgeStatus call, so the reply has a
        // receiver.
        viewModel.setTrustBadgesCallback(this);
        binding.setViewModel(viewModel);

        // The adapter gets the view model's own badgesList object, which is why
        // onBadgesStatusReceived only has to notify it.
        adapter = new BadgeAdapter(this, viewModel.badgesList, this);
        binding.badgesRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.badgesRecyclerview.setAdapter(adapter);
        binding.mBackImag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.onBackClick();
            }
        });

        // The loader is shown before the request and hidden again by the success or error
        // callback.
        binding.pbLoader.setVisibility(View.VISIBLE);
        viewModel.getTrustBadgeStatus();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK_DOCUMENT) {
            binding.pbLoader.setVisibility(View.VISIBLE);
            viewModel.getTrustBadgeStatus();
        }
    }

    @Override
    public void onBadgesStatusReceived() {
        binding.pbLoader.setVisibility(View.GONE);
        // notifyDataSetChanged rebinds every card, because the whole status list may have changed.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onAddSocialBadgeReceived() {
        // This reload does not show pbLoader first, but onBadgesStatusReceived still hides it.
        viewModel.getTrustBadgeStatus();
    }

    @Override
    public void onReceiveError(int urlId, String url) {
        // On an error only the loader is hidden, and the list keeps whatever it showed before.
        binding.pbLoader.setVisibility(View.GONE);
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onBadgeItemClick(String type, String action) {
        // type and action are passed through unchanged as the document and page extras, and the
        // selfie location is sent as an empty string.
        Intent intent = new Intent(this, TrustImagePickerActivity.class);
        intent.putExtra(TrustImagePickerActivity.KEY_DOCUMENT_TYPE, type);
        intent.putExtra(TrustImagePickerActivity.KEY_DOCUMENT_PAGE_TYPE, action);
        intent.putExtra(TrustImagePickerActivity.KEY_SELFIE_LOCATION, "");
        startActivityForResult(intent, REQUEST_PICK_DOCUMENT);
    }

    @Override
    public void onEditLocationClick() {
        Intent intent = new Intent(this, ActivityEditProfile.class);
        // The key "string" carries the int page number, which is 4 for the location editor.
        intent.putExtra("string", EDIT_PAGE_LOCATION);
        startActivity(intent);
    }

    @Override
    public void onAddPhotoClick() {
        Intent intent = new Intent(this, AddPhotoScreen.class);
        // Tags the add-photo screen with this activity's name as its page source.
        intent.putExtra("AddPhotoPageSource", "TrustBadgesActivity");
        startActivity(intent);
    }
}
