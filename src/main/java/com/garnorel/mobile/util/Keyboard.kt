/*
 * Hides the soft keyboard by walking a view tree depth-first: the activity's content view, or any
 * given view, is searched. Each EditText found asks InputMethodManager to hide input for its
 * window token, and other non-group views are ignored.
 */
package com.garnorel.mobile.util

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.FragmentActivity

class Keyboard {

	companion object {
		private fun dismissKeyboard(p_View: View?) {
			// A null view or child ends that branch of the recursion quietly.
			p_View ?: return

			val s_Context: Context = p_View.context

			when (p_View) {
				is EditText -> {
					val s_ImMgr: InputMethodManager = s_Context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
					s_ImMgr.hideSoftInputFromWindow(p_View.windowToken, 0)
				}
				is ViewGroup -> {
					val s_ChildCount: Int = p_View.childCount

					for (s_Count: Int in 0 until s_ChildCount) {
						dismissKeyboard(p_View.getChildAt(s_Count))
					}
				}
			}
		}

		/**
		 * A FragmentActivity argument resolves to this overload rather than the Activity one; a
		 * null activity does nothing.
		 */
		fun dismiss(activity: FragmentActivity?) {
			val s_Activity: FragmentActivity? = activity
			if (s_Activity != null) {
				val s_ContentView: View = s_Activity.window.decorView.findViewById(android.R.id.content)
				dismissKeyboard(s_ContentView)
			}
		}

		fun dismiss(activity: Activity?) {
			val s_Activity: Activity? = activity
			if (s_Activity != null) {
				val s_ContentView: View = s_Activity.window.decorView.findViewById(android.R.id.content)
				dismissKeyboard(s_ContentView)
			}
		}

		fun dismiss(view: View?) {
			dismissKeyboard(view)
		}
	}
}
