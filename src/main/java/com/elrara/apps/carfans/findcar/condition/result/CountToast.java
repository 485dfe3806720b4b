/*
 * Shows a toast at the bottom of the screen reporting how many car series match, using a custom
 * full-width layout; one toast is built once and reused, with showCount swapping its text before
 * each show.
 */
package com.elrara.apps.carfans.findcar.condition.result;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.elrara.apps.carfans.R;
import com.vanchu.libs.common.util.ScreenUtil;

public class CountToast {

    private final Toast toast;
    private final TextView label;

    public CountToast(View topPanel) {
        toast = Toast.makeText(topPanel.getContext(), "23", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.BOTTOM, 0, 0);

        // topPanel only supplies layout parameters here; the false flag keeps the inflated view
        // unattached so the toast owns it.
        View view = LayoutInflater.from(topPanel.getContext()).inflate(R.layout.item_car_series_top_count, (ViewGroup) topPanel, false);
        toast.setView(view);

        label = (TextView) view.findViewById(R.id.item_car_series_top_count_text);
        label.getLayoutParams().width = ScreenUtil.getScreenWidth(topPanel.getContext());
    }

    public void showCount(int count) {
        label.setText(String.format("共%d个车系符合要求", count));
        toast.show();
    }

}
