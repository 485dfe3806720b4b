package com.elrara.apps.carfans.compare.result.adapter;

/**
 * Callbacks from the car-type row. onRemoveClick receives the column position.
 */
public interface CompareCarTypeListener {
    void onAddClick();
    void onRemoveClick(int position);
}
