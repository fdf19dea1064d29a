/*
 * One click listener that stands in for nine separate handlers. Each constructor stores a kind
 * number from 0 to 8 plus two objects, and onClick casts them back and forwards them, with the
 * clicked view, to the matching static handler. The fields are final and only the constructors set
 * them, so every cast in onClick matches the types that constructor accepted. The objects are
 * stored in the order the handler takes its parameters, so target is not always the adapter or
 * activity.
 */
package com.seldenor;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.seldenor.model.api.entity.MailBoxRecord;
import com.seldenor.photo.GalleryPhotoAlbum;
import com.seldenor.trustbadge.TrustBadgeGalleryAdapter;
import com.seldenor.view.mailbox.MailBoxItemAdapter;
import com.seldenor.view.search.SearchActivity;
import com.seldenor.view.videoCall.VideoCallImtermedaite;
import com.seldenor.view.viewProfile.ViewProfileNewFragment;
import com.seldenor.viewmodel.viewProfile.ViewProfileViewModel;

public final class DispatchingClickListener implements android.view.View.OnClickListener {
    /**
     * Second object handed to the handler; for kind 3 it is the Boolean refine flag.
     */
    public final Object argument;
    /**
     * Chooses the handler in onClick; only the constructors set it, always to a value from 0 to 8.
     */
    public final int kind;
    public final Object target;

    public DispatchingClickListener(ListAdapterNew adapter, ListAdapterNew.ViewHolderitem item) {
        kind = 0;
        target = adapter;
        argument = item;
    }

    public DispatchingClickListener(TrustBadgeGalleryAdapter adapter, GalleryPhotoAlbum album) {
        kind = 1;
        target = adapter;
        argument = album;
    }

    /**
     * Kind 2 stores the record as target and the adapter as argument, matching the parameter order
     * of onRecordOpenClick.
     */
    public DispatchingClickListener(MailBoxRecord record, MailBoxItemAdapter adapter) {
        kind = 2;
        target = record;
        argument = adapter;
    }

    public DispatchingClickListener(SearchActivity activity, Boolean searchResultRefine) {
        kind = 3;
        target = activity;
        argument = searchResultRefine;
    }

    public DispatchingClickListener(VideoCallImtermedaite activity, android.app.Dialog dialog) {
        kind = 4;
        target = activity;
        argument = dialog;
    }

    /**
     * Kind 5 keeps the dialog first because onDialogButtonClick takes the dialog before the
     * fragment.
     */
    public DispatchingClickListener(android.app.Dialog dialog, ViewProfileNewFragment fragment) {
        kind = 5;
        target = dialog;
        argument = fragment;
    }

    /**
     * Kind 6 pairs a TextView with the view model for showAssistKnowMore.
     */
    public DispatchingClickListener(android.widget.TextView dialog, com.seldenor.viewmodel.viewProfile.ViewProfileViewModel viewModel) {
        kind = 6;
        target = dialog;
        argument = viewModel;
    }

    public DispatchingClickListener(com.seldenor.viewmodel.viewProfile.ViewProfileViewModel viewModel, android.app.Dialog dialog) {
        kind = 7;
        target = viewModel;
        argument = dialog;
    }

    /**
     * Kind 8 has no case of its own; the default branch of onClick handles it.
     */
    public DispatchingClickListener(android.app.Activity activity, com.seldenor.viewmodel.viewProfile.ViewProfileViewModel viewModel) {
        kind = 8;
        target = activity;
        argument = viewModel;
    }

    @Override
    public final void onClick(android.view.View view) {
        // No constructor yields a value above 8, so the default branch is reached only for kind 8.
        switch (kind) {
            case 0:
                ListAdapterNew.handleItemClick((ListAdapterNew) target, (ListAdapterNew.ViewHolderitem) argument, view);
                break;

            case 1:
                TrustBadgeGalleryAdapter.onAlbumItemClick((TrustBadgeGalleryAdapter) target, (GalleryPhotoAlbum) argument, view);
                break;

            case 2:
                MailBoxItemAdapter.onRecordOpenClick((MailBoxRecord) target, (MailBoxItemAdapter) argument, view);
                break;

            case 3:
                SearchActivity.onRefineClick((SearchActivity) target, (Boolean) argument, view);
                break;

            case 4:
                VideoCallImtermedaite.onUpdateWebViewClick((VideoCallImtermedaite) target, (android.app.Dialog) argument, view);
                break;

            case 5:
                ViewProfileNewFragment.onDialogButtonClick((android.app.Dialog) target, (ViewProfileNewFragment) argument, view);
                break;

            case 6:
                ViewProfileViewModel.showAssistKnowMore((android.widget.TextView) target, (com.seldenor.viewmodel.viewProfile.ViewProfileViewModel) argument, view);
                break;

            case 7:
                ViewProfileViewModel.callIntentForResultConfirm((com.seldenor.viewmodel.viewProfile.ViewProfileViewModel) target, (android.app.Dialog) argument, view);
                break;

            default:
                ViewProfileViewModel.onDiscoverSeeAllClick((android.app.Activity) target, (com.seldenor.viewmodel.viewProfile.ViewProfileViewModel) argument, view);
                break;
        }
    }
}
