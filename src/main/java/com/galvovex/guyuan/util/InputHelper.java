/*
 * Wraps one EditText so the soft keyboard for that field's window can be hidden; the field must be
 * attached for its window token to exist.
 */
package com.galvovex.guyuan.util;

import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class InputHelper {
    private final EditText editText;

    private InputHelper(EditText editText) {
        this.editText = editText;
    }

    public static InputHelper attach(EditText editText) {
        return new InputHelper(editText);
    }

    public void hideSoftInput() {
        editText.getContext().getSystemService(InputMethodManager.class).hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
}
