/*
 * Marks a row type that also holds child rows, returned by getRows.
 */
package com.elrara.apps.carfans.findcar.series.info.view.adapter;

import java.util.List;

public interface RowGroup extends RowType {
    List<RowType> getRows();
}
