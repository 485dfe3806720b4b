/*
 * Performs the calculator's outward actions for one Activity: building and showing a share dialog
 * from a CostBreakdown, opening pages in BrowserActivity, and showing PickerPopup lists. A share
 * URL is the server base URL plus a page chosen by pay type, followed by a query string built from
 * the breakdown's figures. Picker options are read from JSON assets or from string arrays. Each
 * popup gets a select listener that maps the picked index back to its option string and forwards
 * both to the caller's OptionSelectListener. The share dialog is created on the first share and
 * reused after that.
 */
package com.elrara.apps.carfans.tools.app.carcalc;

import android.app.Activity;
import android.content.Intent;

import com.elrara.apps.carfans.R;
import com.elrara.apps.carfans.browser.webview.BrowserActivity;
import com.elrara.apps.carfans.tools.app.carcalc.net.ServerHosts;
import com.elrara.apps.carfans.tools.app.carcalc.util.MoneyFormatter;
import com.elrara.apps.carfans.tools.app.carcalc.picker.PickerPopup;
import com.elrara.libs.share.ShareDialog;
import com.elrara.libs.share.util.ShareUtil;
import com.elrara.libs.util.FileUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CalcActionHelper {
    private Activity activity;
    /**
     * Created lazily by share and kept, so repeated shares reuse one dialog.
     */
    private ShareDialog shareDialog;

    public CalcActionHelper(Activity activity) {
        this.activity = activity;
    }

    void share(CostBreakdown breakdown) {
        if (shareDialog == null) {
            shareDialog = new ShareDialog(activity, "");
        }

        // The first %d is the price in units of ten thousand, truncated by the int cast: a price
        // of 123456 gives 12.3456 and prints 12. The second %d is the total minus the price, which
        // is the extra amount paid on top of the price.
        String subTitle = String.format("花%d万元买的裸车需要多支付%d元才能拿到，这是真的吗？", (int)(breakdown.getInput().getPrice() * 0.0001), breakdown.getTotal() - breakdown.getInput().getPrice());
        String title = activity.getString(R.string.title_share_calc_url);
        String url = null;

        // pay type 0 is full payment, 1 is a loan
        if (breakdown.getPayType() == 0) {
            // Pay type 0 links to the full-payment page with only the shared query. Any pay type
            // other than 0 or 1 leaves url null.
            url = ServerHosts.baseUrl + "/full-payment.html" + buildQuery(breakdown);
        } else if (breakdown.getPayType() == 1) {
            // The loan page appends the down-payment ratio, the loan years and the interest after
            // the shared query. These start with & because buildQuery has already opened the query
            // with ?.
            url = ServerHosts.baseUrl + "/loan.html" + buildQuery(breakdown) +
                "&payRate=" + breakdown.getInput().getDownPaymentRatio() + "&deadline=" + breakdown.getInput().getLoanYears() +
                "&interest=" + MoneyFormatter.format2(breakdown.getInterest());
        }

        // A fixed image is attached to every share.
        String imageUrl = "http://s.example/s1/0bf4521b292b4c10aadfe29bb58b07d1.png";

        ShareUtil.setShareContent(
            shareDialog, subTitle, title, imageUrl,
            url
        );

        shareDialog.show();
    }

    /**
     * Builds the query shared by both share pages, beginning with ?. The price is sent in
     * ten-thousands and truncated, the same way as in the subtitle. Most money figures pass
     * through MoneyFormatter.format2, while seat count, license, vehicle, compulsory and
     * third-party figures are appended raw.
     */
    private String buildQuery(CostBreakdown breakdown) {
        String output = null;
        String location = null;
        try {
            // UTF-8 is a charset every Java platform must support, so the catch is not expected to
            // run. If it did, the parameter would be appended as the text null.
            output = URLEncoder.encode(breakdown.getInput().getDisplacement(), "UTF-8");
            location = URLEncoder.encode(breakdown.getInput().getLocation(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Only displacement and location are percent-encoded. The other values are numbers or
        // formatted amounts and are concatenated as they are.
        return "?" +
            "price=" + MoneyFormatter.format2((int)(breakdown.getInput().getPrice() * 0.0001)) +
            "&total=" + MoneyFormatter.format2(breakdown.getTotal()) +
            "&seatCount=" + breakdown.getInput().getSeatCount() +
            "&output=" + output + "&location=" + location +
            "&necessary=" + MoneyFormatter.format2(breakdown.getNecessaryTotal()) +
            "&purchase=" + MoneyFormatter.format2(breakdown.getPurchaseTax()) +
            "&license=" + breakdown.getLicenseFee() +
            "&vehicle=" + breakdown.getVehicleTax() +
            "&force=" + breakdown.getCompulsoryInsurance() +
            "&commercial=" + MoneyFormatter.format2(breakdown.getCommercialTotal()) +
            "&thirdParty=" + breakdown.getThirdPartyInsurance() +
            "&excluding=" + MoneyFormatter.format2(breakdown.getExcludingDeductible()) +
            "&noLiability=" + MoneyFormatter.format2(breakdown.getNoLiability()) +
            "&loss=" + MoneyFormatter.format2(breakdown.getLossInsurance()) +
            "&burn=" + MoneyFormatter.format2(breakdown.getBurnInsurance()) +
            "&person=" + MoneyFormatter.format2(breakdown.getPersonInsurance()) +
            "&rob=" + MoneyFormatter.format2(breakdown.getRobInsurance()) +
            "&scratch=" + MoneyFormatter.format2(breakdown.getScratchInsurance());
    }

    /**
     * Opens the help page from the same base URL as the share pages in the in-app browser, with an
     * empty title extra.
     */
    void openHelp() {
        Intent intent = new Intent(activity, BrowserActivity.class);
        intent.putExtra("title", "");
        intent.putExtra("url", ServerHosts.baseUrl + "/help.html");

        activity.startActivity(intent);
    }

    /**
     * This is the same launch as openHelp, but the caller-supplied url is passed through
     * unchanged.
     */
    void openUrl(String url) {
        Intent intent = new Intent(activity, BrowserActivity.class);
        intent.putExtra("title", "");
        intent.putExtra("url", url);

        activity.startActivity(intent);
    }

    void showVolumePicker(final OptionSelectListener listener) {

        // The list is rebuilt from the asset on every call, so each popup and its listener share
        // one fresh list that the listener indexes into.
        final List<String> outputVolume = loadVolumeOptions();
        PickerPopup pickerPopup = new PickerPopup(activity, outputVolume);
        pickerPopup.setOnSelectListener(new OutputVolumeSelectListener(CalcActionHelper.this, listener, outputVolume));
        // Starts with the fourth volume selected. The other pickers set no initial index.
        pickerPopup.setSelectedIndex(3);
        pickerPopup.setCyclic(false);
        pickerPopup.show();
    }

    void showLocationPicker(final OptionSelectListener listener) {
        final List<String> locationOptions = loadLocations();
        PickerPopup pickerPopup = new PickerPopup(activity, locationOptions);
        pickerPopup.setOnSelectListener(new LocationSelectListener(CalcActionHelper.this, listener, locationOptions));
        pickerPopup.setCyclic(false);
        pickerPopup.show();
    }

    void showThirdPartyPicker(final OptionSelectListener listener) {
        final List<String> thirdPartyOptions = loadThirdPartyOptions();
        PickerPopup pickerPopup = new PickerPopup(activity, thirdPartyOptions);
        pickerPopup.setOnSelectListener(new ThirdPartySelectListener(CalcActionHelper.this, listener, thirdPartyOptions));
        pickerPopup.setCyclic(false);
        pickerPopup.show();
    }

    void showPassengerPicker(final OptionSelectListener listener) {
        String[] passengerOptions = activity.getResources().getStringArray(R.array.scratch_options);
        // Arrays.asList wraps the resource array as a fixed-size list of strings, which is what
        // the listener's String cast relies on.
        final List options = Arrays.asList(passengerOptions);
        PickerPopup pickerPopup = new PickerPopup(activity, options);
        pickerPopup.setOnSelectListener(new PassengerSelectListener(CalcActionHelper.this, listener, options));
        pickerPopup.setCyclic(false);
        pickerPopup.show();
    }

    void showScratchPicker(final OptionSelectListener listener) {
        final List<String> scratchOptions = loadScratchOptions();
        PickerPopup pickerPopup = new PickerPopup(activity, scratchOptions);
        pickerPopup.setOnSelectListener(new ScratchSelectListener(CalcActionHelper.this, listener, scratchOptions));
        pickerPopup.setCyclic(false);
        pickerPopup.show();
    }

    void showLoanTermPicker(final OptionSelectListener listener) {
        String[] termOptions = activity.getResources().getStringArray(R.array.glass_options);
        final List options = Arrays.asList(termOptions);
        PickerPopup pickerPopup = new PickerPopup(activity, options);
        pickerPopup.setOnSelectListener(new LoanTermSelectListener(CalcActionHelper.this, listener, options));
        pickerPopup.setCyclic(false);
        pickerPopup.show();
    }

    /**
     * Reads volume options from the first element of location_info.json: its tax array gives one
     * option per element's output_volumn field. A JSON error stops parsing and returns the options
     * added before it, possibly none.
     */
    private List<String> loadVolumeOptions() {
        String jsonString = FileUtil.readAsset(activity, "location_info.json");
        List<String> options = new ArrayList<String>();

        try {
            JSONArray locationJson = new JSONArray(jsonString);
            JSONObject taxJson = new JSONObject(locationJson.get(0).toString());
            JSONArray outputVolumeJson = taxJson.getJSONArray("tax");
            for (int i = 0; i < outputVolumeJson.length(); i++) {
                JSONObject outputVolumeItem = new JSONObject(outputVolumeJson.get(i).toString());
                // optString does not throw on a missing key, so each array element adds exactly
                // one option and indexes stay aligned with the JSON array.
                options.add(outputVolumeItem.optString("output_volumn"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return options;
    }

    /**
     * Lists each location's name from the same asset, so picker indexes follow the array order in
     * location_info.json.
     */
    private List<String> loadLocations() {
        String jsonString = FileUtil.readAsset(activity, "location_info.json");
        List<String> options = new ArrayList<String>();

        try {
            JSONArray locationJson = new JSONArray(jsonString);

            for (int i = 0; i < locationJson.length(); i++) {
                JSONObject locationItemJson = new JSONObject(locationJson.get(i).toString());
                options.add(locationItemJson.optString("name"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return options;
    }

    /**
     * Third-party options come from each element's item field. The picked index is what
     * ThirdPartyPremiumListener passes to getThirdPartyPremium.
     */
    private List<String> loadThirdPartyOptions() {
        String jsonString = FileUtil.readAsset(activity, "third_party_insurance_info.json");
        List<String> options = new ArrayList<String>();

        try {
            JSONArray locationJson = new JSONArray(jsonString);

            for (int i = 0; i < locationJson.length(); i++) {
                JSONObject locationItemJson = new JSONObject(locationJson.get(i).toString());
                options.add(locationItemJson.optString("item"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return options;
    }

    /**
     * Uses the same item-field parsing for the scratch asset. ScratchPremiumListener stores the
     * picked index as scratchIndex.
     */
    private List<String> loadScratchOptions() {
        String jsonString = FileUtil.readAsset(activity, "scratch_insurance_info.json");
        List<String> options = new ArrayList<String>();

        try {
            JSONArray locationJson = new JSONArray(jsonString);

            for (int i = 0; i < locationJson.length(); i++) {
                JSONObject locationItemJson = new JSONObject(locationJson.get(i).toString());
                options.add(locationItemJson.optString("item"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return options;
    }
}
