/*
 * Callback from ConditionAdapter when a row is clicked, given the row's holder and its option.
 */
package com.elrara.apps.carfans.findcar.condition.panel;

import com.elrara.apps.carfans.findcar.condition.panel.view.OptionHolder;
import com.elrara.apps.carfans.findcar.condition.panel.view.OptionLabel;

public interface OnConditionClickListener<T extends OptionLabel> {
    void onItemClick(OptionHolder holder, T item);
}
