/*
 * Shows one article in a WebView and lets the user favorite or share it. The static start method
 * puts the URL and id into the intent, and onCreate reads them back, binds the toolbar, loading
 * view and WebView, and loads the page. The favorite flags, the toolbar buttons and webSettings
 * are package-visible so that the callback classes in this package can update them directly. The
 * activity observes the login observable from its first resume until onDestroy, so a login change
 * re-queries whether this article is collected.
 */
package com.elrara.apps.carfans.article.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.elrara.apps.carfans.R;
import com.elrara.apps.carfans.common.LoadingStateView;
import com.elrara.apps.carfans.mine.CollectionApi;
import com.elrara.apps.carfans.personal.login.LoginActivity;
import com.elrara.libs.common.BaseActivity;
import com.elrara.libs.http.JsonCallback;
import com.elrara.libs.login.LoginManager;
import com.elrara.libs.login.LoginObservable;
import com.vanchu.libs.common.ui.ToastHelper;
import com.vanchu.libs.common.util.NetworkUtil;

import java.util.Observable;
import java.util.Observer;

public class ArticleDetailActivity extends BaseActivity implements Observer {

	/**
	 * Both values come only from the intent extras written by start; if an extra is absent, the
	 * value stays null.
	 */
	private String articleId;
	private String articleUrl;

	private View loadingView;
	private ImageView backButton;
	ImageButton shareButton;
	ImageButton favoriteButton;
	private WebView webView;
	private ScrollView contentScroll;

	WebSettings webSettings;

	/**
	 * Mirrors the server's collect state; toggleFavorite reads it to decide whether to add or
	 * remove.
	 */
	boolean favorited = false;
	boolean loadFailed = false;
	/**
	 * Is true from the moment an add or remove request is sent until AddFavoriteCallback or
	 * RemoveFavoriteCallback handles its reply; while it is true, favorite taps send nothing.
	 */
	boolean favoritePending = false;
	private LoadingStateView loadingHelper;

	/**
	 * These are created once per activity, and each holds this instance so it can reach the fields
	 * above.
	 */
	private JsonCallback addFavoriteCallback = new AddFavoriteCallback(this);
	private JsonCallback removeFavoriteCallback = new RemoveFavoriteCallback(this);
	private View.OnClickListener toolbarClickListener = new ToolbarClickListener(this);

	public static void start(Activity activity, String url, String articleId) {
		Intent intent = new Intent(activity, ArticleDetailActivity.class);
		// The extra keys must match the ones readIntentExtras reads, or the page URL and id arrive
		// as null.
		intent.putExtra("intent_key_url", url);
		intent.putExtra("intent_key_id", articleId);
		activity.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before bindViews, because findViewById searches the inflated
		// content.
		setContentView(R.layout.article_detail_activity);
		readIntentExtras();
		bindViews();
		initViews();
	}

	@Override
	protected void onResume() {
		super.onResume();
		LoginObservable.getInstance().addObserver(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		LoginObservable.getInstance().deleteObserver(this);
	}

	private void readIntentExtras() {
		this.articleUrl = getIntent().getStringExtra("intent_key_url");
		this.articleId = getIntent().getStringExtra("intent_key_id");
	}

	private void bindViews() {
		backButton = (ImageView) findViewById(R.id.article_back_btn);
		favoriteButton = (ImageButton) findViewById(R.id.article_favorite_btn);
		shareButton = (ImageButton) findViewById(R.id.article_share_btn);
		contentScroll = (ScrollView) findViewById(R.id.article_scroll);

		webView = (WebView) findViewById(R.id.article_web);
		loadingView = findViewById(R.id.article_loading);

	}

	private void initViews() {
		backButton.setOnClickListener(toolbarClickListener);
		shareButton.setOnClickListener(toolbarClickListener);
		favoriteButton.setOnClickListener(toolbarClickListener);

		initLoadingView();
		initWebView();
	}

	private void initLoadingView() {
		// Any exception while building the loading helper is printed and swallowed, so onCreate
		// still goes on to set up the WebView.
		try {
			loadingHelper = new LoadingStateView(loadingView);
			loadingHelper.setErrorText(getString(R.string.network_error));
			loadingHelper.setRetryCallback(new ArticleDetailRetryListener(this));
			loadingHelper.showLoading();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void initWebView() {
		webSettings = webView.getSettings();
		webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
		webSettings.setJavaScriptEnabled(true);
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		webSettings.setDatabaseEnabled(true);
		// The database and app cache both live in app-private directories obtained with getDir.
		String databasePath = getDir("database", Context.MODE_PRIVATE).getPath();
		webSettings.setDatabasePath(databasePath);
		webSettings.setDomStorageEnabled(true);
		// 100 * 1024 * 1024 = 104,857,600 bytes is the app cache cap.
		webSettings.setAppCacheMaxSize(100 * 1024 * 1024);
		String appCachePath = getDir("cache", Context.MODE_PRIVATE).getPath();
		webSettings.setAppCachePath(appCachePath);
		webSettings.setAllowFileAccess(true);
		webSettings.setAppCacheEnabled(true);
		// The cache mode is chosen once, when the page is set up: online uses normal HTTP caching,
		// and offline prefers any cached copy, even a stale one, before going to the network.
		if (NetworkUtil.isNetworkConnected(this)) {
			webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
		} else {
			webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
		}
		webSettings.setBuiltInZoomControls(false);

		webView.setWebViewClient(new ArticleWebViewClient(this));
		// Page script can call Share on the object named "Android"; ShareJsBridge turns that call
		// into a share dialog.
		webView.addJavascriptInterface(new ShareJsBridge(this), "Android");
		webView.loadUrl(articleUrl);
	}

	final void loadCollectState() {
		LoginManager account = LoginManager.getInstance(this);
		// When logged out, the query is sent with uid "0" and an empty token; the answer arrives
		// through CollectStateCallback, which also makes the favorite and share buttons visible.
		String uid = "0";
		String token = "";
		if (account.isLoggedIn()) {
			uid = account.getUserInfo().getUserId();
			token = account.getUserInfo().getToken();
		}
		CollectApi.requestCollectState(this, uid, token, articleId, new CollectStateCallback(this));
	}

	final void reloadPage() {
		loadFailed = false;
		// A retry forces LOAD_NO_CACHE; nothing here sets the mode back afterwards, so later loads
		// in this activity also skip the cache.
		webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		webView.reload();
	}

	final void showContent() {
		loadingHelper.showContent();
		// The scroll view is visible only in the content state; showError and showLoading hide it.
		contentScroll.setVisibility(View.VISIBLE);
	}

	final void showError() {
		loadingHelper.showError();
		contentScroll.setVisibility(View.GONE);
	}

	final void showLoading() {
		loadingHelper.showLoading();
		contentScroll.setVisibility(View.GONE);
	}

	final void toggleFavorite() {
		LoginManager account = LoginManager.getInstance(this);
		// The checks run in order: login first (it opens LoginActivity and stops), then
		// connectivity, then the pending guard, so a logged-out tap never reaches the network
		// check.
		if (!account.isLoggedIn()) {
			LoginActivity.start(this);
			return;
		}

		String uid = account.getUserInfo().getUserId();
		String token = account.getUserInfo().getToken();

		if (!NetworkUtil.isNetworkConnected(this)) {
			ToastHelper.show(this, getString(R.string.network_error));
			return;
		}

		// While a request is outstanding, extra taps are dropped, so add and remove can never be
		// in flight together.
		if (!favoritePending) {
			favoritePending = true;
			if (favorited) {
				CollectionApi.removeArticles(this, uid, token, articleId, removeFavoriteCallback);
			} else {
				CollectionApi.addArticle(this, uid, token, articleId, addFavoriteCallback);
			}
		}
	}

	final void shareArticle() {
		// Sharing goes through the page: this calls the page's WebviewBridge.share(), and the
		// dialog is opened only when the page calls back into ShareJsBridge.Share with JSON.
		webView.loadUrl("javascript:WebviewBridge.share()");
	}

	/**
	 * 登录状态更新时更新收藏状态
	 */
	@Override
	public void update(Observable observable, Object data) {
		// Only a Boolean payload triggers the reload; any other notification is ignored.
		if (data instanceof Boolean) {
			loadCollectState();
		}
	}

}
