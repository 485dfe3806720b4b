/*
 * Builds one spec row's value cells as a RowAdapter, following the same column rules as
 * CompareCarTypeAdapter so each cell sits under its car-type column. Values are laid out at the
 * car-type column width. While the row is not full, an empty placeholder at the name width fills
 * the slot that the add button takes in the header. Marker characters in values are drawn as
 * active or inactive icons through ImageSpans.
 */
package com.elrara.apps.carfans.compare.result.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrara.apps.carfans.R;
import com.elrara.apps.carfans.compare.select.CarTypeCache;

import java.util.List;

public class SpecAdapter implements RowAdapter {
    private final Context context;
    private List<String> specs;

    public SpecAdapter(Context context, List<String> specs) {
        this.context = context;
        this.specs = specs;
    }

    private boolean isFull() {
        // Same test as CompareCarTypeAdapter.isFull, either 9 values or a full cache, so both rows
        // have the same column count for the same data.
        return specs.size() >= 9 || CarTypeCache.getInstance(context).isFull();
    }


    @Override
    public int getCount() {
        return isFull() ? specs.size() : specs.size() + 1;
    }

    @Override
    public View getView(int position) {
        // The last position becomes the placeholder only when not full. For example, 3 values give
        // count 4, with cells 0 to 2 and the placeholder at 3.
        return isFull() ? createSpecView(position) :
                        (position == getCount() - 1 ? createPlaceholderView(position) : createSpecView(position));
    }

    private View createPlaceholderView(int position) {

        View view = LayoutInflater.from(context).inflate(R.layout.compare_spec_item, null);
        int width = view.getResources().getDimensionPixelSize(R.dimen.compare_compare_car_type_name_width);

        // MATCH_PARENT height lets each cell fill the row's height.
        view.setLayoutParams(new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT));

        return view;
    }


    private View createSpecView(int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.compare_spec_item, null);

        int width = view.getResources().getDimensionPixelSize(R.dimen.compare_compare_car_type_width);
        view.setLayoutParams(new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT));

        SpannableString spanString = buildSpannedText(position);

        TextView specText = (TextView) view.findViewById(R.id.spec_item_value);
        specText.setText(spanString);

        return view;
    }

    private SpannableString buildSpannedText(int position) {
        String spec = specs.get(position);

        SpannableString spanString = new SpannableString(spec);

        // The contains check skips the per-character scan when neither marker is present.
        if (spec.contains("◉") || spec.contains("◎")) {
            // Each marker character is covered by a one-character ImageSpan: '◉' uses
            // compare_active and '◎' uses compare_inactive. For the value "◉ ABS", index 0 shows
            // the active icon and the rest stays text.
            for (int i = 0; i < spanString.length(); i++) {
                if (spanString.charAt(i) == '◉') {
                    spanString.setSpan(new ImageSpan(context, R.drawable.compare_active, ImageSpan.ALIGN_BASELINE), i, i + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }

                if (spanString.charAt(i) == '◎') {
                    spanString.setSpan(new ImageSpan(context, R.drawable.compare_inactive, ImageSpan.ALIGN_BASELINE), i, i + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
        }

        return spanString;
    }
}
