package com.elrara.apps.carfans.tools.app.carcare.care.form;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elrara.apps.carfans.R;

/**
 * Looks up the form views once and routes row clicks and text edits to the CareEventListener set
 * later.
 */
public class CareViewHolder {
    private final View dateRow;
    private final View brandRow;
    private final View purchaseRow;
    private final View serviceRow;
    private View rootView;
    private TextView dateView;
    private TextView brandView;
    private TextView purchaseTimeView;
    private TextView serviceTimeView;
    private TextView calcButton;
    /**
     * Null until setEventListener runs, so it must be set before any click or text change reaches
     * the watchers or CareViewClickListener.
     */
    CareEventListener listener;
    final EditText mileageInput;
    final EditText priceInput;

    public CareViewHolder(View contentView) {
        this.rootView = contentView;
        View.OnClickListener clickListener = new CareViewClickListener(this);
        this.dateView = (TextView) contentView.findViewById(R.id.care_date_text);
        this.brandView = (TextView) contentView.findViewById(R.id.car_brand_text);
        this.purchaseTimeView = (TextView)contentView.findViewById(R.id.purchase_time_text);
        this.serviceTimeView = (TextView)contentView.findViewById(R.id.service_time_text);
        this.calcButton = (TextView) contentView.findViewById(R.id.calc);
        this.dateRow = contentView.findViewById(R.id.title_date_root);
        this.brandRow = contentView.findViewById(R.id.title_car_brand_root);
        this.purchaseRow = contentView.findViewById(R.id.title_purchase_time_root);
        this.serviceRow = contentView.findViewById(R.id.title_service_time_root);
        this.mileageInput = (EditText) contentView.findViewById(R.id.car_arage_edit_text);
        this.priceInput = (EditText) contentView.findViewById(R.id.car_price_edit_text);

        dateRow.setOnClickListener(clickListener);
        brandRow.setOnClickListener(clickListener);
        purchaseRow.setOnClickListener(clickListener);
        serviceRow.setOnClickListener(clickListener);
        // CareController replaces this with setCalcButtonClickListener right after construction.
        calcButton.setOnClickListener(clickListener);


        // Watchers are bound last, after every view field has been assigned.
        bindMileageWatcher();
        bindPriceWatcher();
    }


    private void bindMileageWatcher() {
        mileageInput.addTextChangedListener(new MileageWatcher(this));
    }

    private void bindPriceWatcher() {
        priceInput.addTextChangedListener(new PriceWatcher(this));
    }


    /**
     * Returns -1 when the text is empty or not an integer.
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
     * Returns -1 when the text is empty or not a number.
     */
    public float getPrice() {
        float price;
        try {
            price = Float.parseFloat(String.valueOf(priceInput.getText()));
        } catch (NumberFormatException ex) {
            ex.printStackTrace();
            price  = -1;
        }
        return price;
    }

    public void setDateText(String name, int color) {
        this.dateView.setText(name);
        this.dateView.setTextColor(color);
    }

    public void setBrandText(String name, int color) {
        this.brandView.setText(name);
        this.brandView.setTextColor(color);
    }

    public void setPurchaseTimeText(String name, int color) {
        this.purchaseTimeView.setText(name);
        this.purchaseTimeView.setTextColor(color);
    }

    public void setServiceTimeText(String name, int color) {
        this.serviceTimeView.setText(name);
        this.serviceTimeView.setTextColor(color);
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

    public void setCalcButtonClickListener(View.OnClickListener listener){
        this.calcButton.setOnClickListener(listener);
    }
}
