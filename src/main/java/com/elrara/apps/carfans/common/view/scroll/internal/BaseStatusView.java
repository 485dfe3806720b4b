/*
 * A common FrameLayout base for the pull-to-refresh header and the load-more indicator, built from
 * a Context only.
 */
package com.elrara.apps.carfans.common.view.scroll.internal;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class BaseStatusView extends FrameLayout {
    public BaseStatusView(Context context) {
        super(context);
    }
}
