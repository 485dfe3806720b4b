/*
 * Builds a row of selectable text chips from resources and keeps at most one chip marked as
 * selected. The constructor loads the selected and normal end drawables, inflates the number of
 * chips set by an integer resource, and clears every chip to the normal state. Selecting a chip
 * resets all chips, marks the chosen one, and posts a ChipScrollRunnable to shift the scroll view.
 * Each chip gets a ChipClickListener that reports its index through the callback set with
 * setOnChipSelectedListener.
 */
package com.elrara.apps.carfans.findcar.condition.ui.tab;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrara.apps.carfans.R;
import com.nineoldandroids.view.ViewHelper;

import java.util.ArrayList;
import java.util.List;

public class ConditionBar {
    /**
     * Package-visible so that ChipScrollRunnable can translate this view.
     */
    final View scrollView;
    /**
     * Read by ChipClickListener on every click, so it must be set before any chip is tapped.
     */
    TabSelectCallback listener;
    final int startPadding;
    /**
     * Space width plus drawable padding on both sides; ChipScrollRunnable multiplies it by the
     * chip index.
     */
    final int itemStep;
    private final View labelView;
    private final int chipCount;
    private final LinearLayout chipContainer;
    private final List<TextView> chips;
    private Drawable selectedDrawable;
    private Drawable normalDrawable;

    public ConditionBar(View root) {
        labelView = root.findViewById(R.id.tv_car_brand_type);

        scrollView = root.findViewById(R.id.ssv_car_brand_type);
        startPadding = root.getResources().getDimensionPixelSize(R.dimen.find_car_horizontal_margin);
        itemStep = root.getResources().getDimensionPixelSize(R.dimen.find_car_brand_space_width)
                + root.getResources().getDimensionPixelSize(R.dimen.find_car_brand_drawable_padding) * 2;

        // Must run before clearSelection, which attaches normalDrawable to every chip.
        loadDrawables(root);

        // Read before the list and chips are created, because it sets the loop count in initChips.
        chipCount = root.getResources().getInteger(R.integer.car_brand_type_size);

        chipContainer = (LinearLayout) root.findViewById(R.id.ll_car_brand_type_row);
        chips = new ArrayList<>(chipCount);

        initChips(root);

        // Gives every freshly inflated chip the normal drawable and the unselected state.
        clearSelection();

        // Starts the scroll view at the same offset ChipScrollRunnable uses for index 0
        // (startPadding + 0).
        ViewHelper.setTranslationX(scrollView, startPadding);
    }

    private void initChips(View root) {
        for (int j = 0; j < chipCount; j++) {
            // Inflated with attachToRoot false, so the chip is added to the container explicitly a
            // few lines later.
            View chipView = LayoutInflater.from(root.getContext()).inflate(R.layout.find_car_item_tab, chipContainer, false);
            chipView.setOnClickListener(new ChipClickListener(this, j));
            // Only the inner TextView is kept, and the list position matches the index given to
            // the click listener.
            chips.add((TextView) chipView.findViewById(R.id.tab_item_text));
            chipContainer.addView(chipView);
        }
    }

    private void loadDrawables(View root) {
        selectedDrawable = root.getResources().getDrawable(R.drawable.find_car_brand_timeline_tab_selected);
        // Bounds are set here because setCompoundDrawables draws with the drawable's existing
        // bounds; without them the icon would have zero size.
        selectedDrawable.setBounds(0, 0, selectedDrawable.getIntrinsicWidth(), selectedDrawable.getIntrinsicHeight());
        normalDrawable = root.getResources().getDrawable(R.drawable.find_car_brand_timeline_tab_normal);
        normalDrawable.setBounds(0, 0, normalDrawable.getIntrinsicWidth(), normalDrawable.getIntrinsicHeight());
    }

    public void selectChip(int i) {
        // Resetting every chip first keeps a single selected chip; i must be in 0..chipCount-1, or
        // chips.get throws.
        clearSelection();
        TextView text = chips.get(i);
        text.setCompoundDrawables(null, null, selectedDrawable, null);
        text.setSelected(true);

        // Posted so the scroll view's width is read on a later UI-thread pass instead of during
        // this call.
        scrollView.post(new ChipScrollRunnable(this, i));
    }

    public void clearSelection() {
        for (TextView text : chips) {
            text.setSelected(false);
            text.setCompoundDrawables(null, null, normalDrawable, null);
        }
    }

    /**
     * index must be a valid chip index.
     */
    public void setChipText(int index, String text) {
        chips.get(index).setText(text);
    }

    public void setOnChipSelectedListener(TabSelectCallback listener) {
        this.listener = listener;
    }
}
