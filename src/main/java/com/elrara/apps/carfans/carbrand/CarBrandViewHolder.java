/*
 * Inflates and fills one brand row with the logo, the name, a letter header on the first row of
 * each letter group, and a click listener that reports the brand.
 */
package com.elrara.apps.carfans.carbrand;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrara.apps.carfans.R;
import com.elrara.libs.image.ImageLoader;

/**
 * Item holder for car brand
 */
class CarBrandViewHolder {
    final CarBrandAdapter adapter;

    private View itemView;
    private RelativeLayout container;
    private TextView tagText;
    private ImageView logoView;
    private TextView nameText;

    public CarBrandViewHolder(CarBrandAdapter adapter, ViewGroup parent) {
        this.adapter = adapter;
        bindViews(parent);
    }

    private void bindViews(ViewGroup parent) {
        Context context = parent.getContext();
        itemView = LayoutInflater.from(context).inflate(R.layout.item_car_brand, parent, false);
        container = (RelativeLayout) itemView.findViewById(R.id.car_brand_container);
        tagText = (TextView) itemView.findViewById(R.id.car_brand_tag);
        logoView = (ImageView) itemView.findViewById(R.id.car_brand_logo);
        nameText = (TextView) itemView.findViewById(R.id.car_brand_name);
    }

    public View getItemView() {
        return itemView;
    }

    public void bind(int position, final CarBrand brand, final CarBrandIndexer indexer) {
        ImageLoader.display(brand.brandLogo, logoView, R.drawable.ic_logo_unknown);
        nameText.setText(brand.brandName);

        // The header appears only on the row whose position the indexer recorded for this letter.
        // With A at 0 and B at 2, rows 0 and 2 show headers and row 1 does not.
        int letterPosition = indexer.getLetterPosition(brand.brandLetter);
        if (letterPosition == position) {
            tagText.setVisibility(View.VISIBLE);
            tagText.setText(brand.brandLetter);
        } else {
            tagText.setVisibility(View.GONE);
        }

        // A new listener is set on every bind, so a recycled row reports the brand it now shows
        // rather than the one it was created for.
        container.setOnClickListener(new BrandItemClickListener(this, brand));
    }
}
