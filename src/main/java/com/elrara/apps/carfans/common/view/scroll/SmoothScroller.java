/*
 * Animates a header scroll offset between two values over about 190 ms. It reposts itself on the
 * given Handler every 16 ms (1000 / 60) and passes each interpolated value to
 * ScrollBase.setHeaderScroll. The first run only records the start time. Frames keep coming until
 * the end value is reached or stop() is called.
 */
package com.elrara.apps.carfans.common.view.scroll;

import android.os.Handler;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

final class SmoothScroller implements Runnable {
	static final int ANIMATION_DURATION_MS = 190;
	static final int ANIMATION_FPS = 60;

	private final Interpolator interpolator;
	private final int endScroll;
	private final Handler handler;

	private boolean running;
	private long startTime;
	private int lastScroll;
	final ScrollBase scrollBase;
	private final int startScroll;

	public SmoothScroller(ScrollBase scrollBase, Handler handler, int from, int to) {
		this.scrollBase = scrollBase;

		running = true;
		startTime = -1;
		lastScroll = -1;

		this.handler = handler;

		startScroll = from;
		endScroll = to;

		interpolator = new AccelerateDecelerateInterpolator();
	}

	public void run() {
		if (startTime == -1) {
			startTime = System.currentTimeMillis();
		} else {
			// Elapsed time is turned into per-mille progress and clamped to 0..1000. Example: from
			// 0 to 200, 95 ms gives 500, which interpolates to 0.5. Input is -200 × 0.5 = -100, so
			// lastScroll is 100. At 190 ms or later the progress is 1000, lastScroll equals the
			// end, and reposting stops.
			long elapsed = 1000 * (System.currentTimeMillis() - startTime) / ANIMATION_DURATION_MS;
			elapsed = Math.max(Math.min(elapsed, 1000), 0);
			float input = (startScroll - endScroll) * interpolator.getInterpolation(elapsed / 1000f);

			int newScrollY = Math.round(input);
			lastScroll = startScroll - newScrollY;
			scrollBase.setHeaderScroll(lastScroll);
		}

		if (running && endScroll != lastScroll) {
			handler.postDelayed(this, 1000 / ANIMATION_FPS);
		}

	}

	/**
	 * This clears the running flag and removes any frame that is already queued, so no later call
	 * to setHeaderScroll is made.
	 */
	public void stop() {
		running = false;
		handler.removeCallbacks(this);
	}
}
