package com.seldenor.trustbadge;

import com.seldenor.videoprofile.VideoUploadService;
import com.google.android.material.chip.ChipGroup;

import java.io.File;

import promo.EIPromoBanner;

/**
 * One class serves several callback interfaces. Each constructor fixes kind and the types of
 * target and argument. Only the method matching that kind may be called, because every method
 * casts the fields without checking kind. The library kinds 2 to 11 wait in
 * BadgeCallbackDispatcherLibraryParts.java, outside the build.
 */
public final class BadgeCallbackDispatcher implements ChipGroup.d_2, io.reactivex.functions.Action {
    // Selects which callback this instance forwards to
    public final int kind;
    public final Object target;
    public final Object argument;

    public BadgeCallbackDispatcher(VideoUploadService videoUploadService, File file) {
        this.kind = 1;
        this.target = videoUploadService;
        this.argument = file;
    }

    public BadgeCallbackDispatcher(EIPromoBanner eIPromoBanner, IdBadgeFragment idBadgeFragment) {
        this.kind = 0;
        this.target = eIPromoBanner;
        this.argument = idBadgeFragment;
    }

    /**
     * This method works only for kind 1. Any other instance fails the casts with
     * ClassCastException.
     */
    @Override
    public void run() {
        VideoUploadService.compressAndUpload((VideoUploadService) this.target, (File) this.argument);
    }
}
