/*
 * Checks how links pushed into MainActivity through PushJumpHandleActivity.EXTRA_PUSH_LINK are
 * routed, when a notification is posted after a long absence, and how the in-app web page loads
 * and closes. open() sends one link and returns whatever activity is then on top, so each check
 * looks at the screen that link produced, and a link that should do nothing leaves MainActivity on
 * top. Notification timing is set by writing the last-activity time into the push_activate_user
 * preferences and broadcasting ACTION_USER_PRESENT. The web page test uses Robolectric's WebView
 * shadow to fake page history and to read the last loaded url.
 */
package com.elrara.apps.carfans.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.webkit.WebView;
import android.widget.TextView;

import com.elrara.apps.carfans.MainActivity;
import com.elrara.apps.carfans.R;
import com.elrara.apps.carfans.article.detail.ArticleDetailActivity;
import com.elrara.apps.carfans.browser.webview.BrowserActivity;
import com.elrara.apps.carfans.config.ServerHost;
import com.elrara.apps.carfans.findcar.series.CarSeriesActivity;
import com.elrara.apps.carfans.findcar.series.info.CarSeriesInfoActivity;
import com.elrara.apps.carfans.findcar.series.info.cartype.CarTypeDetailActivity;
import com.elrara.apps.carfans.personal.login.LoginActivity;
import com.elrara.apps.carfans.personal.personalcenter.PersonalCenterActivity;
import com.elrara.apps.carfans.tools.app.carcalc.CalculateActivity;
import com.elrara.apps.carfans.tools.app.carcare.CarCareActivity;
import com.elrara.libs.login.LoginManager;
import com.elrara.libs.push.PushJumpHandleActivity;
import com.elrara.stub.runner.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Issue 11: links (push and in-app), the re-engagement notification, the in-app web page. */
@RunWith(RobolectricTestRunner.class)
public class LinksTest {

    private static Activity open(Device device, String link) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        intent.putExtra(PushJumpHandleActivity.EXTRA_PUSH_LINK, link);
        device.pushLink(intent);
        return device.top();
    }

    private static String extra(Activity activity, String key) {
        return activity.getIntent().getStringExtra(key);
    }

    private static String loadedUrl(Activity activity, int webViewId) {
        return shadowOf((WebView) activity.findViewById(webViewId)).getLastLoadedUrl();
    }

    @Test
    public void everyLinkFormOpensItsScreenAndOthersChangeNothing() {
        LoginManager.getInstance(RuntimeEnvironment.getApplication()).logout();
        Device device = new Device();
        // a push link starting the app
        Activity a = open(device, "cf://car_series?id=2");
        assertTrue(a instanceof CarSeriesActivity);
        assertEquals("2", extra(a, "KeyFindCarBrandEntity"));

        // The inner url's & is encoded twice as %2526, and the expected url extra holds a plain &,
        // so the value ends up fully decoded.
        a = open(device, "cf://webview?title=购车指南&url=http%3A%2F%2Fserver.example%2Fa.html%3Fq%3D1%2526r%3D2");
        assertTrue(a instanceof BrowserActivity);
        assertEquals("购车指南", extra(a, "title"));
        assertEquals("http://server.example/a.html?q=1&r=2", extra(a, "url"));

        a = open(device, "cf://car_detail?id=201");
        assertTrue(a instanceof CarSeriesInfoActivity);
        assertEquals("201", extra(a, "KEY_CARDETAIL_SERIES_ENTITY"));

        a = open(device, "cf://car_type?id=2011&name=2015款 1.5T 自动舒适型");
        assertTrue(a instanceof CarTypeDetailActivity);
        assertEquals("2011", extra(a, "car_id"));
        assertEquals("2015款 1.5T 自动舒适型", extra(a, "key_car_name"));

        // The link has spaces on both sides and still opens the article, with its url loaded into
        // the article WebView.
        a = open(device, " cf://article_detail?id=3&url=http://server.example/static/article/3.html ");
        assertTrue(a instanceof ArticleDetailActivity);
        assertEquals("3", extra(a, "intent_key_id"));
        assertEquals("http://server.example/static/article/3.html", loadedUrl(a, R.id.article_web));

        assertTrue(open(device, "cf://personal") instanceof PersonalCenterActivity);
        assertTrue(open(device, "cf://tools_carcalc") instanceof CalculateActivity);
        assertTrue(open(device, "cf://tools_carcare") instanceof CarCareActivity);
        a = open(device, "cf://tools_appwall");
        assertTrue(a instanceof BrowserActivity);
        assertEquals("精品应用", extra(a, "title"));
        // The app wall url is built from ServerHost.baseUrl with a fixed query.
        assertEquals(ServerHost.baseUrl + "/appwall.html?appId=1007&deviceType=1", loadedUrl(a, R.id.h5_webview));

        // the download goes to the platform, title and desc in either order
        DownloadManager downloads = (DownloadManager) a.getSystemService(Context.DOWNLOAD_SERVICE);
        // A download link opens no screen; MainActivity stays on top.
        assertTrue(open(device, "cf://download?url=http%3A%2F%2Fserver.example%2Fcf.apk&title=汽车邦&desc=新版") instanceof MainActivity);
        assertTrue(open(device, "cf://download?url=http%3A%2F%2Fserver.example%2Fcf2.apk&desc=说明&title=标题") instanceof MainActivity);
        DownloadManager.Request first = null;
        DownloadManager.Request second = null;
        // Request ids are scanned upward from 0 until a second request turns up: the first
        // non-null one is the first link's and the next is the second's.
        for (long id = 0; second == null; id++) {
            DownloadManager.Request request = shadowOf(downloads).getRequest(id);
            if (request != null && first == null) {
                first = request;
            } else if (request != null) {
                second = request;
            }
        }
        assertEquals("http://server.example/cf.apk", shadowOf(first).getUri().toString());
        assertEquals("汽车邦", shadowOf(first).getTitle());
        assertEquals("新版", shadowOf(first).getDescription());
        assertEquals("http://server.example/cf2.apk", shadowOf(second).getUri().toString());
        assertEquals("标题", shadowOf(second).getTitle());
        assertEquals("说明", shadowOf(second).getDescription());

        // no update is offered; unknown hosts and an empty link change nothing; other schemes
        // go to a browser, and there is none
        int toasts = ShadowToast.shownToastCount();
        assertTrue(open(device, "cf://upgrade") instanceof MainActivity);
        assertTrue(open(device, "cf://nowhere?id=1") instanceof MainActivity);
        assertTrue(open(device, "") instanceof MainActivity);
        // A single activity on the stack means none of the three links opened a screen.
        assertEquals(1, device.activities().size());
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertTrue(open(device, "http://example.com/page.html") instanceof MainActivity);
        // A link with another scheme is handed to a browser; when none is found, a toast reports
        // it and MainActivity stays on top.
        assertEquals("打开失败，未找到浏览器", ShadowToast.getTextOfLatestToast());

        // login only while logged out
        assertTrue(open(device, "cf://login") instanceof LoginActivity);
        device.type("dt_login_phone", "13811000001");
        device.type("dt_login_code", "1234");
        device.click("dt_login_button");
        // Once logged in, the same login link opens nothing.
        assertTrue(open(device, "cf://login") instanceof MainActivity);
    }

    @Test
    public void reEngagementNotificationAfter31DaysNotAfter29() throws Exception {
        Device device = new Device();
        device.launch(MainActivity.class);
        SharedPreferences prefs = device.top().getSharedPreferences("push_activate_user", 0);
        // A day is 86,400,000 ms; the 24L keeps the arithmetic in long, since 29 days is
        // 2,505,600,000 ms, which is beyond int range.
        long day = 24L * 60 * 60 * 1000;
        long now = System.currentTimeMillis();

        // commit() writes the time synchronously, so the broadcast that follows reads it.
        prefs.edit().putLong("push_activate_user_last_activate_time", now - 29 * day).commit();
        device.broadcast(Intent.ACTION_USER_PRESENT);
        assertEquals(0, device.notifications().size());

        prefs.edit().putLong("push_activate_user_last_activate_time", now - 31 * day).commit();
        device.broadcast(Intent.ACTION_USER_PRESENT);
        List<Notification> posted = device.notifications();
        assertEquals(1, posted.size());
        assertEquals("汽车邦", String.valueOf(posted.get(0).extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals("好久不见，快来看看最新的车型和资讯吧！", String.valueOf(posted.get(0).extras.getCharSequence(Notification.EXTRA_TEXT)));
        // Posting the notification also stores a new last-activity time no earlier than the test's
        // start.
        assertTrue(prefs.getLong("push_activate_user_last_activate_time", 0) >= now);

        // the time was stored: the next unlock posts nothing new
        device.top().getSystemService(NotificationManager.class).cancelAll();
        // The earlier notification was cancelled just before, so a count of zero means this
        // broadcast posted nothing.
        device.broadcast(Intent.ACTION_USER_PRESENT);
        assertEquals(0, device.notifications().size());
    }

    @Test
    public void webPageShowsTitleLoadingAndPageThenBackCloses() {
        Device device = new Device();
        device.launch(MainActivity.class);
        // the tools tab's app wall: a relative url, resolved against the API host
        device.click("tabTools");
        device.click("精品应用");
        Activity page = device.top();
        assertTrue(page instanceof BrowserActivity);
        assertEquals("精品应用", ((TextView) device.find("h5_title")).getText().toString());
        // The loading text is shown until the page reports that it has finished loading.
        assertTrue(device.find("正在加载中").isShown());
        assertEquals(ServerHost.baseUrl + "/appwall.html?appId=1007&deviceType=1", loadedUrl(page, R.id.h5_webview));

        // Finishing the page load hides the loading view.
        device.finishPageLoad();
        assertFalse(page.findViewById(R.id.h5_loading_view).isShown());
        // back walks the page history, then closes
        WebView web = (WebView) page.findViewById(R.id.h5_webview);
        // While the WebView reports history, back calls goBack once and the page stays on top;
        // once it reports none, back closes the page.
        shadowOf(web).setCanGoBack(true);
        device.back();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertSame(page, device.top());
        shadowOf(web).setCanGoBack(false);
        device.back();
        assertSame(MainActivity.class, device.top().getClass());
    }
}
