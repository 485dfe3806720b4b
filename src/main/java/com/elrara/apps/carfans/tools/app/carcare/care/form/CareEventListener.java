/*
 * Callbacks that the form's view holder sends to the controller side. These are value changes from
 * the mileage and displacement fields together with the field itself, and clicks on the form and
 * its rows.
 */
package com.elrara.apps.carfans.tools.app.carcare.care.form;

import android.view.View;
import android.widget.EditText;

public interface CareEventListener {
    void onDisplacementChanged(float value, EditText displacementText);

    void onMileageChanged(int number, EditText mileText);

    void onFormClick(View contentView);

    void onBrandRowClick(View contentView);

    void onProductionTimeRowClick(View contentView);

    void onPurchaseTimeRowClick(View contentView);

    void onItemsRowClick(View contentView);
}
