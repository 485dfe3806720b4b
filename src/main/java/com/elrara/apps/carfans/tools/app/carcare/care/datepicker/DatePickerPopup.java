/*
 * Shows a bottom-anchored popup of year and month wheels, dims the host activity's window while
 * open, and hands the chosen month to an OnDateSelectedListener. The constructor inflates the
 * layout, styles the wheels and sets up the window; show() then rebuilds the wheel adapters,
 * applies the caller's selection and fades the activity. Turning the year wheel calls
 * refreshWheels() through PopupWheelListener so the month range follows the year, and the confirm
 * button calls onConfirm() through ConfirmClickListener, which reports getSelectedTime() and
 * dismisses. The month wheel's indexes and months are converted through monthOffset, which
 * refreshWheels() keeps in step with the month adapter.
 */
package com.elrara.apps.carfans.tools.app.carcare.care.datepicker;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AccelerateInterpolator;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.nineoldandroids.animation.ValueAnimator;
import com.elrara.apps.carfans.R;
import com.elrara.apps.carfans.tools.app.carcare.util.CareDateUtils;
import com.vanchu.libs.common.ui.wheel.WheelView;
import com.elrara.libs.util.ViewUtil;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Bottom popup with a year wheel and a month wheel, spanning minDate's month up to maxDate's
 * month. Confirming reports the first day of the chosen month.
 */
public class DatePickerPopup extends PopupWindow {

    private long minDate;
    private long maxDate;
    private Activity activity;
    private View contentView;
    private TextView confirmButton;
    private ConfirmClickListener confirmListener;

    private WheelView yearWheel;
    private WheelView monthWheel;
    /**
     * Month value at index 0 of the month wheel: minDate's month when minDate's year is selected,
     * otherwise 1.
     */
    private int monthOffset;
    private OnDateSelectedListener dateListener;

    public DatePickerPopup(Activity activity, long minDate, long maxDate) {
        super(activity);

        this.activity = activity;
        this.minDate = minDate;
        this.maxDate = maxDate;

        init();
    }

    public void setMinDate(long minDate){
        this.minDate = minDate;
    }

    /**
     * refreshWheels() runs first so the adapters and monthOffset exist before the selection
     * becomes indexes; e.g. minDate's year Y and selectYear Y+2 give year index 2.
     */
    public void show(int selectYear, int selectMonth, OnDateSelectedListener listener){
        refreshWheels();
        dateListener = listener;
        int year = CareDateUtils.getYear(minDate);
        yearWheel.setCurrentItem(selectYear - year);
        monthWheel.setCurrentItem(selectMonth - monthOffset);
        update();
        super.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        // Dims the activity's own window behind the popup by animating its alpha from 1 to 0.5
        // over 200 ms; dismiss() reverses it.
        fadeIn(activity.getWindow());
    }

    private void init(){
        inflateContent();
        setupWheels();
        setupWindow();
    }

    private void inflateContent() {
        this.contentView = LayoutInflater.from(activity)
                .inflate(R.layout.widget_popup_datepicker, null);
        this.confirmButton = (TextView) contentView.findViewById(R.id.popup_datepicker_confirm);
        this.confirmListener = new ConfirmClickListener(this);
        this.confirmButton.setOnClickListener(confirmListener);
    }

    private void setupWheels(){
        yearWheel = (WheelView) contentView.findViewById(R.id.date_picker_wheel_year);
        monthWheel = (WheelView) contentView.findViewById(R.id.date_picker_wheel_month);

        yearWheel.setCurrentItemTxtColor(yearWheel.getResources().getColor(R.color.theme_color));
        yearWheel.setOtherItemTxtColor(yearWheel.getResources().getColor(R.color.other_color));
        yearWheel.setCurrentItemTxtSizePx(ViewUtil.dpToPx(yearWheel.getContext(), 18.0f));
        yearWheel.setOtherItemTxtSizePx(ViewUtil.dpToPx(yearWheel.getContext(), 14.0f));
        // Only the year wheel is listened to, because a new year can change which months are
        // allowed while a new month never changes the years.
        yearWheel.addChangingListener(new PopupWheelListener(this));

        monthWheel.setCurrentItemTxtColor(monthWheel.getResources().getColor(R.color.theme_color));
        monthWheel.setOtherItemTxtColor(monthWheel.getResources().getColor(R.color.other_color));
        monthWheel.setCurrentItemTxtSizePx(ViewUtil.dpToPx(monthWheel.getContext(), 18.0f));
        monthWheel.setOtherItemTxtSizePx(ViewUtil.dpToPx(monthWheel.getContext(), 14.0f));
    }

    /**
     * Rebuilds both adapters for the selected year. With minDate at year Y month 3 and month 10
     * selected in Y+1, moving to Y gives months 3 to 12 and keeps month 10 at index 7.
     */
    final void refreshWheels(){
        int minYear = CareDateUtils.getYear(minDate);
        int maxYear = CareDateUtils.getYear(maxDate);
        // Read with the offset the month wheel was built with, before the offset changes below.
        int selectedMonth = getSelectedMonth();
        monthOffset = CareDateUtils.getMonth(minDate);
        int maxMonth = CareDateUtils.getMonth(maxDate);
        int selectedYear = getSelectedYear();

        // the month range is only limited in the first and the last year
        if (minYear != selectedYear) {
            monthOffset = 1;
        }

        if (maxYear != selectedYear) {
            maxMonth = 12;
        }

        yearWheel.setAdapter(new FormattedWheelAdapter(minYear, maxYear));

        monthWheel.setAdapter(new NumericWheelAdapter(monthOffset, maxMonth));
        // Keeps the old month when it fits, else clamps to the nearest end: month 10 moving into a
        // year where maxDate's month is 8 lands on index 7, month 8.
        monthWheel.setCurrentItem(selectedMonth > maxMonth ? maxMonth - monthOffset : selectedMonth < monthOffset ? 0 : selectedMonth - monthOffset);

    }

    private void setupWindow(){
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setBackgroundDrawable(new BitmapDrawable(activity.getResources()));
        this.setOutsideTouchable(true);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.AnimBottom);
        this.setContentView(contentView);
    }

    /**
     * With no listener set the popup just closes without reporting.
     */
    final void onConfirm(){
        if (null != dateListener){
            dateListener.onDateSelected(getSelectedTime());
        }
        dismiss();
    }

    /**
     * Overridden so that closing through onConfirm() or any other dismiss() call runs fadeOut and
     * brings the activity's alpha back to 1.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        fadeOut(activity.getWindow());
    }

    private static void  fadeIn(final Window window){
        ValueAnimator anim = ValueAnimator.ofFloat(1F, 0.5F);
        anim.setDuration(200);
        anim.setInterpolator(new AccelerateInterpolator());
        anim.addUpdateListener(new ShowAlphaUpdater(window));
        anim.start();
    }

    private static void fadeOut(final Window window){
        ValueAnimator anim = ValueAnimator.ofFloat(0.5F, 1F);
        anim.setDuration(200);
        anim.setInterpolator(new AccelerateInterpolator());
        anim.addUpdateListener(new HideAlphaUpdater(window));
        anim.start();
    }

    /**
     * Parses text such as "<year>-5-01" with yyyy-MM-dd, which accepts a one-digit month, giving
     * midnight on that month's first day in the default time zone; a parse failure returns 0.
     */
    public long getSelectedTime(){
        StringBuffer sb = new StringBuffer();
        sb.append(getSelectedYear()).append("-")
                .append(getSelectedMonth()).append("-")
                .append("01");

        DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        long time = 0l;
        try {
            time = format.parse(sb.toString()).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return time;
    }

    private int getSelectedMonth(){
        return monthOffset + monthWheel.getCurrentItem();
    }

    private int getSelectedYear(){
        // Always counted from minDate's year, which is the first item of the year wheel.
        return CareDateUtils.getYear(minDate) + yearWheel.getCurrentItem();
    }

}
