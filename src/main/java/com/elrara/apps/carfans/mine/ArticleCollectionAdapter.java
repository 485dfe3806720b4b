/*
 * Renders each collected article as a list row with a cover image, title, read count, summary and
 * checkbox. A row is inflated only when no recycled view is offered, and its child views are then
 * cached in an ItemViewHolder kept as the view's tag. The checkbox shows only in select mode, and
 * its tick is read from the selectedItems list that the activity edits.
 */
package com.elrara.apps.carfans.mine;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrara.apps.carfans.R;
import com.elrara.libs.image.ImageLoader;

import java.util.List;

public class ArticleCollectionAdapter extends CollectionAdapter {
    public ArticleCollectionAdapter(List<CollectionItem> items, List<CollectionItem> selectedItems) {
        super(items, selectedItems);
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        ItemViewHolder holder;
        // The cast relies on the shared items list holding ArticleItem objects, which is what the
        // article page callbacks put into it.
        ArticleItem article = (ArticleItem) items.get(i);
        // A null convertView means no recycled row is offered, so the layout is inflated and its
        // views are looked up once here.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.article_item_layout, parent, false);
            holder = new ItemViewHolder(this);
            holder.coverImage = (ImageView) convertView.findViewById(R.id.cover_image);
            holder.titleView = (TextView) convertView.findViewById(R.id.article_title);
            holder.countView = (TextView) convertView.findViewById(R.id.comment_count);
            holder.summaryView = (TextView) convertView.findViewById(R.id.article_summary);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.article_checkBox);
            convertView.setTag(holder);
        } else {
            holder = (ItemViewHolder) convertView.getTag();
        }
        ImageLoader.display(article.getImageUrl(), holder.coverImage, "type_no_default_image");
        holder.titleView.setText(article.getTitle());
        // The count is turned into text first, because passing an int to TextView.setText would
        // treat it as a resource id.
        holder.countView.setText(String.valueOf(article.getReadCount()));
        holder.summaryView.setText(article.getSummary());
        if (selectMode) {
            holder.checkBox.setVisibility(View.VISIBLE);
            // The tick is set on every bind, because a recycled row may still show the state of
            // the item it held before.
            holder.checkBox.setChecked(selectedItems.contains(article));
        } else {
            holder.checkBox.setVisibility(View.GONE);
        }
        return convertView;
    }
}
