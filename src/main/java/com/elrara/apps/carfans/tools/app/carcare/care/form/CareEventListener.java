package com.elrara.apps.carfans.tools.app.carcare.care.form;

import android.view.View;
import android.widget.EditText;

/**
 * Callbacks from the form views. The view passed in is the clicked row or the edited field.
 */
public interface CareEventListener {
    void onPriceChanged(float value, EditText priceText);

    void onMileageChanged(int number, EditText mileText);

    void onDateRowClick(View contentView);

    void onBrandRowClick(View contentView);

    void onPurchaseTimeRowClick(View contentView);

    void onServiceTimeRowClick(View contentView);

    void onItemsRowClick(View contentView);
}
