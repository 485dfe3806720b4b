/*
 * Groups child rows without a visible view of its own: it reports view type 1, and its holder is
 * an EmptyRowHolder that draws a blank placeholder. The rows list is stored by reference and
 * returned as-is.
 */
package com.elrara.apps.carfans.findcar.series.info.view.adapter.row;

import android.view.ViewGroup;

import com.elrara.apps.carfans.findcar.series.info.view.adapter.RowGroup;
import com.elrara.apps.carfans.findcar.series.info.view.adapter.RowHolder;
import com.elrara.apps.carfans.findcar.series.info.view.adapter.RowType;

import java.util.List;

public class ListRow implements RowGroup {
    private List<RowType> rows;

    public ListRow(List<RowType> rows) {
        this.rows = rows;
    }

    @Override
    public List<RowType> getRows() {
        return rows;
    }

    @Override
    public int getViewType() {
        return 1;
    }

    @Override
    public RowHolder createHolder(ViewGroup parent) {
        return new EmptyRowHolder(this, parent);
    }
}
