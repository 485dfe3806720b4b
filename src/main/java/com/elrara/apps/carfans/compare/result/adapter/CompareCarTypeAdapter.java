/*
 * Builds the car-type header row of the comparison as a RowAdapter that AdapterScrollView expands
 * into a horizontal strip. Each car type becomes a column with a delete view, and the strip ends
 * with one extra add column while the row is not full. Clicks on those views go through
 * AddButtonClickListener and ItemClickListener to the listener set by setListener.
 */
package com.elrara.apps.carfans.compare.result.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrara.apps.carfans.R;
import com.elrara.apps.carfans.compare.entity.CarTypeEntity;
import com.elrara.apps.carfans.compare.select.CarTypeCache;

import java.util.List;

public class CompareCarTypeAdapter implements RowAdapter {
    private final Context context;
    private List<CarTypeEntity> carTypes;

    /**
     * Package-visible so the two click listeners can read it at click time. While it is null, add
     * and delete clicks do nothing.
     */
    CompareCarTypeListener listener;

    public CompareCarTypeAdapter(Context context, List<CarTypeEntity> carTypes) {
        this.carTypes = carTypes;
        this.context = context;
    }

    @Override
    public int getCount() {
        // Reserves one trailing slot for the add button unless the row is full. For example, 3 car
        // types with a non-full cache give a count of 4.
        return isFull() ? carTypes.size() : carTypes.size() + 1;
    }

    private boolean isFull() {
        // The row is full at 9 columns or when the shared cache holds its maximum. The cache is
        // consulted on every call, so getCount and getView follow cache changes.
        return carTypes.size() >= 9 || CarTypeCache.getInstance(context).isFull();
    }


    @Override
    public View getView(int position) {
        // When the row is not full, only the last position is the add button. With 3 car types and
        // a count of 4, positions 0 to 2 are columns and position 3 is the add button.
        return isFull() ? createItemView(position) :
                        (position == getCount() - 1 ? createAddButton() : createItemView(position));
    }

    public View createAddButton() {
        View view = LayoutInflater.from(context).inflate(R.layout.compare_add_car_type, null);
        // Uses the name-width dimension, not the column width, so this slot keeps the same width
        // as the placeholder at the end of each spec row.
        int width = view.getResources().getDimensionPixelSize(R.dimen.compare_compare_car_type_name_width);
        int height = view.getResources().getDimensionPixelSize(R.dimen.compare_compare_car_type_column_height);
        view.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        view.setOnClickListener(new AddButtonClickListener(this));

        return view;
    }


    private View createItemView(int position) {
        CarTypeEntity entity = carTypes.get(position);

        View view = LayoutInflater.from(context).inflate(R.layout.compare_compare_car_type_column, null);
        int width = view.getResources().getDimensionPixelSize(R.dimen.compare_compare_car_type_width);
        int height = view.getResources().getDimensionPixelSize(R.dimen.compare_compare_car_type_column_height);
        view.setLayoutParams(new LinearLayout.LayoutParams(width, height));

        // Each listener keeps the position the column had when it was built, so a delete click
        // reports that index even if the list changes later.
        view.findViewById(R.id.delete).setOnClickListener(new ItemClickListener(this, position));

        String carType;
        // An empty series name shows the model name alone; otherwise the series and model names
        // are joined with a space.
        if (TextUtils.isEmpty(entity.getCarSeriesName())) {
            carType = entity.getName();
        } else {
            carType = entity.getCarSeriesName() + " " + entity.getName();
        }

        TextView nameText = (TextView) view.findViewById(R.id.car_type_name);
        nameText.setText(carType);

        return view;
    }

    public void setListener(CompareCarTypeListener listener) {
        this.listener = listener;
    }

}
