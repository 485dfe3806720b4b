/*
 * Switches a host layout between the loading, empty, error and content states, using the views of
 * the included loading_state_view. showLoading, showEmpty and showError all go through show, which
 * makes the state layout visible and shows either the spinner or the image, texts and retry
 * button. showContent only hides the whole state layout. The empty and error texts start from
 * string resources and can be replaced before the next show call.
 */
package com.elrara.apps.carfans.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrara.apps.carfans.R;

/**
 * Page states shown inside a host view that includes layout loading_state_view: loading, empty,
 * error (with a retry button) and content, which hides the state views so the host's content
 * shows.
 */
public class LoadingStateView {
    private final View stateLayout;
    private final View loadingView;
    private final ImageView imageView;
    private final TextView textView;
    private final TextView hintView;
    private final View retryButton;

    private String emptyText;
    private String errorText;
    /**
     * Package-private so that RetryClickListener can read it at click time; null makes retry
     * clicks do nothing.
     */
    RetryCallback retryCallback;

    public LoadingStateView(View host) {
        stateLayout = host.findViewById(R.id.loading_state_layout);
        loadingView = host.findViewById(R.id.loading_state_loading);
        imageView = (ImageView) host.findViewById(R.id.loading_state_image);
        textView = (TextView) host.findViewById(R.id.loading_state_text);
        hintView = (TextView) host.findViewById(R.id.loading_state_hint);
        retryButton = host.findViewById(R.id.loading_state_retry);
        retryButton.setOnClickListener(new RetryClickListener(this));
        emptyText = host.getContext().getString(R.string.loading_state_empty);
        errorText = host.getContext().getString(R.string.loading_state_error);
    }

    /**
     * Takes effect at the next showEmpty; text already on screen does not change.
     */
    public void setEmptyText(String text) {
        emptyText = text;
    }

    public void setErrorText(String text) {
        errorText = text;
    }

    /**
     * The second, smaller line under the empty or error text.
     */
    public void setHintText(String text) {
        hintView.setText(text);
    }

    /**
     * The image shown with the empty and error texts.
     */
    public void setImage(int resId) {
        imageView.setImageResource(resId);
    }

    public void setRetryCallback(RetryCallback callback) {
        retryCallback = callback;
    }

    public void showLoading() {
        show(true, null, false);
    }

    public void showEmpty() {
        show(false, emptyText, false);
    }

    public void showError() {
        show(false, errorText, true);
    }

    public void showContent() {
        stateLayout.setVisibility(View.GONE);
    }

    /**
     * loading decides between the spinner and the image and texts, and retry alone decides the
     * retry button, so showEmpty hides the button while showError shows it.
     */
    private void show(boolean loading, String text, boolean retry) {
        stateLayout.setVisibility(View.VISIBLE);
        loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
        imageView.setVisibility(loading ? View.GONE : View.VISIBLE);
        textView.setVisibility(loading ? View.GONE : View.VISIBLE);
        hintView.setVisibility(loading ? View.GONE : View.VISIBLE);
        // While loading, the text is null and the text view is hidden anyway.
        textView.setText(text);
        retryButton.setVisibility(retry ? View.VISIBLE : View.GONE);
    }
}
