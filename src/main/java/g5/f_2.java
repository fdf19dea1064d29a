package g5;

import android.content.Context;

import androidx.annotation.NonNull;

import l4.i_2;

/**
 * Deprecated; implementers register their components on the given non-null registry.
 */
@Deprecated
public interface f_2 {
    void registerComponents(@NonNull Context context, @NonNull l4.e_2 glide,
                            @NonNull i_2 registry);
}
