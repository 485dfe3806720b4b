/*
 * Dispatches toolbar taps by view id. Back finishes the screen, cancel leaves edit mode, edit
 * either opens edit mode or asks to clear, and delete asks to confirm removal. The same listener
 * is set on all four buttons, and triggerCancel reaches cancelEdit through the cancel case.
 */
package com.elrara.apps.carfans.mine;

import android.view.View;

import com.elrara.apps.carfans.R;

class ToolbarClickListener implements View.OnClickListener {

    final BaseMyCollectionActivity activity;

    ToolbarClickListener(BaseMyCollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Any other view id matches no case and does nothing.
        switch (v.getId()) {
            case R.id.back:
                this.activity.finish();
                break;
            case R.id.cancel:
                this.activity.cancelEdit();
                break;
            case R.id.edit:
                this.activity.toggleEdit();
                break;
            case R.id.delete:
                this.activity.confirmDelete();
                break;
        }
    }
}
