/*
 * Exercises the car-care calculator: opening its form from the tools tab or a push link, and
 * filling brand, dates, care items, mileage and displacement through the runner's Device. It then
 * reads the advice on CalculateResultActivity. The later tests skip the form and build the result
 * activity from a CareRecord passed as an intent extra, comparing each tip with string resources.
 * All dates come from monthsAgo, so expectations stay relative to the month the test runs in.
 */
package com.elrara.apps.carfans.carcare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.elrara.apps.carfans.MainActivity;
import com.elrara.apps.carfans.R;
import com.elrara.apps.carfans.carbrand.CarBrandListActivity;
import com.elrara.apps.carfans.splashscreen.WelcomeActivity;
import com.elrara.apps.carfans.tools.app.carcare.CarCareActivity;
import com.elrara.apps.carfans.tools.app.carcare.browser.HelpActivity;
import com.elrara.apps.carfans.tools.app.carcare.calcresult.CalculateResultActivity;
import com.elrara.apps.carfans.tools.app.carcare.care.item.CareItem;
import com.elrara.apps.carfans.tools.app.carcare.care.item.CheckableCareItem;
import com.elrara.apps.carfans.tools.app.carcare.care.item.SelectCareItemsActivity;
import com.elrara.apps.carfans.tools.app.carcare.care.model.CareRecord;
import com.elrara.libs.push.PushJumpHandleActivity;
import com.elrara.stub.runner.Device;
import com.vanchu.libs.common.ui.wheel.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * The car-care calculator: its jobs through the runner's Device, then the rules of the result. Dates
 * are months before the current month, as the code reads the clock itself.
 */
@RunWith(RobolectricTestRunner.class)
public class CarCareTest {

    /**
     * Set by openForm or by the test itself; each test makes its own Device.
     */
    private Device device;

    private void openForm() {
        device = new Device();
        device.launch(WelcomeActivity.class);
        Intent link = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        link.putExtra(PushJumpHandleActivity.EXTRA_PUSH_LINK, "cf://tools_carcare");
        device.pushLink(link);
        assertTrue(device.top() instanceof CarCareActivity);
    }

    private static Calendar monthsAgo(int months) {
        Calendar c = Calendar.getInstance();
        // Pinned to the 1st before subtracting, so the result stays inside the target month and
        // matches what a year and month wheel can select.
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.MONTH, -months);
        return c;
    }

    private static String label(int months) {
        Calendar c = monthsAgo(months);
        // Calendar months count from 0, hence the +1 in the label.
        return c.get(Calendar.YEAR) + "年" + (c.get(Calendar.MONTH) + 1) + "月";
    }

    /** Turns the open popup's wheels as the finger would (the years start at 1990), then confirms. */
    private void pick(int months) {
        // Run in January, monthsAgo(2) falls in November of the previous year: the year wheel
        // index drops by one and the month wheel gets 10.
        Calendar c = monthsAgo(months);
        ((WheelView) device.find("date_picker_wheel_year")).setCurrentItem(c.get(Calendar.YEAR) - 1990);
        ((WheelView) device.find("date_picker_wheel_month")).setCurrentItem(c.get(Calendar.MONTH));
        device.click("popup_datepicker_confirm");
    }

    private String text(String id) {
        return String.valueOf(((TextView) device.find(id)).getText());
    }

    private static String text(Activity activity, int id) {
        return String.valueOf(((TextView) activity.findViewById(id)).getText());
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void toolsTileOpensTheFormWithCalcDisabledAndBackLeaves() {
        device = new Device();
        device.launch(WelcomeActivity.class);
        device.click("tabTools");
        device.click("养车计算");
        assertTrue(device.top() instanceof CarCareActivity);
        assertEquals("养车计算", text("title_bar_title"));
        for (String row : new String[]{"title_date_root", "title_car_brand_root", "title_purchase_time_root", "title_service_time_root"}) {
            // All four form rows respond to taps before anything is filled in.
            assertTrue(device.find(row).isClickable());
        }
        assertFalse(device.find("calc").isEnabled());
        // The disabled button does nothing, so the form stays on top.
        device.click("calc");
        assertTrue(device.top() instanceof CarCareActivity);
        device.click("left_container");
        assertTrue(device.top() instanceof MainActivity);
    }

    @Test
    public void brandPickerReturnsTheBrandName() {
        openForm();
        // This row opens the brand list, and the picked name comes back into care_date_text.
        device.click("title_date_root");
        assertTrue(device.top() instanceof CarBrandListActivity);
        assertEquals("选择汽车品牌", text("title_bar_title"));
        device.click("本田");
        assertTrue(device.top() instanceof CarCareActivity);
        assertEquals("本田", text("care_date_text"));
    }

    @Test
    public void datePopupSpans1990ToNowAndProductionOpensAtPurchase() {
        openForm();
        device.click("title_purchase_time_root");
        ((WheelView) device.find("date_picker_wheel_year")).setCurrentItem(-5);
        ((WheelView) device.find("date_picker_wheel_month")).setCurrentItem(-5);
        // Out-of-range wheel indices clamp: -5 on both wheels gives the first year and month.
        device.click("popup_datepicker_confirm");
        assertEquals("1990年1月", text("purchase_time_text"));
        device.click("title_purchase_time_root");
        ((WheelView) device.find("date_picker_wheel_year")).setCurrentItem(999);
        ((WheelView) device.find("date_picker_wheel_month")).setCurrentItem(99);
        // Overshooting clamps to the current month, not to the last month of the current year.
        device.click("popup_datepicker_confirm");
        assertEquals(label(0), text("purchase_time_text"));

        device.click("title_purchase_time_root");
        pick(29);
        assertEquals(label(29), text("purchase_time_text"));
        device.click("title_car_brand_root");
        // The production popup opens at the purchase date, so confirming without turning gives the
        // same label.
        device.click("popup_datepicker_confirm");
        assertEquals(label(29), text("car_brand_text"));
    }

    @Test
    public void itemPickerDatesChecksConfirmsAndCancels() {
        openForm();
        device.click("title_service_time_root");
        assertTrue(device.top() instanceof SelectCareItemsActivity);
        assertEquals("选择保养项目", text("title_bar_title"));
        CheckBox none = (CheckBox) device.find("check_all");
        // check_all is on while no item is chosen.
        assertTrue(none.isChecked());
        device.click("轮胎");
        // Backing out of the date popup leaves the item unchecked.
        device.back();
        assertTrue(none.isChecked());
        assertFalse(((CheckableCareItem) ((ListView) device.find("lv_care_items")).getItemAtPosition(1)).isChecked());

        device.click("机油滤清器");
        pick(2);
        // Confirming a date checks the item and turns check_all off.
        assertFalse(none.isChecked());
        device.click("刹车油");
        pick(3);
        // With items chosen, tapping check_all turns it back on; a second tap does not switch it
        // off.
        device.click("check_all");
        assertTrue(none.isChecked());
        device.click("check_all");
        assertTrue(none.isChecked());
        device.click("空调滤清器");
        pick(1);
        // title_bar_right confirms, and with one item the row shows that item's name.
        device.click("title_bar_right");
        assertEquals("空调滤清器", text("service_time_text"));

        device.click("title_service_time_root");
        device.click("轮胎");
        pick(4);
        // left_container discards this visit's change, so the row keeps the confirmed item.
        device.click("left_container");
        assertEquals("空调滤清器", text("service_time_text"));

        device.click("title_service_time_root");
        assertFalse(((CheckBox) device.find("check_all")).isChecked());
        // The reopened list keeps the confirmed item and shows its date label.
        assertTrue(device.find(label(1)).isShown());
        device.click("轮胎");
        pick(4);
        device.click("title_bar_right");
        // With two items the row shows a combined label instead of a single name.
        assertEquals("轮胎等", text("service_time_text"));
    }

    @Test
    public void mileageAndDisplacementAreClampedWithHints() {
        openForm();
        // Each row holds the field id, the typed text, the field text expected after clamping, and
        // the hint key, or null when no toast should show.
        String[][] cases = {
                {"car_arage_edit_text", "0", "1", "care_arage_hint"},
                {"car_arage_edit_text", "1234567", "999999", "care_arage_hint"},
                {"car_arage_edit_text", "50000", "50000", null},
                {"car_price_edit_text", "5", "4.2", "care_price_hint"},
                {"car_price_edit_text", "0.5", "0.8", "care_price_hint"},
                {"car_price_edit_text", "000", "0.8", "care_price_hint"},
                {"car_price_edit_text", "1.25", "1.2", null},
        };
        for (String[] c : cases) {
            // Reset so a row expecting no toast is not satisfied by the previous row's toast.
            ShadowToast.reset();
            device.type(c[0], c[1]);
            // The typed text is the message, naming the failing row.
            assertEquals(c[1], c[2], text(c[0]));
            String hint = c[3] == null ? null : string(c[3].equals("care_arage_hint") ? R.string.care_arage_hint : R.string.care_price_hint);
            assertEquals(c[1], hint, ShadowToast.getTextOfLatestToast());
        }
    }

    /** Worked example B of the notes, through the form, after the two date checks refuse. */
    @Test
    public void calculateChecksTheDatesThenShowsTheResult() {
        openForm();
        device.click("title_date_root");
        device.click("本田");
        device.click("title_purchase_time_root");
        pick(29);
        device.click("title_car_brand_root");
        pick(28);
        device.click("title_service_time_root");
        device.click("机油滤清器");
        pick(4);
        device.click("空气滤清器");
        pick(30);
        device.click("title_bar_right");
        device.type("car_arage_edit_text", "50000");
        // calc stays disabled until both mileage and displacement are filled.
        assertFalse(device.find("calc").isEnabled());
        device.type("car_price_edit_text", "1.5");
        assertTrue(device.find("calc").isEnabled());

        device.click("calc");
        // Production 28 months ago is later than purchase 29 months ago, so calculation is
        // refused.
        assertEquals("购车时间应该在生产时间后哦", ShadowToast.getTextOfLatestToast());
        device.click("title_car_brand_root");
        pick(29);
        // The same month for both passes; the air filter's date, 30 months ago, is before
        // purchase, so the next check refuses.
        device.click("calc");
        assertEquals("保养时间应该在购买时间后哦", ShadowToast.getTextOfLatestToast());
        assertTrue(device.top() instanceof CarCareActivity);

        device.click("title_service_time_root");
        device.click("空气滤清器");
        // 13 months ago is after purchase, so the result opens.
        pick(13);
        device.click("title_bar_right");
        device.click("calc");
        assertTrue(device.top() instanceof CalculateResultActivity);
        assertEquals("计算结果", text("title_bar_title"));
        // 6.20 is the fuel figure for this brand at 1.5.
        assertEquals("6.20升/百公里", text("text_oil_wear_data"));
        assertEquals(string(R.string.calculate_result_summary_tip_overdue), text("text_advice"));
    }

    @Test
    public void resultSharesRecalculatesAndOpensTheSixHelpPages() {
        openForm();
        // The result screen is started directly with a record, skipping the form.
        CalculateResultActivity.start(device.top(), record(41, new ArrayList<CareItem>(), 6000, 2.0f));
        device.settle();
        device.click("button_share");
        assertEquals(string(R.string.share_title_normal), text("share_dialog_title"));
        device.back();
        assertTrue(device.top() instanceof CalculateResultActivity);

        // Each help button paired with the path its URL must end with.
        String[][] pages = {
                {"button_oil_wear_help", "/oil_consumption.html"}, {"button_tyre_help", "/automobile_tire.html"},
                {"button_oil_filter_help", "/oil_filter.html"}, {"button_air_filter_help", "/air_filter.html"},
                {"button_brake_oil_help", "/brake_oil.html"}, {"button_air_conditioner_help", "/air_conditioning_filter.html"},
        };
        for (String[] page : pages) {
            device.click(page[0]);
            assertTrue(device.top() instanceof HelpActivity);
            assertTrue(device.top().getIntent().getStringExtra("url").endsWith(page[1]));
            device.back();
        }
        device.click("button_tyre_help");
        assertEquals("保养小常识", text("h5_title"));
        // Until the page has loaded, h5_right opens no window; after finishPageLoad it opens the
        // share dialog.
        int windows = device.windows().size();
        device.click("h5_right");
        assertEquals(windows, device.windows().size());
        device.finishPageLoad();
        device.click("h5_right");
        assertEquals(string(R.string.share_tyre_title), text("share_dialog_title"));
        device.back();
        device.back();

        device.click("button_recalculate");
        assertTrue(device.top() instanceof CarCareActivity);
        // Recalculate returns to a fresh form: only MainActivity and CarCareActivity remain, and
        // the brand row is empty.
        assertEquals(2, device.activities().size());
        assertEquals("", text("care_date_text"));
    }

    private static CareRecord record(int purchaseMonthsAgo, ArrayList<CareItem> items, int km, float litres) {
        long purchase = monthsAgo(purchaseMonthsAgo).getTimeInMillis();
        // Production and purchase share the same time.
        return new CareRecord("本田", purchase, purchase, items, km, litres);
    }

    private static ArrayList<CareItem> items(int... codeAndMonthsAgo) {
        ArrayList<CareItem> list = new ArrayList<CareItem>();
        // Arguments come in pairs of item code and months ago; an odd count makes the i + 1 read
        // run past the array.
        for (int i = 0; i < codeAndMonthsAgo.length; i += 2) {
            CareItem item = new CareItem(codeAndMonthsAgo[i], "");
            item.setDate(monthsAgo(codeAndMonthsAgo[i + 1]).getTimeInMillis());
            list.add(item);
        }
        return list;
    }

    private static Activity result(CareRecord record) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CalculateResultActivity.class);
        intent.putExtra("intent_key_entity", record);
        // setup() takes the activity through create, start and resume, so its texts are filled
        // when read.
        return Robolectric.buildActivity(CalculateResultActivity.class, intent).setup().get();
    }

    /** Tyre, oil filter, air filter, brake fluid, A/C filter tips, then the summary. */
    private static String[] tips(CareRecord record) {
        Activity a = result(record);
        return new String[]{text(a, R.id.text_tyre_data), text(a, R.id.text_oil_filter_date), text(a, R.id.text_air_filter_date),
                text(a, R.id.text_brake_oil_date), text(a, R.id.text_air_conditioner_date), text(a, R.id.text_advice)};
    }

    @Test
    public void workedExamplesGiveTheirSummaries() {
        String ok = string(R.string.calculate_result_recently_normal_tip);
        String over = string(R.string.calculate_result_tip_overdue);
        String tyreOk = string(R.string.calculate_result_oil_tip_normal);
        String tyreSoon = string(R.string.calculate_result_oil_tip_tips);
        // A: tyre 41 months and oil filter 6000 km overdue, the other three normal: 3 normal wins.
        assertEquals(java.util.Arrays.asList(over, over, ok, ok, ok, string(R.string.calculate_result_summary_tip_normal)),
                java.util.Arrays.asList(tips(record(41, items(), 6000, 2.0f))));
        // B: tyre 29 months, oil filter 4 months normal; air filter 13 months, brake and A/C by 50000 km overdue.
        assertEquals(java.util.Arrays.asList(tyreOk, ok, over, over, over, string(R.string.calculate_result_summary_tip_overdue)),
                java.util.Arrays.asList(tips(record(29, items(2, 4, 3, 13), 50000, 1.5f))));
        // C: tyre 32 months counts neither way; 9000 km: oil and A/C overdue, air and brake normal.
        assertEquals(java.util.Arrays.asList(tyreSoon, over, ok, ok, over, string(R.string.calculate_result_summary_tip_part_overdue)),
                java.util.Arrays.asList(tips(record(32, items(), 9000, 1.5f))));
    }

    @Test
    public void limitsAreStrictAndItemDatesOverrideMileage() {
        String ok = string(R.string.calculate_result_recently_normal_tip);
        String over = string(R.string.calculate_result_tip_overdue);
        // Tyre 30 months is "due soon"; oil filter 5 months and brake fluid 40000 km are overdue; the
        // air filter 11 months is normal although 40000 km is past its 10000.
        assertEquals(java.util.Arrays.asList(string(R.string.calculate_result_oil_tip_tips), over, ok, over, over,
                        string(R.string.calculate_result_summary_tip_overdue)),
                java.util.Arrays.asList(tips(record(30, items(2, 5, 3, 11), 40000, 1.5f))));
        // The tyre's own date (36 months) beats the purchase month (29); brake fluid 17 months and
        // 4999 km are normal.
        assertEquals(java.util.Arrays.asList(over, ok, ok, ok, ok, string(R.string.calculate_result_summary_tip_normal)),
                java.util.Arrays.asList(tips(record(29, items(1, 36, 4, 17), 4999, 1.5f))));
        // Tyre 35 months is still "due soon".
        assertEquals(string(R.string.calculate_result_oil_tip_tips), tips(record(35, items(), 1, 1.5f))[0]);
    }

    @Test
    public void fuelFromTheBrandTableElseTheGeneralOneAndNoRecordFinishes() {
        // For this brand, 2.0 gives 7.40 and 1.6 gives 7.00.
        assertEquals("7.40升/百公里", text(result(record(1, items(), 1, 2.0f)), R.id.text_oil_wear_data));
        assertEquals("7.00升/百公里", text(result(record(1, items(), 1, 1.6f)), R.id.text_oil_wear_data));
        Activity noRecord = Robolectric.buildActivity(CalculateResultActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CalculateResultActivity.class)).setup().get();
        // Without the record extra the activity finishes itself during setup.
        assertTrue(noRecord.isFinishing());
    }
}
