/*
 * Holds one inflated list row and fills it from a CheckableCareItem. It shows the name as the
 * title, sets the check box state, and writes a detail line with either the year and month of the
 * chosen date or a hint.
 */
package com.elrara.apps.carfans.tools.app.carcare.care.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.elrara.apps.carfans.R;
import com.elrara.apps.carfans.tools.app.carcare.util.CareDateUtils;

public class CareItemView {

    private final View view;

    private TextView titleText, detailText;

    private final CheckBox checkBox;

    public CareItemView(final ViewGroup parent) {
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_care, parent, false);
        titleText = (TextView) view.findViewById(R.id.title);
        detailText = (TextView) view.findViewById(R.id.detail);
        checkBox = (CheckBox) view.findViewById(R.id.check);
    }

    public View getView() {
        return view;
    }

    public void setClickListener(final View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    public void bind(final CheckableCareItem item, final CompoundButton.OnCheckedChangeListener listener) {
        // The listener is attached before setChecked, so a state change made while binding goes to
        // this item's listener and not to the one the recycled row had before.
        checkBox.setOnCheckedChangeListener(listener);
        titleText.setText(item.getName());
        checkBox.setChecked(item.isChecked());

        // A date of 0 or -1 counts as unset and shows the grey hint. A set date is shown in cyan
        // while the item is checked and in grey otherwise.
        if (item.getDate() > 0) {
            setDetail(CareDateUtils.formatYearMonth(item.getDate()), view.getResources().getColor(item
                            .isChecked() ? R.color.cyanish
                            : R.color.grey_dark));
        } else {
            setDetail(view.getResources().getString(R.string.care_detail_hint), view.getResources().getColor(
                            R.color.grey_dark));
        }
    }

    private void setDetail(final String detail, final int color) {
        detailText.setText(detail);
        detailText.setTextColor(color);
    }

}
