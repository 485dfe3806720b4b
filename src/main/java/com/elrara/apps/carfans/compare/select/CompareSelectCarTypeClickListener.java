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
        CarTypeEntity entity = (CarTypeEntity) fragment.selectionCache.getEntities().getList().get(position);
        // In edit mode a tap toggles the entry's selection. Otherwise it starts a comparison with
        // that entry.
        if (fragment.carTypeAdapter.isEditMode()) {
            fragment.toggleSelection(entity);
        } else {
            fragment.selectEntity(entity);
        }
    }

}
