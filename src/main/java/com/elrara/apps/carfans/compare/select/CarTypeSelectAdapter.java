/*
 * Grid adapter that shows cached car types two per row, each with an image, name, price and a
 * check box. A box is checked when its entity is in the selected list. That list is the same
 * object the owner passes in, so the owner's changes appear after notifyDataSetChanged. Cell and
 * image sizes are computed once in the constructor from the screen width.
 */
package com.elrara.apps.carfans.compare.select;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrara.apps.carfans.R;
import com.elrara.apps.carfans.compare.entity.CarTypeEntity;
import com.elrara.libs.image.ImageLoader;
import com.elrara.libs.util.ViewUtil;
import com.vanchu.libs.common.util.ScreenUtil;

import java.util.List;

public class CarTypeSelectAdapter extends BaseAdapter {
    private final List<CarTypeEntity> entities;
    /**
     * Only stored and reported through isEditMode. The enable and disable methods also trigger a
     * redraw.
     */
    private boolean editMode;

    private final List<CarTypeEntity> selected;
    private final int padding;
    private final int itemWidth;
    private final int itemHeight;

    public CarTypeSelectAdapter(Activity context, List<CarTypeEntity> entities, List<CarTypeEntity> selected) {
        this.entities = entities;
        this.selected = selected;
        this.padding = ViewUtil.dpToPx(context, 9.0F);
        // Three paddings (left edge, middle gap, right edge) are subtracted before halving. For
        // example, a 1080 px screen with 27 px padding gives (1080 - 81) / 2 = 499.
        this.itemWidth = (int) ((ScreenUtil.getScreenWidth(context) - padding * 3.0) / 2);
        // The height comes from the width divided by a fixed ratio: 499 / 1.6649 truncates to 299.
        this.itemHeight = (int) (itemWidth / 1.664864864864865);
    }

    @Override
    public int getCount() {
        return entities.size();
    }

    @Override
    public Object getItem(int position) {
        return entities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CarTypeEntity entity = entities.get(position);
        CarTypeViewHolder holder;
        View view = convertView;
        // Standard holder pattern: views are looked up once per inflated cell and stored as its
        // tag for reuse.
        if (view == null) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.compare_layout_car_type_select_grid_item, parent, false);
            holder = new CarTypeViewHolder();
            holder.image = (ImageView) view.findViewById(R.id.car_image);
            holder.nameText = (TextView) view.findViewById(R.id.car_name);
            holder.priceText = (TextView) view.findViewById(R.id.car_price);
            holder.checkBox = (CheckBox) view.findViewById(R.id.car_state);
            view.setTag(holder);
        } else {
            holder = (CarTypeViewHolder) view.getTag();
        }

        // The even (left) cell gets full left and half right padding, the odd cell the reverse.
        // The two halves meet in the middle: with 27 px, 13 + 13 = 26 px.
        if (position % 2 == 0) {
            view.setPadding(padding, 0, padding / 2, 0);
        } else {
            view.setPadding(padding / 2, 0, padding, 0);
        }
        // Sizes are set on every bind, because recycled cells can come from any position.
        holder.image.getLayoutParams().width = itemWidth;
        holder.image.getLayoutParams().height = itemHeight;
        String imagePath = entity.getImage();
        ImageLoader.display(imagePath, holder.image, "type_no_default_image");

        String carType;
        if (TextUtils.isEmpty(entity.getCarSeriesName())) {
            carType = entity.getName();
        } else {
            carType = entity.getCarSeriesName() + " " + entity.getName();
        }

        holder.nameText.setText(carType);
        holder.priceText.setText(entity.getPrice());
        // Membership uses CarTypeEntity equality, so a check box stays checked only while the same
        // entity is in the shared list.
        if (selected.contains(entity)) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }
        return view;
    }

    public void enableEditMode() {
        editMode = true;
        notifyDataSetChanged();
    }

    public void disableEditMode() {
        editMode = false;
        notifyDataSetChanged();
    }

    public boolean isEditMode() {
        return editMode;
    }
}
