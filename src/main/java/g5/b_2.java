package g5;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;

/**
 * Deprecated contract; implementers may set options on the non-null builder they receive.
 */
@Deprecated
public interface b_2 {
    void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder);
}
