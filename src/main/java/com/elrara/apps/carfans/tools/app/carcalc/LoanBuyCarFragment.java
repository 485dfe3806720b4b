/*
 * Loan page: price, down-payment ratio and seat-count fields, plus three picker-backed fields
 * (term, E, F), feed a CarCalcPanel. Watchers on the price, ratio and seat fields call submit.
 * submit validates everything, stores a CarPurchaseInput carrying the ratio and term in request,
 * and asks the panel for a mode-1 quote. LoanResultListener then reads request to fill the down
 * payment, monthly payment, extra cost and total views. A plan button appears only when the shared
 * ConfigManager configuration enables it.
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
import com.elrara.apps.carfans.tools.app.carcalc.configcenter.ConfigManager;
import com.elrara.apps.carfans.tools.app.carcalc.configcenter.PreferentialButtonConfig;
import com.elrara.libs.util.ViewUtil;
import com.vanchu.libs.common.ui.InputLengthWatcher;
import com.vanchu.libs.common.ui.ToastHelper;

public class LoanBuyCarFragment extends Fragment {
    TextView downPaymentView;
    TextView monthlyView;
    private CarCalcPanel presenter;
    /**
     * Package-visible because LoanPlanClickListener uses it to open the configured link.
     */
    CalcActionHelper actionHelper;
    /**
     * Last request that passed validation. It is assigned before loadQuote, so LoanResultListener
     * reads the inputs that produced the quote.
     */
    CarPurchaseInput request;
    private View rootView;
    EditText priceInput;
    EditText quantityInput;
    EditText ratioInput;
    TextView optionEView;
    TextView optionFView;
    TextView termInput;
    TextView totalCostView;
    TextView extraCostView;

    /**
     * A single listener serves the term, E and F views and dispatches on the view id.
     */
    private View.OnClickListener clickListener = new LoanOptionClickListener(this);

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Restored state is cleared before super.onCreate, so the page always starts empty.
        if (savedInstanceState != null) {
            savedInstanceState.clear();
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (this.rootView != null) {
            hideKeyboard(this.rootView);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation and setup run only once; a recreated view returns the same tree with its
        // values and listeners.
        if (this.rootView == null) {
            this.rootView = LayoutInflater.from(getActivity()).inflate(R.layout.calc_loanbuy_layout, container, false);
            initCalculator();
            initViews();
        }
        return this.rootView;
    }

    private void initCalculator() {
        this.actionHelper = new CalcActionHelper(getActivity());
    }

    private void initViews() {
        this.totalCostView = (TextView) this.rootView.findViewById(R.id.calc_loanbuy_result_total_tv);
        this.extraCostView = (TextView) this.rootView.findViewById(R.id.calc_loanbuy_result_addition_tv);
        this.downPaymentView = (TextView) this.rootView.findViewById(R.id.calc_loanbuy_result_payment_tv);
        this.monthlyView = (TextView) this.rootView.findViewById(R.id.calc_loanbuy_result_interest_tv);
        initPriceInput();
        initRatioInput();
        initTermInput();
        initQuantityInput();
        initOptionE();
        initOptionF();
        initPlanButton();
        initPresenter();
    }

    private void initPlanButton() {
        // The preferential button settings come from the shared config; when isOpen is false the
        // button is hidden and gets no listener.
        PreferentialButtonConfig plan = ConfigManager.getInstance().config.product.preferentialButton;
        TextView buttonView = (TextView) this.rootView.findViewById(R.id.calc_loanbuy_preferential_policy_tv);
        if (!plan.isOpen) {
            buttonView.setVisibility(View.GONE);
            return;
        }
        buttonView.setVisibility(View.VISIBLE);
        buttonView.setOnClickListener(new LoanPlanClickListener(this, plan));
    }

    private void initPresenter() {
        this.presenter = new CarCalcPanel(getActivity(), this.rootView, new LoanResultListener(this));
    }

    private void initPriceInput() {
        this.priceInput = (EditText) this.rootView.findViewById(R.id.calc_loanbuy_price_et);
        // Character caps: 7 for the price, 2 for the ratio and 2 for the seat count.
        this.priceInput.addTextChangedListener(new InputLengthWatcher(this.priceInput, 7, new LoanPriceInputWatcher(this)));
        this.priceInput.setOnFocusChangeListener(new LoanPriceFocusListener(this));
    }

    private void initRatioInput() {
        this.ratioInput = (EditText) this.rootView.findViewById(R.id.calc_loanbuy_ratio_et);
        this.ratioInput.addTextChangedListener(new InputLengthWatcher(this.ratioInput, 2, new LoanRatioInputWatcher(this)));
        this.ratioInput.setOnFocusChangeListener(new LoanRatioFocusListener(this));
    }

    private void initTermInput() {
        this.termInput = (TextView) this.rootView.findViewById(R.id.calc_loanbuy_term_tv);
        this.termInput.setOnClickListener(this.clickListener);
        // The term field is not typed; it only changes when the term picker writes a selection
        // into it.
        this.termInput.addTextChangedListener(new TermWatcher(this));
    }

    private void initQuantityInput() {
        this.quantityInput = (EditText) this.rootView.findViewById(R.id.calc_loanbuy_quality_et);
        this.quantityInput.addTextChangedListener(new InputLengthWatcher(this.quantityInput, 2, new LoanQuantityInputWatcher(this)));
        this.quantityInput.setOnFocusChangeListener(new LoanQuantityFocusListener(this));
    }

    private void initOptionE() {
        this.optionEView = (TextView) this.rootView.findViewById(R.id.calc_loanbuy_option_e_tv);
        this.optionEView.setOnClickListener(this.clickListener);
        this.optionEView.addTextChangedListener(new OptionEWatcher(this));
    }

    private void initOptionF() {
        this.optionFView = (TextView) this.rootView.findViewById(R.id.calc_loanbuy_option_f_tv);
        this.optionFView.setOnClickListener(this.clickListener);
        this.optionFView.addTextChangedListener(new OptionFWatcher(this));
    }

    private void hideKeyboard(View view) {
        ViewUtil.hideKeyboard(getActivity(), view);
    }

    final void submit() {
        if (!validateInput()) {
            this.presenter.clearQuote();
            return;
        }
        // Price is scaled from units of 10 000, e.g. "8.8" gives 88000.
        int price = (int) (Float.parseFloat(this.priceInput.getText().toString()) * 10000.0f);
        int ratio = Integer.parseInt(this.ratioInput.getText().toString());
        int quantity = Integer.parseInt(this.quantityInput.getText().toString());
        String optionE = this.optionEView.getText().toString();
        String optionF = this.optionFView.getText().toString();
        String term = this.termInput.getText().toString();
        // Only the first character of the term text is parsed, so the text must begin with a
        // single digit: a selection starting with "3" gives 3.
        this.request = new CarPurchaseInput(price, quantity, optionE, optionF, ratio, Integer.parseInt(term.substring(0, 1)));
        // Mode 1 marks a loan quote.
        this.presenter.loadQuote(this.request, 1);
    }

    private boolean validateInput() {
        boolean valid = false;
        String price = this.priceInput.getText().toString();
        String quantity = this.quantityInput.getText().toString();
        String optionE = this.optionEView.getText().toString();
        String optionF = this.optionFView.getText().toString();
        String ratio = this.ratioInput.getText().toString();
        String term = this.termInput.getText().toString();
        // Any empty field, a price of just ".", or a term or picker field still showing 请输入 fails
        // silently with no toast.
        if (!(TextUtils.isEmpty(price) || price.equals(".") || TextUtils.isEmpty(ratio) || TextUtils.isEmpty(term) || term.equals("请输入") || TextUtils.isEmpty(quantity) || TextUtils.isEmpty(optionE) || optionE.equals("请输入") || TextUtils.isEmpty(optionF) || optionF.equals("请输入"))) {
            int total = (int) (Float.parseFloat(price) * 10000.0f);
            int downPayment = Integer.parseInt(ratio);
            int q = Integer.parseInt(quantity);
            // Checks run in order (price 1 to 9999 as typed, ratio 30 to 90, seats 2 to 50), and
            // only the first failing range shows its toast.
            if (total < 10000 || total > 99990000) {
                ToastHelper.show(getActivity(), "请正确输入汽车价格");
            } else if (downPayment < 30 || downPayment > 90) {
                ToastHelper.show(getActivity(), "请正确输入首付比例");
            } else if (q < 2 || q > 50) {
                ToastHelper.show(getActivity(), "请正确输入车座量");
            } else {
                valid = true;
            }
        }
        return valid;
    }

    final void queryOptionE() {
        hideKeyboard(this.rootView);
        this.actionHelper.showVolumePicker(new LoanEResultCallback(this));
    }

    final void queryOptionF() {
        hideKeyboard(this.rootView);
        this.actionHelper.showLocationPicker(new LoanFResultCallback(this));
    }

    final void queryTermOption() {
        // The keyboard is hidden before the term picker opens; LoanTermResultCallback writes the
        // choice back.
        hideKeyboard(this.rootView);
        this.actionHelper.showLoanTermPicker(new LoanTermResultCallback(this));
    }
}
