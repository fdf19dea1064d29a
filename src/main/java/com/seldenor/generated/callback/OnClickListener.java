package com.seldenor.generated.callback;

/**
 * Click listener that the bindings in com.seldenor.databinding set on their views: each instance carries the
 * source id of one bound view and hands every click on to the binding's _internalCallbackOnClick(sourceId, view),
 * which switches on that id.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }
}
