package com.syvitia.android.weather.notification

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/** Hands a Glide bitmap load's result to [onBitmap]: the bitmap, or null when loading failed. */
class BitmapTargetListener(private val onBitmap: (Bitmap?) -> Unit) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) = onBitmap(resource)

    override fun onLoadFailed(errorDrawable: Drawable?) = onBitmap(null)

    override fun onLoadCleared(placeholder: Drawable?) {
        // The bitmap is only read inside onBitmap, so nothing holds it afterwards.
    }
}
