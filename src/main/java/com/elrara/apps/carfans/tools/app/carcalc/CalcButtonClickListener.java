/*
 * A single click handler shared by the panel's insurance rows, three of its price texts and the
 * share button. It routes each view id to a CarCalcPanel action: rows toggle a cover, the texts
 * open a picker and the confirm button shares.
 */
package com.elrara.apps.carfans.tools.app.carcalc;

import android.view.View;

import com.elrara.apps.carfans.R;
import com.vanchu.libs.common.ui.ToastHelper;

class CalcButtonClickListener implements View.OnClickListener {

    final CarCalcPanel panel;

    CalcButtonClickListener(CarCalcPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        // Toggles and picker callbacks write into panel.quote. Until loadQuote has produced a
        // quote, a click only shows a toast and the view id is ignored.
        if (panel.quote == null) {
            ToastHelper.show(panel.activity, "请先输入车辆基本信息");
        } else {
            switch (v.getId()) {
                case R.id.layout_car_insurance_liability:
                    panel.toggleLiability();
                    break;
                case R.id.text_car_insurance_liability:
                    panel.pickThirdParty();
                    break;
                case R.id.layout_car_insurance_third_party:
                    panel.toggleThirdParty();
                    break;
                case R.id.layout_car_insurance_passenger:
                    panel.togglePassenger();
                    break;
                case R.id.layout_car_insurance_loss:
                    panel.toggleLoss();
                    break;
                case R.id.layout_car_insurance_loss_waive:
                    panel.toggleLossWaiver();
                    break;
                case R.id.layout_car_insurance_glass:
                    panel.toggleGlass();
                    break;
                case R.id.text_car_insurance_glass:
                    panel.pickScratch();
                    break;
                case R.id.layout_car_insurance_theft:
                    panel.toggleTheft();
                    break;
                case R.id.layout_car_insurance_scratch:
                    panel.toggleScratch();
                    break;
                case R.id.text_car_insurance_scratch:
                    panel.pickPassenger();
                    break;
                // shareResult also checks the panel's confirmed flag before sharing.
                case R.id.button_confirm_quote:
                    panel.shareResult();
                    break;
                // Ids not listed fall through with no effect.
                default:
                    break;
            }
        }
    }
}
