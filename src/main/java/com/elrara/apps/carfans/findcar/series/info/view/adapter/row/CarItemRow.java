/*
 * Wraps a copied CarItem as a list row of view type 0 that inflates holder_compare_item into a
 * CompareItemHolder. The click listener is fixed at construction. The select listener stays null
 * until setSelectListener is called.
 */
package com.elrara.apps.carfans.findcar.series.info.view.adapter.row;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elrara.apps.carfans.R;
import com.elrara.apps.carfans.findcar.series.info.model.CarItem;
import com.elrara.apps.carfans.findcar.series.info.view.adapter.RowHolder;
import com.elrara.apps.carfans.findcar.series.info.view.adapter.RowType;
import com.elrara.apps.carfans.findcar.series.info.holder.CompareItemHolder;

public class CarItemRow extends CarItem implements RowType {
    private View.OnClickListener clickListener;
    private View.OnClickListener selectListener;

    public CarItemRow(CarItem item, View.OnClickListener clickListener) {
        // The item is copied, so a later setChecked on this row leaves the original CarItem
        // unchanged, and the reverse also holds.
        super(item);
        this.clickListener = clickListener;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public RowHolder createHolder(ViewGroup parent) {
        // The parent supplies the context and layout params; attachToRoot false leaves adding the
        // view to the list.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_compare_item,
                parent, false);
        return new CompareItemHolder(view);
    }

    public void setSelectListener(View.OnClickListener selectListener) {
        this.selectListener = selectListener;
    }

    public View.OnClickListener getSelectListener() {
        return selectListener;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }
}
