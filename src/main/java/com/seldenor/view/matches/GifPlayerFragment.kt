/*
 * Shows a GIF in a dialog: the secondary constructor stores the URL in the arguments bundle, and
 * onCreateView reads it back and has Glide play it in a plain ImageView.
 */
package com.seldenor.view.matches

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide

/**
 * Dialog that plays the auto-renewal promo banner's GIF, loaded from the given address.
 */
class GifPlayerFragment() : DialogFragment() {

    /**
     * The URL goes into arguments, not a field, so it survives when the system recreates the
     * fragment through the no-argument constructor.
     */
    constructor(gifUrl: String) : this() {
        arguments = Bundle().apply { putString("gifUrl", gifUrl) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val gifView = ImageView(requireContext())
        gifView.adjustViewBounds = true
        // requireArguments throws if the fragment was built without the URL constructor.
        Glide.with(this).asGif().load(requireArguments().getString("gifUrl")).into(gifView)
        return gifView
    }
}
