/*
 * Image view used as a sliding tab cursor. Its width is pinned to the screen width divided by a
 * cursor count read from the slidingCursor XML attributes. When the attribute is absent the count
 * stays 1, so the cursor spans the full screen. The width is written into the layout params after
 * every measure pass.
 */
package com.elrara.apps.carfans.tools.app.carcalc.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.elrara.apps.carfans.R;
import com.vanchu.libs.common.util.ScreenUtil;

public class SlidingCursorImageView extends ImageView {
  private int cursorWidth = 0;
  private int cursorCount = 1;
  
  public SlidingCursorImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.slidingCursor);
    if(attributes.hasValue(R.styleable.slidingCursor_cursorCount)) {
      // Reached only when the attribute is present, so the default of 3 applies only if the stored
      // value cannot be read as an integer.
      cursorCount = attributes.getInteger(R.styleable.slidingCursor_cursorCount, 3);
    }
    attributes.recycle();
    // The 1.0f forces float division before truncation. For example, a 1080 px screen with a count
    // of 3 gives 360, and with a count of 7 gives 154.
    cursorWidth = (int) (ScreenUtil.getScreenWidth(getContext()) * 1.0f / cursorCount);
    setScaleType(ScaleType.FIT_XY);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // Runs after the normal measure so the fixed cursor width overrides whatever width the layout
    // requested.
    updateCursorWidth();
  }
  
  public void updateCursorWidth() {
    ViewGroup.LayoutParams params = getLayoutParams();
    params.width = cursorWidth;
    setLayoutParams(params);
  }
  
  public int getCount() {
    return cursorCount;
  }
}
