/*
 * Supplies a blank placeholder row for ListRow. getView builds a new empty View with WRAP_CONTENT
 * list layout params on every call and uses the parent only for its context. bind does nothing, so
 * no data reaches the view.
 */
package com.elrara.apps.carfans.findcar.series.info.view.adapter.row;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.elrara.apps.carfans.findcar.series.info.view.adapter.RowHolder;

class EmptyRowHolder implements RowHolder {
    final ListRow owner;
    final ViewGroup parent;

    EmptyRowHolder(ListRow owner, ViewGroup parent) {
        this.owner = owner;
        this.parent = parent;
    }

    @Override
    public View getView() {
        View view = new View(parent.getContext());
        view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.WRAP_CONTENT,
                AbsListView.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void bind(Object data) {

    }
}
