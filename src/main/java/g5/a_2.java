package g5;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;

/**
 * Defaults leave the builder options untouched and keep manifest parsing enabled; subclasses
 * override either one.
 */
public abstract class a_2 extends d_2 implements b_2 {

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    }

    public boolean isManifestParsingEnabled() {
        return true;
    }
}
