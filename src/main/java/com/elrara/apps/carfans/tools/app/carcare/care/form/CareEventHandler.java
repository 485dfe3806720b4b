/*
 * Handles the form's user events. Clicks hide the keyboard, open the brand list or item selection
 * screen, or open the shared date picker preset to a year and month. Typed mileage and
 * displacement are clamped into range, written back into the field when changed, and stored in the
 * draft. Picked dates return through ProductionTimeCallback and PurchaseTimeCallback, which write
 * the draft and refresh the labels. All state is reached through the controller's package fields.
 */
package com.elrara.apps.carfans.tools.app.carcare.care.form;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.elrara.apps.carfans.R;
import com.elrara.apps.carfans.carbrand.CarBrandListActivity;
import com.elrara.apps.carfans.tools.app.carcare.util.CareDateUtils;
import com.elrara.apps.carfans.tools.app.carcare.care.item.SelectCareItemsActivity;
import com.vanchu.libs.common.ui.ToastHelper;
import com.elrara.libs.util.ViewUtil;

class CareEventHandler implements CareEventListener {
    final CareController controller;

    CareEventHandler(CareController controller) {
        this.controller = controller;
    }

    @Override
    public void onFormClick(View view) {
        ViewUtil.hideKeyboard(view.getContext(), view);
    }

    @Override
    public void onBrandRowClick(View view) {
        CarBrandListActivity.start((Activity) view.getContext());
    }

    @Override
    public void onProductionTimeRowClick(View view) {
        // The second argument is the earliest item date, not a start time. Only range[1] is used:
        // the end time if positive, else that item date if positive, else now.
        long[] range = TimeRangeUtils.resolveStartOrNow(this.controller.model.getEndTime(), TimeRangeUtils.findEarliestTimestamp(this.controller.model.getItems()));
        long now = range[1];
        long productionTime = this.controller.model.getStartTime();
        // A production time of zero or less counts as unset, so the picker opens on range[1].
        int initialYear = productionTime > 0 ? CareDateUtils.getYear(productionTime) : CareDateUtils.getYear(now);
        int initialMonth = productionTime > 0 ? CareDateUtils.getMonth(productionTime) : CareDateUtils.getMonth(now);
        this.controller.timeDialog.show(initialYear, initialMonth, new ProductionTimeCallback(this, view));
    }

    @Override
    public void onPurchaseTimeRowClick(View view) {
        // range[1] is the earliest item date if positive, otherwise now. The start time only
        // affects range[0], which is unused here.
        long[] range = TimeRangeUtils.resolveEndOrNow(this.controller.model.getStartTime(), TimeRangeUtils.findEarliestTimestamp(this.controller.model.getItems()));
        long now = range[1];
        long purchaseTime = this.controller.model.getEndTime();
        // Only a negative end time falls back to range[1], unlike the productionTime > 0 test for
        // the start time.
        int initialYear = purchaseTime < 0 ? CareDateUtils.getYear(now) : CareDateUtils.getYear(purchaseTime);
        int initialMonth = purchaseTime < 0 ? CareDateUtils.getMonth(now) : CareDateUtils.getMonth(purchaseTime);
        this.controller.timeDialog.show(initialYear, initialMonth, new PurchaseTimeCallback(this, view));
    }

    @Override
    public void onItemsRowClick(View view) {
        // 35 must match the request code checked in CareController.handleItemsResult.
        SelectCareItemsActivity.launch((Activity) view.getContext(), 35, this.controller.model.getItems(), CareController.DEFAULT_START_TIME);
    }

    @Override
    public void onMileageChanged(int number, EditText editText) {
        // Example: 1000000 is stored and shown as 999999, and 0 becomes 1. Negative numbers reach
        // the else branch unchanged. setText notifies the field's text watchers again with the
        // clamped value.
        if (number > 999999) {
            this.controller.model.setCount(999999);
            setTextAndMoveCursor(editText, String.valueOf(999999));
            ToastHelper.show(editText.getContext(), editText.getResources().getString(R.string.care_arage_hint));
        } else if (number == 0) {
            this.controller.model.setCount(1);
            setTextAndMoveCursor(editText, String.valueOf(1));
            ToastHelper.show(editText.getContext(), editText.getResources().getString(R.string.care_arage_hint));
        } else {
            this.controller.model.setCount(number);
        }
    }

    @Override
    public void onDisplacementChanged(float number, EditText editText) {
        // Anything above 4.2 is replaced by 4.2 and the method returns early, so none of the
        // checks below run.
        if (number > 4.2F) {
            this.controller.model.setRatio(4.2F);
            setTextAndMoveCursor(editText, String.valueOf(4.2F));
            ToastHelper.show(editText.getContext(), editText.getResources().getString(R.string.care_price_hint));
            return;
        }
        String value = editText.getText().toString();
        // True when two or more characters follow the first dot. For "1.25", the last character is
        // dropped to give "1.2", and the ratio is not updated in this call.
        boolean isTwo = value.indexOf(".") >= 0 ? value.substring(value.indexOf(".") + 1).length() >= 2 : false;
        if (isTwo) {
            setTextAndMoveCursor(editText, value.substring(0, value.length() - 1));
        } else if ((number < 0.8F && number > 0.0f) || value.startsWith("000")) {
            this.controller.model.setRatio(0.8F);
            setTextAndMoveCursor(editText, String.valueOf(0.8F));
            ToastHelper.show(editText.getContext(), editText.getResources().getString(R.string.care_price_hint));
        } else {
            this.controller.model.setRatio(number);
        }
    }

    private void setTextAndMoveCursor(EditText editText, String string) {
        editText.setText(string);
        // Putting the cursor at the end lets further typing append to the replaced text.
        editText.setSelection(string.length());
    }
}
