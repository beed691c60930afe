/*
 * An EditText that hides typed characters as dots and returns the unmasked text on request.
 */
package com.example.baby_cheese.Utils;

import android.content.Context;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Password box: shows dots, getOriginText gives what was typed.
 */
public class PasswordInputView extends AppCompatEditText {

    public PasswordInputView(Context context) {
        this(context, null);
    }

    public PasswordInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The transformation only changes how the text is drawn; the Editable keeps the typed
        // characters, which getOriginText reads.
        setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    public String getOriginText() {
        return getText().toString();
    }
}
