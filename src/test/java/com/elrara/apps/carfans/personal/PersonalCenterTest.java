package com.elrara.apps.carfans.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrara.apps.carfans.MainActivity;
import com.elrara.apps.carfans.R;
import com.elrara.apps.carfans.browser.webview.BrowserActivity;
import com.elrara.apps.carfans.config.ServerHost;
import com.elrara.apps.carfans.config.ServerUrls;
import com.elrara.apps.carfans.mine.MyCollectionEntranceActivity;
import com.elrara.apps.carfans.personal.login.LoginActivity;
import com.elrara.apps.carfans.personal.personalcenter.PersonalCenterActivity;
import com.elrara.libs.login.LoginManager;
import com.elrara.libs.push.PushJumpHandleActivity;
import com.elrara.stub.runner.Device;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Issue 8, jobs 1-4: log in, the personal centre, log out, share / feedback / app wall. */
@RunWith(RobolectricTestRunner.class)
public class PersonalCenterTest {

    /**
     * Replaced before each test, so no screens carry over from one test to the next.
     */
    private Device device;

    @Before
    public void loggedOutOnTheTabs() {
        // the login stand-in is one instance for the JVM: every test starts logged out
        LoginManager.getInstance(RuntimeEnvironment.getApplication()).logout();
        device = new Device();
        device.launch(MainActivity.class);
    }

    static void link(Device device, String link) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        intent.putExtra(PushJumpHandleActivity.EXTRA_PUSH_LINK, link);
        device.pushLink(intent);
    }

    /**
     * Always submits code "1234"; an empty phone or code is refused with a toast, as the first
     * test shows.
     */
    static void logIn(Device device, String phone) {
        device.type("dt_login_phone", phone);
        device.type("dt_login_code", "1234");
        device.click("dt_login_button");
    }

    private String text(String id) {
        return String.valueOf(((TextView) device.find(id)).getText());
    }

    /**
     * isShown is false for a view that exists but is hidden itself or sits inside a hidden parent.
     */
    private boolean shown(int id) {
        return device.top().findViewById(id).isShown();
    }

    @Test
    public void logInFromTheCentreRedrawsItAndLogOutAsksFirst() {
        device.click("title_bar_action");
        assertTrue(device.top() instanceof PersonalCenterActivity);
        assertEquals("个人中心", text("title_bar_title"));
        assertEquals("马上登录享受更多特权！", text("user_name"));
        assertTrue(!shown(R.id.logout_button));

        device.click("user_info_content");
        assertTrue(device.top() instanceof LoginActivity);
        assertNotNull(((ImageView) device.find("dt_login_close")).getDrawable());
        assertNotNull(((ImageView) device.find("dt_login_logo")).getDrawable());
        assertNotNull(device.find("dt_login_root").getBackground());
        // Empty fields are checked phone first, then code, and the screen stays on login until
        // both are filled.
        device.click("dt_login_button");
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        device.type("dt_login_phone", "138080001");
        device.click("dt_login_button");
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(device.top() instanceof LoginActivity);
        logIn(device, "138080001");

        assertTrue(device.top() instanceof PersonalCenterActivity);
        // The name ends with the phone's last four digits: 138080001 gives "0001".
        assertEquals("用户0001", text("user_name"));
        assertTrue(shown(R.id.logout_button));

        // The negative button keeps the user logged in; only the positive button logs out and
        // redraws the centre.
        device.click("logout_button");
        device.click("dialog_confirm_negative");
        assertTrue(LoginManager.getInstance(device.top()).isLoggedIn());
        device.click("logout_button");
        device.click("dialog_confirm_positive");
        assertTrue(!LoginManager.getInstance(device.top()).isLoggedIn());
        assertEquals("马上登录享受更多特权！", text("user_name"));
        assertTrue(!shown(R.id.logout_button));
    }

    @Test
    public void agreementShareAppWallAndBack() {
        link(device, "cf://login");
        // The agreement link opens BrowserActivity with the protocol page under
        // ServerHost.baseUrl.
        device.click("dt_login_agreement");
        assertTrue(device.top() instanceof BrowserActivity);
        assertEquals(ServerHost.baseUrl + "/static/protocol.html", device.top().getIntent().getStringExtra("url"));
        device.back();
        device.click("dt_login_close");
        assertTrue(device.top() instanceof MainActivity);

        link(device, "cf://personal");
        device.click("recommend_app");
        assertEquals("汽车邦", text("share_dialog_title"));
        assertEquals("您的专业买车顾问", text("share_dialog_text"));
        device.back();
        assertTrue(!shown(R.id.advice_view));
        // cache_hint_view opens the app wall in BrowserActivity, passing the title and
        // ServerUrls.appWallUrl as extras.
        device.click("cache_hint_view");
        assertTrue(device.top() instanceof BrowserActivity);
        assertEquals("精品应用", device.top().getIntent().getStringExtra("title"));
        assertEquals(ServerUrls.appWallUrl, device.top().getIntent().getStringExtra("url"));
        device.back();
        // left_container returns to MainActivity.
        device.click("left_container");
        assertTrue(device.top() instanceof MainActivity);
    }

    /** The header and the name per login state, the name's last four, cf://login only logged out. */
    @Test
    public void headerNameAndLoginLinkFollowTheLoginState() {
        link(device, "cf://personal");
        device.click("user_name");
        assertTrue(device.top() instanceof LoginActivity);
        logIn(device, "123");
        // "123" has fewer than four digits, and the name shows no suffix at all.
        assertEquals("用户", text("user_name"));
        device.click("user_name");
        assertTrue(device.top() instanceof PersonalCenterActivity);
        device.click("user_info_content");
        assertTrue(device.top() instanceof MyCollectionEntranceActivity);

        link(device, "cf://login");
        assertTrue(device.top() instanceof MainActivity);
        LoginManager.getInstance(device.top()).logout();
        link(device, "cf://login");
        logIn(device, "13808000042");
        link(device, "cf://personal");
        assertEquals("用户0042", text("user_name"));
        // Checks the view's own visibility flag, whereas isShown would also require every parent
        // to be visible.
        assertEquals(View.VISIBLE, device.top().findViewById(R.id.logout_button).getVisibility());
    }
}
