/*
 * Shows one configuration parameter as a row: bind puts the name in the key view and passes the
 * value through buildIconText before setting it in the value view. buildIconText finds two marker
 * characters in the value and covers each one with an ImageSpan of a plus or minus drawable, so
 * those markers appear as icons while the rest of the text is unchanged.
 */
package com.elrara.apps.carfans.findcar.series.info.cartype.view.item.param;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import com.elrara.apps.carfans.R;
import com.elrara.apps.carfans.findcar.series.info.cartype.view.item.CarTypeViewHolder;

public class ParamItemViewHolder implements CarTypeViewHolder<CarParamItem> {

    private final TextView titleView;
    private final TextView contentView;
    private View itemView;

    public ParamItemViewHolder(View itemView) {
        this.itemView = itemView;
        titleView = (TextView) itemView.findViewById(R.id.view_car_config_type_item_text_key);
        contentView = (TextView) itemView.findViewById(R.id.view_car_config_type_item_text_value);
    }

    @Override
    public void bind(CarParamItem item) {
        titleView.setText(item.getName());
        String value = item.getValue();
        contentView.setText(buildIconText(itemView.getContext(), value));
    }

    /**
     * Each marker gets its own ImageSpan over exactly one character, so the text keeps its length
     * and only that glyph is drawn as an image. For example, a three-character value with the plus
     * marker at index 1 gets one plus span covering the range 1 to 2.
     */
    private static SpannableString buildIconText(Context context, String configValue) {
        SpannableString spannableString = new SpannableString(configValue);
        // configValue must be non-null, because contains throws on null. The contains check also
        // skips the character scan for values that have no markers.
        if (configValue.contains(String.valueOf(PlusConfigIcon)) || configValue.contains(String.valueOf(MinusConfigIcon))) {
            for (int i = 0; i < spannableString.length(); i++) {
                if (spannableString.charAt(i) == PlusConfigIcon) {
                    spannableString.setSpan(new ImageSpan(context, R.drawable.ic_vehicle_plus_dark, ImageSpan.ALIGN_BASELINE), i, i + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                if (spannableString.charAt(i) == MinusConfigIcon) {
                    spannableString.setSpan(new ImageSpan(context, R.drawable.ic_vehicle_minus_dark, ImageSpan.ALIGN_BASELINE), i, i + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return spannableString;
    }

    @Override
    public View getItemView() {
        return itemView;
    }

    // Marker characters in config values that are drawn as icons.
    public static final char MinusConfigIcon = '\u25ce';
    public static final char PlusConfigIcon = '\u25c9';
}
