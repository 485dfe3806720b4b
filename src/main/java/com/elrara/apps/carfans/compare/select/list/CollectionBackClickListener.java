/*
 * Closes the collection activity by calling finish whenever the view it listens to is clicked.
 */
package com.elrara.apps.carfans.compare.select.list;

import android.view.View;

class CollectionBackClickListener implements View.OnClickListener {

    final CompareSelectCollectionActivity activity;

    CollectionBackClickListener(CompareSelectCollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
