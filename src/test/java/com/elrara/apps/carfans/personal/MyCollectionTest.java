/*
 * Robolectric tests for the collection screens reached from the personal centre: collected
 * articles and car series, edit mode, deleting, clearing all, reloading on return, and paging.
 * Each test uses its own uid, so collections stored on the server by one test don't show up in
 * another. seed posts entries straight to the server API and onServer reads the stored total back.
 * entrance logs in through PersonalCenterTest's link and logIn helpers before opening the
 * collection entrance. The row helpers read the inner ListView and its wrapped adapter, so footer
 * views never count as rows.
 */
package com.elrara.apps.carfans.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.elrara.apps.carfans.MainActivity;
import com.elrara.apps.carfans.R;
import com.elrara.apps.carfans.article.detail.ArticleDetailActivity;
import com.elrara.apps.carfans.config.ServerHost;
import com.elrara.apps.carfans.findcar.series.info.CarSeriesInfoActivity;
import com.elrara.apps.carfans.mine.ArticleItem;
import com.elrara.apps.carfans.mine.CarSeriesItem;
import com.elrara.apps.carfans.mine.MyArticleCollectionActivity;
import com.elrara.apps.carfans.mine.MyCarSeriesCollectionActivity;
import com.elrara.apps.carfans.mine.MyCollectionEntranceActivity;
import com.elrara.libs.login.LoginManager;
import com.elrara.stub.runner.Device;
import com.elrara.stub.server.StubServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

/** Issue 8, jobs 5-8: the collection entrance, my article / series collections, editing, reload. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyCollectionTest {

    /**
     * The path segments of the two collection APIs; seed also uses SERIES to choose which query
     * parameter carries the id.
     */
    private static final String ARTICLES = "articleCollect";
    private static final String SERIES = "carSeriesCollect";

    /** The server's collection of a user, straight from its API. */
    private static JSONObject server(String method, String uid, String kind, String query) throws Exception {
        // For example, server("GET", "138080204", ARTICLES, "offset=0") requests
        // baseUrl/api/v1/user/138080204/articleCollect?auth=t&offset=0. A non-2xx status makes
        // getInputStream throw IOException, which fails the test.
        URL url = new URL(ServerHost.baseUrl + "/api/v1/user/" + uid + "/" + kind + "?auth=t&" + query);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestMethod(method);
        InputStream in = connection.getInputStream();
        String body = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        in.close();
        return new JSONObject(body);
    }

    /**
     * Sends one POST per id, in the order given. Series ids go as seriesId and any other kind as
     * articleActiveId; with no ids nothing is sent.
     */
    private static void seed(String uid, String kind, String... ids) throws Exception {
        for (String id : ids) {
            server("POST", uid, kind, (kind.equals(SERIES) ? "seriesId=" : "articleActiveId=") + id);
        }
    }

    /**
     * data.total counts the user's whole collection on the server, not just the first page, so 12
     * seeded entries read as 12 even though a page holds 10.
     */
    private static int onServer(String uid, String kind) throws Exception {
        return server("GET", uid, kind, "offset=0").getJSONObject("data").getInt("total");
    }

    /** Logged in as uid through the login screen, on the collection entrance. */
    private static Device entrance(String uid) {
        LoginManager.getInstance(RuntimeEnvironment.getApplication()).logout();
        Device device = new Device();
        device.launch(MainActivity.class);
        PersonalCenterTest.link(device, "cf://login");
        PersonalCenterTest.logIn(device, uid);
        // user_info_content opens the entrance only because the user is now logged in; logged out,
        // the same tap opens the login screen.
        PersonalCenterTest.link(device, "cf://personal");
        device.click("user_info_content");
        assertTrue(device.top() instanceof MyCollectionEntranceActivity);
        return device;
    }

    private static ListView list(Device device) {
        // The view named listView is a container whose child at index 1 is the actual ListView.
        return (ListView) ((ViewGroup) device.find("listView")).getChildAt(1);
    }

    private static int rows(Device device) {
        // Header and footer views make the list wrap its adapter, so counting the wrapped adapter
        // gives data rows only: 10 loaded rows plus a footer count as 10.
        return ((HeaderViewListAdapter) list(device).getAdapter()).getWrappedAdapter().getCount();
    }

    private static String title(Device device, int row) {
        // Items are ArticleItem on the article screen and CarSeriesItem otherwise; any other type
        // makes the cast throw ClassCastException.
        Object item = list(device).getAdapter().getItem(row);
        return item instanceof ArticleItem ? ((ArticleItem) item).getTitle() : ((CarSeriesItem) item).getTitle();
    }

    private static boolean checked(Device device, int row) {
        // getChildAt counts the child views on screen, not adapter positions, so the row must be
        // visible; the rows checked here are near the top.
        return ((CheckBox) list(device).getChildAt(row).findViewById(R.id.select_button)).isChecked();
    }

    private static String text(Device device, String id) {
        return String.valueOf(((TextView) device.find(id)).getText());
    }

    /**
     * In edit mode "delete" opens a confirm for the selected rows and "edit" opens a confirm that
     * clears everything; this presses the dialog's positive button.
     */
    private static void confirm(Device device, String button) {
        device.click(button);
        device.click("dialog_confirm_positive");
    }

    /** Done-when: two series and two articles collected elsewhere show here; delete one, clear the rest. */
    @Test
    public void collectedElsewhereShowHereDeleteOneClearTheRest() throws Exception {
        // The favourites are made through the app's own buttons, so the server state comes from
        // the same requests a user would send.
        String uid = "138080201";
        Device device = entrance(uid);
        PersonalCenterTest.link(device, "cf://car_detail?id=201");
        device.click("collect_badge");
        PersonalCenterTest.link(device, "cf://car_detail?id=301");
        device.click("collect_badge");
        device.back();
        device.click("tabInfo");
        for (int i = 0; i < 2; i++) {
            device.clickItem("article_list", i);
            device.finishPageLoad();
            device.click("article_favorite_btn");
            device.back();
        }
        PersonalCenterTest.link(device, "cf://personal");
        device.click("user_info_content");

        device.click("article_collection_button");
        assertTrue(device.top() instanceof MyArticleCollectionActivity);
        assertEquals(2, rows(device));
        assertEquals("手动挡还是自动挡？一次说清楚", title(device, 0));
        // Outside edit mode a row click opens the article; row 0 must open the article with id
        // "2".
        device.clickItem("listView", 0);
        assertTrue(device.top() instanceof ArticleDetailActivity);
        assertEquals("2", device.top().getIntent().getStringExtra("intent_key_id"));
        assertTrue(device.top().getIntent().getStringExtra("intent_key_url").endsWith(".html"));
        device.back();
        // In edit mode a row click selects instead of opening. The delete removes that one row
        // both on screen and on the server, which the two counts check.
        device.click("edit");
        device.clickItem("listView", 0);
        confirm(device, "delete");
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, rows(device));
        assertEquals(1, onServer(uid, ARTICLES));
        // The edit button now acts as clear-all; after the confirm, both the screen and the server
        // are empty and the empty-state text replaces the list.
        device.click("edit");
        confirm(device, "edit");
        assertEquals("清空收藏成功", ShadowToast.getTextOfLatestToast());
        assertEquals("暂无收藏新闻头条", text(device, "loading_state_text"));
        assertEquals(0, onServer(uid, ARTICLES));
        device.back();

        // Series row 1 opens "3系" and the delete and clear steps repeat the article checks against
        // the series API.
        device.click("car_series_collection_button");
        assertEquals(2, rows(device));
        assertEquals("C级", title(device, 0));
        device.clickItem("listView", 1);
        assertTrue(device.top() instanceof CarSeriesInfoActivity);
        assertEquals("3系", text(device, "car_item_name"));
        device.back();
        device.click("edit");
        device.clickItem("listView", 1);
        confirm(device, "delete");
        assertEquals(1, rows(device));
        assertEquals(1, onServer(uid, SERIES));
        device.click("edit");
        confirm(device, "edit");
        assertEquals("暂无收藏车系", text(device, "loading_state_text"));
        assertEquals(0, onServer(uid, SERIES));
    }

    /** Select mode: the labels, toggling a row, an empty selection, the dialogs' cancel, leaving. */
    @Test
    public void editModeSelectsTogglesAndCancels() throws Exception {
        String uid = "138080202";
        seed(uid, SERIES, "101", "102", "103");
        Device device = entrance(uid);
        device.click("car_series_collection_button");
        assertEquals("编辑", text(device, "edit"));
        device.click("edit");
        assertEquals("清空", text(device, "edit"));
        assertTrue(device.find("cancel").isShown());
        // While editing, cancel shows and the back button hides.
        assertTrue(!device.top().findViewById(R.id.back).isShown());
        // Confirming a delete with no row selected ends in the no-selection toast.
        confirm(device, "delete");
        assertEquals("(⊙ｏ⊙)您还没有选择车型哦~", ShadowToast.getTextOfLatestToast());

        // Clicking the same row twice toggles its checkbox back off.
        device.clickItem("listView", 0);
        assertTrue(checked(device, 0));
        device.clickItem("listView", 0);
        assertTrue(!checked(device, 0));
        // Row 2 stays selected while both dialogs are dismissed with the negative button; the
        // server still holding 3 shows that neither a delete nor a clear was sent.
        device.clickItem("listView", 2);
        device.click("delete");
        device.click("dialog_confirm_negative");
        device.click("edit");
        device.click("dialog_confirm_negative");
        assertEquals(3, onServer(uid, SERIES));

        // Cancel leaves edit mode: the label and the back button return, and a row click opens the
        // series again instead of selecting it.
        device.click("cancel");
        assertEquals("编辑", text(device, "edit"));
        assertTrue(device.top().findViewById(R.id.back).isShown());
        device.clickItem("listView", 0);
        assertTrue(device.top() instanceof CarSeriesInfoActivity);
    }

    /** Un-favouriting on the article page or the series info reloads the collection on return. */
    @Test
    public void unfavouritingElsewhereReloadsOnReturn() throws Exception {
        String uid = "138080203";
        // Two of each are seeded, so one removal made elsewhere must leave exactly one row.
        seed(uid, ARTICLES, "1", "2");
        seed(uid, SERIES, "201", "202");
        Device device = entrance(uid);
        device.click("article_collection_button");
        device.clickItem("listView", 0);
        device.finishPageLoad();
        // Tapping favourite on an already collected article removes it. Coming back shows 1 row
        // with no manual refresh, so the list reloads when it returns to the front.
        device.click("article_favorite_btn");
        device.back();
        assertEquals(1, rows(device));
        device.back();

        device.click("car_series_collection_button");
        device.clickItem("listView", 0);
        // The series badge works the same way; with row 0 removed, the remaining row is "3系".
        device.click("collect_badge");
        device.back();
        assertTrue(device.top() instanceof MyCarSeriesCollectionActivity);
        assertEquals(1, rows(device));
        assertEquals("3系", title(device, 0));
    }

    /** Empty states, a failed first page with retry, paging to the end, a failed next page asked again. */
    @Test
    public void emptyErrorRetryAndPaging() throws Exception {
        String uid = "138080204";
        Device device = entrance(uid);
        device.click("article_collection_button");
        // A user with nothing collected sees the empty text, and the edit button is hidden.
        assertEquals("暂无收藏新闻头条", text(device, "loading_state_text"));
        assertTrue(!device.top().findViewById(R.id.edit).isShown());
        device.back();

        // Twelve of each gives a first page of 10 and a second page of 2.
        seed(uid, ARTICLES, "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12");
        seed(uid, SERIES, "101", "102", "103", "104", "201", "202", "203", "204", "205", "301", "302", "303");
        // The server is down when the series screen opens, so the first page fails with the error
        // text; after the restart, retry loads page one.
        StubServer.stop();
        try {
            device.click("car_series_collection_button");
            assertEquals("网络不给力，请检查网络后再试", text(device, "loading_state_text"));
        } finally {
            StubServer.start();
        }
        device.click("loading_state_retry");
        assertEquals(10, rows(device));
        device.back();

        for (String button : new String[] {"article_collection_button", "car_series_collection_button"}) {
            device.click(button);
            assertEquals(10, rows(device));
            // The next page fails with the server down and the rows stay at 10. A pull down and
            // another swipe up then ask again and reach 10 + 2 = 12, so the failed page is fetched
            // again rather than skipped.
            StubServer.stop();
            try {
                device.swipe("listView", "up");
            } finally {
                StubServer.start();
            }
            assertEquals(10, rows(device));
            device.swipe("listView", "down");
            device.swipe("listView", "up");
            assertEquals(12, rows(device));
            device.swipe("listView", "up");
            assertEquals("已全部加载", text(device, "load_status_label"));
            device.back();
        }
    }

    /** Clearing all with a page not loaded yet clears that page on the server too. */
    @Test
    public void clearAllClearsPagesNotLoaded() throws Exception {
        String uid = "138080206";
        // With 12 seeded only 10 are ever loaded. Reaching 0 on the server means clear-all removes
        // the whole collection, not just the loaded rows.
        seed(uid, ARTICLES, "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12");
        seed(uid, SERIES, "101", "102", "103", "104", "201", "202", "203", "204", "205", "301", "302", "303");
        Device device = entrance(uid);
        for (String button : new String[] {"article_collection_button", "car_series_collection_button"}) {
            device.click(button);
            assertEquals(10, rows(device));
            device.click("edit");
            confirm(device, "edit");
            assertEquals("清空收藏成功", ShadowToast.getTextOfLatestToast());
            assertEquals(0, rows(device));
            device.back();
        }
        assertEquals(0, onServer(uid, ARTICLES));
        assertEquals(0, onServer(uid, SERIES));
    }

    /** Deleting rows of the first page: the next page starts where the server's list now is. */
    @Test
    public void nextPageAfterDeletingKeepsEveryRow() throws Exception {
        String uid = "138080205";
        seed(uid, ARTICLES, "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12");
        seed(uid, SERIES, "101", "102", "103", "104", "201", "202", "203", "204", "205", "301", "302", "303");
        Device device = entrance(uid);
        for (String button : new String[] {"article_collection_button", "car_series_collection_button"}) {
            device.click(button);
            device.click("edit");
            device.clickItem("listView", 0);
            device.clickItem("listView", 1);
            // Deleting 2 of the first 10 leaves 8 rows, and the server holds 10. The next page
            // must start at offset 8 to fetch the last 2 and reach 10 rows; offset 10 would return
            // nothing and leave 8.
            confirm(device, "delete");
            assertEquals(8, rows(device));
            device.swipe("listView", "up");
            assertEquals(10, rows(device));
            device.back();
        }
    }
}
