/*
 * Supplies the display text that OptionHolder.bind puts into an option cell.
 */
package com.elrara.apps.carfans.findcar.condition.panel.view;

public interface OptionLabel {

    public String getLabel();

}
