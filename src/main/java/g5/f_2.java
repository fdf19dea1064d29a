package g5;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Registry;

/**
 * Deprecated; implementers register their components on the given non-null registry.
 */
@Deprecated
public interface f_2 {
    void registerComponents(@NonNull Context context, @NonNull com.bumptech.glide.Glide glide,
                            @NonNull Registry registry);
}
