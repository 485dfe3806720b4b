/*
 * The device runner (stand-in for an Android device and its user; not part of the app).
 * Started by the README's start command: under Robolectric it starts the server stand-in, the
 * Application and the launcher activity, follows the splash to MainActivity, then performs the
 * steps read from the file named by -Dsteps, printing after each one the
 * current activity and its visible texts. Steps, one a line ('#' starts a comment; {server} stands
 * for the server stand-in's URL):
 *   click <id name or text>     tap a view, or the list row holding that text
 *   item <id name> <N>          tap row N of a list or grid
 *   type <id name> <text>       type text into a field
 *   swipe <id name> <down|up|left|right>   pull a list down (refresh), up (load more), page sideways
 *   drag <id name> <x0> <y0> <x1> <y1>      press at (x0,y0), move to (x1,y1), lift (fractions of the view)
 *   back                        the back key
 *   link <url>                  open a link as a push notification would
 *   broadcast <action>          a system broadcast, e.g. android.intent.action.USER_PRESENT
 *   notification <N>            tap notification N (in the order posted)
 *   page                        the web engine finishes loading the visible web page
 *   js <name>.<method> <a> | <b>  the page calls the app's registered script interface
 *   server <down|up>            the server stand-in stops (the network fails) or starts again
 *   wait                        let the network and animations settle
 *   shot <file.png>             screenshot of the screen
 */
package com.elrara.stub.runner;

import android.content.Intent;

import com.elrara.apps.carfans.MainActivity;
import com.elrara.apps.carfans.config.ServerHost;
import com.elrara.apps.carfans.splashscreen.WelcomeActivity;
import com.elrara.libs.push.PushJumpHandleActivity;
import com.elrara.stub.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;

@RunWith(RobolectricTestRunner.class)
@Config(application = RunnerApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DeviceRunner {

    @Test
    public void run() throws Exception {
        String steps = System.getProperty("steps");
        if (steps == null || steps.isEmpty()) throw new IllegalArgumentException("name the steps file: -Dsteps=<file>");
        BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(steps), "UTF-8"));
        Device device = new Device();
        device.launch(WelcomeActivity.class);
        System.out.println("== start\n" + device.describe());
        String line;
        while ((line = reader.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            String[] parts = line.replace("{server}", ServerHost.baseUrl).split("\\s+", 3);
            try {
                perform(device, parts);
            } catch (RuntimeException e) {
                System.out.println("!! step failed: " + e);
            }
            System.out.println("== " + line + "\n" + device.describe());
        }
        reader.close();
    }

    private void perform(Device device, String[] p) throws Exception {
        String rest = p.length > 1 ? (p.length > 2 ? p[1] + " " + p[2] : p[1]) : "";
        if ("click".equals(p[0])) {
            device.click(rest);
        } else if ("item".equals(p[0])) {
            device.clickItem(p[1], Integer.parseInt(p[2]));
        } else if ("type".equals(p[0])) {
            device.type(p[1], p.length > 2 ? p[2] : "");
        } else if ("swipe".equals(p[0])) {
            device.swipe(p[1], p[2]);
        } else if ("drag".equals(p[0])) {
            String[] f = p[2].split("\\s+");
            device.drag(p[1], Float.parseFloat(f[0]), Float.parseFloat(f[1]), Float.parseFloat(f[2]), Float.parseFloat(f[3]));
        } else if ("back".equals(p[0])) {
            device.back();
        } else if ("link".equals(p[0])) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
            intent.putExtra(PushJumpHandleActivity.EXTRA_PUSH_LINK, rest);
            device.pushLink(intent);
        } else if ("broadcast".equals(p[0])) {
            device.broadcast(rest);
        } else if ("notification".equals(p[0])) {
            device.tapNotification(Integer.parseInt(rest));
        } else if ("page".equals(p[0])) {
            device.finishPageLoad();
        } else if ("js".equals(p[0])) {
            device.callScript(p[1], p.length > 2 ? p[2].split("\\s*\\|\\s*") : new String[0]);
        } else if ("server".equals(p[0])) {
            if ("down".equals(rest)) StubServer.stop(); else StubServer.start();
        } else if ("wait".equals(p[0])) {
            device.settle();
        } else if ("shot".equals(p[0])) {
            device.screenshot(new File(rest));
            System.out.println("  (screenshot " + rest + ")");
        } else {
            throw new IllegalArgumentException("unknown step " + p[0]);
        }
    }
}
