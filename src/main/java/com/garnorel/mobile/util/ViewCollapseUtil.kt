/*
 * Animates a view's height open or shut by rewriting its layout height on each animation frame,
 * then signals the caller through a completion callback. expand measures the view's natural height
 * at its parent's width, starts it at 1 px and grows it to that height. collapse shrinks the view
 * from its current measured height toward zero and then hides it. Both treat a duration of 0 as an
 * immediate change with no animation, and a negative duration, the default, as a request to derive
 * the length from the height in pixels.
 */
package com.garnorel.mobile.util

import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.animation.Animation
import android.view.animation.Transformation

class ViewCollapseUtil {
    companion object {
        /**
         * A duration of 0 shows the view at wrap-content height at once and calls completion
         * synchronously; any other value animates.
         */
        fun expand(v: View, duration: Long = -1, completion: () -> Unit = {}) {
            if (duration == 0L) {
                v.visibility = View.VISIBLE
                v.layoutParams.height = WRAP_CONTENT
                v.requestLayout()
                completion.invoke()
            } else {
                // Measures at exactly the parent's width with unbounded height, so measuredHeight
                // is the full height the content wants; the cast throws if the parent is not a
                // View.
                val matchParentMeasureSpec =
                    View.MeasureSpec.makeMeasureSpec(
                        (v.parent as View).width,
                        View.MeasureSpec.EXACTLY
                    )
                val wrapContentMeasureSpec =
                    View.MeasureSpec.makeMeasureSpec(
                        0,
                        View.MeasureSpec.UNSPECIFIED
                    )
                v.measure(matchParentMeasureSpec, wrapContentMeasureSpec)
                val targetHeight = v.measuredHeight

                // Set to 1 px and made visible before the animation starts, so the first frame
                // grows from nearly nothing.
                v.layoutParams.height = 1
                v.visibility = View.VISIBLE
                val animation = object : Animation() {
                    override fun applyTransformation(
                        interpolatedTime: Float,
                        t: Transformation?
                    ) {
                        // Height scales linearly with progress, e.g. a target of 300 px at 0.5
                        // gives 150 px; the last frame switches to WRAP_CONTENT so later content
                        // changes can still resize the view.
                        v.layoutParams.height =
                            if (interpolatedTime == 1f)
                                WRAP_CONTENT
                            else
                                (targetHeight * interpolatedTime).toInt()
                        v.requestLayout()
                    }

                    // Reports that the animation changes the view's bounds rather than only how it
                    // is drawn.
                    override fun willChangeBounds(): Boolean {
                        return true
                    }
                }

                // Expansion speed of 1dp/ms
                if (duration >= 0)
                    // A negative duration takes the else branch, which divides pixels by density,
                    // e.g. 300 px at density 2.0 gives 150 ms.
                    animation.duration = duration
                else
                    animation.duration = (targetHeight / v.context.resources.displayMetrics.density).toLong()

                animation.setAnimationListener(object: Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        // Runs after the last frame, when the view already has WRAP_CONTENT
                        // height.
                        completion.invoke()
                    }

                    override fun onAnimationRepeat(animation: Animation?) {
                    }

                })
                v.startAnimation(animation)
            }
        }

        /**
         * A duration of 0 hides the view immediately without touching its layout height.
         */
        fun collapse(v: View, duration: Long = -1, completion: () -> Unit = {}) {
            if (duration == 0L) {
                v.visibility = View.GONE
                completion.invoke()
            } else {
                // Uses the last measured height, so the view should already be laid out; an
                // unmeasured view reads 0, and the derived default duration is then 0 too.
                val initialHeight = v.measuredHeight

                val animation = object : Animation() {
                    override fun applyTransformation(
                        interpolatedTime: Float,
                        t: Transformation?
                    ) {
                        // The last frame restores WRAP_CONTENT and hides the view, so a later
                        // expand measures the content instead of keeping a leftover small height.
                        if (interpolatedTime == 1f) {
                            v.layoutParams.height = WRAP_CONTENT
                            v.visibility = View.GONE
                        } else {
                            // Shrinks linearly, e.g. 200 px at 0.25 gives 150 px.
                            v.layoutParams.height =
                                initialHeight - (initialHeight * interpolatedTime).toInt()
                            v.requestLayout()
                        }
                    }

                    override fun willChangeBounds(): Boolean {
                        return true
                    }
                }

                // Collapse speed of 1dp/ms
                if (duration >= 0)
                    // A negative duration falls to the else branch, which derives milliseconds
                    // from initialHeight the same way expand does.
                    animation.duration = duration
                else
                    animation.duration = (initialHeight / v.context.resources.displayMetrics.density).toLong()

                animation.setAnimationListener(object: Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        // Invoked once the view is already GONE.
                        completion.invoke()
                    }

                    override fun onAnimationRepeat(animation: Animation?) {
                    }

                })
                v.startAnimation(animation)
            }
        }
    }
}
