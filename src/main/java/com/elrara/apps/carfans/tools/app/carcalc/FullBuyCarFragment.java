/*
 * Full-payment page: a price field, a seat-count field and two picker-backed text fields feed a
 * CarCalcPanel that loads and shows a quote. submit validates all four fields, then either clears
 * the quote or builds a CarPurchaseInput and asks the panel to load it with mode 0;
 * ResultViewBinder is handed to the panel as its result receiver. The root view is inflated once
 * and reused, so listeners are attached only on the first onCreateView.
 */
package com.elrara.apps.carfans.tools.app.carcalc;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.elrara.apps.carfans.R;
import com.elrara.libs.util.ViewUtil;
import com.vanchu.libs.common.ui.InputLengthWatcher;
import com.vanchu.libs.common.ui.ToastHelper;

public class FullBuyCarFragment extends Fragment {
    private CalcActionHelper actionHelper;
    /**
     * Last request sent to the panel; it is replaced on each submit that passes validation.
     */
    private CarPurchaseInput pendingRequest;
    private CarCalcPanel presenter;
    private View rootView;
    /**
     * These views are package-visible so the listeners and picker callbacks in this package can
     * read and write them directly.
     */
    EditText priceInput;
    TextView optionCView;
    TextView optionDView;
    EditText quantityInput;
    TextView totalView;
    /**
     * One click handler serves both option views.
     */
    private View.OnClickListener clickListener = new ButtonClickHandler(this);

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Restored state is cleared before super.onCreate, so the fragment always starts as if
        // newly created.
        if (savedInstanceState != null) {
            savedInstanceState.clear();
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // rootView is null if no view was ever created; otherwise the soft keyboard is hidden so
        // it does not stay open when this page is paused.
        if (this.rootView != null) {
            hideKeyboard(this.rootView);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation and listener setup run only the first time; later calls return the same tree,
        // keeping the entered values and avoiding duplicate listeners.
        if (this.rootView == null) {
            this.rootView = LayoutInflater.from(getActivity()).inflate(R.layout.calc_fullbuy_layout, container, false);
            initCalculator();
            initViews();
        }
        return this.rootView;
    }

    private void initCalculator() {
        this.actionHelper = new CalcActionHelper(getActivity());
    }

    private void initViews() {
        initPriceInput();
        initQuantityInput();
        initOptionC();
        initOptionD();
        this.totalView = (TextView) rootView.findViewById(R.id.calc_fullbuy_result_total_tv);
        this.presenter = new CarCalcPanel(getActivity(), rootView, new ResultViewBinder(this));
    }

    private void initPriceInput() {
        this.priceInput = (EditText) rootView.findViewById(R.id.calc_fullbuy_price_et);
        // The price field is capped at 7 characters; the seat-count field below is capped at 2.
        this.priceInput.addTextChangedListener(new InputLengthWatcher(priceInput, 7, new PriceInputFilter(this)));
        this.priceInput.setOnFocusChangeListener(new PriceFocusValidator(this));
    }

    private void initQuantityInput() {
        this.quantityInput = (EditText) rootView.findViewById(R.id.calc_fullbuy_quality_et);
        this.quantityInput.addTextChangedListener(new InputLengthWatcher(quantityInput, 2, new LimitInputWatcher(this)));
        this.quantityInput.setOnFocusChangeListener(new SeatCountFocusValidator(this));
    }

    private void initOptionC() {
        this.optionCView = (TextView) rootView.findViewById(R.id.calc_fullbuy_option_c_tv);
        this.optionCView.setOnClickListener(this.clickListener);
        this.optionCView.addTextChangedListener(new OptionCWatcher(this));
    }

    private void initOptionD() {
        this.optionDView = (TextView) rootView.findViewById(R.id.calc_fullbuy_option_d_tv);
        this.optionDView.setOnClickListener(this.clickListener);
        this.optionDView.addTextChangedListener(new OptionDWatcher(this));
    }

    private void hideKeyboard(View view) {
        ViewUtil.hideKeyboard(getActivity(), view);
    }

    final void submit() {
        if (!validateInput()) {
            this.presenter.clearQuote();
            return;
        }
        // Price is entered in units of 10 000: "12.5" becomes (int)(12.5f * 10000f) = 125000.
        this.pendingRequest = new CarPurchaseInput((int) (Float.parseFloat(this.priceInput.getText().toString()) * 10000.0f),
                Integer.parseInt(this.quantityInput.getText().toString()), this.optionCView.getText().toString(),
                this.optionDView.getText().toString());
        // Mode 0 marks a full-payment quote; the loan fragment passes 1.
        this.presenter.loadQuote(this.pendingRequest, 0);
    }

    private boolean validateInput() {
        boolean valid = false;
        String price = this.priceInput.getText().toString();
        String quantity = this.quantityInput.getText().toString();
        String optionC = this.optionCView.getText().toString();
        String optionD = this.optionDView.getText().toString();
        // An empty field, a price of just ".", or a picker still showing 请输入 makes validation
        // return false silently, with no toast; only complete input is range-checked.
        if (!(TextUtils.isEmpty(price) || price.equals(".") || TextUtils.isEmpty(quantity) || TextUtils.isEmpty(optionC) || optionC.equals("请输入") || TextUtils.isEmpty(optionD) || optionD.equals("请输入"))) {
            int total = (int) (Float.parseFloat(price) * 10000.0f);
            int count = Integer.parseInt(quantity);
            // Accepted price after scaling is 10000 to 99990000, which is 1 to 9999 as typed, so
            // "0.5" gives 5000 and shows the price toast. Seats must be 2 to 50.
            if (total < 10000 || total > 99990000) {
                ToastHelper.show(getActivity(), "请正确输入汽车价格");
            } else if (count < 2 || count > 50) {
                ToastHelper.show(getActivity(), "请正确输入车座量");
            } else {
                valid = true;
            }
        }
        return valid;
    }

    final void queryOptionC() {
        // The keyboard is hidden before the picker opens; the choice comes back through
        // FullBuyCResultCallback.
        hideKeyboard(this.rootView);
        this.actionHelper.showVolumePicker(new FullBuyCResultCallback(this));
    }

    final void queryOptionD() {
        // The location picker's choice comes back through FullBuyDResultCallback, which fills
        // optionDView.
        hideKeyboard(this.rootView);
        this.actionHelper.showLocationPicker(new FullBuyDResultCallback(this));
    }
}
