/*
 * Exercises the condition find-car screen under Robolectric with native graphics, driven by Device
 * against StubServer: opening from a main-screen tab with a failed first load and a retry, the
 * three filter chips and their dropdown panels, paged loading with pull-to-refresh, and opening a
 * series. Helpers read the result list from the ScrollListView's inner ListView, minus footer
 * rows, and read the match count from the label in a toast that uses its own view. Each test
 * builds its own Device, and a test that stops the server restarts it in a finally block because
 * the class has no @After hook.
 */
package com.elrara.apps.carfans.condition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.elrara.apps.carfans.MainActivity;
import com.elrara.apps.carfans.R;
import com.elrara.apps.carfans.common.view.scroll.ScrollListView;
import com.elrara.apps.carfans.findcar.condition.ConditionFindCarActivity;
import com.elrara.apps.carfans.findcar.condition.series.CarSeries;
import com.elrara.apps.carfans.findcar.series.info.CarSeriesInfoActivity;
import com.elrara.stub.runner.Device;
import com.elrara.stub.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

/** Jobs 1-4 of the condition search: the first page, the filter panels, paging, a series. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ConditionSearchTest {

    private static String text(Device device, String id) {
        return String.valueOf(((TextView) device.find(id)).getText());
    }

    /** The count toast has its own view: its label. */
    private static String countToast() {
        // getTextOfLatestToast gives no text for a custom-view toast, so the label is read from
        // the toast's view.
        return String.valueOf(((TextView) ShadowToast.getLatestToast().getView()
                .findViewById(R.id.item_car_series_top_count_text)).getText());
    }

    private static ListView list(Device device) {
        return ((ScrollListView) device.top().findViewById(R.id.list_view)).getRefreshableView();
    }

    private static int rows(Device device) {
        ListView list = list(device);
        // The list's count includes the load-status footer, so footers are subtracted to count
        // series rows only.
        return list.getCount() - list.getFooterViewsCount();
    }

    private static String footer(Device device) {
        return String.valueOf(((TextView) list(device).findViewById(R.id.load_status_label)).getText());
    }

    private static String chip(Device device, int i) {
        // Chips sit in order in the bar: 0 price, 1 level, 2 country, as the tests assert.
        ViewGroup bar = (ViewGroup) device.find("ll_car_brand_type_row");
        return String.valueOf(((TextView) bar.getChildAt(i).findViewById(R.id.tab_item_text)).getText());
    }

    private static void tapChip(Device device, int i) {
        ((ViewGroup) device.find("ll_car_brand_type_row")).getChildAt(i).performClick();
        // The click skips Device, so the panel's pending work is flushed by hand.
        device.settle();
    }

    @Test
    public void opensOnTheTappedChipWithErrorRetryFirstPageAndASeries() {
        Device device = new Device();
        device.launch(MainActivity.class);
        StubServer.stop();
        // The finally block restarts the server even if an assertion inside fails.
        try {
            device.click("v_tab2");
            assertTrue(device.top() instanceof ConditionFindCarActivity);
            assertEquals("网络不给力，请稍后重试", text(device, "loading_state_text"));
            // While the load has failed, the list is hidden and only the error state shows.
            assertEquals(View.GONE, device.top().findViewById(R.id.list_view).getVisibility());
        } finally {
            StubServer.start();
        }
        device.click("loading_state_retry");
        assertEquals("条件筛选", text(device, "title_bar_title"));
        assertEquals("价格级别国别", chip(device, 0) + chip(device, 1) + chip(device, 2));
        // the slider sits under the chip the find-car tab was tapped on (级别)
        View level = ((ViewGroup) device.find("ll_car_brand_type_row")).getChildAt(1);
        // The slider's X offset must fall inside the level chip's left and right bounds.
        float slider = device.find("ssv_car_brand_type").getTranslationX();
        assertTrue(slider + " in " + level.getLeft() + ".." + level.getRight(),
                slider >= level.getLeft() && slider < level.getRight());
        // The count toast reports the total matches, while only the first ten rows are loaded.
        assertEquals("共53个车系符合要求", countToast());
        assertEquals(10, rows(device));
        assertEquals("一汽-大众奥迪-A4L", text(device, "一汽-大众奥迪-A4L"));
        assertEquals("27.28-46.38万", text(device, "27.28-46.38万"));
        // The first laid-out row is the A4L series, showing its type count and a loaded image.
        View first = list(device).getChildAt(0);
        assertEquals("4款车型", String.valueOf(((TextView) first.findViewById(R.id.item_car_series_model_count)).getText()));
        assertNotNull(((ImageView) first.findViewById(R.id.item_car_series_image)).getDrawable());

        device.click("一汽-大众奥迪-A6L");
        assertTrue(device.top() instanceof CarSeriesInfoActivity);
        assertEquals("102", device.top().getIntent().getStringExtra("KEY_CARDETAIL_SERIES_ENTITY"));
        device.back();
        // The title bar's left container closes the screen and returns to MainActivity.
        device.find("left_container").performClick();
        device.settle();
        assertTrue(device.top() instanceof MainActivity);
    }

    @Test
    public void panelsOpenAndCloseAndPicksCombineIntoTheSearch() {
        Device device = new Device();
        device.launch(MainActivity.class);
        device.click("v_tab1");
        ViewGroup prompt = (ViewGroup) device.find("option_prompt");

        tapChip(device, 0);
        View panel = prompt.getChildAt(0);
        // A nonzero height and a Y offset of zero show the panel has finished sliding in.
        assertTrue(panel.isShown() && panel.getHeight() > 0 && panel.getTranslationY() == 0);
        // Alpha 127 is the dim shade behind an open panel; it returns to 0 once closed.
        assertEquals(127, ((ColorDrawable) prompt.getBackground()).getAlpha());
        AdapterView<?> prices = (AdapterView<?>) panel.findViewById(R.id.panel_grid);
        String[] labels = {"不限", "5万以下", "5万-8万", "8万-10万", "10万-15万", "15万-20万", "20万-30万", "30万-50万", "50万以上"};
        assertEquals(labels.length, prices.getCount());
        for (int i = 0; i < labels.length; i++) {
            assertEquals(labels[i], text(device, labels[i]));
        }
        tapChip(device, 0); // the same chip again closes
        assertEquals(0, prompt.getChildCount());
        assertEquals(0, ((ColorDrawable) prompt.getBackground()).getAlpha());
        tapChip(device, 1);
        assertEquals(1, prompt.getChildCount());
        long now = SystemClock.uptimeMillis(); // a tap on the dimmed list closes
        // The touch lands near the bottom of the prompt, below the open panel, on the dimmed area.
        prompt.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN,
                prompt.getWidth() / 2, prompt.getHeight() - 5, 0));
        device.settle();
        assertEquals(0, prompt.getChildCount());
        // Closing without a pick leaves the first page unchanged.
        assertEquals(10, rows(device));

        // level, then price, then country: each pick narrows the one search
        tapChip(device, 1);
        device.click("SUV");
        // A pick closes the panel and becomes the chip's label.
        assertEquals(0, prompt.getChildCount());
        assertEquals("SUV", chip(device, 1));
        assertEquals("共14个车系符合要求", countToast());
        tapChip(device, 0);
        device.click("15万-20万");
        assertEquals("15万-20万", chip(device, 0));
        assertEquals("共6个车系符合要求", countToast());
        // SUV plus 15万-20万 leaves six series, all on one page.
        assertEquals(6, rows(device));
        tapChip(device, 2);
        device.click("日本");
        assertEquals("共2个车系符合要求", countToast());
        assertEquals(2, rows(device));
        assertEquals("东风本田-CR-V", text(device, "东风本田-CR-V"));
        assertEquals("一汽丰田-RAV4", text(device, "一汽丰田-RAV4"));
        tapChip(device, 2);
        device.click("英国");
        // A combination with no matches shows the empty message and no rows.
        assertEquals("(⊙ｏ⊙)未找到符合条件的车系", text(device, "loading_state_text"));
        assertEquals(0, rows(device));
        tapChip(device, 2);
        device.click("不限");
        // 不限 restores the chip's own label and drops the country filter, so the six return.
        assertEquals("国别", chip(device, 2));
        assertEquals(6, rows(device));
        assertTrue(list(device).isShown());
    }

    @Test
    public void pagesFollowTheStoredOffsetUntilTotalAndEverySearchStartsOver() {
        Device device = new Device();
        device.launch(MainActivity.class);
        device.click("v_tab3");
        // Each swipe adds one page of ten until the last page brings only three.
        for (int expected : new int[] {20, 30, 40, 50, 53}) {
            device.swipe("list_view", "up");
            assertEquals(expected, rows(device));
        }
        // offset 53 == total 53: paging ends with this page, no request for more
        assertEquals("已全部加载", footer(device));
        Set<String> ids = new HashSet<String>();
        for (int i = 0; i < 53; i++) {
            // Collecting ids in a set shows that no page repeated a series.
            ids.add(((CarSeries) list(device).getItemAtPosition(i)).getId());
        }
        assertEquals(53, ids.size());

        // pull down: the same search again from offset 0, at the top
        list(device).setSelection(0);
        device.settle();
        device.swipe("list_view", "down");
        assertEquals(10, rows(device));
        assertEquals("共53个车系符合要求", countToast());
        device.swipe("list_view", "up");
        assertEquals(20, rows(device));

        // a new filter pages on its own from 0 (14 SUVs: 10 + 4)
        tapChip(device, 1);
        device.click("SUV");
        assertEquals(10, rows(device));
        device.swipe("list_view", "up");
        assertEquals(14, rows(device));
        assertEquals("已全部加载", footer(device));

        // failures keep the rows and tell so
        StubServer.stop();
        try {
            list(device).setSelection(0);
            device.settle();
            device.swipe("list_view", "down");
            assertEquals("网络不给力，请稍后重试", ShadowToast.getTextOfLatestToast());
            // The refresh failure keeps the fourteen rows already shown.
            assertEquals(14, rows(device));
        } finally {
            StubServer.start();
        }
    }
}
