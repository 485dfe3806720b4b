/* Stand-in for the maker's wheel widget: a vertical wheel of text items; drag or fling it to change the current item. */
package com.vanchu.libs.common.ui.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {

    private static final int VISIBLE_ITEMS = 5;
    private static final int JUSTIFY_DURATION_MS = 200;

    private WheelAdapter adapter;
    private int currentItem = 0;
    private boolean cyclic = false;

    private int currentItemTxtColor = 0xFF333333;
    private int otherItemTxtColor = 0xFF999999;
    private float currentItemTxtSizePx;
    private float otherItemTxtSizePx;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();

    private final List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();

    /**
     * How far, in pixels, the items are drawn below their resting place while dragging or flinging.
     */
    private float scrollOffset = 0;
    private float lastTouchY;
    private int lastScrollerY;
    private VelocityTracker velocityTracker;
    private final Scroller scroller;
    private boolean justifying = false;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        currentItemTxtSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18, getResources().getDisplayMetrics());
        otherItemTxtSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, getResources().getDisplayMetrics());
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.LTGRAY);
        scroller = new Scroller(context);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        requestLayout();
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Wraps the index round on a cyclic wheel, keeps it in range otherwise; listeners hear of a change.
     */
    public void setCurrentItem(int index) {
        int count = getItemsCount();
        if (count <= 0) {
            return;
        }
        if (cyclic) {
            index = ((index % count) + count) % count;
        } else {
            index = Math.max(0, Math.min(index, count - 1));
        }
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            for (OnWheelChangedListener listener : changingListeners) {
                listener.onWheelChanged(this, old, index);
            }
        }
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void setCurrentItemTxtColor(int color) {
        currentItemTxtColor = color;
        invalidate();
    }

    public void setOtherItemTxtColor(int color) {
        otherItemTxtColor = color;
        invalidate();
    }

    public void setCurrentItemTxtSizePx(int size) {
        currentItemTxtSizePx = size;
        requestLayout();
        invalidate();
    }

    public void setOtherItemTxtSizePx(int size) {
        otherItemTxtSizePx = size;
        requestLayout();
        invalidate();
    }

    private int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int getItemHeight() {
        return (int) (Math.max(currentItemTxtSizePx, otherItemTxtSizePx) * 2);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxLength = adapter == null ? 0 : adapter.getMaximumLength();
        int width = (int) (maxLength * currentItemTxtSizePx) + getPaddingLeft() + getPaddingRight();
        int height = getItemHeight() * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getItemsCount();
        int itemHeight = getItemHeight();
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;

        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
        if (count <= 0) {
            return;
        }

        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            if (cyclic) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            String label = adapter.getItem(index);
            if (label == null) {
                continue;
            }
            boolean current = i == 0;
            textPaint.setColor(current ? currentItemTxtColor : otherItemTxtColor);
            textPaint.setTextSize(current ? currentItemTxtSizePx : otherItemTxtSizePx);
            Paint.FontMetrics metrics = textPaint.getFontMetrics();
            float baseline = centerY + i * itemHeight + scrollOffset - (metrics.ascent + metrics.descent) / 2f;
            canvas.drawText(label, centerX, baseline, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getItemsCount() <= 0) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                justifying = false;
                lastTouchY = event.getY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                scrollBy(event.getY() - lastTouchY);
                lastTouchY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                int velocity = (int) velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                lastScrollerY = 0;
                justifying = false;
                scroller.fling(0, 0, 0, velocity, 0, 0, -Integer.MAX_VALUE / 2, Integer.MAX_VALUE / 2);
                invalidate();
                break;
        }
        return true;
    }

    /**
     * Moves the items by delta pixels; each whole item passed makes the next or previous item current.
     */
    private void scrollBy(float delta) {
        int itemHeight = getItemHeight();
        scrollOffset += delta;
        int shift = (int) (scrollOffset / itemHeight);
        if (shift != 0) {
            scrollOffset -= shift * itemHeight;
            setCurrentItem(currentItem - shift);
        }
        if (!cyclic) {
            boolean atFirst = currentItem == 0 && scrollOffset > 0;
            boolean atLast = currentItem == getItemsCount() - 1 && scrollOffset < 0;
            if (atFirst || atLast) {
                scrollOffset = 0;
            }
        }
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            int y = scroller.getCurrY();
            scrollBy(y - lastScrollerY);
            lastScrollerY = y;
            if (!scroller.isFinished()) {
                return;
            }
        }
        if (justifying) {
            scrollOffset = 0;
            justifying = false;
            invalidate();
        } else if (scroller.isFinished() && scrollOffset != 0 && velocityTracker == null) {
            justify();
        }
    }

    /**
     * Settles the wheel on the nearest item.
     */
    private void justify() {
        int itemHeight = getItemHeight();
        float target;
        if (Math.abs(scrollOffset) > itemHeight / 2f) {
            target = scrollOffset > 0 ? itemHeight - scrollOffset : -itemHeight - scrollOffset;
        } else {
            target = -scrollOffset;
        }
        lastScrollerY = 0;
        justifying = true;
        scroller.startScroll(0, 0, 0, Math.round(target), JUSTIFY_DURATION_MS);
        invalidate();
    }
}
