/*
 * Drives the car parameter screen from a root view. The constructor wires the title bar, the car
 * name header, the compare entry, the list with its adapter and the loading view, then starts a
 * load. A load shows the spinner and hides the list, refreshes the compare count from CarTypeCache
 * and asks CarConfigLoader for the car's types, with CarTypeLoadHandler as the callback. The items
 * list is shared by reference with CarTypeAdapter; the handler fills it through buildGroups before
 * notifying the adapter. Retry from the loading view runs the same load again.
 */
package com.elrara.apps.carfans.findcar.series.info.cartype;

import android.content.Context;
import android.view.View;
import android.widget.ListView;

import com.elrara.apps.carfans.R;
import com.elrara.apps.carfans.common.LoadingStateView;
import com.elrara.apps.carfans.compare.select.CarTypeCache;
import com.elrara.apps.carfans.findcar.series.info.view.TitleViewHolder;
import com.elrara.apps.carfans.findcar.series.info.cartype.data.CarConfigLoader;
import com.elrara.apps.carfans.findcar.series.info.cartype.data.CarParam;
import com.elrara.apps.carfans.findcar.series.info.cartype.data.CarTypeItem;
import com.elrara.apps.carfans.findcar.series.info.cartype.view.SimpleTextHolder;
import com.elrara.apps.carfans.findcar.series.info.cartype.view.item.ViewTypeItem;
import com.elrara.apps.carfans.findcar.series.info.cartype.view.item.param.CarParamGroup;
import com.elrara.apps.carfans.findcar.series.info.cartype.view.item.param.CarParamItem;
import com.elrara.libs.common.titlebar.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class CarTypePanel {

    String carId;
    String carName;

    private ListView listView;
    private LoadingStateView stateView;
    private SimpleTextHolder headerView;
    private TitleViewHolder compareEntry;
    private TitleBar titleBar;

    CarTypeAdapter adapter;
    List<CarParamGroup> items = new ArrayList<CarParamGroup>();

    public CarTypePanel(View root, final String carId, String carName) {
        this.carId = carId;
        this.carName = carName;
        initViews(root);
    }

    /**
     * initListView must precede initAdapter, which sets the adapter on that list. initStateView
     * must precede loadData, because showLoading uses stateView.
     */
    private void initViews(View root) {
        initTitleBar(root);
        initHeader(root);
        initCompareEntry(root);
        initListView(root);
        initAdapter();
        initStateView(root);

        loadData(root.getContext().getApplicationContext());
    }

    private void initHeader(View root) {
        headerView = new SimpleTextHolder(root);
        headerView.bindText(carName);
    }

    private void initTitleBar(View root) {
        titleBar = new TitleBar(root);
        titleBar.getTitleView().setText("参数配置");

        titleBar.getRightView().setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_share, 0, 0, 0);
        titleBar.getRightView().setVisibility(View.VISIBLE);
         titleBar.setRightClickListener(new ShareClickListener(this));
    }

    public void setTitleAction(View.OnClickListener listener) {
        this.titleBar.setOnBackClickListener(listener);
    }

    private void initListView(View root) {
        this.listView = (ListView) root.findViewById(R.id.car_type_listview);
    }

    private void initAdapter() {

        this.adapter = new CarTypeAdapter(this.items);
        this.listView.setAdapter(adapter);
    }

    private void initStateView(View root) {
        try {
            stateView = new LoadingStateView(root.findViewById(R.id.car_type_loading));
            // If building the loading view throws, the error is printed and stateView stays null.
            stateView.setRetryCallback(new RetryHandler(this, root));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initCompareEntry(View root) {
        compareEntry = new TitleViewHolder(root);
        compareEntry.setClickListener(new CompareClickListener(this));
    }

    void loadData(Context context) {
        showLoading();
        updateCompareEntry(context);
        loadCarConfig(context);
    }

    private void updateCompareEntry(Context context) {
        // The badge shows how many entities CarTypeCache currently holds, as text; for example, 3
        // cached entries give "3".
        this.compareEntry.setCount(String.valueOf(CarTypeCache.getInstance(context).getEntities().size()));
    }

    private void loadCarConfig(Context context) {
        CarConfigLoader.loadCarTypes(context, carId, new CarTypeLoadHandler(this));
    }

    /**
     * Each CarTypeItem becomes one section: its params, in order, turn into CarParamItem rows, and
     * its type is passed to CarParamGroup. For example, two items with 5 and 3 params give two
     * groups of 5 and 3 rows, and an item with no params still gives an empty group.
     */
    List<CarParamGroup> buildGroups(List<CarTypeItem> datas) {
        List<CarParamGroup> groups = new ArrayList<CarParamGroup>();

        for (CarTypeItem item : datas) {
            List<ViewTypeItem> rows = new ArrayList<ViewTypeItem>();

            for (CarParam param : item.getParams()) {
                rows.add(new CarParamItem(param));
            }

            groups.add(new CarParamGroup(rows, item.getType()));
        }

        return groups;
    }

    /**
     * The three state methods pair the loading view's state with the list's visibility; only
     * showContent makes the list visible.
     */
    private void showLoading() {
        this.stateView.showLoading();
        this.listView.setVisibility(View.GONE);
    }

    final void showError() {
        this.stateView.showError();
        this.listView.setVisibility(View.GONE);
    }

    final void showContent() {
        this.stateView.showContent();
        this.listView.setVisibility(View.VISIBLE);
    }
}
