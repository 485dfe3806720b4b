/* Stand-in for the maker's UI helpers: what an InputLengthWatcher reports. */
package com.vanchu.libs.common.ui;

public interface InputLimitListener {

    /**
     * The text after an edit, and its length.
     */
    void onTextChanged(String text, int length);

    void onLimitExceeded(int maxLength);
}
