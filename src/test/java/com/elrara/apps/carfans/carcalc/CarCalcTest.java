/*
 * Drives the tools tab and the purchase cost calculator through the runner's Device and a local
 * stub server, then checks the calculator classes directly. Each test reaches CalculateActivity
 * through a push link. It fills the full-payment or loan page by typing and by wheel pickers, then
 * reads the result texts. The rules tests build a CarCostCalculator on that activity and assert
 * single figures. The config centre singleton is reset by reflection, and the stub server is
 * stopped or started to choose default, served or stored loan rates. Each test therefore relies on
 * that shared state being restored around it.
 */
package com.elrara.apps.carfans.carcalc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import com.elrara.apps.carfans.MainActivity;
import com.elrara.apps.carfans.R;
import com.elrara.apps.carfans.browser.webview.BrowserActivity;
import com.elrara.apps.carfans.personal.login.LoginActivity;
import com.elrara.apps.carfans.splashscreen.WelcomeActivity;
import com.elrara.apps.carfans.tools.app.carcalc.CalculateActivity;
import com.elrara.apps.carfans.tools.app.carcalc.CarPurchaseInput;
import com.elrara.apps.carfans.tools.app.carcalc.CostBreakdown;
import com.elrara.apps.carfans.tools.app.carcalc.calculator.CarCostCalculator;
import com.elrara.apps.carfans.tools.app.carcalc.configcenter.ConfigManager;
import com.elrara.apps.carfans.tools.app.carcalc.net.ServerHosts;
import com.elrara.libs.login.LoginManager;
import com.elrara.libs.push.PushJumpHandleActivity;
import com.elrara.stub.runner.Device;
import com.elrara.stub.server.StubServer;
import com.vanchu.libs.common.ui.wheel.WheelView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Tools tab and the purchase cost calculator (notes/tools_carcalc.md §10 is the spec). */
@RunWith(RobolectricTestRunner.class)
public class CarCalcTest {

    @Before
    public void freshConfigCentre() {
        // The config centre is fetched once per process: each test starts it again.
        ReflectionHelpers.setStaticField(ConfigManager.class, "instance", null);
        // Several tests stop the server to go offline; every test begins with it running.
        StubServer.start();
    }

    @After
    public void serverUp() {
        // Restarted after each test so a test that ends offline does not leave the next one
        // without a server.
        StubServer.start();
    }

    private static Device openCalculator(Device device) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        device.pushLink(intent.putExtra(PushJumpHandleActivity.EXTRA_PUSH_LINK, "cf://tools_carcalc"));
        assertTrue(device.top() instanceof CalculateActivity);
        return device;
    }

    private static String text(View root, int id) {
        // String.valueOf turns the CharSequence from getText into a String that assertEquals can
        // compare.
        return String.valueOf(((TextView) root.findViewById(id)).getText());
    }

    private static boolean checked(View root, int id) {
        return ((CheckBox) root.findViewById(id)).isChecked();
    }

    /** A tap on a view of one page (both pages hold the panel's ids). */
    private static void tap(Device device, View root, int id) {
        // Clicking the view found under the given page picks that page's copy of the id; settle
        // lets posted work finish before the assertions read results.
        root.findViewById(id).performClick();
        device.settle();
    }

    private static void pick(Device device, String field, int index) {
        device.click(field);
        // Opens the field's picker by tapping it, then turns the wheel and confirms.
        choose(device, index);
    }

    /** The open picker's wheel turned to index, then confirmed. */
    private static void choose(Device device, int index) {
        ((WheelView) device.find("wheel")).setCurrentItem(index);
        device.click("confirm");
    }

    /** 15万, 5 seats, 1.0L(含)以下, 北京: the full-payment example of §10. */
    private static View fullQuote(Device device, String price, String seats) {
        // Price is typed in 万, so "15" is the 150000 that the rules tests pass to the calculator
        // directly.
        device.type("calc_fullbuy_price_et", price);
        device.type("calc_fullbuy_quality_et", seats);
        pick(device, "calc_fullbuy_option_c_tv", 0);
        pick(device, "calc_fullbuy_option_d_tv", 0);
        return device.find("calc_fullbuy_scroll");
    }

    /** 10万, 30 %, 3 years, 5 seats, 2.0L-2.5L(含), 北京. */
    private static View loanQuote(Device device) {
        // The loan radio button moves the pager to page 1, where the loanbuy ids live.
        device.click("payment_rxz_loan_rb");
        device.type("calc_loanbuy_price_et", "10");
        device.type("calc_loanbuy_ratio_et", "30");
        device.type("calc_loanbuy_quality_et", "5");
        // Term picker index 2 is the 3-year term that the loan test's rate comments refer to.
        pick(device, "calc_loanbuy_term_tv", 2);
        pick(device, "calc_loanbuy_option_e_tv", 3);
        pick(device, "calc_loanbuy_option_f_tv", 0);
        return device.find("calc_loanbuy_scroll");
    }

    @Test
    public void toolsTabRetriesFollowsLoginAndOpensLinks() {
        // With the server down the tool grid stays hidden behind the loading state until a retry
        // succeeds.
        StubServer.stop();
        Device device = new Device();
        device.launch(WelcomeActivity.class);
        LoginManager.getInstance(device.top()).logout();
        device.click("tabTools");
        assertEquals(View.GONE, device.top().findViewById(R.id.gridview).getVisibility());
        StubServer.start();
        device.click("loading_state_retry");
        assertEquals(View.VISIBLE, device.find("gridview").getVisibility());
        assertEquals("养车计算", String.valueOf(((TextView) device.find("养车计算")).getText()));

        // The login tip hides while logged in and shows again right after logout, without
        // reopening the tab.
        device.click("tool_banner_login_tip");
        assertTrue(device.top() instanceof LoginActivity);
        device.type("dt_login_phone", "13890009");
        device.type("dt_login_code", "1234");
        device.click("dt_login_button");
        View tip = device.top().findViewById(R.id.tool_banner_login_tip);
        assertEquals(View.GONE, tip.getVisibility());
        LoginManager.getInstance(device.top()).logout();
        assertEquals(View.VISIBLE, tip.getVisibility());

        device.click("tool_banner_image");
        assertTrue(device.top() instanceof BrowserActivity);
        // The banner opens its page in BrowserActivity, with the address passed as the url extra.
        assertTrue(device.top().getIntent().getStringExtra("url").endsWith("/static/guide.html"));
        device.back();
        device.click("购车计算");
        assertTrue(device.top() instanceof CalculateActivity);
    }

    @Test
    public void calculatorSwitchesPagesByTabsAndSwipesAndGoesBack() {
        Device device = openCalculator(new Device());
        assertEquals("购车费用计算器", String.valueOf(((TextView) device.find("title_bar_title")).getText()));
        ViewPager pager = (ViewPager) device.find("calc_fragment_pager");
        device.click("payment_rxz_loan_rb");
        assertEquals(1, pager.getCurrentItem());
        // Swiping right returns to page 0 and re-checks the full-payment radio button, so tabs and
        // pager stay in step.
        device.swipe("calc_fragment_pager", "right");
        assertEquals(0, pager.getCurrentItem());
        assertTrue(((RadioButton) device.find("payment_rxz_fullpayment_rb")).isChecked());
        // left_container closes the calculator and returns to MainActivity.
        device.click("left_container");
        assertTrue(device.top() instanceof MainActivity);
    }

    @Test
    public void fullPaymentQuoteMatchesTheWorkedExampleAndBadInputClearsIt() {
        Device device = openCalculator(new Device());
        View page = fullQuote(device, "15", "5");
        // 6410 is the halved purchase tax (necessaryCostRules gets the full rate as 12821). The
        // necessary total is 6410+500+300+950 = 8160, and the result is 150000+8160+5985 = 164145.
        assertEquals("6410", text(page, R.id.text_car_price));
        assertEquals("500", text(page, R.id.text_purchase_tax));
        assertEquals("300", text(page, R.id.text_vehicle_purchase_tax));
        assertEquals("950", text(page, R.id.text_compulsory_insurance));
        assertEquals("必要花费(8,160元)", text(page, R.id.text_necessary_total));
        assertEquals("商业保险(5,985元)", text(page, R.id.text_grand_total));
        assertEquals("164,145", text(page, R.id.calc_fullbuy_result_total_tv));

        // A fifth digit is refused: the field keeps the first four and a toast explains the limit.
        device.type("calc_fullbuy_price_et", "12345");
        assertEquals("最大输入四位数", ShadowToast.getTextOfLatestToast());
        assertEquals("1234", text(page, R.id.calc_fullbuy_price_et));
        // A price below 1 is rejected: results drop to 0.00 and 0, and the car loss cover is
        // unchecked.
        device.type("calc_fullbuy_price_et", "0.5");
        assertEquals("请正确输入汽车价格", ShadowToast.getTextOfLatestToast());
        assertEquals("0.00", text(page, R.id.calc_fullbuy_result_total_tv));
        assertEquals("0", text(page, R.id.text_car_price));
        assertFalse(checked(page, R.id.checkbox_car_insurance_loss));
        device.type("calc_fullbuy_price_et", "15");
        // One seat is rejected the same way and clears the total again.
        device.type("calc_fullbuy_quality_et", "1");
        assertEquals("请正确输入车座量", ShadowToast.getTextOfLatestToast());
        assertEquals("0.00", text(page, R.id.calc_fullbuy_result_total_tv));
    }

    @Test
    public void loanQuoteUsesDefaultThenServedThenStoredRates() {
        // No config centre: the default 4.75 % for 3 years.
        StubServer.stop();
        Device device = openCalculator(new Device());
        View page = loanQuote(device);
        // Between the default and served rates, the extra-cost line (5244 to 5415) and the total
        // (120781 to 120952) both rise by 171, while the interest shown only moves from 2090 to
        // 2095.
        assertEquals("2,090", text(page, R.id.calc_loanbuy_result_interest_tv));
        assertEquals("比全款购车多花费：5,244", text(page, R.id.calc_loanbuy_result_addition_tv));
        assertEquals("45,537", text(page, R.id.calc_loanbuy_result_payment_tv));
        assertEquals("120,781", text(page, R.id.calc_loanbuy_result_total_tv));
        // With no config the preferential-policy button is hidden; later it shows once a config is
        // stored.
        assertEquals(View.GONE, page.findViewById(R.id.calc_loanbuy_preferential_policy_tv).getVisibility());
        device.back();

        // The config centre serves 4.90 %: stored, and the same quote changes.
        StubServer.start();
        // Clearing the singleton forces the next calculator to fetch the config again.
        ReflectionHelpers.setStaticField(ConfigManager.class, "instance", null);
        openCalculator(device);
        page = loanQuote(device);
        assertEquals("2,095", text(page, R.id.calc_loanbuy_result_interest_tv));
        assertEquals("比全款购车多花费：5,415", text(page, R.id.calc_loanbuy_result_addition_tv));
        assertEquals("120,952", text(page, R.id.calc_loanbuy_result_total_tv));
        // The served config is kept in the config_center preferences under CC_Managerdata, with
        // 4.90 % stored as 490; the stored text doubles as the failure message.
        String data = device.top().getSharedPreferences("config_center", Context.MODE_PRIVATE).getString("CC_Managerdata", "");
        assertTrue(data, data.contains("\"three\":490"));
        device.back();

        // Next start, offline: the stored config gives the rates and the open preferential button.
        StubServer.stop();
        // Offline with a fresh singleton, the rates can only come from the stored preferences,
        // which is why 2095 returns.
        ReflectionHelpers.setStaticField(ConfigManager.class, "instance", null);
        openCalculator(device);
        page = loanQuote(device);
        assertEquals("2,095", text(page, R.id.calc_loanbuy_result_interest_tv));
        tap(device, page, R.id.calc_loanbuy_preferential_policy_tv);
        assertTrue(device.top() instanceof BrowserActivity);
        assertTrue(device.top().getIntent().getStringExtra("url").endsWith("/preferential.html"));
    }

    @Test
    public void coversNeedTheirMainCoverAndKeepPickedSums() {
        Device device = openCalculator(new Device());
        View page = device.find("calc_fullbuy_scroll");
        tap(device, page, R.id.layout_car_insurance_liability);
        // Covers cannot be toggled before the basic inputs are filled; the toast asks for them
        // first.
        assertEquals("请先输入车辆基本信息", ShadowToast.getTextOfLatestToast());
        fullQuote(device, "15", "5");

        // Without third party: no excluding (560), no no-liability (200), and neither can be chosen.
        tap(device, page, R.id.layout_car_insurance_liability);
        // Turning off this main cover also unchecks the third-party and passenger covers that
        // depend on it.
        assertFalse(checked(page, R.id.checkbox_car_insurance_third_party) || checked(page, R.id.checkbox_car_insurance_passenger));
        assertEquals("商业保险(4,225元)", text(page, R.id.text_grand_total));
        tap(device, page, R.id.layout_car_insurance_third_party);
        assertEquals("请先选择主险第三方责任险", ShadowToast.getTextOfLatestToast());
        // Without car loss: no burn (375), no scratch (400).
        tap(device, page, R.id.layout_car_insurance_loss);
        assertEquals("商业保险(1,650元)", text(page, R.id.text_grand_total));
        tap(device, page, R.id.layout_car_insurance_glass);
        assertEquals("请先选择主险车辆损失险", ShadowToast.getTextOfLatestToast());
        assertFalse(checked(page, R.id.checkbox_car_insurance_glass));
        // Third party back, alone, at the 20万 sum; persons at 5万 a seat.
        tap(device, page, R.id.layout_car_insurance_liability);
        // The sum text opens a wheel; index 2 gives a premium of 1580.
        page.findViewById(R.id.text_car_insurance_liability).performClick();
        choose(device, 2);
        assertEquals("1580", text(page, R.id.text_car_insurance_liability));
        page.findViewById(R.id.text_car_insurance_scratch).performClick();
        choose(device, 2);
        assertEquals("750", text(page, R.id.text_car_insurance_scratch));
        assertEquals("商业保险(3,830元)", text(page, R.id.text_grand_total));

        // An edit recalculates with every cover on and the picked sums; 6 seats take the other rates.
        device.type("calc_fullbuy_quality_et", "6");
        assertTrue(checked(page, R.id.checkbox_car_insurance_glass) && checked(page, R.id.checkbox_car_insurance_passenger));
        assertEquals("1100", text(page, R.id.text_compulsory_insurance));
        assertEquals("850", text(page, R.id.text_car_insurance_scratch));
        assertEquals("676", text(page, R.id.text_car_insurance_third_party));
        assertEquals("商业保险(7,497元)", text(page, R.id.text_grand_total));
    }

    @Test
    public void shareQuoteAndHelpPage() {
        Device device = openCalculator(new Device());
        View page = fullQuote(device, "15", "5");
        tap(device, page, R.id.button_confirm_quote);
        // The share title carries the price in 万 and the extra 14145, which is 164145 − 150000, or
        // necessary 8160 plus commercial 5985.
        assertEquals("花15万元买的裸车需要多支付14145元才能拿到，这是真的吗？",
                String.valueOf(((TextView) device.find("share_dialog_title")).getText()));
        device.back();
        tap(device, page, R.id.button_help);
        assertTrue(device.top() instanceof BrowserActivity);
        // The help address is built from ServerHosts.baseUrl, so the whole string is compared.
        assertEquals(ServerHosts.baseUrl + "/help.html", device.top().getIntent().getStringExtra("url"));
    }

    private static CostBreakdown quote(Activity activity, int price, int seats, int volume, String city, int tp, int sc, int person) {
        String[] volumes = {"1.0L(含)以下", "1.0L-1.6L(含)", "1.6L-2.0L(含)"};
        // volume indexes the three displacement labels; tp, sc and person go to calculate as
        // given, followed by 0.
        return new CarCostCalculator(activity).calculate(new CarPurchaseInput(price, seats, volumes[volume], city), tp, sc, person, 0);
    }

    @Test
    public void necessaryCostRules() {
        Activity activity = openCalculator(new Device()).top();
        // Purchase tax: half for the two smallest displacements only.
        assertEquals(6410, quote(activity, 150000, 5, 1, "北京", 0, 0, 0).getPurchaseTax());
        assertEquals(12821, quote(activity, 150000, 5, 2, "北京", 0, 0, 0).getPurchaseTax());
        // Vehicle tax from the location's row of that displacement, 0 for an unknown location.
        assertEquals(180, quote(activity, 150000, 5, 0, "上海", 0, 0, 0).getVehicleTax());
        // An unknown location has no row, so the tax is 0 and nothing is thrown.
        assertEquals(0, quote(activity, 150000, 5, 0, "火星", 0, 0, 0).getVehicleTax());
        // Compulsory insurance: 950 under 6 seats, 1100 from 6.
        CostBreakdown six = quote(activity, 150000, 6, 0, "北京", 0, 0, 0);
        assertEquals(1100, six.getCompulsoryInsurance());
        // The necessary total adds the four necessary items, here 6410, 500, 300 and 1100.
        assertEquals(6410 + 500 + 300 + 1100, six.getNecessaryTotal());
    }

    @Test
    public void commercialCoverRules() {
        Activity activity = openCalculator(new Device()).top();
        // 200000, 7 seats, smallest displacement, with the cover arguments 1, 3 and 1.
        CostBreakdown q = quote(activity, 200000, 7, 0, "北京", 1, 3, 1);
        assertEquals(2400, q.getLossInsurance());
        assertEquals(2000, q.getRobInsurance());
        assertEquals(500, q.getBurnInsurance());
        assertEquals(1270, q.getThirdPartyInsurance());
        assertEquals(254, q.getNoLiability());
        assertEquals(734, q.getExcludingDeductible());
        assertEquals(1140, q.getScratchInsurance());
        assertEquals(392, q.getPersonInsurance());
        // The commercial total is exactly the sum of the eight covers; the full-payment total adds
        // price, necessary and commercial.
        assertEquals(2400 + 2000 + 500 + 1270 + 254 + 734 + 1140 + 392, q.getCommercialTotal());
        assertEquals(200000 + q.getNecessaryTotal() + q.getCommercialTotal(), q.getTotal());
    }

    @Test
    public void loanRulesAtTheDefaultRates() {
        // Offline, so the calculator falls back to its default loan rates.
        StubServer.stop();
        Activity activity = openCalculator(new Device()).top();
        CarCostCalculator calculator = new CarCostCalculator(activity);
        CarPurchaseInput oneYear = new CarPurchaseInput(100000, 5, "1.0L(含)以下", "北京", 30, 1);
        CostBreakdown q = calculator.calculate(oneYear, 0, 0, 0, 1);
        assertEquals(5972, calculator.getMonthlyPayment(oneYear));
        assertEquals(1660, calculator.getTotalInterest(oneYear, q));
        // Total fees count the down payment, 30 % of 100000 = 30000, not the whole price, plus
        // both cost totals.
        assertEquals(30000 + q.getNecessaryTotal() + q.getCommercialTotal(), calculator.getTotalFees(oneYear, q));
        CarPurchaseInput threeYears = new CarPurchaseInput(150000, 5, "1.0L(含)以下", "北京", 30, 3);
        q = calculator.calculate(threeYears, 0, 0, 0, 1);
        assertEquals(3135, calculator.getMonthlyPayment(threeYears));
        assertEquals(7866, calculator.getTotalInterest(threeYears, q));
        // Terms outside 1-5 years have no rate: 0.
        CarPurchaseInput sixYears = new CarPurchaseInput(150000, 5, "1.0L(含)以下", "北京", 30, 6);
        // A 6-year term has no rate, so the monthly payment is 0.
        assertEquals(0, calculator.getMonthlyPayment(sixYears));
    }
}
