/*
 * Keeps the logo and name views of one brand grid cell, so BrandAdapter can refill a recycled cell
 * through bind without searching the layout again.
 */
package com.elrara.apps.carfans.findcar.tab.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrara.apps.carfans.R;
import com.elrara.apps.carfans.findcar.tab.data.CarBrand;
import com.elrara.libs.image.ImageLoader;

public class BrandItemHolder {
    private final TextView nameText;
    private final ImageView logo;
    private View itemView;

    public BrandItemHolder(View itemView) {
        this.itemView = itemView;
        logo = (ImageView) this.itemView.findViewById(R.id.v_logo);
        nameText = (TextView)this.itemView.findViewById(R.id.v_name);
    }

    public void bind(CarBrand carBrand) {
        ImageLoader.display(carBrand.getImageUrl(), logo, R.drawable.default_car_brand);
        // The name is set on every bind, so a recycled cell does not keep the previous brand's
        // name.
        nameText.setText(carBrand.getName());
    }

    public View getItemView() {
        return itemView;
    }
}
