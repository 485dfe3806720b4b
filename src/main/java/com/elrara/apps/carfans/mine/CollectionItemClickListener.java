/*
 * Routes a row tap by mode. In select mode it toggles the item in selectedItems and redraws so the
 * checkbox follows. Otherwise it asks the activity to open the item.
 */
package com.elrara.apps.carfans.mine;

import android.view.View;
import android.widget.AdapterView;

class CollectionItemClickListener implements AdapterView.OnItemClickListener {

    final BaseMyCollectionActivity activity;

    CollectionItemClickListener(BaseMyCollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A position outside the items list, such as an extra row the list view itself adds, is
        // ignored.
        if (position >=0 && position < this.activity.items.size()) {
            CollectionItem item = this.activity.items.get(position);
            if (this.activity.adapter.isSelectMode()) {
                if (this.activity.selectedItems.contains(item)) {
                    this.activity.selectedItems.remove(item);
                } else {
                    this.activity.selectedItems.add(item);
                }
                this.activity.adapter.notifyDataSetChanged();
            } else {
                this.activity.openItem(item);
            }
        }
    }
}
