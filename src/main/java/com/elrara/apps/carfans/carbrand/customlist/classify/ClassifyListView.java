/*
 * Draws a letter index over the right edge of the list and turns touches on it into listener
 * calls. setAdapter takes the letters from a ClassifyAdapter, and setClassificationViewParams
 * takes the sizes and colours; both invalidate so that dispatchDraw repaints the bar on top of the
 * rows. cellHeight, barTop and barLeft compute the bar's geometry, and dispatchDraw, isOnBar and
 * letterAt all use them, so the drawn letters and the touched letters line up. dispatchTouchEvent
 * keeps touchedIndex for one gesture: a down on the bar claims the gesture, moves report letter
 * changes, and up or cancel release it.
 */
package com.elrara.apps.carfans.carbrand.customlist.classify;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * ListView with a letter bar along its right edge, drawn over the rows from the letters of its
 * ClassifyAdapter and centred vertically. A touch that starts on a letter belongs to the bar until
 * it ends: it goes to the ClassificationChangeListener, not to the rows.
 */
public class ClassifyListView extends ListView {
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private ClassifyViewParams params = new ClassifyViewParams();
	/**
	 * Empty until a ClassifyAdapter is set; with no letters, dispatchDraw draws no bar and isOnBar
	 * claims no touch.
	 */
	private String[] letters = new String[0];
	private ClassificationChangeListener listener;
	/** The letter under the finger while the bar is touched, else -1. */
	private int touchedIndex = -1;

	public ClassifyListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setTextAlign(Paint.Align.CENTER);
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		super.setAdapter(adapter);
		// Any other adapter leaves the letters from the previous adapter in place.
		if (adapter instanceof ClassifyAdapter) {
			letters = ((ClassifyAdapter) adapter).getLetters();
		}
		invalidate();
	}

	public void setOnClassificationChangeListener(ClassificationChangeListener listener) {
		this.listener = listener;
	}

	public void setClassificationViewParams(ClassifyViewParams params) {
		this.params = params;
		invalidate();
	}

	private float dp(int value) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
	}

	/**
	 * Each letter's height in px is the padded space shared evenly, capped at params' height; at
	 * density 1, a 1000 px view with paddings 10 and 10 and height 20 gives min(20, 980 / 26 =
	 * 37.7) = 20.
	 */
	private float cellHeight() {
		float space = getHeight() - dp(params.getPaddingTop()) - dp(params.getPaddingBottom());
		return Math.min(dp(params.getHeight()), space / letters.length);
	}

	/**
	 * Centres the letters vertically; in the example above, (1000 - 20 * 26) / 2 = 240.
	 */
	private float barTop() {
		return (getHeight() - cellHeight() * letters.length) / 2;
	}

	private float barLeft() {
		return getWidth() - dp(params.getWidth());
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		if (letters.length == 0) {
			return;
		}
		if (params.getBackgroundColor() != 0) {
			paint.setColor(params.getBackgroundColor());
			canvas.drawRect(barLeft(), 0, getWidth(), getHeight(), paint);
		}
		float cell = cellHeight();
		float top = barTop();
		float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, params.getTextSize(),
				getResources().getDisplayMetrics());
		paint.setColor(params.getTextColor());
		// The text is never taller than one cell, so letters don't overlap when the bar is
		// squeezed.
		paint.setTextSize(Math.min(textSize, cell));
		float centerX = (barLeft() + getWidth()) / 2;
		for (int i = 0; i < letters.length; i++) {
			// The cell's centre minus half of (ascent + descent) puts the middle of the glyph on
			// the middle of the cell.
			float baseline = top + cell * i + cell / 2 - (paint.ascent() + paint.descent()) / 2;
			canvas.drawText(letters[i], centerX, baseline, paint);
		}
	}

	/**
	 * The letter at y, kept within the bar while a touch moves past its ends.
	 */
	private int letterAt(float y) {
		// With top 240 and cell 20, y 250 gives 0 (A), and y 800 gives 28, which is clamped to 25
		// (Z).
		int index = (int) ((y - barTop()) / cellHeight());
		return Math.max(0, Math.min(letters.length - 1, index));
	}

	private boolean isOnBar(float x, float y) {
		float top = barTop();
		return letters.length > 0 && x >= barLeft() && y >= top && y < top + cellHeight() * letters.length;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		int action = event.getActionMasked();
		if (action == MotionEvent.ACTION_DOWN) {
			// Each gesture starts unowned; only a down inside the bar claims it.
			touchedIndex = -1;
			if (isOnBar(event.getX(), event.getY())) {
				touchedIndex = letterAt(event.getY());
				// Requires a listener to be set once the bar has letters.
				listener.onClassificationPressed(touchedIndex, letters[touchedIndex]);
				return true;
			}
		}
		// A gesture that began off the bar goes to the ListView unchanged.
		if (touchedIndex < 0) {
			return super.dispatchTouchEvent(event);
		}
		if (action == MotionEvent.ACTION_MOVE) {
			int index = letterAt(event.getY());
			// Reports only letter changes, not every move within one cell.
			if (index != touchedIndex) {
				touchedIndex = index;
				listener.onClassificationChanged(index, letters[index]);
			}
		} else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
			touchedIndex = -1;
			listener.onClassificationReleased();
		}
		// Every event of a bar gesture is consumed, so the rows neither scroll nor get clicked.
		return true;
	}
}
