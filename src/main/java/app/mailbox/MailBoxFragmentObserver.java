/*
 * Routes LiveData updates and a home-screen filter callback into MailBoxFragment's static
 * handlers, one instance per observed stream. The constructor keeps the fragment and an integer
 * mode. onChanged switches on mode, casts the emitted value to that stream's response type and
 * passes it on, so each instance must observe a stream whose values match its mode. applyFilter
 * needs no mode. Instances share nothing beyond the fragment they hold.
 */
package app.mailbox;

import com.seldenor.home.HomeScreen;
import com.seldenor.model.api.entity.MailBoxParser;
import com.seldenor.view.mailbox.MailBoxFragment;

import app.response.BaseResponse;
import app.response.BulkActionResponse;
import app.response.EventTriggerResponse;
import app.response.PhotoAccessResponse;
import app.response.PromoBannerResponse;

/**
 * Observer and filter callback that forwards to the {@link MailBoxFragment} handler selected by
 * {@code mode}.
 */
public final class MailBoxFragmentObserver implements androidx.lifecycle.Observer<Object>, HomeScreen.MailboxApplyFilter {

    public final MailBoxFragment fragment;
    public final int mode;

    /**
     * Every mode, listed or not, stores the fragment the same way, so the switch only ensures both
     * final fields are assigned on every path.
     */
    public MailBoxFragmentObserver(MailBoxFragment fragment, int mode) {
        this.mode = mode;
        switch (mode) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            default:
                this.fragment = fragment;
                break;
        }
    }

    @Override
    public void applyFilter() {
        // The filter callback ignores mode and always reaches onApplyFilter.
        MailBoxFragment.onApplyFilter(fragment);
    }

    @Override
    public void onChanged(Object value) {
        // A value of the wrong type for the mode throws ClassCastException at the cast, before any
        // handler runs. Modes 4 and 7 both expect a BulkActionResponse and differ only in the
        // handler.
        switch (mode) {
            case 1:
                MailBoxFragment.onMailBoxList(fragment, (MailBoxParser) value);
                break;
            case 2:
                MailBoxFragment.onInboxAccept(fragment, (MailBoxParser) value);
                break;
            case 3:
                MailBoxFragment.onGrantPhotoAccept(fragment, (PhotoAccessResponse) value);
                break;
            case 4:
                MailBoxFragment.onMailBoxDelete(fragment, (BulkActionResponse) value);
                break;
            case 5:
                MailBoxFragment.onIdentityReadStatus(fragment, (BaseResponse) value);
                break;
            case 6:
                MailBoxFragment.onUnBlockProfile(fragment, (EventTriggerResponse) value);
                break;
            case 7:
                MailBoxFragment.onMarkAsRead(fragment, (BulkActionResponse) value);
                break;
            case 8:
                MailBoxFragment.onCbsBanner(fragment, (PromoBannerResponse) value);
                break;
            // Mode 0, and any mode above 8, treats the value as an Integer and routes it to
            // onError; a null value passes the cast unchanged.
            default:
                MailBoxFragment.onError(fragment, (Integer) value);
                break;
        }
    }
}
