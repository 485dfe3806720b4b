/*
 * Backs a grid of brand cells with the list passed in at construction. Each cell is sized from the
 * screen width so that two cells and three 16dp gaps fill one row. getView inflates a cell only
 * when no recycled view is given, and keeps the cell's views in a CompareSelectViewHolder stored
 * as the view's tag. It then sets padding by position and binds the logo, title and subtitle. The
 * list is held by reference, so changes made to it show after notifyDataSetChanged.
 */
package com.elrara.apps.carfans.compare.select;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import com.elrara.apps.carfans.R;
import com.elrara.libs.image.ImageLoader;
import com.elrara.libs.util.ViewUtil;
import com.vanchu.libs.common.util.ScreenUtil;

public class CompareSelectAdapter extends BaseAdapter {

    private List<BrandItem> items;

    private final int itemWidth;
    private final int itemHeight;
    private final int padding;

    public CompareSelectAdapter(Activity activity, List<BrandItem> items) {
        this.items = items;

        // Screen width minus three 16dp gaps, halved and truncated; on a 360px screen where 16dp
        // is 16px this gives (360 - 48) / 2 = 156.
        itemWidth = (int)((ScreenUtil.getScreenWidth(activity) - ViewUtil.dpToPx(activity, 16) * 3) / 2.0);
        // Height follows width through a fixed divisor and is truncated to an int, so a width of
        // 156 gives 113.
        itemHeight = (int)(itemWidth / 1.3777777777777778);
        padding = ViewUtil.dpToPx(activity, 8);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BrandItem item = items.get(position);
        CompareSelectViewHolder holder = null;
        if (null == convertView) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_compare_brand_item, parent, false);

            holder = new CompareSelectViewHolder();
            holder.imageView = (ImageView) convertView.findViewById(R.id.compare_brand_item_image);
            holder.titleView = (TextView) convertView.findViewById(R.id.compare_brand_item_car);
            holder.subtitleView = (TextView) convertView.findViewById(R.id.compare_brand_item_brand);
            convertView.setTag(holder);
        } else {
            holder = (CompareSelectViewHolder) convertView.getTag();
        }

        // Padding is set on every bind, not only at inflation, because a recycled view may come
        // from a position of the other parity.
        applyPadding(position, convertView);
        bindImage(item, holder);
        bindTitle(item, holder);
        bindSubtitle(item, holder);

        return convertView;
    }

    private void bindImage(BrandItem item, CompareSelectViewHolder holder) {
        // Fixes the image size before loading starts, so every cell has the same size whatever
        // image arrives.
        holder.imageView.getLayoutParams().width = itemWidth;
        holder.imageView.getLayoutParams().height = itemHeight;
        ImageLoader.display(item.getLogoUrl(), holder.imageView, "type_no_default_image");
    }

    /**
     * Even positions get double padding on the left and odd positions on the right, so outer edges
     * get 2 * padding and each inner gap gets padding from both sides, matching the two-per-row
     * width in the constructor.
     */
    private void applyPadding(int position, View view) {
        if (position % 2 == 0) {
            view.setPadding(padding * 2, 0, padding, 0);
        } else {
            view.setPadding(padding, 0, padding * 2, 0);
        }
    }

    private void bindTitle(BrandItem item, CompareSelectViewHolder holder) {
        // Visibility is set in both branches because a recycled view may still be hidden from an
        // earlier item with no title.
        if (TextUtils.isEmpty(item.getTitle())) {
            holder.titleView.setVisibility(View.GONE);
        } else {
            holder.titleView.setVisibility(View.VISIBLE);
            holder.titleView.setText(item.getTitle());
        }
    }

    private void bindSubtitle(BrandItem item, CompareSelectViewHolder holder) {
        if (TextUtils.isEmpty(item.getSubtitle())) {
            holder.subtitleView.setVisibility(View.GONE);
        } else {
            holder.subtitleView.setVisibility(View.VISIBLE);
            holder.subtitleView.setText(item.getSubtitle());
        }
    }
}
