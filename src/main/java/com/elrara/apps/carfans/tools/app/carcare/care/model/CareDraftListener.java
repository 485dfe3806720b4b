/*
 * Notified by each CareDraft setter whether the draft is now complete.
 */
package com.elrara.apps.carfans.tools.app.carcare.care.model;

public interface CareDraftListener {

    public void onValid();
    public void onInvalid();
}
