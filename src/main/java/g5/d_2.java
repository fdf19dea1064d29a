package g5;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Registry;

/**
 * The default registerComponents does nothing, so subclasses override it only when they need to
 * register components.
 */
public abstract class d_2 implements f_2 {

    @Override
    public void registerComponents(@NonNull Context context, @NonNull com.bumptech.glide.Glide imageLoader,
                                   @NonNull Registry registry) {
    }
}
