/*
 * Drives the car care input form. It holds one CareDraft, wires a CareViewHolder, a
 * DatePickerPopup and the title bar to it, and starts the result screen once the dates pass
 * validation. Helper listeners get a back-reference and read or write the package fields model,
 * viewHolder and timeDialog directly. Activity results from the brand list and item selection
 * screens arrive through the two handle methods, which update the draft first and then the label.
 */
package com.elrara.apps.carfans.tools.app.carcare.care.form;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.elrara.apps.carfans.R;
import com.elrara.apps.carfans.carbrand.CarBrandListActivity;
import com.elrara.apps.carfans.tools.app.carcare.util.CareDateUtils;
import com.elrara.apps.carfans.tools.app.carcare.calcresult.CalculateResultActivity;
import com.elrara.apps.carfans.tools.app.carcare.care.model.CareDraft;
import com.elrara.apps.carfans.tools.app.carcare.care.model.CareRecord;
import com.elrara.apps.carfans.tools.app.carcare.care.datepicker.DatePickerPopup;
import com.elrara.apps.carfans.tools.app.carcare.care.item.CareItem;
import com.elrara.libs.common.titlebar.TitleBar;
import com.vanchu.libs.common.ui.ToastHelper;

import java.util.Collections;
import java.util.List;

public class CareController {
    /**
     * Parsed once when the class loads. It is the picker's lower bound and the fallback start used
     * by TimeRangeUtils and the item selection screen.
     */
    public static final long DEFAULT_START_TIME = CareDateUtils.parseDate("1990-01-01");

    DatePickerPopup timeDialog;
    CareViewHolder viewHolder;
    CareDraft model;

    /**
     * A fresh draft is not shown, so every label keeps its layout text until the user picks
     * something.
     */
    public CareController(View contentView) {
        createModel();
        setupViews(contentView);
    }

    /**
     * The restored draft's listener is registered before setupViews. refreshDisplay must come last
     * because every show method writes through viewHolder.
     */
    public CareController(View contentView, CareDraft model) {
        this.model = model;
        registerModelListener();
        setupViews(contentView);
        this.refreshDisplay();
    }

    /**
     * Each show method skips unset input (an empty name, a negative time, a null item list), so
     * those labels keep their current text.
     */
    private void refreshDisplay() {
        this.showBrandName(this.model.getName());
        this.showPurchaseTime(this.model.getEndTime(), this.viewHolder.getRootView());
        this.showItems(this.model.getItems());
        this.showProductionTime(this.model.getStartTime(), this.viewHolder.getRootView());
    }

    private void createModel() {
        model = new CareDraft();
        registerModelListener();
    }

    private void registerModelListener() {
        this.model.setListener(new CareStateListener(this));
    }

    private void initTitleBar(View contentView) {
        TitleBar titlebar = new TitleBar(contentView);
        titlebar.getTitleView().setText(R.string.care_tool_name);
        titlebar.setOnBackClickListener(new FinishClickListener(this, contentView));
    }

    private void setupViews(View contentView) {
        initTitleBar(contentView);
        // The picker range runs from DEFAULT_START_TIME to the clock at construction time. The
        // content view's context must be an Activity for this cast.
        this.timeDialog = new DatePickerPopup((Activity) contentView.getContext(),
                CareController.DEFAULT_START_TIME, System.currentTimeMillis());
        viewHolder = new CareViewHolder(contentView);
        // Starts disabled; CareStateListener enables it when the draft reports onValid.
        this.viewHolder.setCalcButtonEnabled(false);
        viewHolder.setEventListener(new CareEventHandler(this));
        // A View keeps one click listener, so this replaces the CareViewClickListener set in the
        // CareViewHolder constructor. Calc clicks therefore skip onFormClick.
        viewHolder.setCalcButtonClickListener(new CalcClickListener(this));
    }

    /**
     * Validate the time and if it's valid start calculate activity.
     */
    final void onCalcClick(View contentView) {
        long productionTime = this.model.getStartTime();
        long purchaseTime = this.model.getEndTime();
        // With no items this is -1, which makes validateTimes skip the service-time check.
        long serviceTime = TimeRangeUtils.findEarliestTimestamp(this.model.getItems());
        if (this.validateTimes(contentView.getContext(),productionTime,purchaseTime,serviceTime)) {
            // The record is built only after validation passes, so the result screen never
            // receives out-of-order dates.
            CareRecord record = this.model.toRecord();
            CalculateResultActivity.start((Activity) contentView.getContext(), record);
        }
    }


    /**
     * Returns true only when productionTime <= purchaseTime and, if serviceTime is positive,
     * purchaseTime <= serviceTime. In every other case it shows a toast and returns false.
     */
    private boolean validateTimes(Context ctx, long productionTime, long purchaseTime, long serviceTime) {
        boolean result = false;

        // Example: production 200 and purchase 100 fails here. Production 100, purchase 200 and
        // service 150 fails the next test. Service -1 with purchase 200 passes.
        if(productionTime > purchaseTime )
            ToastHelper.show(ctx,"购车时间应该在生产时间后哦");
        else if(purchaseTime > serviceTime && serviceTime > 0 )
            ToastHelper.show(ctx,"保养时间应该在购买时间后哦");
        else
            result = true;
        return result;
    }

    //处理Intent回调
    public void handleBrandResult(int requestCode , int resultCode , Intent data) {
        // Only results with the brand list's request code, RESULT_OK and non-null data are applied.
        if (requestCode == CarBrandListActivity.RESULT_CAR_BRAND && resultCode == Activity.RESULT_OK && data != null) {
            // If the extra is missing, name is null. The draft still stores it, but showBrandName
            // leaves the label unchanged.
            String name = data.getStringExtra(CarBrandListActivity.RESULT_CAR_BRAND_NAME);
            this.model.setName(name);
            this.showBrandName(name);
        }
    }

    //处理Intent回调
    public void handleItemsResult(int requestCode , int resultCode , Intent data) {
        // 35 is the request code CareEventHandler.onItemsRowClick passes when launching item
        // selection; both must stay equal.
        if (requestCode == 35 && resultCode == Activity.RESULT_OK && data != null) {
            // If the extra is absent this is null. setItems stores that, and showItems then leaves
            // the label unchanged.
            List<CareItem> items = (List<CareItem>) data.getSerializableExtra("intent_key_select_care_items");

            this.model.setItems(items);
            this.showItems(items);
        }
    }

    //回调逻辑
    void showPurchaseTime(long purchaseTime, View contentView) {
        // Only negative times count as unset here, so zero is still formatted and shown.
        if(purchaseTime >= 0) {
            String date = CareDateUtils.formatYearMonth(purchaseTime);
            int color = contentView.getContext().getResources().getColor(R.color.care_date_text_value);
            this.viewHolder.setPurchaseTimeText(date, color);
        }
    }

    //回调逻辑
    final void showProductionTime(long productionTime, View contentView) {
        if(productionTime >= 0) {
            String date = CareDateUtils.formatYearMonth(productionTime);
            int color = contentView.getContext().getResources().getColor(R.color.care_date_text_value);
            this.viewHolder.setProductionTimeText(date, color);
        }
    }

    private void showBrandName(String name) {
        if (!TextUtils.isEmpty(name)) {
            int color = this.viewHolder.getRootView().getResources().getColor(R.color.care_date_text_value);
            this.viewHolder.setBrandText(name, color);
        }
    }

    private void showItems(List<CareItem> items) {
        if (items != null) {
            String text = summarizeItems(items);
            int color = this.viewHolder.getRootView().getResources().getColor(R.color.care_date_text_value);
            this.viewHolder.setItemsText(text, color);
        }
    }

    /**
     * Save model as part of the bundle
     */
    public void saveModelToBundle(Bundle bundle, String key) {
        // The whole draft goes into the bundle, which requires CareDraft to be Serializable. It is
        // meant to be passed back through the second constructor.
        bundle.putSerializable(key, this.model);
    }

    /**
     * Summarize items and returns a user-friendly String
     */
    public static String summarizeItems(List<CareItem> items) {
        String text;
        // Example: items named A, B and C give "A等", a single item A gives "A", and a null or
        // empty list gives "暂无".
        if (items != null && !items.isEmpty()) {
            text = items.size() == 1 ? items.get(0).getName() : items.get(0).getName() + "等";
        } else {
            text = "暂无";
        }
        return text;
    }
}
