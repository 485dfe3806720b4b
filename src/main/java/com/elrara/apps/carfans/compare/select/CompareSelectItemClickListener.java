/*
 * Opens the link of a tapped brand cell through LinkFactory, using the row id as the index into
 * fragment.brands.
 */
package com.elrara.apps.carfans.compare.select;

import android.view.View;
import android.widget.AdapterView;

import com.elrara.apps.carfans.LinkFactory;

class CompareSelectItemClickListener implements AdapterView.OnItemClickListener {

    final CompareSelectFragment fragment;

    CompareSelectItemClickListener(CompareSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A negative id, which a ListView reports for header and footer rows, has no brand behind
        // it.
        if (id < 0) {
            return;
        }

        // CompareSelectAdapter returns the position as the id, so the id matches the list index
        // when that adapter backs the grid.
        BrandItem item = fragment.brands.get((int) id);
        LinkFactory.execute(fragment.getActivity(), item.getLink());
    }
}
