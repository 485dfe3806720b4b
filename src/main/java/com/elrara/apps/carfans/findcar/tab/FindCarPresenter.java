/*
 * Builds the find-car screen around a root view: a title bar, a condition panel whose small brand
 * grid is added as a header of the main CarBrandView, and the recommended-brand list. The brands
 * list and adapter are package-visible so BrandListCallback can append to the list and refresh the
 * adapter. Every listener class receives the presenter in its constructor, and all setup runs from
 * the constructor in a fixed order.
 */
package com.elrara.apps.carfans.findcar.tab;

import android.content.Context;
import android.view.View;

import com.elrara.apps.carfans.R;
import com.elrara.apps.carfans.carbrand.CarBrandView;
import com.elrara.apps.carfans.findcar.tab.data.BrandRepository;
import com.elrara.apps.carfans.findcar.tab.data.CarBrand;
import com.elrara.apps.carfans.findcar.tab.view.ConditionHolder;
import com.elrara.libs.common.titlebar.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class FindCarPresenter {

    /**
     * Created at field initialization so the adapter and the load callback work on one shared list
     * from the start.
     */
    List<CarBrand> brands = new ArrayList<>();
    BrandAdapter adapter;
    private ConditionHolder conditionPanel;

    public FindCarPresenter(View rootView) {
        initViews(rootView);
    }

    /**
     * Order matters: the condition panel must exist before initBrandGrid adds its root view as a
     * header and before setupAdapter attaches to its grid, and the adapter must exist before
     * loading, because BrandRepository can deliver the cached or default list synchronously inside
     * loadBrands.
     */
    private void initViews(View view) {
        initTitleBar(view);
        initConditionPanel(view);
        initBrandGrid(view);
        setupAdapter();
        // Only the application context reaches the repository and the request it sends.
        loadRecommendBrands(view.getContext().getApplicationContext());
    }

    private void initTitleBar(View view) {
        TitleBar titleBar = new TitleBar(view);
        titleBar.getTitleView().setText("找车");
        titleBar.getActionImageView().setImageResource(R.drawable.ic_action_head);
        titleBar.setOnActionClickListener(new PersonalCenterClickListener(this,view));
    }

    private void initConditionPanel(View view) {
        // Inflated with a null parent because the view is attached later as a header of the brand
        // grid.
        conditionPanel = new ConditionHolder(View.inflate(view.getContext(), R.layout.view_findcar_condition, null));
        conditionPanel.setConditionListener(new ConditionClickListener(this));
        conditionPanel.setGridItemClickListener(new BrandItemClickListener(this));
    }

    private void initBrandGrid(View view) {
        CarBrandView carBrandView = (CarBrandView) view.findViewById(R.id.grid_brand);
        carBrandView.addHeader(conditionPanel.getRootView());
        carBrandView.setOnBrandSelectListener(new BrandSelectListener(this,view));
    }

    private void setupAdapter() {
        adapter = new BrandAdapter(brands);
        conditionPanel.setGridAdapter(adapter);
    }

    private void loadRecommendBrands(Context appContext) {
        BrandRepository.loadBrands(appContext, new BrandListCallback(this));
    }
}
