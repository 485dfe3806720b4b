/*
 * Pull-to-refresh header that inflates the refresh_header_view layout into itself and moves its
 * arrow and label between pull, release, loading and disabled states. Each state method sets
 * visibility, image, text and animation on its own, so calls can come in any order. A hidden flag,
 * changed by enable and disable, turns every state call except showDisabled into the disabled
 * display.
 */
package com.elrara.apps.carfans.common.view.scroll.internal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrara.apps.carfans.R;

public class RefreshHeaderView extends BaseStatusView {
	private final Animation rotateDown;
	private final Animation rotateUp;
	/**
	 * This can be replaced through setDisableLabel; the new text only shows on the next disabled
	 * display.
	 */
	private String disableText;
	private boolean hidden = false;
	private ImageView arrow;
	private RelativeLayout container;
	private String releaseText;
	private String loadingText;
	private String pullText;
	private TextView tipText;

	public RefreshHeaderView(Context context, int direction) {
		super(context);

		pullText = context.getString(R.string.pull_down_refresh_label);
		loadingText = context.getString(R.string.refreshing_label);
		releaseText = context.getString(R.string.release_to_refresh_label);
		disableText = context.getString(R.string.disable_refresh_label);

		ViewGroup root = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.refresh_header_view, this);
		container = (RelativeLayout) root.findViewById(R.id.container);
		arrow = (ImageView) root.findViewById(R.id.refresh);
		arrow.setBackgroundResource(R.drawable.refresh_arrow);
		tipText = (TextView) root.findViewById(R.id.refreshing);
		tipText.setText(pullText);

		LinearInterpolator interpolator = new LinearInterpolator();
		// Pivot type 1 is relative to the view itself, so the arrow turns about its centre.
		// fillAfter keeps the flipped angle after the 150 ms run.
		rotateUp = new RotateAnimation(0F, -180F, 1, 0.5F, 1, 0.5F);
		rotateUp.setInterpolator(interpolator);
		rotateUp.setDuration(150L);
		rotateUp.setFillAfter(true);

		rotateDown = new RotateAnimation(-180F, 0F, 1, 0.5F, 1, 0.5F);
		rotateDown.setInterpolator(interpolator);
		rotateDown.setDuration(150L);
		rotateDown.setFillAfter(true);
	}
	
	public void setDisableLabel(String label) {
		disableText = label;
	}

	public void setTextColor(int color) {
		tipText.setTextColor(color);
	}

	/**
	 * This shows the pull image and text with no animation, leaving the arrow at whatever angle it
	 * last had.
	 */
	public void showPullText() {
		if (hidden) {
			showDisabled();
		} else {
			container.setVisibility(View.VISIBLE);
			arrow.setVisibility(View.VISIBLE);
			arrow.setBackgroundResource(R.drawable.refresh_arrow);
			tipText.setText(pullText);
		}
	}

	/**
	 * Clearing the animation first lets rotateDown restart from -180°, turning the arrow back
	 * after showRelease.
	 */
	public void showPullDown() {
		if (hidden) {
			showDisabled();
		} else {
			container.setVisibility(View.VISIBLE);
			arrow.setVisibility(View.VISIBLE);
			arrow.setBackgroundResource(R.drawable.refresh_arrow);
			tipText.setText(pullText);
			arrow.clearAnimation();
			arrow.startAnimation(rotateDown);
		}
	}

	public void showRelease() {
		if (hidden) {
			showDisabled();
		} else {
			container.setVisibility(View.VISIBLE);
			arrow.setVisibility(View.VISIBLE);
			arrow.setBackgroundResource(R.drawable.refresh_arrow);
			tipText.setText(releaseText);
			arrow.clearAnimation();
			arrow.startAnimation(rotateUp);
		}
	}

	/**
	 * No image is set here, so the spin runs on the arrow image already shown by the earlier state
	 * calls.
	 */
	public void showLoading() {
		if (hidden) {
			showDisabled();
		} else {
			container.setVisibility(View.VISIBLE);
			arrow.clearAnimation();
			arrow.setVisibility(View.VISIBLE);
			tipText.setText(loadingText);
			startLoadingAnimation();
		}
	}

	private void startLoadingAnimation() {
		Animation loadingAnim = AnimationUtils.loadAnimation(arrow.getContext(), R.anim.circle_loading);
		loadingAnim.setInterpolator(new LinearInterpolator());
		arrow.startAnimation(loadingAnim);
	}

	/**
	 * Public, so callers can show the disabled label directly whatever the hidden flag is. The
	 * arrow image is reset so the next visible state starts from the plain arrow.
	 */
	public void showDisabled() {
		container.setVisibility(View.VISIBLE);
		arrow.setVisibility(View.GONE);
		arrow.setBackgroundResource(R.drawable.refresh_arrow);
		tipText.setText(disableText);
		arrow.clearAnimation();
	}

	/**
	 * This only changes the flag; callers must make a state call afterwards for the header to
	 * update.
	 */
	public void enable() {
		hidden = false;
	}

	public void disable() {
		hidden = true;
	}

	/**
	 * Gives callers the label view so they can style it beyond setTextColor.
	 */
	public TextView getTipTextView() {
		return tipText;
	}
}
