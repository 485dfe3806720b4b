/*
 * Receives whether the current user has collected the article, as reported by
 * CollectStateResponse.
 */
package com.elrara.apps.carfans.article.detail;

/* package */interface CollectStateListener {
    void onStateChanged(boolean isCollect);
}
