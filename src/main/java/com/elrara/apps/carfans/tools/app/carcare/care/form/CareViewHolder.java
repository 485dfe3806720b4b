/*
 * Looks up the form's views once from the content view and attaches text watchers to the mileage
 * and displacement inputs. Row clicks go to one shared CareViewClickListener, which forwards them
 * to the current CareEventListener. Setters update each label's text and color together.
 * setEventListener must be called before any row is clicked, because the shared click listener
 * calls through listener directly.
 */
package com.elrara.apps.carfans.tools.app.carcare.care.form;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elrara.apps.carfans.R;

public class CareViewHolder {
    private final View brandRow;
    private final View productionTimeRow;
    private final View purchaseRow;
    private final View itemsRow;
    private View rootView;
    private TextView brandView;
    private TextView productionTimeView;
    private TextView purchaseTimeView;
    private TextView itemsView;
    private TextView calcButton;
    /**
     * Package-visible so the click listener and watchers can reach it. It stays null until
     * setEventListener.
     */
    CareEventListener listener;
    final EditText mileageInput;
    final EditText displacementInput;

    public CareViewHolder(View contentView) {
        this.rootView = contentView;
        // One instance serves all rows. It tells them apart by view id.
        View.OnClickListener clickListener = new CareViewClickListener(this);
        this.brandView = (TextView) contentView.findViewById(R.id.care_date_text);
        this.productionTimeView = (TextView) contentView.findViewById(R.id.car_brand_text);
        this.purchaseTimeView = (TextView)contentView.findViewById(R.id.purchase_time_text);
        this.itemsView = (TextView)contentView.findViewById(R.id.service_time_text);
        this.calcButton = (TextView) contentView.findViewById(R.id.calc);
        this.brandRow = contentView.findViewById(R.id.title_date_root);
        this.productionTimeRow = contentView.findViewById(R.id.title_car_brand_root);
        this.purchaseRow = contentView.findViewById(R.id.title_purchase_time_root);
        this.itemsRow = contentView.findViewById(R.id.title_service_time_root);
        this.mileageInput = (EditText) contentView.findViewById(R.id.car_arage_edit_text);
        this.displacementInput = (EditText) contentView.findViewById(R.id.car_price_edit_text);

        brandRow.setOnClickListener(clickListener);
        productionTimeRow.setOnClickListener(clickListener);
        purchaseRow.setOnClickListener(clickListener);
        itemsRow.setOnClickListener(clickListener);
        // CareController later replaces this with CalcClickListener through
        // setCalcButtonClickListener.
        calcButton.setOnClickListener(clickListener);


        // The watchers receive this holder, so they are attached only after every field is
        // assigned.
        bindMileageWatcher();
        bindDisplacementWatcher();
    }


    private void bindMileageWatcher() {
        mileageInput.addTextChangedListener(new MileageWatcher(this));
    }

    private void bindDisplacementWatcher() {
        displacementInput.addTextChangedListener(new DisplacementWatcher(this));
    }


    /**
     * Empty text, non-digits or a value beyond int range throw and yield -1. For example, "" or
     * "12a" gives -1, while "120" gives 120.
     */
    public int getMileage() {
        int mileage;
        try {
            mileage = Integer.parseInt(String.valueOf(mileageInput.getText()));
        } catch (NumberFormatException ex) {
            ex.printStackTrace();
            mileage = -1;
        }
        return mileage;
    }

    /**
     * Example: "1.5" gives 1.5, while empty or non-numeric text gives -1 after printing the stack
     * trace.
     */
    public float getDisplacement() {
        float displacement;
        try {
            displacement = Float.parseFloat(String.valueOf(displacementInput.getText()));
        } catch (NumberFormatException ex) {
            ex.printStackTrace();
            displacement  = -1;
        }
        return displacement;
    }

    public void setBrandText(String name, int color) {
        this.brandView.setText(name);
        this.brandView.setTextColor(color);
    }

    public void setProductionTimeText(String name, int color) {
        this.productionTimeView.setText(name);
        this.productionTimeView.setTextColor(color);
    }

    public void setPurchaseTimeText(String name, int color) {
        this.purchaseTimeView.setText(name);
        this.purchaseTimeView.setTextColor(color);
    }

    public void setItemsText(String name, int color) {
        this.itemsView.setText(name);
        this.itemsView.setTextColor(color);
    }


    public void setCalcButtonEnabled(boolean enabled){
        this.calcButton.setEnabled(enabled);
    }

    public void setEventListener(CareEventListener listener) {
        this.listener = listener;
    }

    public View getRootView() {
        return this.rootView;
    }

    /**
     * A View keeps one click listener, so this replaces the shared row listener on the calc
     * button.
     */
    public void setCalcButtonClickListener(View.OnClickListener listener){
        this.calcButton.setOnClickListener(listener);
    }
}
