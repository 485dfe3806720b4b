/*
 * Inflates the refresh_header_view layout into itself and switches its arrow and label between
 * idle, pull, release, loading and disabled states for loading more items. Each public state
 * method fully sets visibility, image and text, so callers can call them in any order. enable and
 * disable only change a flag, which the next state call reads.
 */
package com.elrara.apps.carfans.common.view.scroll.internal;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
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

/**
 * Load-more indicator. While disabled, every show method except showLoading shows the disabled
 * label instead.
 */
public class LoadingIndicatorView extends BaseStatusView {
	private final Animation rotateDown;
	private final Animation rotateUp;
	private String disableText;
	/**
	 * While true, the state methods that check it show the disabled label instead of their own
	 * state.
	 */
	private boolean hidden = false;
	private ImageView arrow;
	private RelativeLayout container;
	private String releaseText;
	private String loadingText;
	private String idleText;
	private TextView tipText;

	public LoadingIndicatorView(Context context, int direction) {
		super(context);

		idleText = context.getString(R.string.load_more_label);
		loadingText = context.getString(R.string.loading_label);
		releaseText = context.getString(R.string.loading_all_label);
		disableText = context.getString(R.string.disable_load_more_label);

		// The layout is inflated with this view as the parent, so its children are attached here
		// directly.
		ViewGroup root = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.refresh_header_view, this);
		container = (RelativeLayout) root.findViewById(R.id.container);
		arrow = (ImageView) root.findViewById(R.id.refresh);
		arrow.setBackgroundResource(R.drawable.load_more_arrow);
		tipText = (TextView) root.findViewById(R.id.refreshing);
		tipText.setText(idleText);

		LinearInterpolator interpolator = new LinearInterpolator();
		// The pivot type 1 is relative to the view itself, so 0.5F, 0.5F turns the arrow about its
		// centre. fillAfter keeps it at the final angle once the 150 ms run ends.
		rotateUp = new RotateAnimation(0F, -180F, 1, 0.5F, 1, 0.5F);
		rotateUp.setInterpolator(interpolator);
		rotateUp.setDuration(150L);
		rotateUp.setFillAfter(true);

		// The reverse of rotateUp, taking the arrow from -180° back to 0°.
		rotateDown = new RotateAnimation(-180F, 0F, 1, 0.5F, 1, 0.5F);
		rotateDown.setInterpolator(interpolator);
		rotateDown.setDuration(150L);
		rotateDown.setFillAfter(true);
	}
	
	public void setTextColor(int color) {
		tipText.setTextColor(color);
	}

	/**
	 * This sets the idle image and text but starts no animation, so any angle left over from an
	 * earlier rotation stays in place.
	 */
	public void showIdleText() {
		if (hidden) {
			showDisabled();
		} else {
			container.setVisibility(View.VISIBLE);
			arrow.setVisibility(View.VISIBLE);
			arrow.setBackgroundResource(R.drawable.load_more_arrow);
			tipText.setText(idleText);
		}
	}

	/**
	 * The current animation is cleared before rotateDown starts, so the arrow turns back from the
	 * flipped position shown by showRelease.
	 */
	public void showPullDown() {
		if (hidden) {
			showDisabled();
		} else {
			container.setVisibility(View.VISIBLE);
			arrow.setVisibility(View.VISIBLE);
			arrow.setBackgroundResource(R.drawable.load_more_arrow);
			tipText.setText(idleText);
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
			arrow.setBackgroundResource(R.drawable.load_more_arrow);
			tipText.setText(releaseText);
			arrow.clearAnimation();
			arrow.startAnimation(rotateUp);
		}
	}

	/**
	 * This swaps to the refresh_loading image and spins it with a circle_loading tween animation,
	 * unlike showLoading, which starts the drawable's own frame animation.
	 */
	public void startLoading() {
		if (hidden) {
			showDisabled();
		} else {
			container.setVisibility(View.VISIBLE);
			arrow.clearAnimation();
			arrow.setVisibility(View.VISIBLE);
			arrow.setBackgroundResource(R.drawable.refresh_loading);
			startLoadingAnimation();
			tipText.setText(loadingText);
		}
	}

	private void startLoadingAnimation() {
		Animation loadingAnim = AnimationUtils.loadAnimation(arrow.getContext(), R.anim.circle_loading);
		loadingAnim.setInterpolator(new LinearInterpolator());
		arrow.startAnimation(loadingAnim);
	}

	/**
	 * The cast assumes refresh_loading is an AnimationDrawable; any other drawable type would
	 * throw ClassCastException here.
	 */
	public void showLoading() {
		container.setVisibility(View.VISIBLE);
		arrow.clearAnimation();
		arrow.setVisibility(View.VISIBLE);
		arrow.setBackgroundResource(R.drawable.refresh_loading);
		((AnimationDrawable) arrow.getBackground()).start();
		tipText.setText(loadingText);
	}

	/**
	 * The arrow is set to GONE, so the label alone fills the row.
	 */
	private void showDisabled() {
		container.setVisibility(View.VISIBLE);
		arrow.clearAnimation();
		arrow.setVisibility(View.GONE);
		tipText.setText(disableText);
	}

	/**
	 * Nothing is redrawn here; the change shows up on the next state call.
	 */
	public void enable() {
		hidden = false;
	}

	public void disable() {
		hidden = true;
	}
}
