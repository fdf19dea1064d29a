package g5;

import android.content.Context;

import androidx.annotation.NonNull;

import l4.i_2;

/**
 * The default registerComponents does nothing, so subclasses override it only when they need to
 * register components.
 */
public abstract class d_2 implements f_2 {

    @Override
    public void registerComponents(@NonNull Context context, @NonNull l4.e_2 imageLoader,
                                   @NonNull i_2 registry) {
    }
}
