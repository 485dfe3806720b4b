/*
 * Exercises the find-car tab of MainActivity: the recommended-brand grid and its cache in
 * SharedPrefs, the letter bar beside the brand list, and a brand's series list with its error and
 * retry path. Each test launches its own Device, and the first one launches a second Device to
 * show that a later start reads the cache. touchBar() rebuilds the bar's geometry from the list's
 * size so that a synthetic touch lands on a chosen letter, and bigLetter() reads the topmost
 * window to find the enlarged letter.
 */
package com.elrara.apps.carfans.findcar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.elrara.apps.carfans.MainActivity;
import com.elrara.apps.carfans.R;
import com.elrara.apps.carfans.carbrand.customlist.classify.ClassifyListView;
import com.elrara.apps.carfans.findcar.condition.ConditionFindCarActivity;
import com.elrara.apps.carfans.findcar.series.CarSeriesActivity;
import com.elrara.apps.carfans.findcar.series.info.CarSeriesInfoActivity;
import com.elrara.apps.carfans.personal.personalcenter.PersonalCenterActivity;
import com.elrara.libs.prefs.SharedPrefs;
import com.elrara.stub.runner.Device;
import com.elrara.stub.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Jobs 1-3 of the find-car tab: the tab, its letter bar, a brand's series list. */
@RunWith(RobolectricTestRunner.class)
public class FindCarTest {

    private static String text(Device device, String id) {
        return String.valueOf(((TextView) device.find(id)).getText());
    }

    @Test
    public void tabShowsConditionsAndBrandsAndRefreshesTheRecommendCache() {
        // the stand-in's preferences outlive a test: start as a fresh install
        SharedPrefs.getInstance(RuntimeEnvironment.getApplication()).putString("RecommendBrandJson", "");
        Device device = new Device();
        device.launch(MainActivity.class);
        assertEquals("找车", text(device, "title_bar_title"));
        // the first open shows the asset's brands; the server's answer only fills the cache
        AdapterView<?> grid = (AdapterView<?>) device.find("v_grid");
        // Eight brands are shown on the first open, from the bundled asset.
        assertEquals(8, grid.getCount());
        assertEquals("福特", text(device, "福特"));
        // The check pairs a brand found only in the server's answer with one found only in the
        // asset, so it fails both when the cache was never written and when the grid had been
        // filled from it.
        String cache = SharedPrefs.getInstance(device.top()).getString("RecommendBrandJson", "");
        assertTrue(cache, cache.contains("奔驰") && !cache.contains("福特"));

        device.click("v_tab3");
        assertTrue(device.top() instanceof ConditionFindCarActivity);
        // The third tab opens the condition search with tab index 2; the -1 default would show a
        // missing extra.
        assertEquals(2, device.top().getIntent().getIntExtra("key_init_tab", -1));
        device.back();
        // The title bar action opens the personal center.
        device.click("title_bar_action");
        assertTrue(device.top() instanceof PersonalCenterActivity);
        device.back();
        // a recommended brand's link cf://car_series?id=2
        device.clickItem("v_grid", 4);
        assertTrue(device.top() instanceof CarSeriesActivity);
        assertEquals("2", device.top().getIntent().getStringExtra("KeyFindCarBrandEntity"));
        device.back();

        // the next open reads the cache
        Device again = new Device();
        again.launch(MainActivity.class);
        // The second launch shows the brand that only the cached server answer contains.
        assertEquals("奔驰", String.valueOf(((TextView) again.find("奔驰")).getText()));
    }

    /** A touch event of the given action on the letter bar, at letter index i. */
    private static void touchBar(ClassifyListView list, int action, int i) {
        // The bar is laid out as 26 equal cells, each at most 50dp, inside the list height less
        // 10dp, and centred vertically. For example, with a height of 1000 and 1dp = 1px, cell =
        // min(50, 990 / 26) ≈ 38.08, the top margin is (1000 - 990) / 2 = 5, and letter 3 lands at
        // y ≈ 5 + 114.2 + 19.0 ≈ 138.3.
        float dp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, list.getResources().getDisplayMetrics());
        float cell = Math.min(50 * dp, (list.getHeight() - 10 * dp) / 26);
        float y = (list.getHeight() - cell * 26) / 2 + cell * i + cell / 2;
        long now = SystemClock.uptimeMillis();
        // x is 2px inside the right edge so the touch falls on the bar and not on the list rows.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, action, list.getWidth() - 2, y, 0));
    }

    private static String bigLetter(Device device) {
        // The enlarged letter is a TextView shown in its own window; when the last window is
        // anything else the result is null, which the test reads as the letter being gone.
        List<View> windows = device.windows();
        View top = windows.get(windows.size() - 1);
        return top instanceof TextView ? String.valueOf(((TextView) top).getText()) : null;
    }

    @Test
    public void letterBarScrollsToTheLetterAndShowsItBig() {
        Device device = new Device();
        device.launch(MainActivity.class);
        ClassifyListView list = (ClassifyListView) device.find("car_brand_list");
        // Header rows come before the brands, so expected positions add the header count.
        int header = list.getHeaderViewsCount();

        touchBar(list, MotionEvent.ACTION_DOWN, 3); // D: 大众, the 8th brand
        device.settle();
        assertEquals("D", bigLetter(device));
        assertEquals(7 + header, list.getFirstVisiblePosition());
        touchBar(list, MotionEvent.ACTION_MOVE, 1); // B: 宝马, the 2nd
        device.settle();
        assertEquals("B", bigLetter(device));
        assertEquals(1 + header, list.getFirstVisiblePosition());
        touchBar(list, MotionEvent.ACTION_MOVE, 2); // C: no brand, back to the top
        device.settle();
        assertEquals(0, list.getFirstVisiblePosition());
        // Lifting the finger removes the enlarged letter.
        touchBar(list, MotionEvent.ACTION_UP, 2);
        device.settle();
        assertEquals(null, bigLetter(device));
        // the rows still take taps after the bar let go
        device.click("奥迪");
        assertEquals("1", device.top().getIntent().getStringExtra("KeyFindCarBrandEntity"));
    }

    @Test
    public void brandSeriesListByFactoryThenErrorAndRetry() {
        Device device = new Device();
        device.launch(MainActivity.class);
        device.click("宝马");
        assertTrue(device.top() instanceof CarSeriesActivity);
        assertEquals("选择车系", text(device, "title_bar_title"));
        ListView list = (ListView) device.find("find_car_series_list");
        // 华晨宝马: 3系 5系 X1, 宝马(进口): 7系 X5, each factory a header row
        assertEquals(7, list.getCount());
        assertEquals("华晨宝马", text(device, "华晨宝马"));
        assertEquals("89.80-268.00万", text(device, "89.80-268.00万"));
        device.click("5系");
        assertTrue(device.top() instanceof CarSeriesInfoActivity);
        // The 5系 row opens series info with series id 202.
        assertEquals("202", device.top().getIntent().getStringExtra("KEY_CARDETAIL_SERIES_ENTITY"));
        device.back();
        device.back();

        StubServer.stop();
        try {
            device.click("奥迪");
            // With the server down, the series list shows the no-network text rather than a
            // generic error.
            assertEquals(device.top().getString(R.string.network_not_available), text(device, "loading_state_text"));
        } finally {
            StubServer.start();
        }
        device.click("loading_state_retry");
        assertEquals("一汽-大众奥迪", text(device, "一汽-大众奥迪"));
        // left_container closes the series list and returns to MainActivity.
        device.find("left_container").performClick();
        device.settle();
        assertTrue(device.top() instanceof MainActivity);
    }
}
