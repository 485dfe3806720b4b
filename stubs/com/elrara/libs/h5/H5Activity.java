/* Stand-in for the maker's web page activity: a title bar, a WebView and a loading view; extras "title" and "url". */
package com.elrara.libs.h5;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.elrara.apps.carfans.R;
import com.elrara.apps.carfans.config.ServerHost;

public class H5Activity extends Activity {

    /**
     * The page the activity was started with, made absolute against ServerHost.baseUrl.
     */
    protected String url;

    private WebView webView;
    private H5LoadingView loadingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.h5_activity);

        url = getIntent().getStringExtra("url");
        if (url != null && url.startsWith("/")) {
            url = ServerHost.baseUrl + url;
        }
        ((TextView) findViewById(R.id.h5_title)).setText(getIntent().getStringExtra("title"));

        ImageButton backButton = (ImageButton) findViewById(R.id.h5_back);
        backButton.setOnClickListener(new H5BackClickListener(this));
        setupBackButton(backButton);
        initRightButton((ImageButton) findViewById(R.id.h5_right));

        loadingView = (H5LoadingView) findViewById(R.id.h5_loading_view);
        setupLoadingView(loadingView);

        webView = (WebView) findViewById(R.id.h5_webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new H5WebViewClient(this));
        webView.loadUrl(url);
    }

    /**
     * Lets a subclass style the back button; it already goes back or finishes.
     */
    protected void setupBackButton(ImageButton backButton) {
    }

    /**
     * Gives a subclass the title bar's right button; it stays hidden unless a subclass overrides this.
     */
    protected void initRightButton(ImageButton rightButton) {
        rightButton.setVisibility(View.GONE);
    }

    protected void setupLoadingView(H5LoadingView loadingView) {
    }

    /**
     * Called when a page has finished loading; stateCode is 0, or the WebView error code of a failed page.
     */
    protected void onPageLoaded(int stateCode, String curUrl) {
    }

    final void showLoading(boolean show) {
        loadingView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    final void goBack() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        webView.onPause();
    }
}
