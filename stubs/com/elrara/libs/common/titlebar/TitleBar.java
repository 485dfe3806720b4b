/* Stand-in for the maker's title bar: finds the views of layout title_bar inside the given root. */
package com.elrara.libs.common.titlebar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrara.apps.carfans.R;

public class TitleBar {

    private final View backView;
    private final TextView titleView;
    private final TextView rightView;
    private final ImageView actionImageView;

    /**
     * root is the bar itself, a layout holding it, or the window's decor view.
     */
    public TitleBar(View root) {
        backView = root.findViewById(R.id.left_container);
        titleView = (TextView) root.findViewById(R.id.title_bar_title);
        rightView = (TextView) root.findViewById(R.id.title_bar_right);
        actionImageView = (ImageView) root.findViewById(R.id.title_bar_action);
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getRightView() {
        return rightView;
    }

    public ImageView getActionImageView() {
        return actionImageView;
    }

    /**
     * Also shows the back area, which stays hidden on screens that never set it (the tabs).
     */
    public void setOnBackClickListener(View.OnClickListener listener) {
        backView.setOnClickListener(listener);
        backView.setVisibility(View.VISIBLE);
    }

    public void setRightClickListener(View.OnClickListener listener) {
        rightView.setOnClickListener(listener);
    }

    /**
     * Also shows the action image.
     */
    public void setOnActionClickListener(View.OnClickListener listener) {
        actionImageView.setOnClickListener(listener);
        actionImageView.setVisibility(View.VISIBLE);
    }
}
