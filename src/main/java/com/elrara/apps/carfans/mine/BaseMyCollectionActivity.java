/*
 * Shared screen for a user's collection list. It binds the toolbar and the paging list and leaves
 * loading, opening, deleting and clearing to subclasses. The items and selectedItems lists are
 * shared by reference with the adapter and the click listener, so replacing either list object
 * would leave them reading the old one. Edit mode is a toolbar state switched by toggleEdit and
 * cancelEdit.
 */
package com.elrara.apps.carfans.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrara.apps.carfans.R;
import com.elrara.apps.carfans.common.LoadingStateView;
import com.elrara.apps.carfans.common.dialog.ConfirmDialog;
import com.elrara.apps.carfans.common.view.scroll.ScrollListView;
import com.elrara.apps.carfans.common.view.scroll.ScrollRefreshListener;
import com.elrara.libs.common.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseMyCollectionActivity extends BaseActivity {

    protected TextView editButton;
    private ImageView backButton;
    private TextView cancelButton;
    private TextView deleteButton;
    protected ScrollListView listView;
    private View placeholderView;
    protected LoadingStateView emptyView;

    protected CollectionAdapter adapter;
    /**
     * Holds the items ticked in edit mode. The adapter reads it to draw checkboxes, and the delete
     * dialog hands it to deleteItems.
     */
    protected List<CollectionItem> selectedItems = new ArrayList<CollectionItem>();
    protected List<CollectionItem> items = new ArrayList<CollectionItem>();
    /**
     * Set when a clear-all emptied the loaded pages while the server holds more; the first page
     * reloaded then is cleared in turn.
     */
    boolean clearingAll = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.car_series_collection_layout);
        // Order matters. initLogin must run before loadData, which reads the login manager.
        // initListeners must also run before loadData, because its initPlaceholder call creates
        // the emptyView that loadData shows its loading state on.
        initLogin();
        bindViews();
        initListeners();
        loadData();
    }

    // init login manager
    protected abstract void initLogin();

    // bind and init views
    private void bindViews() {
        backButton = (ImageView) findViewById(R.id.back);
        cancelButton = (TextView) findViewById(R.id.cancel);
        deleteButton = (TextView) findViewById(R.id.delete);
        editButton = (TextView) findViewById(R.id.edit);
        listView = (ScrollListView) findViewById(R.id.listView);
        placeholderView = findViewById(R.id.placeholderView);
    }

    private void initListeners() {
        backButton.setOnClickListener(clickListener);
        cancelButton.setOnClickListener(clickListener);
        deleteButton.setOnClickListener(clickListener);
        editButton.setOnClickListener(clickListener);

        // Pull-to-refresh is turned off, so only the load-more side of the listener does any work.
        listView.setRefreshEnabled(false);
        listView.setOnRefreshListener(refreshListener);

        adapter = createAdapter();
        listView.getRefreshableView().setAdapter(adapter);
        listView.getRefreshableView().setOnItemClickListener(itemClickListener);

        // emptyView stays null until this subclass hook sets it, and showEmpty and the page
        // callbacks rely on it.
        initPlaceholder(placeholderView);
    }

    protected abstract CollectionAdapter createAdapter();

    // init loading state view
    protected abstract void initPlaceholder(View placeholderView);

    // reload all data
    protected abstract void loadData();

    // append new data to current data
    protected abstract void loadMore();

    // open view of item
    protected abstract void openItem(CollectionItem item);

    // delete collection
    protected abstract void deleteItems(List<CollectionItem> items);

    // clear all
    protected abstract void clearAll();

    /**
     * Field initializers run when the object is constructed, before onCreate, so these listeners
     * exist by the time initListeners attaches them.
     */
    private ScrollRefreshListener refreshListener = new CollectionRefreshListener(this);

    private View.OnClickListener clickListener = new ToolbarClickListener(this);

    /**
     * The edit button doubles as the clear button, and its label decides the action. When it reads
     * 编辑, edit mode opens and the label becomes 清空. When it reads anything else, a confirmation to
     * clear everything is shown.
     */
    final void toggleEdit() {
        if (this.editButton.getText().equals("编辑")) {
            this.editButton.setText("清空");
            this.deleteButton.setVisibility(View.VISIBLE);
            this.cancelButton.setVisibility(View.VISIBLE);
            this.backButton.setVisibility(View.GONE);
            adapter.enterSelectMode();
        } else {
            new ConfirmDialog(this, "确定清空？", new ClearConfirmListener(this)).show();
        }
    }

    final void confirmDelete() {
        new ConfirmDialog(this, "确定删除？", new DeleteConfirmListener(this)).show();
    }

    /**
     * Restores the normal toolbar and drops every tick. The delete and clear callbacks reach this
     * method through triggerCancel.
     */
    final void cancelEdit() {
        this.editButton.setText("编辑");
        this.deleteButton.setVisibility(View.GONE);
        this.cancelButton.setVisibility(View.GONE);
        this.backButton.setVisibility(View.VISIBLE);
        adapter.exitSelectMode();
        selectedItems.clear();
    }

    private AdapterView.OnItemClickListener itemClickListener = new CollectionItemClickListener(this);

    /**
     * Also hides the edit button, so an empty list offers no edit or clear action.
     */
    protected void showEmpty() {
        this.editButton.setVisibility(View.GONE);
        this.emptyView.showEmpty();
    }

    /**
     * Goes through the cancel button's click, so the toolbar listener runs cancelEdit exactly as a
     * user's tap would.
     */
    protected void triggerCancel() {
        cancelButton.performClick();
    }

}
