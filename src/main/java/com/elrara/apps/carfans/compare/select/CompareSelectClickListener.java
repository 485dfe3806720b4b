/*
 * Sends each click on the selection screen to a CompareSelectFragment action, chosen by the
 * clicked view's id. Close finishes the host activity and done toggles edit mode. Clear and delete
 * go to confirm steps, and the header, edit and add ids all add a car type. Any other id is
 * ignored.
 */
package com.elrara.apps.carfans.compare.select;

import android.view.View;

import com.elrara.apps.carfans.R;

class CompareSelectClickListener implements View.OnClickListener {

    final CompareSelectFragment fragment;

    CompareSelectClickListener(CompareSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close_button: {
                fragment.getActivity().finish();
            } break;
            case R.id.done_button: {
                fragment.toggleEditMode();
            } break;
            case R.id.compare_select_clear: {
                fragment.confirmClearAll();
            } break;
            case R.id.compare_select_delete: {
                fragment.confirmDeleteSelected();
            } break;
            case R.id.compare_button: {
                fragment.compareSelected();
            } break;
            // The add buttons all trigger the same action.
            case R.id.header:
            case R.id.edit_button:
            case R.id.add_button: {
                fragment.addCarType();
            } break;
        }
    }
}
