/*
 * Alphabetical brand list with a letter index bar and a floating letter overlay. Building the
 * adapter and loading the data both wait for setOnBrandSelectListener, so a host must call it
 * before the list shows anything. Loaded brands are copied into brands, the list given to the
 * indexer. Pressing or sliding on the index bar highlights the letter, shows the overlay and
 * scrolls to the first brand with that letter. The overlay is attached and detached together with
 * the view's window.
 */
package com.elrara.apps.carfans.carbrand;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.elrara.apps.carfans.R;
import com.elrara.apps.carfans.carbrand.customlist.classify.ClassifyListView;
import com.elrara.apps.carfans.carbrand.customlist.classify.ClassifyViewParams;
import com.elrara.apps.carfans.carbrand.customlist.classify.LetterProvider;

import java.util.ArrayList;
import java.util.List;

public class CarBrandView extends FrameLayout {
	private ClassifyListView listView;
	CarBrandAdapter adapter;
	private ClassifyViewParams classifyParams;
	private LetterOverlay letterOverlay;

	/**
	 * Filled in place by BrandsLoadCallback, and this same list is handed to the indexer.
	 */
	List<CarBrand> brands = new ArrayList<>();
	private CarBrandIndexer indexer;

	public CarBrandView(Context context) {
		super(context);
		init();
	}

	public CarBrandView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public CarBrandView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		initChildren();
	}

	private void initChildren() {
		this.letterOverlay = new LetterOverlay(getContext());
		LayoutInflater.from(getContext()).inflate(R.layout.view_car_brand, this, true);
		listView = (ClassifyListView) findViewById(R.id.car_brand_list);
		setupClassify(listView);
	}

	/**
	 * Header rows shift list positions, and scrollToLetter allows for that.
	 */
	public void addHeader(View header) {
		listView.addHeaderView(header);
	}

	public void setOnBrandSelectListener(CarBrandSelectListener listener) {
		// Calling this again builds a fresh indexer and adapter and requests the brands again.
		indexer = new CarBrandIndexer(brands);
		adapter = new CarBrandAdapter(indexer, LetterProvider.getLetters(), new BrandSelectForwarder(this, listener));
		listView.setAdapter(adapter);

		loadBrands(listener);
	}

	private void loadBrands(CarBrandSelectListener listener) {
		CarBrandRepository.getInstance().loadBrands(getContext(), new BrandsLoadCallback(this, listener));
	}

	protected void setupClassify(ClassifyListView listView) {
		listView.setOnClassificationChangeListener(new ClassifyEventForwarder(this, listView));
		classifyParams = new ClassifyViewParams();
		classifyParams.setPaddingTop(5);
		classifyParams.setPaddingBottom(5);
		classifyParams.setWidth(50);
		classifyParams.setHeight(50);
		classifyParams.setTextColor(getResources().getColor(R.color.color_light_green));
		classifyParams.setTextSize(15);
		listView.setClassificationViewParams(classifyParams);
		resetClassify(listView);
	}

	void resetClassify(ClassifyListView listView) {
		// resetClassify and selectLetter set the same parameters; they differ only in hiding or
		// showing the overlay.
		classifyParams.setBackgroundColor(0);
		listView.setClassificationViewParams(classifyParams);
		letterOverlay.hide();
	}

	final void selectLetter(ClassifyListView listView, String letter) {
		classifyParams.setBackgroundColor(0);
		listView.setClassificationViewParams(classifyParams);
		letterOverlay.show(letter);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		letterOverlay.attach();
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		letterOverlay.detach();
	}

	void scrollToLetter(String letter) {
		int position = indexer.getLetterPosition(letter);
		// An unknown letter scrolls to the top. Otherwise the header count is added because
		// ListView positions include headers: with one header and B starting at 7, the selection
		// goes to 8.
		if (position < 0) {
			listView.setSelection(0);
		} else {
			listView.setSelection(position + listView.getHeaderViewsCount());
		}
	}
}
