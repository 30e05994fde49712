package com.garnorel.mobile.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.google.android.material.textfield.TextInputLayout;
import com.garnorel.mobile.R;

/**
 * A labelled text field: an LKETextInputLayout around an LKETextInputEditText (ids textInputLayout
 * and textInputEditText) with a helper text below (id helperText). Written in Java so Kotlin can use
 * text and error both as properties and through getText/setText/setError.
 * Reads android:hint, android:inputType and android:imeOptions from its own XML attributes.
 */
public class LKETextInputControl extends LinearLayout {

	// Sorted by attribute id, as obtainStyledAttributes requires.
	private static final int[] ATTRS = {android.R.attr.hint, android.R.attr.inputType, android.R.attr.imeOptions};

	private final LKETextInputLayout textInputLayout;
	private final LKETextInputEditText textInputEditText;

	public LKETextInputControl(Context context) {
		this(context, null);
	}

	public LKETextInputControl(Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public LKETextInputControl(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		setOrientation(VERTICAL);
		LayoutInflater.from(context).inflate(R.layout.lke_text_input_control, this, true);
		textInputLayout = findViewById(R.id.textInputLayout);
		textInputEditText = findViewById(R.id.textInputEditText);

		TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
		textInputLayout.setHint(a.getText(0));
		// Without an inputType attribute the field stays plain text.
		if (a.hasValue(1)) {
			textInputEditText.setInputType(a.getInt(1, EditorInfo.TYPE_CLASS_TEXT));
		}
		if (a.hasValue(2)) {
			textInputEditText.setImeOptions(a.getInt(2, EditorInfo.IME_NULL));
		}
		a.recycle();
	}

	public String getText() {
		return textInputEditText.getText().toString();
	}

	public void setText(String text) {
		textInputEditText.setText(text);
	}

	/**
	 * The shown error, or null when none is shown.
	 */
	@Nullable
	public String getError() {
		CharSequence error = textInputLayout.getError();
		return error == null ? null : error.toString();
	}

	/**
	 * Null or empty text clears the error.
	 */
	public void setError(@Nullable String error) {
		textInputLayout.setError(error);
	}

	public void setHintResource(@StringRes int resource) {
		textInputLayout.setHint(getContext().getString(resource));
	}

	/**
	 * Shows an info icon at the end of the field; tapping it runs the callback.
	 */
	public void setTooltipClickCallback(Runnable callback) {
		textInputLayout.setEndIconMode(TextInputLayout.END_ICON_CUSTOM);
		textInputLayout.setEndIconDrawable(android.R.drawable.ic_dialog_info);
		textInputLayout.setEndIconOnClickListener(v -> callback.run());
	}

	/**
	 * Runs the callback when the keyboard's done action is pressed in the field.
	 */
	public void setDoneButtonCallback(Runnable callback) {
		textInputEditText.setOnEditorActionListener((v, actionId, event) -> {
			if (actionId == EditorInfo.IME_ACTION_DONE) {
				callback.run();
				return true;
			}
			return false;
		});
	}
}
