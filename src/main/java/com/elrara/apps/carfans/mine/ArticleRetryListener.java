/*
 * Restarts the article collection load from the first page through the activity's loadData when
 * the error view's retry is pressed.
 */
package com.elrara.apps.carfans.mine;

import com.elrara.apps.carfans.common.RetryCallback;

class ArticleRetryListener implements RetryCallback {

    final MyArticleCollectionActivity activity;

    ArticleRetryListener(MyArticleCollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRetry() {
        this.activity.loadData();
    }
}
