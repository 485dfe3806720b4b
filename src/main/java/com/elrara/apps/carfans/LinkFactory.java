/*
 * Turns a clicked link into an action. Links with the "cf" scheme are routed by their authority to
 * an app screen, an update check or a download. Any other link goes to an external browser.
 * execute stores the calling activity in the static currentActivity for the length of one call,
 * and every open helper reads it from there. This makes calls from more than one thread unsafe to
 * overlap.
 */
package com.elrara.apps.carfans;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.elrara.apps.carfans.article.detail.ArticleDetailActivity;
import com.elrara.apps.carfans.browser.webview.BrowserActivity;
import com.elrara.apps.carfans.config.ServerUrls;
import com.elrara.apps.carfans.findcar.series.CarSeriesActivity;
import com.elrara.apps.carfans.findcar.series.info.CarSeriesInfoActivity;
import com.elrara.apps.carfans.findcar.series.info.cartype.CarTypeDetailActivity;
import com.elrara.apps.carfans.personal.login.LoginActivity;
import com.elrara.apps.carfans.personal.personalcenter.PersonalCenterActivity;
import com.elrara.apps.carfans.tools.app.carcalc.CalculateActivity;
import com.elrara.apps.carfans.tools.app.carcare.CarCareActivity;
import com.elrara.libs.download.DownloadHelper;
import com.elrara.libs.update.UpdateManager;
import com.elrara.libs.login.LoginManager;
import com.vanchu.libs.common.util.AppLogger;
import com.vanchu.libs.common.ui.ToastHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * 用户点击link之后处理被点击link逻辑，如：激活webview，跳转到下载详情页等。
 */
public class LinkFactory {

  private static final String TAG = LinkFactory.class.getSimpleName();
  /**
   * Set only inside execute and cleared before it returns; the open helpers need it to be
   * non-null.
   */
  private static Activity currentActivity;

  /**
   * Returns false for a null or empty link, or when any helper throws, for example on a missing
   * query parameter. Unknown cf hosts do nothing and still return true.
   */
  public static boolean execute(final Activity activity, final String link) {
    boolean result = true;

    AppLogger.info(TAG, "LinkFactory.execute() link = " + link);

    if (link == null || "".equals(link)) {
      return false;
    }

    try {
      String trimedLink = link.trim();
      currentActivity = activity;

      Uri uri = Uri.parse(trimedLink);
      String scheme = uri.getScheme();

      if ("cf".equals(scheme)) {
        dispatch(uri);
      } else {
        openInBrowser(currentActivity, trimedLink);
      }

      currentActivity = null;
    } catch (Exception e) {
      e.printStackTrace();
      result = false;
      currentActivity = null;
    }

    return result;
  }

  /**
   * When no browser can handle the intent, the error is caught here and a toast is shown, so
   * execute still reports true.
   */
  public static void openInBrowser(final Activity activity, final String url) {
    try {
      Intent intent = new Intent(Intent.ACTION_VIEW);
      intent.addCategory("android.intent.category.BROWSABLE");
      intent.addCategory("android.intent.category.DEFAULT");
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      intent.setData(Uri.parse(url));
      activity.startActivity(intent);
    } catch (ActivityNotFoundException e) {
      e.printStackTrace();
      ToastHelper.show(activity, "打开失败，未找到浏览器");
    }
  }

  /**
   * Hosts are compared exactly and case-sensitively; a host not listed here is silently ignored.
   */
  private static void dispatch(final Uri uri) {
    String host = uri.getAuthority();

    if ("webview".equals(host)) {
      openWebView(uri);
    } else if ("upgrade".equals(host)) {
      openUpgrade();
    } else if("download".equals(host)) {
      openDownload(uri);
    } else if ("car_series".equals(host)) {
      openCarSeries(uri);
    } else if ("car_detail".equals(host)) {
      openCarDetail(uri);
    } else if ("personal".equals(host)) {
      openPersonalCenter();
    } else if ("login".equals(host)) {
      openLogin();
    } else if ("article_detail".equals(host)) {
      openArticleDetail(uri);
    } else if ("car_type".equals(host)) {
      openCarType(uri);
    } else if ("tools_carcalc".equals(host)) {
      openCalculator();
    } else if ("tools_carcare".equals(host)) {
      openCarCare();
    } else if ("tools_appwall".equals(host)) {
      openAppWall();
    }
  }

  private static void openWebView(final Uri uri) {
    String title = uri.getQueryParameter("title");
    String url = uri.getQueryParameter("url");
    // A missing url parameter makes decode throw a NullPointerException, which is not caught here,
    // so execute returns false.
    try {
      url = URLDecoder.decode(url, "UTF-8");
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
    }

    BrowserActivity.start(currentActivity, title, url);
  }

  private static void openUpgrade() {
    UpdateManager.checkUpdate(currentActivity);
  }

  /**
   * The query is split by hand instead of with getQueryParameter, and all three markers must be
   * present. A null query throws, and execute then catches it.
   */
  private static void openDownload(final Uri uri) {
    String query = uri.getQuery();

    if (query.indexOf("url=") < 0 || query.indexOf("&title=") < 0 || query.indexOf("&desc=") < 0) {
      return;
    }

    String title = null;
    String desc = null;
    String url = null;

    // user input parsing, three parameters
    if (query.indexOf("&title=") < query.indexOf("&desc=")) {
      String urlTitle[] = query.split("&title=");
      url = urlTitle[0].substring("url=".length());
      // The limit of -1 keeps a trailing empty value, so "…&desc=" gives desc "" instead of an
      // out-of-bounds error.
      String titleDesc[] = urlTitle[1].split("&desc=", -1);
      title = titleDesc[0];
      desc = titleDesc[1];
    } else {
      String urldesc[] = query.split("&desc=");
      url = urldesc[0].substring("url=".length());
      String descTitle[] = urldesc[1].split("&title=", -1);
      desc = descTitle[0];
      title = descTitle[1];
    }

    try {
      url = URLDecoder.decode(url, "UTF-8");
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
    }

    /*
     * notice: this url is not passed from server, pls verify to forbid injection
     */
    DownloadHelper.download(currentActivity, url, title, desc);
  }

  private static void openCarSeries(final Uri uri) {
    String brandId = uri.getQueryParameter("id");
    CarSeriesActivity.start(currentActivity, brandId);
  }

  private static void openPersonalCenter() {
    PersonalCenterActivity.start(currentActivity);
  }

  /**
   * Does nothing when the user is already logged in.
   */
  private static void openLogin() {
  	LoginManager loginManager = LoginManager.getInstance(currentActivity);
  	if (loginManager.isLoggedIn()) {
  		return;
  	}  	
  	LoginActivity.start(currentActivity);
  }
  
  private static void openCarDetail(final Uri uri) {
    String carSeriesId = uri.getQueryParameter("id");
    CarSeriesInfoActivity.start(currentActivity, carSeriesId);
  }

  private static void openArticleDetail(final Uri uri) {
    String articleId = uri.getQueryParameter("id");
    String articleUrl = uri.getQueryParameter("url");
    ArticleDetailActivity.start(currentActivity, articleUrl, articleId);
  }

  private static void openCarType(final Uri uri) {
    String carTypeId = uri.getQueryParameter("id");
    String carTypeName = uri.getQueryParameter("name");
    CarTypeDetailActivity.start(currentActivity, carTypeId, carTypeName);
  }

  private static void openCalculator() {
    CalculateActivity.start(currentActivity);
  }

  private static void openCarCare() {
    CarCareActivity.start(currentActivity);
  }

  private static void openAppWall() {
    BrowserActivity.start(currentActivity, currentActivity.getString(R.string.app_wall), ServerUrls.appWallUrl);
  }

}
