/*
 * Pairs a title with a list of child rows as a row of view type 0, and inflates holder_text_item
 * into a TextItemHolder for its own view. The rows list is kept by reference, so later changes the
 * caller makes to it show through getRows.
 */
package com.elrara.apps.carfans.findcar.series.info.view.adapter.row;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elrara.apps.carfans.R;
import com.elrara.apps.carfans.findcar.series.info.view.adapter.RowGroup;
import com.elrara.apps.carfans.findcar.series.info.view.adapter.RowHolder;
import com.elrara.apps.carfans.findcar.series.info.view.adapter.RowType;
import com.elrara.apps.carfans.findcar.series.info.holder.TextItemHolder;

import java.util.List;

public class GroupRow implements RowGroup {
    private String title;
    private List<RowType> rows;

    public GroupRow(String title, List<RowType> rows) {
        this.title = title;
        this.rows = rows;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public List<RowType> getRows() {
        return rows;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public RowHolder createHolder(ViewGroup parent) {
        Context context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.holder_text_item, parent, false);
        return new TextItemHolder(view);
    }
}
