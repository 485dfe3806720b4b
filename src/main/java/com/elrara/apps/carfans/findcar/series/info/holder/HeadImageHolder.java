/*
 * Binds the head row of a car. It starts loading the car's figure through ImageLoader, with an
 * ImageLoadListener that fills the image view, hooks the row's click listener to the image, and
 * sets the name and an HTML-formatted guide price.
 */
package com.elrara.apps.carfans.findcar.series.info.holder;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrara.apps.carfans.R;
import com.elrara.apps.carfans.findcar.series.info.view.adapter.RowHolder;
import com.elrara.apps.carfans.findcar.series.info.view.adapter.row.CarRow;
import com.elrara.libs.image.ImageLoader;
import com.vanchu.libs.common.util.ScreenUtil;

public class HeadImageHolder implements RowHolder<CarRow> {

    final ImageView imageView;

    private View rootView;

    private final TextView nameText;
    private final TextView priceText;

    /**
     * Set by ImageLoadListener once a load completes; after that, later loads keep the current
     * picture instead of showing the placeholder.
     */
    boolean loaded = false;

    public HeadImageHolder(View root) {
        rootView = root;

        imageView = (ImageView)rootView.findViewById(R.id.car_item_icon);
        // Initial image height is three quarters of the screen width
        imageView.getLayoutParams().height = (int) (ScreenUtil.getScreenWidth(root.getContext()) * 0.75);

        nameText = (TextView)rootView.findViewById(R.id.car_item_name);
        priceText = (TextView)rootView.findViewById(R.id.car_item_price);
    }

    @Override
    public void bind(CarRow data) {
        ImageLoader.load(data.getFigure(), new ImageLoadListener(this));
        imageView.setOnClickListener(data.getClickListener());

        nameText.setText(data.getCarName());
        // The price is wrapped in a red font tag after the 指导价 label, then parsed by Html.fromHtml
        // into styled text.
        priceText.setText(Html.fromHtml(String.format("指导价：<font color=\"#E30404\">%s</font>", data.getPrice())));
    }

    @Override
    public View getView() {
        return rootView;
    }
}
