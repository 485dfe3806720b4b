/*
 * Runs the app from the splash screen to the tabbed main screen. It checks that the tab buttons
 * move the main pager to their pages. A first back press only shows a toast; a second leaves no
 * activity.
 */
package com.elrara.apps.carfans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;

import com.elrara.apps.carfans.splashscreen.WelcomeActivity;
import com.elrara.stub.runner.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashLeadsToTabsAndBackTwiceExits() {
        Device device = new Device();
        device.launch(WelcomeActivity.class);
        assertTrue(device.top() instanceof MainActivity);
        ViewPager pager = (ViewPager) device.top().findViewById(R.id.mainViewPager);
        assertEquals(0, pager.getCurrentItem());

        // tabInfo selects page 2 and tabTools page 3 of the pager.
        device.click("tabInfo");
        assertEquals(2, pager.getCurrentItem());
        device.click("tabTools");
        assertEquals(3, pager.getCurrentItem());

        device.back();
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast());
        assertTrue(device.top() instanceof MainActivity);
        device.back();
        assertNull(device.top());
    }
}
