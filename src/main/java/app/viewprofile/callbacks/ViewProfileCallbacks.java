/*
 * Bundles four listener roles for one ViewProfileNewFragment into a single object: a permission
 * callback, a popup menu item listener, a nested scroll listener and a lifecycle Observer. Each
 * callback passes the fragment and its own arguments to a static ViewProfileNewFragment method,
 * and only voiceCallBack looks at the mode.
 */
package app.viewprofile.callbacks;

import android.app.Dialog;
import android.view.MenuItem;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;

import com.seldenor.view.viewProfile.ViewProfileNewFragment;

import java.io.UnsupportedEncodingException;

import androidx.appcompat.widget.PopupMenu;

/**
 * Voice, popup menu, scroll and observer callbacks of ViewProfileNewFragment.
 * Only voiceCallBack depends on the mode.
 */
public final class ViewProfileCallbacks implements Util.PermissionCallback, PopupMenu.OnMenuItemClickListener, NestedScrollView.OnScrollChangeListener, Observer {
    public final int mode;
    public final ViewProfileNewFragment fragment;

    public ViewProfileCallbacks(final ViewProfileNewFragment fragment, final int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onScrollChange(final NestedScrollView nestedScrollView, final int scrollX, final int scrollY, final int oldScrollX, final int oldScrollY) {
        ViewProfileNewFragment.onScrollChange(fragment, nestedScrollView, scrollX, scrollY, oldScrollX, oldScrollY);
    }

    @Override
    public void voiceCallBack(final Dialog dialog) throws UnsupportedEncodingException {
        // Mode 0 calls onVoiceCallBack and any other value calls onAlternateVoiceCallBack; the
        // declared UnsupportedEncodingException passes to the caller unhandled.
        switch (mode) {
            case 0:
                ViewProfileNewFragment.onVoiceCallBack(fragment, dialog);
                break;
            default:
                ViewProfileNewFragment.onAlternateVoiceCallBack(fragment, dialog);
                break;
        }
    }

    @Override
    public boolean onMenuItemClick(final MenuItem menuItem) {
        // The boolean from onPopupMenuItemClick is returned as is, telling PopupMenu whether the
        // click was consumed.
        return ViewProfileNewFragment.onPopupMenuItemClick(fragment, menuItem);
    }

    @Override
    public void onChanged(final Object it) {
        // A non-Boolean value makes this cast throw ClassCastException; null passes the cast and
        // reaches the handler as null.
        ViewProfileNewFragment.onObservedFlagChanged(fragment, (Boolean) it);
    }
}
