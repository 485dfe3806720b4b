/*
 * A plain helper, not a View subclass, that inflates a detached status row and switches its icon
 * and label between loading, end-of-data, error and blank states. Callers attach the result from
 * getView themselves. A new instance starts blank.
 */
package com.elrara.apps.carfans.common.view.scroll.internal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrara.apps.carfans.R;

public class StatusView {
    private ImageView icon;
    private TextView label;
    private String emptyText;
    private String loadingText;
    private String errorText;
    private String endText;
    private View root;
    private boolean paddingEnabled = false;
    public StatusView (Context context) {
        emptyText = context.getString(R.string.load_status_empty);
        loadingText = context.getString(R.string.load_status_loading);
        errorText = context.getString(R.string.load_status_error);
        endText = context.getString(R.string.load_status_end);

        // This is inflated with no parent, so the row is not attached anywhere until a caller adds
        // getView() to a layout.
        root = LayoutInflater.from(context).inflate(R.layout.load_status_view, null);

        icon = (ImageView) root.findViewById(R.id.load_status_icon);
        icon.setBackgroundResource(R.drawable.refresh_loading);
        label = (TextView) root.findViewById(R.id.load_status_label);

        // The constructor ends in the blank state: the icon is hidden and the label is empty.
        reset();
    }

    public void showLoading() {
        applyPadding();
        icon.clearAnimation();
        icon.setVisibility(View.VISIBLE);
        label.setText(loadingText);
        startSpin();
    }

    private void startSpin() {
        Animation loadingAnim = AnimationUtils.loadAnimation(icon.getContext(), R.anim.circle_loading);
        loadingAnim.setInterpolator(new LinearInterpolator());
        icon.startAnimation(loadingAnim);
    }

    public void showEnd() {
        applyPadding();
        icon.clearAnimation();
        icon.setVisibility(View.GONE);
        label.setText(endText);
    }

    public void showError() {
        applyPadding();
        icon.clearAnimation();
        icon.setVisibility(View.GONE);
        label.setText(errorText);
    }

    /**
     * When paddingEnabled is true, this clears the root's padding and makes it visible before each
     * state is shown; otherwise it changes nothing.
     */
    private void applyPadding() {
        if (paddingEnabled) {
            root.setPadding(0, 0, 0, 0);
            root.setVisibility(View.VISIBLE);
        }
    }

    /**
     * This blanks the row but leaves the root's visibility and padding as they are.
     */
    public void reset() {
        icon.clearAnimation();
        icon.setVisibility(View.GONE);
        label.setText("");
    }

    public View getView() {
        return root;
    }

    /**
     * This replaces the end-of-data text and shows it at once, whatever state is current, without
     * changing the icon.
     */
    public void setLabel(String label) {
        this.endText = label;
        this.label.setText(endText);
    }
}
