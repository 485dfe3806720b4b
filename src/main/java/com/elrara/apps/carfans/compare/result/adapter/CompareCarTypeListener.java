package com.elrara.apps.carfans.compare.result.adapter;

/**
 * Callbacks from the car-type row. onItemClick receives the column position.
 */
public interface CompareCarTypeListener {
    void onAddClick();
    void onItemClick(int position);
}
