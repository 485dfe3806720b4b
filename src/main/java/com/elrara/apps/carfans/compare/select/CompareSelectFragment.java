/*
 * Screen for managing the cached comparison list and choosing which car types to compare. When the
 * cache is empty, it shows a grid of recommended brands with a header panel that loads them.
 * Otherwise it shows the cached car types with a top bar, an edit mode for deleting or clearing,
 * and a selection of up to 9 to compare. The order matters: onCreate fetches the cache,
 * onCreateView finds the views, onActivityCreated builds the adapters, and onResume picks the
 * state. Package-visible fields and final methods are the entry points that helper classes such as
 * ReloadCallback and HeightAdjustListener reach through their fragment reference.
 */
package com.elrara.apps.carfans.compare.select;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrara.apps.carfans.R;
import com.elrara.apps.carfans.common.LoadingStateView;
import com.elrara.apps.carfans.common.dialog.ConfirmDialog;
import com.elrara.apps.carfans.compare.action.ShowBrandSelectAction;
import com.elrara.apps.carfans.compare.entity.CarTypeEntity;
import com.elrara.apps.carfans.compare.result.CompareResultActivity;
import com.elrara.apps.carfans.compare.select.list.CompareSelectCarBrandActivity;
import in.srain.cube.views.GridViewWithHeaderAndFooter;
import com.vanchu.libs.common.ui.ToastHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CompareSelectFragment extends Fragment {
    /**
     * Backs the brand grid. loadBrands sends a request only while this is empty.
     */
    List<BrandItem> brands = new ArrayList<BrandItem>();

    CompareSelectAdapter brandAdapter;

    /**
     * The checked subset of cached car types. In normal mode it is the set to compare; after
     * enterEditMode it starts empty and holds the entries to delete. The same list object is
     * shared with carTypeAdapter.
     */
    private List<CarTypeEntity> selected = new ArrayList<CarTypeEntity>();
    CarTypeSelectAdapter carTypeAdapter;

    private View topBar;
    private RelativeLayout bottomBar;
    
    private ImageView closeButton;
    private TextView editButton;
    private TextView doneButton;
    private GridView selectedGrid;
    private View addHeaderButton;
    private TextView selectedCountText;

    private TextView compareButton;

    private TextView addButton;
    
    GridViewWithHeaderAndFooter carTypeGrid;
    View headerView;
    View panelView;
    View anchorView;
    LoadingStateView panelController;
    View rootView;
    
    /**
     * Read once in setupViews, so enableClose only takes effect if it is called before
     * onActivityCreated.
     */
    private boolean closeEnabled = false;
    private RelativeLayout clearBar;
    CarTypeCache selectionCache;
    
    
    /**
     * These listeners are created when the fragment is constructed and each holds this fragment.
     */
    private View.OnClickListener clickListener = new CompareSelectClickListener(this);
    
    private AdapterView.OnItemClickListener brandItemListener = new CompareSelectItemClickListener(this);
    
    private AdapterView.OnItemClickListener selectedItemListener = new CompareSelectCarTypeClickListener(this);

    public void enableClose(){
        closeEnabled = true;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initCache();
    }

    private void initCache() {
        selectionCache = CarTypeCache.getInstance(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.compare_car_type_select_main, container, false);
        
        closeButton = (ImageView)rootView.findViewById(R.id.close_button);
        editButton = (TextView)rootView.findViewById(R.id.edit_button);
        doneButton = (TextView)rootView.findViewById(R.id.done_button);
        topBar = rootView.findViewById(R.id.top_bar);
        selectedGrid = (GridView)rootView.findViewById(R.id.selected_car_types);
        selectedCountText = (TextView)rootView.findViewById(R.id.selected_count);
        bottomBar = (RelativeLayout)rootView.findViewById(R.id.bottom_bar);
        clearBar = (RelativeLayout)rootView.findViewById(R.id.clear_bar);
        compareButton = (TextView)rootView.findViewById(R.id.compare_button);
        addButton = (TextView)rootView.findViewById(R.id.add_button);
        rootView.findViewById(R.id.compare_select_delete).setOnClickListener(clickListener);
        rootView.findViewById(R.id.compare_select_clear).setOnClickListener(clickListener);
        carTypeGrid = (GridViewWithHeaderAndFooter)rootView.findViewById(R.id.car_type_list);
        
        // Inflated separately from rootView and later added as the brand grid's header.
        // HeightAdjustListener uses its panel and anchor views for measuring.
        this.headerView = inflater.inflate(R.layout.compare_car_type_header, container, false);
        addHeaderButton = headerView.findViewById(R.id.header);
        panelView = headerView.findViewById(R.id.panel);
        anchorView = headerView.findViewById(R.id.anchor_view);
        
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupViews();
    }

    private void setupViews() {
        int visibility;
        if (closeEnabled) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }
        closeButton.setVisibility(visibility);

        closeButton.setOnClickListener(clickListener);

        // Must run before setupBrandGrid and any loadBrands call, because it creates
        // panelController.
        setupLayoutListener();

        setupBrandGrid();
        
        // Fills selected before setupSelectedGrid so the first count text already shows the
        // preselected entries.
        loadSelectedFromCache();
        setupSelectedGrid();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Needs carTypeAdapter, which setupViews creates during onActivityCreated, before
        // onResume.
        refreshView();
    }

    /**
     * Runs each time onResume() runs, so cache changes made on other screens show here.
     */
    private void refreshView() {
        if (isSelectionEmpty()) {
            showEmptyList();
        } else {
            showSelectedList();
        }
    }

    private void showEmptyList() {
        showBrandGrid();
        loadBrands();
    }

    private void showSelectedList() {
        // In edit mode, reloading would replace the user's pending delete choices with the first
        // two cached entries.
        if (!carTypeAdapter.isEditMode()) {
            loadSelectedFromCache();
        }
        showSelectedBar();
        carTypeAdapter.notifyDataSetChanged();
        updateSelectedCount();
    }

    private boolean isSelectionEmpty() {
        return selectionCache.getEntities().size() == 0;
    }

    private void setupLayoutListener() {
        this.headerView.getViewTreeObserver().addOnGlobalLayoutListener(new HeightAdjustListener(this));
        
        // If LoadingStateView construction throws, the error is only printed and panelController
        // stays unset.
        try {
            panelController = new LoadingStateView(panelView);
            panelController.setRetryCallback(new ReloadCallback(this));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void loadSelectedFromCache() {
        selected.clear();
        if (selectionCache.getEntities().size() > 0) {
            // Preselects at most the first two cached entries, which are the newest because
            // addEntity prepends. A cache of 5 gives 2 selected, a cache of 1 gives 1, and an
            // empty cache gives none.
            for (int i = 0; i < 2; i++) {
                if (selectionCache.getEntities().size() > i) {
                    selected.add(selectionCache.getEntities().getList().get(i));
                }
            }
        }
    }

    private void showBrandGrid() {
        topBar.setVisibility(View.GONE);
        doneButton.setVisibility(View.GONE);
        editButton.setVisibility(View.GONE);
        carTypeGrid.setVisibility(View.VISIBLE);
    }

    private void setupBrandGrid() {
        brandAdapter = new CompareSelectAdapter(getActivity(), brands);
        // The header is added to the grid once here, with the panel that shows loading and retry
        // states.
        carTypeGrid.addHeaderView(headerView);
        carTypeGrid.setAdapter(brandAdapter);

        carTypeGrid.setOnItemClickListener(brandItemListener);
        addHeaderButton.setOnClickListener(clickListener);
    }

    private void setupSelectedGrid() {
        // Passes the fragment's own selected list, so later add, remove and clear calls on it are
        // what the check boxes show.
        carTypeAdapter = new CarTypeSelectAdapter(getActivity(), selectionCache.getEntities().getList(), selected);
        selectedGrid.setAdapter(carTypeAdapter);
        updateSelectedCount();

        selectedGrid.setOnItemClickListener(selectedItemListener);

        bottomBar.setOnClickListener(clickListener);

        editButton.setOnClickListener(clickListener);
        doneButton.setOnClickListener(clickListener);
        compareButton.setOnClickListener(clickListener);
        addButton.setOnClickListener(clickListener);
    }

    private void showSelectedBar() {
        topBar.setVisibility(View.VISIBLE);
        doneButton.setVisibility(View.VISIBLE);
        // The edit button stays hidden while edit mode is active.
        editButton.setVisibility(carTypeAdapter.isEditMode() ? View.GONE : View.VISIBLE);
        carTypeGrid.setVisibility(View.GONE);
    }
    
    /**
     * With nothing checked it only shows a toast. Otherwise the actual removal runs through the
     * dialog's CompareSelectDeleteCallback.
     */
    final void confirmDeleteSelected() {
        if (selected.size() == 0) {
            ToastHelper.show(getActivity(), "(⊙ｏ⊙)您还没有选择车型哦~");
        } else {
            ConfirmDialog dialog = new ConfirmDialog(getActivity(), "确定删除选中车型 ？", new CompareSelectDeleteCallback(this));
            dialog.setNegativeText("取消");
            dialog.setPositiveText("删除");
            dialog.show();
        }
    }
    
    final void deleteSelected() {
        for(int i = 0; i < selected.size(); i ++) {
            // Each removal also sets the cache's refresh flag.
            selectionCache.removeEntity(selected.get(i));
        }

        selected.clear();
        // If the deletion empties the cache, the screen leaves edit mode and switches to the brand
        // grid.
        if(selectionCache.getEntities().size() == 0){
            exitEditMode();
            showEmptyList();
        } else {
            carTypeAdapter.notifyDataSetChanged();
        }
    }
    
    final void confirmClearAll() {
        ConfirmDialog dialog = new ConfirmDialog(getActivity(), "确定清空对比列表？", new CompareSelectEmptyCallback(this));
        dialog.setNegativeText("取消");
        dialog.setPositiveText("清空");
        dialog.show();
    }
    
    final void clearAll() {
        selectionCache.getEntities().clear();
        // cache.clear also empties the id set and sets the refresh flag, which clearing the list
        // alone does not do.
        selectionCache.clear();
        selected.clear();

        exitEditMode();
        showEmptyList();
    }
    
    /**
     * The done button's text serves as the mode flag. When it reads "完成", set by enterEditMode, a
     * click returns to normal.
     */
    final void toggleEditMode() {
        if (doneButton.getText().equals("完成")) {
            exitEditMode();
        } else {
            enterEditMode();
        }
    }

    private void exitEditMode() {
        doneButton.setText("编辑");
        editButton.setVisibility(View.VISIBLE);
        clearBar.setVisibility(View.GONE);
        bottomBar.setVisibility(View.VISIBLE);
        
        // After editing, the selection is rebuilt from the first two cached entries and the count
        // text follows it.
        loadSelectedFromCache();
        updateSelectedCount();
        
        carTypeAdapter.disableEditMode();
    }

    private void enterEditMode() {
        doneButton.setText("完成");
        editButton.setVisibility(View.GONE);
        clearBar.setVisibility(View.VISIBLE);
        bottomBar.setVisibility(View.GONE);
        // Edit mode starts with nothing checked, so deletions only affect entries the user taps.
        selected.clear();

        carTypeAdapter.enableEditMode();
    }
    
    final void compareSelected() {
        // Comparing needs at least two checked entries.
        if(selected.size() < 2){
            ToastHelper.show(getActivity(), "至少选择2款车型进行对比哦~");
        } else {
            ArrayList<String> ids = new ArrayList<String>();
            for (int i = 0; i < selected.size(); i++) {
                ids.add(selected.get(i).getId());
            }
            // The ids are passed in reverse order of selected: [A, B, C] becomes [C, B, A].
            Collections.reverse(ids);

            CompareResultActivity.start(getActivity(), ids);
        }
    }
    
    final void addCarType() {
        // At 20 cached entries a toast is shown instead of opening brand selection.
        if (selectionCache.isFull()) {
            ToastHelper.show(getActivity(), "最多只能添加20款车型哦~");
        } else {
            CompareSelectCarBrandActivity.start(getActivity(), new ShowBrandSelectAction());
        }
    }
    
    private void updateSelectedCount() {
        int selectedCount = selected.size();
        // The denominator is fixed at 9, matching the cap in selectEntity. With 3 selected the
        // text reads "已选择3/9".
        selectedCountText.setText("已选择" + selectedCount + "/9");
    }
    
    /**
     * A plain toggle with no minimum or maximum, and it does not update the count text.
     */
    final void toggleSelection(CarTypeEntity entity) {
        if(selected.contains(entity)) {
            selected.remove(entity);
        } else {
            selected.add(entity);
        }
        
        carTypeAdapter.notifyDataSetChanged();
    }
    
    final void selectEntity(CarTypeEntity entity) {
        if (selected.contains(entity)) {
            // A checked entry can only be unchecked while more than two are checked. With exactly
            // 2, the tap is ignored.
            if (selected.size() > 2) {
                selected.remove(entity);
                carTypeAdapter.notifyDataSetChanged();
                updateSelectedCount();
            }
        } else if (selected.size() >= 9) {
            ToastHelper.show(getActivity(), "最多只能对比9款车型哦~");
        } else {
            selected.add(entity);
            carTypeAdapter.notifyDataSetChanged();
            updateSelectedCount();
        }
    }
    
    final void loadBrands() {
        // Only the first call, or a retry after nothing was loaded, sends the request. Once brands
        // holds items, repeat calls do nothing.
        if(brands.isEmpty()) {
            brands.clear();
            brandAdapter.notifyDataSetChanged();
            
            panelController.showLoading();
            // The loading state is shown before the request, and CompareSelectDataCallback
            // receives the result.
            PriceRelationRecommendRequest.request(getActivity(), new CompareSelectDataCallback(this));
        }
    }

}
