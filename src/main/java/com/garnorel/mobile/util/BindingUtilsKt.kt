/*
 * Data binding adapters that let layout XML set errors, text, enabled state, images, hints,
 * margins and fade-animated visibility on views. The lkeControlText attribute is two-way:
 * setControlText pushes model text in, setListeners reports each edit through the
 * InverseBindingListener, and getControlText supplies the value the binding reads back.
 */
@file:JvmName("BindingUtilsKt")

package com.garnorel.mobile.util

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatSpinner
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener

import com.google.android.material.textfield.TextInputLayout
import com.garnorel.mobile.R

@BindingAdapter("errorMessage")
fun setInputTextError(view: TextInputLayout, message: String) {
    view.error = message
}
@BindingAdapter("lkeTextErrorMessage")
fun setLkeError(view: LKETextInputControl, message: String) {
    view.error = message
}
/**
 * Second adapter for errorMessage taking a string resource id; data binding picks between the two
 * by the bound expression's type.
 */
@BindingAdapter("errorMessage")
fun setInputTextError(view: TextInputLayout, @StringRes resId: Int) {
    view.error = view.resources.getString(resId)
}

@BindingAdapter("lkeControlText")
fun setControlText(view: LKETextInputControl, text: String) {
    // Writing only when the text differs keeps the watcher from setListeners from firing again for
    // an unchanged value, which would notify the binding and could loop between model and view.
    if (text != view.text) {
        view.text = text
    }
}

/**
 * Enables only the inner edit text found by id, not the LKETextInputControl container around it.
 */
@BindingAdapter("lkeTextEnabled")
fun setLkeControlEnabled(view: LKETextInputControl, enabled: Boolean) {
    view.findViewById<LKETextInputEditText>(R.id.textInputEditText).isEnabled = enabled
}

@BindingAdapter("enabled")
fun setSpinnerEnabled(view: AppCompatSpinner, enabled: Boolean) {
    view.isEnabled = enabled
}

/**
 * Adds a new watcher on each call; afterTextChanged tells the binding, which then calls
 * getControlText to read the current value.
 */
@BindingAdapter("app:lkeControlTextAttrChanged")
fun setListeners(view: LKETextInputControl, attrChange: InverseBindingListener) {
    view.findViewById<LKETextInputEditText>(R.id.textInputEditText).addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            attrChange.onChange()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    })
}


@InverseBindingAdapter(attribute = "lkeControlText")
fun getControlText(view: LKETextInputControl): String? {
    return view.text
}

@BindingAdapter("imageResource")
fun setImageResource(imageView: ImageView, @DrawableRes resource: Int) {
    imageView.setImageResource(resource)
}

@BindingAdapter("hintResource")
fun setHintResource(view: LKETextInputControl, @StringRes resource: Int) {
    view.setHintResource(resource)
}

@BindingAdapter("layoutMarginBottom")
fun setLayoutMarginBottom(view: View, dimen: Float) {
    // The cast throws if the view's layout params are not MarginLayoutParams; the Float is
    // truncated, so 12.7 becomes 12 pixels, and reassigning layoutParams requests a new layout so
    // the margin takes effect.
    val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
    layoutParams.bottomMargin = dimen.toInt()
    view.layoutParams = layoutParams
}

@BindingAdapter("layoutMarginTop")
fun setLayoutMarginTop(view: View, dimen: Float) {
    val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
    layoutParams.topMargin = dimen.toInt()
    view.layoutParams = layoutParams
}

@BindingAdapter("layoutMarginRight")
fun setLayoutMarginRight(view: View, dimen: Float) {
    val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
    layoutParams.rightMargin = dimen.toInt()
    view.layoutParams = layoutParams
}

@BindingAdapter("animatedVisibility")
fun setVisibility(view: View, visibility: Int) {
    // VISIBLE is applied before the fade-in starts so the view is shown while fading in; any other
    // value, such as INVISIBLE or GONE, is applied only in onAnimationEnd, so the view stays on
    // screen during the fade-out.
    if(visibility == View.VISIBLE) {
        val animation = AnimationUtils.loadAnimation(view.context, android.R.anim.fade_in)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
            }

            override fun onAnimationRepeat(animation: Animation?) {
                view.visibility = visibility
            }
        })
        view.visibility = visibility
        view.animation = animation
        animation.start()
    }
    else {
        val animation = AnimationUtils.loadAnimation(view.context, android.R.anim.fade_out)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                view.visibility = visibility
            }

            override fun onAnimationRepeat(animation: Animation?) {
                view.visibility = visibility
            }
        })
        view.animation = animation
        animation.start()
    }
}
