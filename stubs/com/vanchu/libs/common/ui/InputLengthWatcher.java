/* Stand-in for the maker's UI helpers: reports each edit of an EditText and trims it to a maximum length. */
package com.vanchu.libs.common.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class InputLengthWatcher implements TextWatcher {

    private final int maxLength;
    private final InputLimitListener listener;

    /**
     * editText is the view this watcher is added to; the watcher edits its text through afterTextChanged.
     */
    public InputLengthWatcher(EditText editText, int maxLength, InputLimitListener listener) {
        this.maxLength = maxLength;
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Text past maxLength is cut back (which edits again and reports the cut text), then the limit is reported.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() > maxLength) {
            s.delete(maxLength, s.length());
            listener.onLimitExceeded(maxLength);
            return;
        }
        listener.onTextChanged(s.toString(), s.length());
    }
}
