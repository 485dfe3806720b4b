/*
 * Calls the collection activity's loadCollections each time the retry callback fires.
 */
package com.elrara.apps.carfans.compare.select.list;

import com.elrara.apps.carfans.common.RetryCallback;

class CollectionRefreshListener implements RetryCallback {
    final CompareSelectCollectionActivity activity;

    CollectionRefreshListener(CompareSelectCollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRetry() {
        activity.loadCollections();
    }
}
