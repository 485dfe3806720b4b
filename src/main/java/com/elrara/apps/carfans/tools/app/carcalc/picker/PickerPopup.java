/*
 * Shows a list of strings on a wheel in a popup anchored to the bottom of the screen. Showing it
 * dims the activity window with a 200 ms animation, and every dismiss animates it back. Callers
 * set the selected index, the cyclic flag and a listener before show. Cancel closes without a
 * callback. Confirm passes the wheel's current position to the listener and then closes.
 */
package com.elrara.apps.carfans.tools.app.carcalc.picker;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.nineoldandroids.animation.ValueAnimator;
import com.elrara.apps.carfans.R;
import com.elrara.apps.carfans.tools.app.carcalc.wheel.adapter.CalcWheelAdapter;
import com.elrara.apps.carfans.tools.app.carcare.care.datepicker.HideAlphaUpdater;
import com.elrara.apps.carfans.tools.app.carcare.care.datepicker.ShowAlphaUpdater;
import com.vanchu.libs.common.ui.wheel.WheelView;

import java.util.List;

public class PickerPopup extends PopupWindow {

    Activity activity;

    private View contentView;

    private TextView cancelButton;
    private TextView confirmButton;

    private WheelView wheel;

    private PickerClickListener clickListener;

    private List<String> items;
    private int selectedIndex = 0;

    private OnItemSelectListener selectListener;

    /**
     * A null listener is allowed; confirm then only dismisses.
     */
    public void setOnSelectListener(OnItemSelectListener listener) {
        selectListener = listener;
    }

    /**
     * Negative values are ignored and no upper bound is checked. The index is applied to the wheel
     * only on the next show.
     */
    public void setSelectedIndex(int index) {
        if (index >= 0) selectedIndex = index;
    }

    /**
     * Usable right after construction, because the wheel is built in the constructor.
     */
    public void setCyclic(boolean cyclic) {
        wheel.setCyclic(cyclic);
    }

    public void show() {
        // Each show resets the wheel to selectedIndex, so a position scrolled to but not confirmed
        // is discarded.
        wheel.setCurrentItem(selectedIndex);

        update();
        super.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        animateIn();
    }

    public PickerPopup(Activity activity, List<String> items) {
        super(activity);

        this.activity = activity;
        this.items = items;

        initLayout();
    }

    /**
     * initViews must run first, since initWheel and initWindow both use the contentView it
     * inflates.
     */
    private void initLayout() {
        initViews();
        initWheel();
        initWindow();
    }

    private void initViews() {
        contentView = LayoutInflater.from(activity).inflate(2130903065, null);

        cancelButton = (TextView) contentView.findViewById(R.id.cancel);
        confirmButton = (TextView) contentView.findViewById(R.id.confirm);

        clickListener = new PickerClickListener(this);
        cancelButton.setOnClickListener(clickListener);
        confirmButton.setOnClickListener(clickListener);
    }

    private void initWheel() {
        wheel = (WheelView) contentView.findViewById(R.id.wheel);

        CalcWheelAdapter adapter = new CalcWheelAdapter(items);

        wheel.setAdapter(adapter);
        // selectedIndex is still 0 here, so the wheel starts at the first item until show applies
        // the real index.
        wheel.setCurrentItem(selectedIndex);
    }

    private void initWindow() {
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // A background drawable is set so that outside touches, enabled below, dismiss the popup.
        setBackgroundDrawable(new BitmapDrawable(activity.getResources()));

        setOutsideTouchable(true);
        setFocusable(true);

        setAnimationStyle(2131427354);

        setContentView(contentView);
    }

    /**
     * The listener sees the wheel's current item before dismiss runs.
     */
    final void confirm() {
        if (selectListener != null) selectListener.onItemSelected(wheel.getCurrentItem());
        dismiss();
    }

    /**
     * Runs for cancel, for confirm and for an outside-touch dismissal, so the window dimming is
     * always undone.
     */
    @Override
    public void dismiss() {
        super.dismiss();

        animateOut();
    }

    private void animateIn() {
        // The value runs from 1.0 to 0.5 and is passed to ShowAlphaUpdater for the activity
        // window.
        ValueAnimator animator = ValueAnimator.ofFloat(1.0f, 0.5f);

        animator.setDuration(200L);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.addUpdateListener(new ShowAlphaUpdater(activity.getWindow()));

        animator.start();
    }

    private void animateOut() {
        // The value runs from 0.5 back to 1.0, the reverse of animateIn, and is passed to
        // HideAlphaUpdater.
        ValueAnimator animator = ValueAnimator.ofFloat(0.5f, 1.0f);

        animator.setDuration(200L);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.addUpdateListener(new HideAlphaUpdater(activity.getWindow()));

        animator.start();
    }
}
