/*
 * Drives the app's compare flow under Robolectric through a Device helper, with StubServer
 * answering network calls: the compare tab's selection list, the brand, series and type picker,
 * the collected-series step and the result screen. Each test seeds the shared CarTypeCache through
 * knownList, opens a screen, then finds views by id or visible text and checks texts, toasts,
 * intent extras and which activity is on top. Outages are made by stopping StubServer mid-test,
 * and the @After hook starts it again so a test that ends offline does not break the next one. The
 * columns and rows helpers turn the result screen into plain lists, so assertions can compare
 * whole headers and rows.
 */
package com.elrara.apps.carfans.compare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.elrara.apps.carfans.MainActivity;
import com.elrara.apps.carfans.R;
import com.elrara.apps.carfans.compare.entity.CarTypeEntity;
import com.elrara.apps.carfans.compare.result.CompareResultActivity;
import com.elrara.apps.carfans.compare.select.CarTypeCache;
import com.elrara.apps.carfans.compare.select.CompareSelectActivity;
import com.elrara.apps.carfans.compare.select.list.CompareSelectCarBrandActivity;
import com.elrara.apps.carfans.compare.select.list.CompareSelectCarTypeActivity;
import com.elrara.apps.carfans.common.view.scroll.ScrollListView;
import com.elrara.apps.carfans.config.ServerHost;
import com.elrara.apps.carfans.findcar.series.info.CarSeriesInfoActivity;
import com.elrara.apps.carfans.splashscreen.WelcomeActivity;
import com.elrara.apps.carfans.view.pinnedheaderlistview.PinnedHeaderBaseAdapter;
import com.elrara.libs.login.LoginManager;
import com.elrara.libs.push.PushJumpHandleActivity;
import com.elrara.stub.runner.Device;
import com.elrara.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/**
 * The compare tab, the car picker and the compare result, run as the app joins them. The compare
 * list lives on disk for the whole JVM, so each test starts from a list it sets.
 */
@RunWith(RobolectricTestRunner.class)
public class CompareTest {

    /** Cars the server knows, none of them 1012 (the one the picker adds). */
    private static final String[] CARS = {"1011", "1013", "1014", "1021", "1022", "1023", "1024",
            "1031", "1032", "1033", "1041", "1042", "1043", "2011", "2012", "2013", "2014", "2021",
            "2022"};

    /**
     * Replaced in setUp, so no test sees activities left open by another.
     */
    private Device device;

    @Before
    public void setUp() {
        // Logging out first keeps a login from the collected-series test from carrying over; that
        // test expects the collected entry to be hidden while logged out.
        LoginManager.getInstance(RuntimeEnvironment.getApplication()).logout();
        device = new Device();
    }

    @After
    public void serverUp() {
        // Runs after every test, pass or fail, because several tests stop the server and an
        // assertion can fail before they restart it.
        StubServer.start();
    }

    /** Sets the compare list: ids oldest first, so the last one is shown first. */
    private static CarTypeCache knownList(String... ids) {
        CarTypeCache cache = CarTypeCache.getInstance(RuntimeEnvironment.getApplication());
        // Clearing first drops entries written by earlier tests, since the cache outlives each
        // test.
        cache.clear();
        for (String id : ids) {
            // Each entry is built from its id alone; knownList("1011", "2011") yields two entries
            // with 2011 as the newest.
            cache.addEntity(new CarTypeEntity(id, "车型" + id, "10万", "/image/car/" + id + ".png", "车系"));
        }
        return cache;
    }

    /**
     * Returns ids in the cache's own order, which is newest first: after deleting 4021 from
     * knownList("1011", "2011", "4021"), the deletion test expects [2011, 1011].
     */
    private static List<String> ids(CarTypeCache cache) {
        List<String> ids = new ArrayList<String>();
        for (CarTypeEntity e : cache.getEntities().getList()) {
            ids.add(e.getId());
        }
        return ids;
    }

    private void openCompareTab() {
        // Starting at the welcome screen runs the app's normal start path before the tab is
        // switched by its view id.
        device.launch(WelcomeActivity.class);
        device.click("tabCompare");
    }

    private void link(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        device.pushLink(intent.putExtra(PushJumpHandleActivity.EXTRA_PUSH_LINK, url));
    }

    private String text(String id) {
        return ((TextView) device.find(id)).getText().toString();
    }

    private boolean shown(String idOrText) {
        try {
            // device.find throws IllegalArgumentException when nothing matches, so a miss and a
            // null both count as not shown.
            return device.find(idOrText) != null;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /** Rows of the collected series step. */
    private int collected() {
        ListAdapter adapter = ((ScrollListView) device.find("compare_select_collection_items")).getRefreshableView().getAdapter();
        // Header or footer views wrap the real adapter, so it is unwrapped to count only series
        // rows and no load-more footer.
        if (adapter instanceof HeaderViewListAdapter) adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        return adapter.getCount();
    }

    private View itemAt(int position) {
        AdapterView<?> grid = (AdapterView<?>) device.find("selected_car_types");
        // getChildAt indexes only the laid-out children, so the adapter position is shifted by the
        // first visible one; an item scrolled out of view gives null.
        return grid.getChildAt(position - grid.getFirstVisiblePosition());
    }

    private boolean checked(int position) {
        return ((CheckBox) itemAt(position).findViewById(R.id.car_state)).isChecked();
    }

    private String nameAt(int position) {
        return ((TextView) itemAt(position).findViewById(R.id.car_name)).getText().toString();
    }

    private void pick(String brand, String series, String carType) {
        // Each step is clicked by its visible text: brand, then series, then car type.
        device.click(brand);
        device.click(series);
        device.click(carType);
    }

    private int countOf(Class<?> cls) {
        int n = 0;
        for (Activity a : device.activities()) {
            // Matches the exact class, so subclasses are not counted.
            n += a.getClass() == cls ? 1 : 0;
        }
        return n;
    }

    /** The result's column heads: a car's name, or "+" for the add column. */
    private List<String> columns() {
        // The scroll view's single child holds one view per column, in display order.
        ViewGroup row = (ViewGroup) ((ViewGroup) device.find("compare_result_car_list_scrollview")).getChildAt(0);
        List<String> heads = new ArrayList<String>();
        for (int i = 0; i < row.getChildCount(); i++) {
            TextView name = (TextView) row.getChildAt(i).findViewById(R.id.car_type_name);
            // Only the add column lacks a car_type_name view, so a null lookup marks it as "+".
            heads.add(name == null ? "+" : name.getText().toString());
        }
        return heads;
    }

    /** The result's rows as drawn: "[group]", or the parameter's cells (the name first). */
    private List<List<CharSequence>> rows() {
        ListView list = (ListView) device.find("compare_result_config_list_listview");
        PinnedHeaderBaseAdapter adapter = (PinnedHeaderBaseAdapter) list.getAdapter();
        List<List<CharSequence>> rows = new ArrayList<List<CharSequence>>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // A fresh view per position with no convertView reaches rows that are off screen too.
            View view = adapter.getView(i, null, list);
            List<CharSequence> row = new ArrayList<CharSequence>();
            // A child index of -1 marks a group header, whose view is itself the TextView with the
            // group's name.
            if (adapter.getChildForPosition(i) == -1) {
                row.add("[" + ((TextView) view).getText() + "]");
            } else {
                row.add(((TextView) view.findViewById(R.id.spec_item_name)).getText());
                ViewGroup cells = (ViewGroup) ((ViewGroup) view.findViewById(R.id.hscrollview)).getChildAt(0);
                for (int c = 0; c < cells.getChildCount(); c++) {
                    CharSequence value = ((TextView) cells.getChildAt(c)).getText();
                    // Empty cells are dropped, so a row lists only filled values; values stay
                    // CharSequence so image spans survive for the icon check.
                    if (value.length() > 0) row.add(value);
                }
            }
            rows.add(row);
        }
        return rows;
    }

    /** Every parameter row shown has values that are not all the same. */
    private static void assertAllDiffer(List<List<CharSequence>> rows) {
        for (List<CharSequence> row : rows) {
            HashSet<String> values = new HashSet<String>();
            for (CharSequence v : row.subList(1, row.size())) values.add(v.toString());
            // Group headers have one entry and pass; a parameter row passes only with two or more
            // distinct values, so [厂商, 一汽-大众奥迪, 华晨宝马] passes while [x, 5, 5] fails.
            assertTrue(row.toString(), row.size() == 1 || values.size() > 1);
        }
    }

    @Test
    public void emptyTabShowsRecommendationsRetriesAndOpensTheLink() {
        knownList();
        // With the list empty and the server down, the recommendation load fails first; the retry
        // must then succeed.
        StubServer.stop();
        openCompareTab();
        assertEquals("加载失败了", text("loading_state_text"));

        StubServer.start();
        device.click("loading_state_retry");
        // The price is read from the brand-item view next to the series name, both under the same
        // parent.
        assertEquals("13.18-19.68万", ((TextView) ((View) device.find("速腾").getParent())
                .findViewById(R.id.compare_brand_item_brand)).getText().toString());
        device.click("速腾");
        assertTrue(device.top() instanceof CarSeriesInfoActivity);
        assertEquals("801", device.top().getIntent().getStringExtra("KEY_CARDETAIL_SERIES_ENTITY"));
    }

    @Test
    public void listChecksTheNewestTwoAndKeepsTwoToNine() {
        // Ten cars, so one is left over once nine are checked.
        knownList(Arrays.copyOf(CARS, 10));
        openCompareTab();
        assertEquals("已选择2/9", text("selected_count"));
        // Only the two newest, at positions 0 and 1, start checked.
        assertTrue(checked(0) && checked(1) && !checked(2));

        // Unchecking while exactly two are checked is refused: the count stays 2/9 and the box
        // stays checked.
        device.clickItem("selected_car_types", 1);
        assertEquals("已选择2/9", text("selected_count"));
        assertTrue(checked(1));
        // Positions 2 through 8 add seven more, reaching the limit of nine.
        for (int i = 2; i < 9; i++) device.clickItem("selected_car_types", i);
        assertEquals("已选择9/9", text("selected_count"));
        device.clickItem("selected_car_types", 9);
        assertEquals("最多只能对比9款车型哦~", ShadowToast.getTextOfLatestToast());
        assertEquals("已选择9/9", text("selected_count"));
        // Freeing a slot at position 8 lets position 9 be checked next.
        device.clickItem("selected_car_types", 8);
        assertEquals("已选择8/9", text("selected_count"));
        device.clickItem("selected_car_types", 9);

        device.click("compare_button");
        assertEquals(9, device.top().getIntent().getStringArrayListExtra("idList").size());
        List<String> heads = columns();
        assertEquals(9, heads.size());
        // With nine cars the result has nine columns and no add column.
        assertFalse(heads.contains("+"));
    }

    @Test
    public void startNeedsTwoCheckedAndSendsThemOldestFirst() {
        // A single car cannot reach the two-checked minimum.
        knownList("1011");
        openCompareTab();
        device.click("compare_button");
        assertEquals("至少选择2款车型进行对比哦~", ShadowToast.getTextOfLatestToast());
        assertTrue(device.top() instanceof MainActivity);

        knownList("1011", "2011", "4021");
        device.click("add_button"); // the tab re-reads the list when it comes back
        device.back();
        // Position 2 is 1011, the oldest and shown last; 4021 and 2011 are already checked as the
        // newest two.
        device.clickItem("selected_car_types", 2);
        device.click("compare_button");
        assertTrue(device.top() instanceof CompareResultActivity);
        // The ids go out oldest first, the reverse of the list's display order.
        assertEquals(Arrays.asList("1011", "2011", "4021"), device.top().getIntent().getStringArrayListExtra("idList"));
    }

    @Test
    public void editDeletesTheCheckedAndClearsAll() {
        CarTypeCache cache = knownList("1011", "2011", "4021");
        openCompareTab();
        // Entering edit mode relabels the button; the toast that follows shows that nothing is
        // checked in edit mode until tapped.
        device.click("done_button");
        assertEquals("完成", text("done_button"));
        device.click("compare_select_delete");
        assertEquals("(⊙ｏ⊙)您还没有选择车型哦~", ShadowToast.getTextOfLatestToast());

        // Position 0 is 4021, the newest, so deleting it leaves 2011 then 1011.
        device.clickItem("selected_car_types", 0);
        device.click("compare_select_delete");
        assertEquals("确定删除选中车型 ？", text("dialog_confirm_message"));
        device.click("dialog_confirm_positive");
        assertEquals(Arrays.asList("2011", "1011"), ids(cache));

        device.click("compare_select_clear");
        assertEquals("确定清空对比列表？", text("dialog_confirm_message"));
        device.click("dialog_confirm_positive");
        assertEquals(0, cache.getEntities().size());
        // Once the list is empty the car_type_list view is shown.
        assertTrue(device.find("car_type_list").isShown());
    }

    @Test
    public void pickerAddsTheCarUnwindsAndStopsAtTwenty() {
        // Nineteen cars, one short of the twenty limit.
        CarTypeCache cache = knownList(CARS);
        openCompareTab();
        device.click("add_button");
        assertTrue(device.top() instanceof CompareSelectCarBrandActivity);
        // This type is already among the nineteen, so it is refused and the picker screens close
        // anyway.
        pick("奥迪", "A4L", "2015款 1.8T 自动舒适型");
        assertEquals("该车型已在对比列表哦~", ShadowToast.getTextOfLatestToast());
        assertEquals(19, cache.getEntities().size());
        assertTrue(device.top() instanceof MainActivity);

        device.click("add_button");
        // A new type is added: all picker screens close, leaving only MainActivity, and it shows
        // first by series plus type name.
        pick("奥迪", "A4L", "2015款 1.8T 自动豪华型");
        assertTrue(device.top() instanceof MainActivity);
        assertEquals(1, device.activities().size());
        assertEquals(20, cache.getEntities().size());
        assertEquals("A4L 2015款 1.8T 自动豪华型", nameAt(0));

        device.click("add_button");
        // At twenty the add button refuses with a toast and no picker opens.
        assertEquals("最多只能添加20款车型哦~", ShadowToast.getTextOfLatestToast());
        assertTrue(device.top() instanceof MainActivity);
    }

    @Test
    public void collectedSeriesStepShowsLoggedInAndPages() throws Exception {
        String uid = "13806000002";
        String[] series = {"101", "102", "103", "104", "201", "202", "203", "204", "205", "301", "801"};
        for (String id : series) {
            // Seeds eleven collected series for this user straight on the stub server, one POST
            // per series id.
            URL url = new URL(ServerHost.baseUrl + "/api/v1/user/" + uid + "/carSeriesCollect?auth=t&seriesId=" + id);
            HttpURLConnection post = (HttpURLConnection) url.openConnection();
            post.setRequestMethod("POST");
            // Reading the response makes the request actually go out; closing the stream releases
            // the connection.
            post.getInputStream().close();
        }
        knownList();
        openCompareTab();
        device.click("header");
        assertTrue(device.top() instanceof CompareSelectCarBrandActivity);
        // Logged out, the brand picker does not offer the collected-series entry.
        assertFalse(shown("我收藏的车系"));

        // Logs in through the login deep link with the phone number and code 1234.
        link("cf://login");
        device.type("dt_login_phone", uid);
        device.type("dt_login_code", "1234");
        device.click("dt_login_button");
        device.click("header");
        device.click("我收藏的车系");
        // The first page holds ten of the eleven series.
        assertEquals(10, collected());
        StubServer.stop();
        device.swipe("compare_select_collection_items", "up");
        assertEquals("网络连接失败，请稍后再试", ShadowToast.getTextOfLatestToast());
        StubServer.start();
        // After the failed page, a pull-down refresh followed by a swipe up brings in the
        // eleventh.
        device.swipe("compare_select_collection_items", "down");
        device.swipe("compare_select_collection_items", "up");
        assertEquals(11, collected());

        device.clickItem("compare_select_collection_items", 10);
        assertTrue(device.top() instanceof CompareSelectCarTypeActivity);
        device.click("2015款 1.8T 自动舒适型");
        assertTrue(device.top() instanceof MainActivity);
        // The chosen type lands first in the compare list.
        assertEquals("A4L 2015款 1.8T 自动舒适型", nameAt(0));
    }

    @Test
    public void standaloneScreenHostsTheListAndCloses() {
        knownList("1011", "2011");
        device.launch(WelcomeActivity.class);
        // The series detail for 801 hosts a PK entry that opens the list as its own screen.
        link("cf://car_detail?id=801");
        device.click("PK");
        assertTrue(device.top() instanceof CompareSelectActivity);
        // The standalone screen reads the same list, so the newest two are checked.
        assertEquals("已选择2/9", text("selected_count"));
        device.click("close_button");
        assertTrue(device.top() instanceof CarSeriesInfoActivity);
        device.back();
        device.click("tabCompare");
        // Inside the tab the close button is hidden.
        assertFalse(device.top().findViewById(R.id.close_button).isShown());
    }

    @Test
    public void resultShowsColumnsAndGroupsAfterARetry() {
        knownList("1011", "2011");
        openCompareTab();
        StubServer.stop();
        device.click("compare_button");
        assertTrue(device.top() instanceof CompareResultActivity);
        assertEquals("加载失败了", text("loading_state_text"));
        // The config radio button stays disabled while the result has no data.
        assertFalse(device.find("compare_result_title_bar_compare_config_rbtn").isEnabled());

        StubServer.start();
        device.click("loading_state_retry");
        // Two cars leave room for the add column.
        assertEquals(Arrays.asList("A4L 2015款 1.8T 自动舒适型", "3系 2015款 1.5T 自动舒适型", "+"), columns());
        List<List<CharSequence>> rows = rows();
        assertEquals("[基本参数]", rows.get(0).get(0));
        // Index 2 because the group header is row 0 and another parameter row comes first.
        assertEquals("[厂商, 一汽-大众奥迪, 华晨宝马]", rows.get(2).toString());
        boolean icon = false;
        for (List<CharSequence> row : rows) {
            for (CharSequence cell : row) {
                // Any cell holding an ImageSpan counts as a drawn icon.
                icon |= cell instanceof Spanned && ((Spanned) cell).getSpans(0, cell.length(), ImageSpan.class).length > 0;
            }
        }
        assertTrue("◉/◎ drawn as icons", icon);
        device.click("compare_result_title_bar_back_button");
        assertTrue(device.top() instanceof MainActivity);
    }

    @Test
    public void resultFiltersRemovesAddsAndShares() {
        knownList("4021", "2011", "1011");
        openCompareTab();
        // Checking position 2, the oldest, 4021, adds it to the newest two, so three cars are
        // compared.
        device.clickItem("selected_car_types", 2);
        device.click("compare_button");
        // Three car columns plus the add column.
        assertEquals(4, columns().size());
        int all = rows().size();
        device.click("只看不同");
        List<List<CharSequence>> diff = rows();
        // The different-values view shows fewer rows, and each left has differing values.
        assertTrue(diff.size() < all);
        assertAllDiffer(diff);

        ViewGroup heads = (ViewGroup) ((ViewGroup) device.find("compare_result_car_list_scrollview")).getChildAt(0);
        // Column 2 is 1011 (A4L), since columns follow the oldest-first id order 4021, 2011, 1011.
        heads.getChildAt(2).findViewById(R.id.delete).performClick();
        // performClick bypasses Device, so pending UI work is flushed by hand.
        device.settle();
        assertEquals(Arrays.asList("雅阁 2015款 2.0L 自动舒适型", "3系 2015款 1.5T 自动舒适型", "+"), columns());
        assertTrue(((RadioButton) device.find("compare_result_title_bar_compare_config_rbtn")).isChecked());
        // After the delete the config radio button is checked and all rows still differ.
        assertAllDiffer(rows());

        device.click("添加车型");
        pick("宝马", "5系", "2015款 2.0T 自动舒适型");
        // Adding from the result reuses the one result screen.
        assertEquals(1, countOf(CompareResultActivity.class));
        assertTrue(device.top() instanceof CompareResultActivity);
        // The new car's id comes first, then the ids still shown, in their order.
        assertEquals(Arrays.asList("2021", "4021", "2011"), device.top().getIntent().getStringArrayListExtra("idList"));
        assertEquals("5系 2015款 2.0T 自动舒适型", columns().get(0));

        device.click("compare_result_title_bar_share_button");
        // The share text names the series of the first two columns.
        assertEquals("\"5系 车型\" VS \"雅阁 车型\" 好纠结，快来帮我选一款车型吧！", text("share_dialog_text"));
        device.back();
        for (int i = 0; i < 2; i++) {
            // Headers are looked up again each pass because deleting a column rebuilds the row.
            heads = (ViewGroup) ((ViewGroup) device.find("compare_result_car_list_scrollview")).getChildAt(0);
            heads.getChildAt(0).findViewById(R.id.delete).performClick();
            device.settle();
        }
        assertEquals(Arrays.asList("3系 2015款 1.5T 自动舒适型", "+"), columns());
        // With one car left the share button is hidden.
        assertFalse(device.top().findViewById(R.id.compare_result_title_bar_share_button).isShown());
    }
}
