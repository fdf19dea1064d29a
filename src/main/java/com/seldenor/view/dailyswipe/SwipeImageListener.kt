/*
 * Implements a Glide request listener that observes drawable loads for swipe images without
 * changing their outcome, because both callbacks leave handling to Glide.
 */
package com.seldenor.view.dailyswipe

import android.graphics.drawable.Drawable

import com.bumptech.glide.load.DataSource

import com.bumptech.glide.request.RequestListener

import com.bumptech.glide.request.target.Target

import com.bumptech.glide.load.engine.GlideException

class SwipeImageListener : RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean,
    ): Boolean {
        // Returning false lets Glide go on with its normal failure handling for the target.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>,
        dataSource: DataSource,
        isFirstResource: Boolean,
    ): Boolean {
        // Returning false lets Glide put the loaded drawable on the target itself.
        return false
    }
}
