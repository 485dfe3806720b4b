/*
 * Passes the three option lists, held by reference, to a ConditionListener when any message
 * arrives; the message content is ignored.
 */
package com.elrara.apps.carfans.findcar.condition.panel.data;

import android.os.Handler;
import android.os.Message;

import java.util.List;

final class ConditionLoadHandler extends Handler {

    final ConditionListener listener;
    final List priceOptions;
    final List classOptions;
    final List nationOptions;

    ConditionLoadHandler(ConditionListener listener, List priceOptions, List classOptions, List nationOptions) {
        // The no-argument Handler constructor binds to the calling thread's Looper, so this object
        // must be built on a thread that has one, and the listener runs on that thread.
        super();

        this.listener = listener;
        this.priceOptions = priceOptions;
        this.classOptions = classOptions;
        this.nationOptions = nationOptions;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        this.listener.onConditionsLoaded(this.priceOptions, this.classOptions, this.nationOptions);
    }

}
