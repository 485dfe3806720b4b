/*
 * Drives the insurance and fees panel of the car cost calculator. It binds checkboxes and price
 * texts, asks CarCostCalculator for a CostBreakdown, and keeps that quote in step with what the
 * user ticks. loadQuote must run first; until then quote is null and CalcButtonClickListener turns
 * clicks into a toast. Toggles and picker callbacks that change the quote then call
 * QuoteListener.onQuoteChanged and refreshGrandTotal. Liability is the parent of the third-party
 * and passenger boxes, and loss is the parent of the loss-waiver and glass boxes. Unchecking a
 * parent clears its children and zeroes their premiums, and a child cannot be ticked while its
 * parent is off.
 */
package com.elrara.apps.carfans.tools.app.carcalc;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.elrara.apps.carfans.R;
import com.elrara.apps.carfans.tools.app.carcalc.calculator.CarCostCalculator;
import com.elrara.apps.carfans.tools.app.carcalc.util.MoneyFormatter;
import com.elrara.libs.util.ViewUtil;
import com.vanchu.libs.common.ui.ToastHelper;

public class CarCalcPanel {

    Activity activity;
    private View rootView;
    CheckBox liabilityCheck;
    CheckBox thirdPartyCheck;
    private CheckBox lossCheck;
    private CheckBox theftCheck;
    private CheckBox lossWaiverCheck;
    private TextView priceText;
    private TextView taxText;
    private TextView purchaseTaxText;
    private TextView insuranceText;
    TextView liabilityText;
    TextView thirdPartyText;
    TextView passengerText;
    private TextView lossText;
    private TextView theftText;
    private TextView lossWaiverText;

    CheckBox scratchCheck;
    CheckBox passengerCheck;
    CheckBox glassCheck;

    TextView scratchText;
    TextView glassText;

    private TextView confirmButton;

    /**
     * These hold the last index picked in the third-party, passenger and scratch pickers. Each
     * starts at 0 and is passed to calculate in loadQuote, so a pick survives a reload of the
     * quote.
     */
    int thirdPartyIndex = 0;
    int seatIndex = 0;
    int scratchIndex = 0;

    /**
     * This is true only while a quote is loaded, and shareResult does nothing when it is false.
     */
    private boolean confirmed = false;

    CalcActionHelper actionHelper;

    QuoteListener resultListener;

    CarPurchaseInput policyInfo;
    /**
     * Null until loadQuote runs and again after clearQuote. It is package-visible so the listener
     * classes can write premiums into it.
     */
    CostBreakdown quote;
    CarCostCalculator calculator;
    private TextView necessaryTotalText;
    private TextView grandTotalText;
    /**
     * Field initializers run before the constructor body, so this listener already exists when
     * bindViews registers it.
     */
    private View.OnClickListener clickListener = new CalcButtonClickListener(CarCalcPanel.this);

    /**
     * Only builds the helpers and binds views. quote stays null, so the panel's values stay as
     * laid out until loadQuote.
     */
    public CarCalcPanel(Activity activity, View rootView, QuoteListener resultListener) {
        this.activity = activity;
        this.rootView = rootView;
        this.resultListener = resultListener;

        initCalculator();
        bindViews();
    }

    private void initCalculator() {
        actionHelper = new CalcActionHelper(activity);
        calculator = new CarCostCalculator(activity);
    }

    private void bindViews() {
        liabilityCheck = (CheckBox) rootView.findViewById(R.id.checkbox_car_insurance_liability);
        thirdPartyCheck = (CheckBox) rootView.findViewById(R.id.checkbox_car_insurance_third_party);
        passengerCheck = (CheckBox) rootView.findViewById(R.id.checkbox_car_insurance_passenger);

        lossCheck = (CheckBox) rootView.findViewById(R.id.checkbox_car_insurance_loss);
        theftCheck = (CheckBox) rootView.findViewById(R.id.checkbox_car_insurance_theft);
        lossWaiverCheck = (CheckBox) rootView.findViewById(R.id.checkbox_car_insurance_loss_waive);

        scratchCheck = (CheckBox) rootView.findViewById(R.id.checkbox_car_insurance_scratch);
        glassCheck = (CheckBox) rootView.findViewById(R.id.checkbox_car_insurance_glass);

        // Clicking a whole row toggles its cover. Three of the price texts bound below open
        // pickers instead.
        rootView.findViewById(R.id.layout_car_insurance_liability)
            .setOnClickListener(clickListener);
        rootView.findViewById(R.id.layout_car_insurance_third_party)
            .setOnClickListener(clickListener);
        rootView.findViewById(R.id.layout_car_insurance_passenger)
            .setOnClickListener(clickListener);
        rootView.findViewById(R.id.layout_car_insurance_loss)
            .setOnClickListener(clickListener);
        rootView.findViewById(R.id.layout_car_insurance_theft)
            .setOnClickListener(clickListener);
        rootView.findViewById(R.id.layout_car_insurance_loss_waive)
            .setOnClickListener(clickListener);
        rootView.findViewById(R.id.layout_car_insurance_scratch)
            .setOnClickListener(clickListener);
        rootView.findViewById(R.id.layout_car_insurance_glass)
            .setOnClickListener(clickListener);

        priceText = (TextView) rootView.findViewById(R.id.text_car_price);
        taxText = (TextView) rootView.findViewById(R.id.text_purchase_tax);
        purchaseTaxText = (TextView) rootView.findViewById(R.id.text_vehicle_purchase_tax);
        insuranceText = (TextView) rootView.findViewById(R.id.text_compulsory_insurance);

        liabilityText = (TextView) rootView.findViewById(R.id.text_car_insurance_liability);
        liabilityText.setOnClickListener(clickListener);
        scratchText = (TextView) rootView.findViewById(R.id.text_car_insurance_scratch);
        scratchText.setOnClickListener(clickListener);
        glassText = (TextView) rootView.findViewById(R.id.text_car_insurance_glass);
        glassText.setOnClickListener(clickListener);

        thirdPartyText = (TextView) rootView.findViewById(R.id.text_car_insurance_third_party);
        lossText = (TextView) rootView.findViewById(R.id.text_car_insurance_loss);
        passengerText = (TextView) rootView.findViewById(R.id.text_car_insurance_passenger);
        theftText = (TextView) rootView.findViewById(R.id.text_car_insurance_theft);
        lossWaiverText = (TextView) rootView.findViewById(R.id.text_car_insurance_loss_waive);

        necessaryTotalText = (TextView) rootView.findViewById(R.id.text_necessary_total);
        grandTotalText = (TextView) rootView.findViewById(R.id.text_grand_total);

        confirmButton = (TextView) rootView.findViewById(R.id.button_confirm_quote);
        confirmButton.setOnClickListener(clickListener);

        bindHelpButton();
    }

    private void bindHelpButton() {
        rootView.findViewById(R.id.button_help).setOnClickListener(new HelpClickListener(CarCalcPanel.this));
    }

    final void shareResult() {
        // confirmed is set together with the quote in refreshPrices, so no share happens while no
        // quote exists.
        if (confirmed) {
            actionHelper.share(quote);
        }
    }

    final void pickThirdParty() {
        // Dismisses the soft keyboard before the popup is shown.
        hideKeyboard(rootView);

        // The picked index is stored as thirdPartyIndex and drives the liability premium.
        actionHelper.showThirdPartyPicker(new ThirdPartyPremiumListener(CarCalcPanel.this));
    }

    final void pickPassenger() {
        hideKeyboard(rootView);

        actionHelper.showPassengerPicker(new PersonPremiumListener(CarCalcPanel.this));
    }

    final void pickScratch() {
        hideKeyboard(rootView);

        actionHelper.showScratchPicker(new ScratchPremiumListener(CarCalcPanel.this));
    }

    final void toggleLiability() {
        liabilityCheck.setChecked(!liabilityCheck.isChecked());

        // Unchecking drops both dependent covers and zeroes all three liability-related premiums.
        // Re-checking restores only the main premium, at the current thirdPartyIndex, so the
        // dependents stay off until toggled again.
        if (!liabilityCheck.isChecked()) {
            thirdPartyCheck.setChecked(false);
            passengerCheck.setChecked(false);

            quote.setThirdPartyInsurance(0);
            quote.setExcludingDeductible(0);
            quote.setNoLiability(0);
        } else {
            quote.setThirdPartyInsurance(calculator.getThirdPartyPremium(thirdPartyIndex));
        }

        // The dependent rows show the calculator's current premiums whether or not they are
        // ticked.
        thirdPartyText.setText(String.valueOf(calculator.getExcludingPremium()));
        passengerText.setText(String.valueOf(calculator.getNoLiabilityPremium()));

        resultListener.onQuoteChanged(quote);
        refreshGrandTotal();
    }

    final void toggleThirdParty() {
        // While liability is off, the click only shows a toast and the quote is left unchanged.
        if (!liabilityCheck.isChecked()) {
            ToastHelper.show(activity, "请先选择主险第三方责任险");
        } else {
            thirdPartyCheck.setChecked(!thirdPartyCheck.isChecked());

            int thirdParty = 0;

            if (thirdPartyCheck.isChecked()) {
                thirdParty = calculator.getExcludingPremium();
            }

            quote.setExcludingDeductible(thirdParty);

            resultListener.onQuoteChanged(quote);
            refreshGrandTotal();
        }
    }

    final void togglePassenger() {
        if (!liabilityCheck.isChecked()) {
            ToastHelper.show(activity, "请先选择主险第三方责任险");
        } else {
            passengerCheck.setChecked(!passengerCheck.isChecked());

            int passenger = 0;

            if (passengerCheck.isChecked()) {
                passenger = calculator.getNoLiabilityPremium();
            }

            quote.setNoLiability(passenger);

            resultListener.onQuoteChanged(quote);
            refreshGrandTotal();
        }
    }

    final void toggleLoss() {
        lossCheck.setChecked(!lossCheck.isChecked());

        // Unchecking loss clears its two dependent boxes and zeroes their premiums. The loss
        // premium itself is set just below for both states.
        if (!lossCheck.isChecked()) {
            lossWaiverCheck.setChecked(false);
            glassCheck.setChecked(false);

            quote.setBurnInsurance(0);
            quote.setScratchInsurance(0);
        }

        int loss = 0;

        if (lossCheck.isChecked()) {
            loss = calculator.getLossPremium();
        }

        quote.setLossInsurance(loss);

        // The excluding premium is read again after the loss step. It is written into the quote
        // only when its box is ticked, but the row text is updated either way.
        int thirdParty = calculator.getExcludingPremium();

        if (thirdPartyCheck.isChecked()) {
            quote.setExcludingDeductible(thirdParty);
        }

        thirdPartyText.setText(String.valueOf(thirdParty));

        resultListener.onQuoteChanged(quote);
        refreshGrandTotal();
    }

    final void toggleTheft() {
        theftCheck.setChecked(!theftCheck.isChecked());

        int theft = 0;

        if (theftCheck.isChecked()) {
            theft = calculator.getRobPremium();
        }

        quote.setRobInsurance(theft);

        resultListener.onQuoteChanged(quote);
        refreshGrandTotal();
    }

    final void toggleLossWaiver() {
        // This follows the same parent rule as toggleGlass: it is blocked with a toast while loss
        // is off.
        if (!lossCheck.isChecked()) {
            ToastHelper.show(activity, "请先选择主险车辆损失险");
        } else {
            lossWaiverCheck.setChecked(!lossWaiverCheck.isChecked());

            int lossWaiver = 0;

            if (lossWaiverCheck.isChecked()) {
                lossWaiver = calculator.getBurnPremium();
            }

            quote.setBurnInsurance(lossWaiver);

            resultListener.onQuoteChanged(quote);
            refreshGrandTotal();
        }
    }

    /**
     * The premium depends on seatIndex and the seat count, so policyInfo must already be
     * loaded.
     */
    final void toggleScratch() {
        scratchCheck.setChecked(!scratchCheck.isChecked());

        int scratch = 0;

        if (scratchCheck.isChecked()) {
            scratch = calculator.getPersonPremium(seatIndex, policyInfo.getSeatCount());
        }

        quote.setPersonInsurance(scratch);

        resultListener.onQuoteChanged(quote);
        refreshGrandTotal();
    }

    final void toggleGlass() {
        // Glass requires loss. It is priced from scratchIndex and stored as scratch insurance.
        if (!lossCheck.isChecked()) {
            ToastHelper.show(activity, "请先选择主险车辆损失险");
        } else {
            glassCheck.setChecked(!glassCheck.isChecked());

            int scratch = 0;

            if (glassCheck.isChecked()) {
                scratch = calculator.getScratchPremium(scratchIndex);
            }

            quote.setScratchInsurance(scratch);

            resultListener.onQuoteChanged(quote);
            refreshGrandTotal();
        }
    }

    /**
     * Recomputes the whole quote from the input plus the three stored picker indexes, and passes
     * charges straight to calculate. refreshPrices then ticks every box, so toggles made on the
     * previous quote are undone.
     */
    void loadQuote(CarPurchaseInput policyInfo, int charges) {
        this.policyInfo = policyInfo;
        this.quote = calculator.calculate(policyInfo, thirdPartyIndex, scratchIndex, seatIndex, charges);

        refreshPrices();
    }

    private void refreshPrices() {
        // With no quote, every text falls back to 0 and every box unchecks. With a quote, every
        // box is ticked.
        priceText.setText(this.quote != null ? String.valueOf(this.quote.getPurchaseTax()) : "0");
        taxText.setText(this.quote != null ? String.valueOf(this.quote.getLicenseFee()) : "0");
        purchaseTaxText.setText(this.quote != null ? String.valueOf(this.quote.getVehicleTax()) : "0");

        insuranceText.setText(this.quote != null ? String.valueOf(this.quote.getCompulsoryInsurance()) : "0");

        liabilityCheck.setChecked(this.quote != null);
        liabilityText.setText(this.quote != null ? String.valueOf(this.quote.getThirdPartyInsurance()) : "0");

        lossCheck.setChecked(this.quote != null);
        lossText.setText(this.quote != null ? String.valueOf(this.quote.getLossInsurance()) : "0");

        theftCheck.setChecked(this.quote != null);
        theftText.setText(this.quote != null ? String.valueOf(this.quote.getRobInsurance()) : "0");

        lossWaiverCheck.setChecked(this.quote != null);
        lossWaiverText.setText(this.quote != null ? String.valueOf(this.quote.getBurnInsurance()) : "0");

        passengerCheck.setChecked(this.quote != null);
        passengerText.setText(this.quote != null ? String.valueOf(this.quote.getNoLiability()) : "0");

        thirdPartyCheck.setChecked(this.quote != null);
        thirdPartyText.setText(this.quote != null ? String.valueOf(this.quote.getExcludingDeductible()) : "0");

        glassCheck.setChecked(this.quote != null);
        glassText.setText(this.quote != null ? String.valueOf(this.quote.getScratchInsurance()) : "0");

        scratchCheck.setChecked(this.quote != null);
        scratchText.setText(this.quote != null ? String.valueOf(this.quote.getPersonInsurance()) : "0");

        // The share button is enabled exactly when a quote exists.
        setConfirmed(this.quote != null);

        // Only this path refreshes the necessary total; the toggles and picker callbacks refresh
        // only the grand total.
        refreshNecessaryTotal();
        refreshGrandTotal();

        // The listener is told last and receives null after clearQuote, so implementations must
        // accept null.
        resultListener.onQuoteChanged(this.quote);
    }

    private void refreshNecessaryTotal() {
        String base = activity.getString(R.string.panel_necessary_total);

        if (this.quote == null) {
            necessaryTotalText.setText(base);
        } else {
            necessaryTotalText.setText(base + String.format("(%s元)", MoneyFormatter.format2(this.quote.getNecessaryTotal())));
        }
    }

    /**
     * Shows the commercial total in parentheses after the base label, or the bare label when there
     * is no quote. It is package-visible for the picker listeners.
     */
    final void refreshGrandTotal() {
        String base = activity.getString(R.string.panel_grand_total);

        if (this.quote == null) {
            grandTotalText.setText(base);
        } else {
            grandTotalText.setText(base + String.format("(%s元)", MoneyFormatter.format2(this.quote.getCommercialTotal())));
        }
    }

    /**
     * Switches the share button's background. The disabled look also gets 13dp of top and bottom
     * padding, converted to pixels for the screen density.
     */
    private void setConfirmed(boolean result) {
        this.confirmed = result;

        if (result) {
            confirmButton.setBackgroundResource(R.drawable.button_share);
        } else {
            confirmButton.setBackgroundResource(R.drawable.button_share_disabled);

            int padding = ViewUtil.dpToPx(this.activity, 13.0F);
            confirmButton.setPadding(0, padding, 0, padding);
        }
    }

    void clearQuote() {
        // Does nothing when the quote is already cleared, so the listener is not told about null
        // again.
        if (this.quote != null) {
            this.quote = null;
            refreshPrices();
        }
    }

    private void hideKeyboard(View rootView) {
        ViewUtil.hideKeyboard(activity, rootView);
    }
}
