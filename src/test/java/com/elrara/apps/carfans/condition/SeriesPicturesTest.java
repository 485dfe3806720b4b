package com.elrara.apps.carfans.condition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.WrapperListAdapter;

import com.elrara.apps.carfans.MainActivity;
import com.elrara.apps.carfans.R;
import com.elrara.apps.carfans.browser.photo.PhotoBrowserActivity;
import com.elrara.apps.carfans.common.view.scroll.ScrollGridView;
import com.elrara.apps.carfans.findcar.series.info.CarSeriesInfoActivity;
import com.elrara.apps.carfans.findcar.series.picture.CarPictureListActivity;
import com.elrara.apps.carfans.findcar.series.picture.detail.CarPictureDetailActivity;
import com.elrara.libs.push.PushJumpHandleActivity;
import com.elrara.stub.runner.Device;
import com.elrara.stub.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Jobs 5-7: a series' pictures by type, a type's paged grid, the photo viewer. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SeriesPicturesTest {

    /** The series info screen of a series. */
    private static Device seriesInfo(String seriesId) {
        Device device = new Device();
        device.launch(MainActivity.class);
        // The link travels as the EXTRA_PUSH_LINK extra of an intent aimed at MainActivity, which
        // is how a push notification delivers it, so the series screen opens on top of the main
        // screen launched just before.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        intent.putExtra(PushJumpHandleActivity.EXTRA_PUSH_LINK, "cf://car_detail?id=" + seriesId);
        device.pushLink(intent);
        return device;
    }

    /** Its header image tapped. */
    private static Device pictures(String seriesId) {
        Device device = seriesInfo(seriesId);
        device.click("car_item_icon");
        return device;
    }

    private static String text(Device device, String id) {
        // String.valueOf turns the CharSequence into a String so assertEquals compares text rather
        // than CharSequence objects.
        return String.valueOf(((TextView) device.find(id)).getText());
    }

    /** Row i of the picture list, scrolled into sight. */
    private static View row(Device device, int i) {
        // ListView children are numbered from the first visible position, not from the start of
        // the adapter: after setSelection(3), with row 3 shown first, the wanted row is child 3 -
        // 3 = 0. settle() runs between the two steps so the offset is read after the new selection
        // is applied.
        ListView list = (ListView) device.top().findViewById(R.id.series_pictures_listview);
        list.setSelection(i);
        device.settle();
        return list.getChildAt(i - list.getFirstVisiblePosition());
    }

    @Test
    public void picturesByTypeAfterErrorAndRetry() {
        Device device = seriesInfo("104");
        // With the server stopped before the tap, the list screen's first load fails; start() in
        // finally runs even if an assertion throws.
        StubServer.stop();
        try {
            device.click("car_item_icon");
            assertTrue(device.top() instanceof CarPictureListActivity);
            assertEquals("104", device.top().getIntent().getStringExtra("series_id"));
            assertTrue(device.find("loading_state_retry").isShown());
        } finally {
            StubServer.start();
        }
        // With the server back, the retry reloads the list in place on the same screen.
        device.click("loading_state_retry");
        assertEquals("图片", text(device, "title_bar_title"));
        ListView list = (ListView) device.find("series_pictures_listview");
        // Series 104 has four picture types, and the first type's row holds four thumbnails.
        assertEquals(4, list.getCount());
        View first = row(device, 0);
        assertEquals("外观", String.valueOf(((TextView) first.findViewById(R.id.car_picture_item_title)).getText()));
        assertEquals("17张", String.valueOf(((TextView) first.findViewById(R.id.car_picture_item_counter)).getText()));
        AdapterView<?> grid = (AdapterView<?>) first.findViewById(R.id.car_picture_item_white_grid);
        assertEquals(4, grid.getCount());
        // A non-null drawable on the fourth thumbnail shows that images load for cells past the
        // first.
        assertNotNull(((ImageView) grid.getChildAt(3)).getDrawable());
        device.find("left_container").performClick();
        device.settle();
        assertTrue(device.top() instanceof CarSeriesInfoActivity);
    }

    @Test
    public void typeGridIsEmptyOrPagesToItsTotalAndOpensTheViewer() {
        // In series 1004, row 3 leads to a type with no pictures: the loading text is shown and
        // the grid stays GONE.
        Device device = pictures("1004");
        row(device, 3).findViewById(R.id.car_picture_item_detail_panel).performClick();
        device.settle();
        assertTrue(device.top() instanceof CarPictureDetailActivity);
        assertEquals("细节", text(device, "title_bar_title"));
        assertTrue(device.find("loading_state_text").isShown());
        assertEquals(View.GONE, device.top().findViewById(R.id.gridView).getVisibility());
        device.back();

        StubServer.stop();
        try {
            // Row 0 is opened while the server is down, so the detail screen shows its title but
            // ends in the retry state.
            row(device, 0).findViewById(R.id.car_picture_item_detail_panel).performClick();
            device.settle();
            assertEquals("外观", text(device, "title_bar_title"));
            assertTrue(device.find("loading_state_retry").isShown());
        } finally {
            StubServer.start();
        }
        device.click("loading_state_retry");
        ScrollGridView grid = (ScrollGridView) device.find("gridView");
        AdapterView<?> cells = grid.getRefreshableView();
        // The grid's adapter is wrapped, so counts come from the wrapped adapter: 10 after the
        // first page, 17 after one swipe up, and still 17 after a second swipe, because the total
        // is reached and the footer label shows its all-loaded text.
        assertEquals(10, ((WrapperListAdapter) cells.getAdapter()).getWrappedAdapter().getCount());
        device.swipe("gridView", "up");
        assertEquals(17, ((WrapperListAdapter) cells.getAdapter()).getWrappedAdapter().getCount());
        device.swipe("gridView", "up");
        assertEquals(17, ((WrapperListAdapter) cells.getAdapter()).getWrappedAdapter().getCount());
        assertEquals("已全部加载", text(device, "load_status_label"));
        // The item index is zero-based, so tapping item 12 makes the viewer's indicator read
        // 13/17.
        device.clickItem("gridView", 12);
        assertTrue(device.top() instanceof PhotoBrowserActivity);
        assertEquals("13/17", text(device, "browser_page_indicator"));
        assertEquals("外观", text(device, "browser_brand_name"));
    }

    @Test
    public void viewerSwipesSavesToTheCarFansFolderAndShares() throws Exception {
        Device device = pictures("101");
        AdapterView<?> thumbs = (AdapterView<?>) row(device, 0).findViewById(R.id.car_picture_item_white_grid);
        // Tapping thumbnail position 1 opens the viewer at 2/4; one swipe left then moves it to
        // 3/4.
        thumbs.performItemClick(thumbs.getChildAt(1), 1, 1);
        device.settle();
        assertTrue(device.top() instanceof PhotoBrowserActivity);
        assertEquals("外观", text(device, "browser_brand_name"));
        assertEquals("2/4", text(device, "browser_page_indicator"));
        device.swipe("photo_view_pager", "left");
        assertEquals("3/4", text(device, "browser_page_indicator"));
        assertNotNull(((ImageView) device.find("photo")).getDrawable());
        // The progress text next to the photo is hidden once its image has loaded.
        assertTrue(!((View) device.find("photo").getParent()).findViewById(R.id.progress_text).isShown());

        // The save goes under external storage, so its state is set to mounted before the save
        // button is tapped.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File dir = new File(Environment.getExternalStorageDirectory(), "data/com.elrara.apps.carfans/CarFans");
        // Index 2 of url_list is the third image, the one shown at 3/4.
        String url = device.top().getIntent().getStringArrayListExtra("url_list").get(2);
        assertTrue(url, url.endsWith("/image/picture/101102_b.png"));
        // The expected file name is built from the same url with hashCode() plus ".jpg", so the
        // test looks for exactly the file the save produced.
        File saved = new File(dir, url.hashCode() + ".jpg");
        device.click("browser_save_to_local");
        assertTrue(saved.getPath(), saved.length() > 0);
        assertEquals("图片已保存到" + dir.getAbsolutePath(), ShadowToast.getTextOfLatestToast());
        int toasts = ShadowToast.shownToastCount();
        device.click("browser_save_to_local"); // the saved file is reused
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals("图片已保存到" + dir.getAbsolutePath(), ShadowToast.getTextOfLatestToast());

        // The share text carries the series name A4L of series 101.
        device.click("browser_share_to_others");
        assertEquals("我在看A4L车系的高清大图，千万级车型图片尽在…", text(device, "share_dialog_text"));
        device.back();
        // browser_back closes the viewer and returns to the picture list.
        device.click("browser_back");
        assertTrue(device.top() instanceof CarPictureListActivity);
    }
}
