package com.elrara.apps.carfans.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.elrara.apps.carfans.MainActivity;
import com.elrara.apps.carfans.R;
import com.elrara.apps.carfans.article.detail.ArticleDetailActivity;
import com.elrara.apps.carfans.article.list.ArticleListItemEntity;
import com.elrara.apps.carfans.common.view.scroll.ScrollListView;
import com.elrara.apps.carfans.config.ServerHost;
import com.elrara.apps.carfans.personal.login.LoginActivity;
import com.elrara.libs.login.LoginManager;
import com.elrara.libs.prefs.SharedPrefs;
import com.elrara.libs.push.PushJumpHandleActivity;
import com.elrara.libs.share.ShareDialog;
import com.elrara.stub.runner.Device;
import com.elrara.stub.server.StubServer;

import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.util.Scanner;

/** Issue 7: the news tab, the article page, favouriting an article, sharing it. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    /**
     * The exact text the app shows, as a toast and in the loading-state view, when a list or page
     * load can't reach the server and when a favourite is tapped with no active network; asserts
     * compare against it verbatim.
     */
    private static final String NETWORK_ERROR = "网络不给力，请检查网络后再试";

    /**
     * Logging out before every test means the favourite test is always sent to the login screen,
     * whatever an earlier test left behind.
     */
    @Before
    public void loggedOut() {
        LoginManager.getInstance(RuntimeEnvironment.getApplication()).logout();
    }

    /**
     * Reads the text of whatever view Device.find resolves for the string; a view that isn't a
     * TextView makes the cast throw ClassCastException.
     */
    private static String text(Device device, String id) {
        return String.valueOf(((TextView) device.find(id)).getText());
    }

    /**
     * ScrollListView wraps the real list; getRefreshableView returns the inner ListView, whose
     * count and footers the row checks read.
     */
    private static ListView list(Device device) {
        return ((ScrollListView) device.find("article_list")).getRefreshableView();
    }

    /**
     * getCount includes the load-more footer, so subtracting footer views leaves only article
     * rows: 10 articles plus one footer gives 11 - 1 = 10.
     */
    private static int rows(ListView list) {
        return list.getCount() - list.getFooterViewsCount();
    }

    /**
     * A new Device on each call, so calling it a second time in one test models a fresh app start,
     * which the failure test relies on.
     */
    private static Device newsTab() {
        Device device = new Device();
        device.launch(MainActivity.class);
        device.click("tabInfo");
        return device;
    }

    /** Starts the app and opens an article as its cf:// link does. */
    private static Device article(String id) {
        // The link carries both the id and the page URL built under ServerHost.baseUrl; for id "2"
        // the URL is baseUrl + "/static/article/2.html", which the article test expects the
        // WebView to load.
        Device device = new Device();
        device.launch(MainActivity.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        intent.putExtra(PushJumpHandleActivity.EXTRA_PUSH_LINK,
                "cf://article_detail?id=" + id + "&url=" + ServerHost.baseUrl + "/static/article/" + id + ".html");
        device.pushLink(intent);
        return device;
    }

    /**
     * The base address is whatever StubServer.start() returns. The \A delimiter matches only at
     * the start of input, so next() returns the whole body as one token; an empty body makes
     * next() throw NoSuchElementException.
     */
    private static String get(String path) throws Exception {
        Scanner in = new Scanner(new URL(StubServer.start() + path).openStream(), "UTF-8");
        try {
            return in.useDelimiter("\\A").next();
        } finally {
            in.close();
        }
    }

    /**
     * Asks the server, with auth=t, whether user uid has article id collected and returns
     * data.is_collect, which the favourite test expects to be 1 after adding and 0 after removing.
     */
    private static int isCollect(String uid, String id) throws Exception {
        String answer = get("/api/v1/user/" + uid + "/articleCollect/" + id + "?auth=t");
        return new JSONObject(answer).getJSONObject("data").getInt("is_collect");
    }

    /**
     * With 25 articles and pages of 10, successive swipes up give 10, 20, then 25 rows; a further
     * swipe adds nothing because the offset has reached the total.
     */
    @Test
    public void newsTabPagesUntilOffsetReachesTotalAndPullRefreshesFromZero() {
        Device device = newsTab();
        assertEquals("新闻头条", text(device, "title_bar_title"));
        ListView list = list(device);
        assertEquals(10, rows(list));
        // a row: title, read count (past 100000 in 万), date
        text(device, "紧凑型车横评：速腾、卡罗拉、思域谁更值");
        text(device, "23.58万");
        text(device, "2015-06-26");

        device.swipe("article_list", "up");
        assertEquals(20, rows(list));
        device.swipe("article_list", "up");
        assertEquals(25, rows(list));
        device.swipe("article_list", "up");
        assertEquals(25, rows(list));
        assertEquals("已全部加载", text(device, "load_status_label"));

        // Scrolling back to the top first makes the downward swipe a pull-to-refresh rather than a
        // scroll; the refresh restarts at offset 0, so the count drops back to 10.
        list.setSelection(0);
        device.settle();
        device.swipe("article_list", "down");
        assertEquals(10, rows(list));
        device.swipe("article_list", "up");
        assertEquals(20, rows(list));
        // Index 10 is the first row of the second page, so after a refresh the next page lands
        // directly after the first ten rows.
        assertEquals("刹车油为什么要定期更换", ((ArticleListItemEntity) list.getItemAtPosition(10)).getTitle());

        // Position 2 opens the article with id "3", and its URL is built the same way as in
        // article().
        device.clickItem("article_list", 2);
        assertTrue(device.top() instanceof ArticleDetailActivity);
        assertEquals("3", device.top().getIntent().getStringExtra("intent_key_id"));
        assertEquals(ServerHost.baseUrl + "/static/article/3.html", device.top().getIntent().getStringExtra("intent_key_url"));
    }

    @Test
    public void failuresShowTheErrorStateOrKeepTheCachedList() {
        // Stopped before newsTab so the very first request fails; the finally block restarts it so
        // later tests have a server again.
        StubServer.stop();
        try {
            Device device = newsTab();
            assertEquals(NETWORK_ERROR, ShadowToast.getTextOfLatestToast());
            assertEquals(NETWORK_ERROR, text(device, "loading_state_text"));
            // Looked up by R.id on the top activity because the list is expected to be hidden
            // while the error state shows.
            assertFalse(device.top().findViewById(R.id.article_list).isShown());

            StubServer.start();
            device.click("loading_state_retry");
            ListView list = list(device);
            assertEquals(10, rows(list));

            // a failed next page toasts once and keeps the rows
            StubServer.stop();
            // Comparing against the count taken before the swipe measures exactly the toasts that
            // the failed page causes.
            int toasts = ShadowToast.shownToastCount();
            device.swipe("article_list", "up");
            assertEquals(toasts + 1, ShadowToast.shownToastCount());
            assertEquals("加载失败，请稍后重试", text(device, "load_status_label"));
            assertEquals(10, rows(list));

            // the next start shows the cached list, the failed refresh only toasts
            Device again = newsTab();
            assertEquals(10, rows(list(again)));
            assertEquals(NETWORK_ERROR, ShadowToast.getTextOfLatestToast());
            assertTrue(again.top().findViewById(R.id.article_list).isShown());
        } finally {
            StubServer.start();
        }
    }

    /**
     * The WebView loads the URL from the link; the loading state shows and the favourite button
     * stays hidden until the page finishes.
     */
    @Test
    public void articlePageShowsLoadingErrorAndContentAndRetryReloads() {
        Device device = article("2");
        String url = ServerHost.baseUrl + "/static/article/2.html";
        Activity page = device.top();
        WebView web = (WebView) page.findViewById(R.id.article_web);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertTrue(page.findViewById(R.id.loading_state_loading).isShown());
        assertFalse(page.findViewById(R.id.article_favorite_btn).isShown());

        // the engine fails the page: error state, no buttons
        WebViewClient client = shadowOf(web).getWebViewClient();
        // Robolectric's WebView loads nothing, so the callbacks are fired by hand in the order a
        // real engine calls them: started, error, finished. The finish that follows an error must
        // still leave the error state showing.
        client.onPageStarted(web, url, null);
        client.onReceivedError(web, WebViewClient.ERROR_HOST_LOOKUP, "offline", url);
        client.onPageFinished(web, url);
        // settle lets the page react to these callbacks before the checks read the views.
        device.settle();
        assertEquals(NETWORK_ERROR, text(device, "loading_state_text"));
        assertFalse(page.findViewById(R.id.article_scroll).isShown());
        assertFalse(page.findViewById(R.id.article_favorite_btn).isShown());

        device.click("loading_state_retry");
        // Retry calls WebView.reload instead of loading the URL again; the shadow counts exactly
        // one reload.
        assertEquals(1, shadowOf(web).getReloadInvocations());
        // Completing the reloaded page shows the content and both buttons and hides the loading
        // layout.
        device.finishPageLoad();
        assertTrue(page.findViewById(R.id.article_scroll).isShown());
        assertFalse(page.findViewById(R.id.loading_state_layout).isShown());
        assertTrue(page.findViewById(R.id.article_favorite_btn).isShown());
        assertTrue(page.findViewById(R.id.article_share_btn).isShown());

        // The back button closes the page, leaving MainActivity on top.
        device.click("article_back_btn");
        assertTrue(device.top() instanceof MainActivity);
    }

    @Test
    public void favouriteNeedsLoginThenAddsAndRemovesOneRequestAtATime() throws Exception {
        // The page must finish loading first, because the favourite button stays hidden until
        // then.
        Device device = article("4");
        device.finishPageLoad();
        Activity page = device.top();
        device.click("article_favorite_btn");
        assertTrue(device.top() instanceof LoginActivity);
        device.type("dt_login_phone", "13807000031");
        device.type("dt_login_code", "1234");
        device.click("dt_login_button");
        // assertSame shows the original page is resumed after login, not recreated, so the views
        // read later from page belong to the visible screen.
        assertSame(page, device.top());

        ImageButton favourite = (ImageButton) page.findViewById(R.id.article_favorite_btn);
        int toasts = ShadowToast.shownToastCount();
        // Two clicks before settling give one toast and a server value of 1. Had the second click
        // been processed, it would have removed the favourite again, so it is ignored while the
        // first request is in flight.
        favourite.performClick();
        favourite.performClick();
        device.settle();
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals("添加到我的收藏啦", ShadowToast.getTextOfLatestToast());
        assertEquals(1, isCollect("13807000031", "4"));
        // getCreatedFromResId tells which drawable resource the button now shows.
        assertEquals(R.drawable.favorite_button_on, shadowOf(favourite.getDrawable()).getCreatedFromResId());

        device.click("article_favorite_btn");
        assertEquals("已经取消收藏啦", ShadowToast.getTextOfLatestToast());
        assertEquals(0, isCollect("13807000031", "4"));
        assertEquals(R.drawable.favorite_button_off, shadowOf(favourite.getDrawable()).getCreatedFromResId());
        // Removing a favourite sets the hasArticleCancelCollect preference; the false default
        // means a missing key fails the check.
        assertTrue(SharedPrefs.getInstance(page).getBoolean("hasArticleCancelCollect", false));

        // offline: a toast and no request
        ConnectivityManager manager = (ConnectivityManager) page.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is saved so it can be put back, and later clicks in this test run
        // with a connection again.
        NetworkInfo network = manager.getActiveNetworkInfo();
        // A null active network makes the app treat itself as offline; is_collect staying 0 shows
        // no request reached the server.
        shadowOf(manager).setActiveNetworkInfo(null);
        device.click("article_favorite_btn");
        assertEquals(NETWORK_ERROR, ShadowToast.getTextOfLatestToast());
        assertEquals(0, isCollect("13807000031", "4"));
        shadowOf(manager).setActiveNetworkInfo(network);

        // With a network present but the server down, the toast differs from the offline case, so
        // the two failures are told apart.
        StubServer.stop();
        try {
            device.click("article_favorite_btn");
            assertEquals("网络连接不畅，等会儿再试试吧", ShadowToast.getTextOfLatestToast());
        } finally {
            StubServer.start();
        }
    }

    @Test
    public void shareRunsThePageScriptAndOpensTheDialogWithThePageContent() throws Exception {
        // The share button needs the loaded page, because the buttons show only after
        // finishPageLoad.
        Device device = article("5");
        device.finishPageLoad();
        Activity page = device.top();
        device.click("article_share_btn");
        WebView web = (WebView) page.findViewById(R.id.article_web);
        // Share doesn't build the dialog itself; it loads a javascript: URL that calls the page's
        // WebviewBridge.share().
        assertEquals("javascript:WebviewBridge.share()", shadowOf(web).getLastLoadedUrl());

        // what the server's page hands to Android.Share
        String html = get("/static/article/5.html");
        // Cuts out the text between "Android.Share(" and ", 0);" in the server's HTML, which is
        // the first argument as a quoted literal. JSONTokener.nextValue then unquotes it into a
        // String, which is itself the JSON handed on.
        String call = html.substring(html.indexOf("Android.Share(") + "Android.Share(".length(), html.indexOf(", 0);"));
        String json = (String) new JSONTokener(call).nextValue();
        // Calls the JavaScript interface method as the page's script would, with that JSON and
        // "0". The dialog's title and text are then read from the JSON.
        device.callScript("Android.Share", new String[] {json, "0"});
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ShareDialog && dialog.isShowing());
        assertEquals("新车购置税怎么算", text(device, "share_dialog_title"));
        assertEquals("购置税按不含税价的百分之十计算，举例说明。", text(device, "share_dialog_text"));
    }
}
