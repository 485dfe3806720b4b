package com.elrara.apps.carfans.compare.select;

import android.view.View;
import android.widget.AdapterView;

import com.elrara.apps.carfans.compare.entity.CarTypeEntity;

/**
 * Handles taps on the fragment's car type list.
 */
class CompareSelectCarTypeClickListener implements AdapterView.OnItemClickListener {

    final CompareSelectFragment fragment;

    CompareSelectCarTypeClickListener(CompareSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CarTypeEntity entity = fragment.selectionCache.getEntities().getList().get(position);
        // In edit mode a tap toggles the entry's selection. Otherwise it selects or deselects the
        // entry within the 2 to 9 that a comparison takes.
        if (fragment.carTypeAdapter.isEditMode()) {
            fragment.toggleSelection(entity);
        } else {
            fragment.selectEntity(entity);
        }
    }

}
