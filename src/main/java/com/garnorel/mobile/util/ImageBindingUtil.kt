/*
 * Lets data-binding layouts pass a drawable resource id to android:src on an ImageView.
 */
package com.garnorel.mobile.util

import android.widget.ImageView
import androidx.databinding.BindingAdapter

class ImageBindingUtil {
    companion object {
        @BindingAdapter("android:src")
        @JvmStatic
        fun setImageResource(imageView: ImageView, resource: Int) {
            imageView.setImageResource(resource)
        }
    }
}
