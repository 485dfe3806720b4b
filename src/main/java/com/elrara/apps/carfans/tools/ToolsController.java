/*
 * Drives the tools screen: builds a status view, a banner header with a login prompt and a grid,
 * then loads the page through ToolsApi. ToolsLoadCallback writes loaded and page back and picks
 * the empty, error or content state, and showPage fills the banner and refills the list the
 * adapter shares. The grid is visible only in the content state. The login prompt tracks
 * LoginManager whenever updateLoginTip is called.
 */
package com.elrara.apps.carfans.tools;

import android.content.res.Resources;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrara.apps.carfans.R;
import com.elrara.apps.carfans.common.LoadingStateView;
import com.elrara.apps.carfans.tools.data.ToolItem;
import com.elrara.apps.carfans.tools.data.ToolsApi;
import com.elrara.apps.carfans.tools.data.ToolsPage;
import in.srain.cube.views.GridViewWithHeaderAndFooter;
import com.elrara.libs.image.ImageLoader;
import com.elrara.libs.login.LoginManager;
import com.vanchu.libs.common.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

class ToolsController {
	private View container;
	
	private View bannerHeader;
	private GridViewWithHeaderAndFooter gridView;
	private ImageView bannerView;
	private TextView loginTipView;
	private LoadingStateView statusView;
	
	private ToolsAdapter adapter;

	private List<ToolItem> tools;
	
	/**
	 * Set by ToolsLoadCallback before showPage reads it; null until the first page arrives.
	 */
	ToolsPage page;
	/**
	 * Set by ToolsLoadCallback on a page or empty result but never on error, so loadIfNeeded loads
	 * again after a failure.
	 */
	boolean loaded;
	
	private boolean ready;
	
	ToolsController(View container) {
		this.container = container;
		initViews();
	}
	
	/**
	 * Order matters: initGrid adds bannerHeader as the grid header, so initBanner must have
	 * created it first.
	 */
	private void initViews() {
		initStatus();
		initBanner();
		initGrid();

		// ready keeps loadIfNeeded and updateLoginTip from running until every view exists.
		ready = true;
	}
	
	private void initBanner() {
		bannerHeader = LayoutInflater.from(container.getContext()).inflate(R.layout.tool_banner, null,
				false);
		
		bannerView = (ImageView)bannerHeader.findViewById(R.id.tool_banner_image);
		int width = ScreenUtil.getScreenWidth(container.getContext());
		
		// full width, keeping a 720x424 aspect ratio
		ViewGroup.LayoutParams params = bannerView.getLayoutParams();
		params.width = ViewGroup.LayoutParams.MATCH_PARENT;
		// Integer arithmetic: a 1080 px wide screen gives 424 * 1080 / 720 = 636 px.
		params.height = (424 * width) / 720;
		bannerView.setLayoutParams(params);
		
		loginTipView = (TextView)bannerHeader.findViewById(R.id.tool_banner_login_tip);
		loginTipView.setText(Html.fromHtml("立即<font color='#649cf1'>登录</font>，体验更多功能 >>"));
		loginTipView.setOnClickListener(new LoginClickListener(this));
	}
	
	private void initGrid() {
		gridView = (GridViewWithHeaderAndFooter)container.findViewById(R.id.gridview);
		gridView.addHeaderView(bannerHeader);
		
		tools = new ArrayList<ToolItem>();
		adapter = new ToolsAdapter(tools);
		gridView.setAdapter(adapter);
	}

	private void initStatus() {
		try {
			statusView = new LoadingStateView(container.findViewById(R.id.state_view));

			Resources resources = container.getContext().getResources();
			statusView.setErrorText(resources.getString(R.string.loading_error));
			statusView.setRetryCallback(new RefreshListener(this));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	void loadIfNeeded() {
		if (!loaded && ready) {
			loadData();
		}
	}

	final void loadData() {
		showLoading();

		ToolsApi.load(container.getContext().getApplicationContext(), new ToolsLoadCallback(this));
	}
	
	final void showPage() {
		updateLoginTip();
		
		ImageLoader.display(page.getFigure(), bannerView, R.drawable.default_tool);
		bannerView.setOnClickListener(new BannerClickListener(this));
		
		// Refills the same list instance the adapter holds, so notifyDataSetChanged picks up the
		// new tools.
		tools.clear();
		tools.addAll(page.getTools());
		adapter.notifyDataSetChanged();
	}
	
	// Hides the login prompt once the user is logged in
	void updateLoginTip() {
		// Before initViews finishes, loginTipView and adapter may still be null, so the call is
		// dropped.
		if(!ready) {
			return;
		}
		if(LoginManager.getInstance(loginTipView.getContext()).isLoggedIn()) {
			loginTipView.setVisibility(View.GONE);
			adapter.notifyDataSetChanged();
		}
		else {
			loginTipView.setVisibility(View.VISIBLE);
			adapter.notifyDataSetChanged();
		}
	}
	
	private void showLoading() {
		statusView.showLoading();
		// Each state method except showContent hides the grid.
		gridView.setVisibility(View.GONE);
	}

	final void showEmpty() {
		statusView.showEmpty();
		gridView.setVisibility(View.GONE);
	}

	final void showError() {
		statusView.showError();
		gridView.setVisibility(View.GONE);
	}

	final void showContent() {
		statusView.showContent();
		gridView.setVisibility(View.VISIBLE);
	}
}
