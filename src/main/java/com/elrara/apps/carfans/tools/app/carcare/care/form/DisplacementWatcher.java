package com.elrara.apps.carfans.tools.app.carcare.care.form;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Hands every change of the displacement input to the form's listener, as a number (-1 when empty
 * or not a number).
 */
class DisplacementWatcher implements TextWatcher {
    final CareViewHolder holder;

    DisplacementWatcher(CareViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        holder.listener.onDisplacementChanged(holder.getDisplacement(), holder.displacementInput);
    }
}
