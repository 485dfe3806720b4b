/*
 * Template for the pinned-header list screens in car selection. onCreate sets the shared layout,
 * then calls readIntentData, initViews, setupViews and loadData, in that order. setupViews fills
 * the title, sets the subclass's adapter and item click listener, and passes the bottom view to
 * bindBottomView. Subclasses supply the title, adapter, click handling, bottom view and data
 * loading.
 */
package com.elrara.apps.carfans.compare.select.list;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.elrara.apps.carfans.R;
import com.elrara.apps.carfans.view.pinnedheaderlistview.PinnedHeaderBaseAdapter;
import com.elrara.apps.carfans.view.pinnedheaderlistview.PinnedHeaderListView;
import com.elrara.libs.common.BaseActivity;
import com.elrara.libs.common.titlebar.TitleBar;

public abstract class BaseCompareSelectListActivity extends BaseActivity {

    private TitleBar titleBar;
    private PinnedHeaderListView listView;
    private View bottomView;

    private AdapterView.OnItemClickListener itemClickListener = new CompareSelectListNoOpItemListener(this);
    private View.OnClickListener backClickListener = new BaseCompareSelectListBackListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compare_select_list);

        // The order matters: intent data must be read before loading, and setupViews runs
        // bindBottomView before loadData, so a loading view that a subclass builds there already
        // exists when loadData uses it.
        readIntentData();
        initViews();
        setupViews();
        loadData();
    }

    private void initViews() {
        titleBar = new TitleBar(findViewById(R.id.compare_select_list_title));
        listView = (PinnedHeaderListView) findViewById(R.id.compare_select_list_items);
        bottomView = findViewById(R.id.compare_select_list_bottom);
    }

    private void setupViews() {
        titleBar.getTitleView().setText(getTitleText());
        titleBar.setOnBackClickListener(backClickListener);

        // createAdapter is called once here; subclasses keep the adapter they return so their data
        // callbacks can notify it.
        listView.setAdapter(createAdapter());
        listView.setOnItemClickListener(createItemClickListener());

        bindBottomView(bottomView);
    }

    /**
     * The hooks below are called only from onCreate and setupViews, in the order onCreate sets.
     */
    protected abstract void bindBottomView(View bottomView);
    protected abstract void readIntentData();
    protected abstract String getTitleText();
    protected abstract PinnedHeaderBaseAdapter createAdapter();
    protected abstract AdapterView.OnItemClickListener createItemClickListener();
    protected abstract void loadData();
}
