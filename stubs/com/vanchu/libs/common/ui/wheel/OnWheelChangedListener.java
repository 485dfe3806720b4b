/* Stand-in for the maker's wheel widget: told when a wheel's current item changes. */
package com.vanchu.libs.common.ui.wheel;

public interface OnWheelChangedListener {

    void onWheelChanged(WheelView wheel, int oldValue, int newValue);
}
