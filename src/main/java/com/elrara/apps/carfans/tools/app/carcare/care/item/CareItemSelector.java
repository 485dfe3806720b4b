/*
 * Builds the care-item picking screen on an existing view: a title bar with a confirm button, a
 * fixed list of five items and a header check box. Check state lives in the CheckableCareItem
 * objects that this class shares with the adapter. Package listeners reach back through the
 * header, adapter, datePicker and minDate fields. Checked items are read back with
 * getSelectedItems.
 */
package com.elrara.apps.carfans.tools.app.carcare.care.item;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.elrara.apps.carfans.R;
import com.elrara.apps.carfans.tools.app.carcare.util.CareDateUtils;
import com.elrara.apps.carfans.tools.app.carcare.care.datepicker.DatePickerPopup;
import com.elrara.libs.common.titlebar.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class CareItemSelector {

    private TitleBar titleBar;

    private ListView listView;

    CareItemHeader header;

    CareItemAdapter adapter;

    DatePickerPopup datePicker;

    /**
     * Default lower bound for the picker. setMinDate replaces it, and ItemClickHandler applies the
     * current value on each click when it is positive.
     */
    long minDate = CareDateUtils.parseDate("1990-01-01");

    private List<CheckableCareItem> items;

    public CareItemSelector(final View view) {

        // Items must exist before initViews runs, because createAdapter hands this list to the
        // adapter.
        loadCareItems();
        initViews(view);
    }

    private void initViews(final View view) {

        initTitleBar(view);
        listView = (ListView) view.findViewById(R.id.lv_care_items);
        // The view's context is cast to Activity, so the view must belong to an activity. The
        // picker is built with the default minDate, not with one set later.
        datePicker = new DatePickerPopup((Activity) view.getContext(), minDate, System.currentTimeMillis());

        setupList();
    }

    private void initTitleBar(final View c) {
        titleBar = new TitleBar(c);
        titleBar.getTitleView().setText("选择保养项目");
        titleBar.getRightView().setText("确认");
        titleBar.getRightView().setVisibility(View.VISIBLE);
    }

    public void setLeftClickListener(final View.OnClickListener clickListener) {
        titleBar.setOnBackClickListener(clickListener);
    }

    public void setRightClickListener(final View.OnClickListener clickListener) {
        titleBar.setRightClickListener(clickListener);
    }

    private void setupList() {
        createAdapter();
        adapter.setSelectionListener(new SelectAllListener(this));
        listView.setAdapter(adapter);
        adapter.setItemClickListener(new ItemClickHandler(this));
    }

    private void createAdapter() {
        header = new CareItemHeader(listView.getContext());
        adapter = new CareItemAdapter(items);
        header.setCheckListener(new SelectAllCheckListener(this));
        // Runs before setupList calls setAdapter. On older Android versions, adding a header after
        // the adapter is set is rejected.
        listView.addHeaderView(header.getView());
    }

    private void loadCareItems() {
        items = new ArrayList<CheckableCareItem>();
        items.add(new CheckableCareItem(1, "轮胎"));
        items.add(new CheckableCareItem(2, "机油滤清器"));
        items.add(new CheckableCareItem(3, "空气滤清器"));
        items.add(new CheckableCareItem(4, "刹车油"));
        items.add(new CheckableCareItem(5, "空调滤清器"));
    }

    public List<CareItem> getSelectedItems() {
        final List<CareItem> selected = new ArrayList<CareItem>();
        for (final CheckableCareItem item : items) {
            if (item.isChecked()) {
                // The live CheckableCareItem objects are returned, not copies.
                selected.add(item);
            }
        }
        return selected;
    }

    public void setSelectedItems(final List<CareItem> selectedItems) {
        if (selectedItems != null && !selectedItems.isEmpty()) {
            for (final CareItem newItem : selectedItems) {
                for (final CheckableCareItem item : items) {
                    // Matching is by code only: an incoming item with code 3 gives its name and
                    // date to row 3 and checks it. Incoming codes with no match are ignored.
                    if (item.getCode() == newItem.getCode()) {
                        item.copyFrom(newItem);
                        item.setChecked(true);
                    }
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    public void setMinDate(final long date) {
        this.minDate = date;
    }

}
