/*
 * Binds one CarSeriesItem to its list-row view: image, producer-name title, price text, model
 * count and the item's click listener.
 */
package com.elrara.apps.carfans.findcar.condition.result.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrara.apps.carfans.R;
import com.elrara.libs.image.ImageLoader;

public class CarSeriesHolder implements ItemHolder<CarSeriesItem> {

    private View itemView;

    private final ImageView image;
    private final TextView title;
    private final TextView price;
    private final TextView count;

    public CarSeriesHolder(View itemView) {
        this.itemView = itemView;

        image = (ImageView) itemView.findViewById(R.id.item_car_series_image);
        title = (TextView) itemView.findViewById(R.id.item_car_series_title);
        price = (TextView) itemView.findViewById(R.id.item_car_series_price);
        count = (TextView) itemView.findViewById(R.id.item_car_series_model_count);
    }

    @Override
    public View getView() {
        return this.itemView;
    }

    @Override
    public void bind(CarSeriesItem item) {
        // Set on every bind so the row always carries the listener of the item last bound to it.
        itemView.setOnClickListener(item.getListener());
        ImageLoader.display(item.getFigure(), this.image, R.drawable.picture_default);
        // Producer and name are joined with a hyphen, giving "P-N" for producer P and name N.
        title.setText(String.format("%s-%s", item.getProducer(), item.getName()));
        price.setText(item.getPrice());
        // A total of 12 shows as "12款车型".
        count.setText(String.format("%d款车型", item.getTotal()));
    }

}
