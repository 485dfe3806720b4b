package com.elrara.apps.carfans.findcar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.elrara.apps.carfans.MainActivity;
import com.elrara.apps.carfans.R;
import com.elrara.apps.carfans.compare.entity.CarTypeEntity;
import com.elrara.apps.carfans.compare.select.CarTypeCache;
import com.elrara.apps.carfans.compare.select.CompareSelectActivity;
import com.elrara.apps.carfans.findcar.series.info.CarSeriesInfoActivity;
import com.elrara.apps.carfans.findcar.series.info.cartype.CarTypeDetailActivity;
import com.elrara.apps.carfans.findcar.series.picture.CarPictureListActivity;
import com.elrara.apps.carfans.mine.CollectionApi;
import com.elrara.apps.carfans.personal.login.LoginActivity;
import com.elrara.libs.login.LoginManager;
import com.elrara.libs.push.PushJumpHandleActivity;
import com.elrara.stub.runner.Device;
import com.elrara.stub.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Jobs 4-8: series info, collect, compare, pictures, share, car-type parameters. */
@RunWith(RobolectricTestRunner.class)
public class SeriesInfoTest {

    private static Device open(String link) {
        Device device = new Device();
        device.launch(MainActivity.class);
        link(device, link);
        return device;
    }

    private static void link(Device device, String link) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        intent.putExtra(PushJumpHandleActivity.EXTRA_PUSH_LINK, link);
        device.pushLink(intent);
    }

    private static String text(Device device, String id) {
        return String.valueOf(((TextView) device.find(id)).getText());
    }

    @Test
    public void seriesInfoAddsToCompareUpToTwentyAndOpensPkPicturesShare() {
        Context app = RuntimeEnvironment.getApplication();
        CarTypeCache cache = CarTypeCache.getInstance(app);
        // The compare count shown on the screen starts at 0 only because the cache is emptied
        // first.
        cache.clear();
        Device device = open("cf://car_detail?id=201");
        assertEquals("车系信息", text(device, "车系信息"));
        assertEquals("3系", text(device, "car_item_name"));
        assertEquals("指导价：28.60-48.80万", text(device, "指导价：28.60-48.80万"));
        assertEquals("1.5T 涡轮增压", text(device, "item_title"));
        assertEquals("0", text(device, "car_series_title"));

        // The click is made directly on the view, and the "+1" child is read before settle();
        // after settle() the container is empty.
        device.find("car_item_add_to_compare").performClick();
        ViewGroup flying = (ViewGroup) device.find("plus_one_container");
        assertEquals("+1", String.valueOf(((TextView) flying.getChildAt(0)).getText()));
        device.settle();
        assertEquals(0, flying.getChildCount());
        assertEquals("已加入", text(device, "car_item_add_to_compare_text"));
        assertEquals("1", text(device, "car_series_title"));
        // The added entry is the series' first car type, id 2011, stored with the series name.
        CarTypeEntity added = cache.getEntities().getList().get(0);
        assertEquals("2011", added.getId());
        assertEquals("3系", added.getCarSeriesName());

        device.click("car_series_content");
        assertTrue(device.top() instanceof CompareSelectActivity);
        cache.clear(); // as the compare screen's 清空 does: series info reloads on its return
        device.back();
        // On return from the emptied compare screen, the label and count go back to their initial
        // values.
        assertEquals("对比", text(device, "car_item_add_to_compare_text"));
        assertEquals("0", text(device, "car_series_title"));
        device.click("car_item_icon");
        assertTrue(device.top() instanceof CarPictureListActivity);
        assertEquals("201", device.top().getIntent().getStringExtra("series_id"));
        device.back();
        // car_item_content opens the share dialog.
        device.click("car_item_content");
        assertEquals("您的专业买车顾问", text(device, "share_dialog_text"));
        device.back();
        // car_item_header closes series info and returns to MainActivity.
        device.click("car_item_header");
        assertTrue(device.top() instanceof MainActivity);

        // Twenty entries, each with its own id from x0 to x19, fill the cache up to the limit.
        for (int i = 0; i < 20; i++) {
            cache.addEntity(new CarTypeEntity("x" + i, "n", "1万", "", "s"));
        }
        link(device, "cf://car_detail?id=202");
        // The count already reads 20 before the tap, and after the tap the cache still holds 20,
        // so the 21st entry was refused with a toast.
        assertEquals("20", text(device, "car_series_title"));
        device.click("car_item_add_to_compare");
        assertEquals("最多只能添加20款车型哦~", ShadowToast.getTextOfLatestToast());
        assertEquals("对比", text(device, "car_item_add_to_compare_text"));
        assertEquals(20, cache.getEntities().size());
        // The cache is emptied so later tests start from a count of 0.
        cache.clear();
    }

    @Test
    public void seriesInfoErrorThenRetry() {
        // The server is stopped before the link is opened, so the screen's first load fails.
        StubServer.stop();
        Device device;
        try {
            device = open("cf://car_detail?id=203");
            assertEquals(RuntimeEnvironment.getApplication().getString(R.string.loading_state_error),
                    text(device, "loading_state_text"));
            // The collect badge stays INVISIBLE while the screen is in its error state and becomes
            // VISIBLE after a successful retry.
            assertEquals(View.INVISIBLE, device.top().findViewById(R.id.collect_badge).getVisibility());
        } finally {
            StubServer.start();
        }
        device.click("loading_state_retry");
        assertEquals("X1", text(device, "car_item_name"));
        assertEquals(View.VISIBLE, device.find("collect_badge").getVisibility());
    }

    @Test
    public void collectNeedsNetworkThenLoginThenOneRequestAtATime() {
        Context app = RuntimeEnvironment.getApplication();
        // Logging out first makes the second badge tap lead to the login screen.
        LoginManager.getInstance(app).logout();
        Device device = open("cf://car_detail?id=101");
        View badge = device.find("collect_badge");

        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is saved, set to null to stand for no connection, and restored after
        // the check, so the first tap gets the network error toast before any login prompt.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        device.click("collect_badge");
        assertEquals(app.getString(R.string.common_network_error), ShadowToast.getTextOfLatestToast());
        shadowOf(connectivity).setActiveNetworkInfo(network);

        device.click("collect_badge");
        assertTrue(device.top() instanceof LoginActivity);
        device.type("dt_login_phone", "13840000011");
        device.type("dt_login_code", "1234");
        device.click("dt_login_button");
        // After login the app returns to series info with the badge still unselected; the tap that
        // started the login did not collect.
        assertTrue(device.top() instanceof CarSeriesInfoActivity);
        assertFalse(badge.isSelected());

        // The badge is selected as soon as it is tapped, before the request answers; a second tap
        // while that request is pending only shows a please-wait toast, and settle() lets the
        // request finish with the success toast.
        badge.performClick();
        assertTrue(badge.isSelected());
        badge.performClick();
        assertEquals("正在添加收藏中，请稍后", ShadowToast.getTextOfLatestToast());
        device.settle();
        assertEquals("添加到我的收藏啦", ShadowToast.getTextOfLatestToast());

        // the state is read from the server on open
        device.back();
        // Reopening the same series reads the collected state from the server, and the cancel flag
        // stays false until a cancel succeeds.
        link(device, "cf://car_detail?id=101");
        badge = device.find("collect_badge");
        assertTrue(badge.isSelected());
        assertFalse(CollectionApi.isCarSeriesCancelFlag(device.top()));
        device.click("collect_badge");
        assertFalse(badge.isSelected());
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast());
        assertTrue(CollectionApi.isCarSeriesCancelFlag(device.top()));

        // a failed add puts the badge back
        StubServer.stop();
        try {
            device.click("collect_badge");
        } finally {
            StubServer.start();
        }
        // After the add fails, the badge is unselected again and the network error toast is shown.
        assertFalse(badge.isSelected());
        assertEquals(app.getString(R.string.common_network_error), ShadowToast.getTextOfLatestToast());
        // Logging out again keeps the login from carrying into other tests.
        LoginManager.getInstance(app).logout();
    }

    @Test
    public void carTypeParametersWithMarkersErrorRetryAndShare() {
        Device device = open("cf://car_detail?id=201");
        device.click("car_item_title");
        assertTrue(device.top() instanceof CarTypeDetailActivity);
        // Tapping the car-type title opens the parameter screen for car id 2011.
        assertEquals("2011", device.top().getIntent().getStringExtra("car_id"));
        assertEquals("参数配置", text(device, "title_bar_title"));
        assertEquals("3系 2015款 1.5T 自动舒适型", text(device, "text_view"));
        assertEquals("基本参数", text(device, "view_car_config_group_title_text"));

        // "◉主 ◉副" and the like: each marker is covered by an icon
        ListView list = (ListView) device.find("car_type_listview");
        // Rows are built through getView(i, null, list) so rows scrolled out of sight are checked
        // too, not just the visible children.
        ListAdapter adapter = list.getAdapter();
        int marked = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, list);
            TextView value = (TextView) row.findViewById(R.id.view_car_config_type_item_text_value);
            // Rows with no value view, or with plain unstyled text, are skipped.
            if (value == null || !(value.getText() instanceof Spanned)) continue;
            Spanned spanned = (Spanned) value.getText();
            // Every character except the two marker characters is stripped, so the remaining
            // length is the marker count; a value with two markers gives 2 and must carry 2
            // ImageSpans.
            int markers = spanned.toString().replaceAll("[^\u25c9\u25ce]", "").length();
            assertEquals(spanned.toString(), markers, spanned.getSpans(0, spanned.length(), ImageSpan.class).length);
            marked += markers;
        }
        // A positive total proves the loop found markers at all, so the check above did not pass
        // by skipping every row.
        assertTrue(marked > 0);

        // The share text quotes the full car name shown in the header.
        device.click("title_bar_right");
        assertEquals("你还敢说自己了解“3系 2015款 1.5T 自动舒适型“吗？看看自己漏掉了什么…", text(device, "share_dialog_text"));
        device.back();
        device.click("left_container");
        assertTrue(device.top() instanceof CarSeriesInfoActivity);

        StubServer.stop();
        try {
            // The name in the link is shown at once, even though the table load fails.
            link(device, "cf://car_type?id=1011&name=A4L 1.8T");
            assertEquals("A4L 1.8T", text(device, "text_view"));
            assertEquals(RuntimeEnvironment.getApplication().getString(R.string.loading_state_error),
                    text(device, "loading_state_text"));
        } finally {
            StubServer.start();
        }
        device.click("loading_state_retry");
        assertEquals("基本参数", text(device, "view_car_config_group_title_text"));
        // After the retry the table is filled, including the price cell.
        assertEquals("27.28万", text(device, "27.28万"));
    }
}
