/*
 * Feeds a list of CarBrand objects to an Android list or grid, inflating one item layout per new
 * row and letting a BrandItemHolder fill it. The adapter reads the list it was given on every
 * call, so a caller that changes that same list and then calls notifyDataSetChanged sees the
 * change.
 */
package com.elrara.apps.carfans.findcar.tab;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.elrara.apps.carfans.R;
import com.elrara.apps.carfans.findcar.tab.data.CarBrand;
import com.elrara.apps.carfans.findcar.tab.view.BrandItemHolder;

import java.util.List;

public class BrandAdapter extends BaseAdapter {

    /**
     * Held by reference, not copied; FindCarPresenter passes in the same list that
     * BrandListCallback later appends to.
     */
    private List<CarBrand> brands;

    public BrandAdapter(List<CarBrand> brands) {
        this.brands = brands;
    }

    @Override
    public int getCount() {
        return brands.size();
    }

    @Override
    public Object getItem(int position) {
        return brands.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position itself serves as the row id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BrandItemHolder holder;
        // A null convertView means there is no recycled row, so one is inflated and tagged with
        // its holder; later reuse reads the holder from the tag instead of looking up the child
        // views again.
        if (convertView == null ){
            holder = new BrandItemHolder(
                    LayoutInflater.from(parent.getContext()).inflate(
                            R.layout.view_findcar_supplement_brand_item
                            , parent, false));
            convertView = holder.getItemView();
            convertView.setTag(holder);
        } else {
            holder = (BrandItemHolder) convertView.getTag();
        }
        holder.bind(brands.get(position));
        return convertView;
    }
}
