/*
 * Callback from ConditionPanel when one of its options is picked, typed to the panel's kind of
 * option.
 */
package com.elrara.apps.carfans.findcar.condition.panel;

import com.elrara.apps.carfans.findcar.condition.panel.view.OptionHolder;
import com.elrara.apps.carfans.findcar.condition.panel.view.OptionLabel;

public interface OnItemSelectListener<T extends OptionLabel> {
    void onItemSelect(OptionHolder holder, T item);
}
