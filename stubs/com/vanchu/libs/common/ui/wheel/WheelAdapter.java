/* Stand-in for the maker's wheel widget: the items a WheelView shows. */
package com.vanchu.libs.common.ui.wheel;

public interface WheelAdapter {

    int getItemsCount();

    /**
     * The label of item index, or null when there is none.
     */
    String getItem(int index);

    /**
     * The longest label's length in characters, used to size the wheel's width.
     */
    int getMaximumLength();
}
