/*
 * Caches the views of one article row so a recycled row can be filled without new findViewById
 * calls. The adapter stores it as the row's tag.
 */
package com.elrara.apps.carfans.mine;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

class ItemViewHolder {
    final ArticleCollectionAdapter adapter;
    CheckBox checkBox;
    ImageView coverImage;
    TextView countView;
    TextView summaryView;
    TextView titleView;

    ItemViewHolder(ArticleCollectionAdapter adapter) {
        this.adapter = adapter;
    }
}
