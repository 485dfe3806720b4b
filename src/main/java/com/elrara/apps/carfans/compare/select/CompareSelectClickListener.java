package com.elrara.apps.carfans.compare.select;

import android.view.View;

import com.elrara.apps.carfans.R;

/**
 * Routes every click on the compare selection screen to the fragment. Ids not listed here are
 * ignored.
 */
class CompareSelectClickListener implements View.OnClickListener {

    final CompareSelectFragment fragment;

    CompareSelectClickListener(CompareSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.compare_select_back: {
                // Back closes the whole hosting activity, not just this fragment.
                fragment.getActivity().finish();
            } break;
            case R.id.compare_select_edit: {
                fragment.toggleEditMode();
            } break;
            case R.id.compare_select_clear: {
                fragment.confirmClearAll();
            } break;
            case R.id.compare_select_delete: {
                fragment.confirmDeleteSelected();
            } break;
            case R.id.compare_select_compare_selected: {
                fragment.compareSelected();
            } break;
            // Both add buttons trigger the same action.
            case R.id.compare_select_add_large:
            case R.id.compare_select_add: {
                fragment.addCarType();
            } break;
        }
    }
}
