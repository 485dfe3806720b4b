/*
 * Shows a side-by-side comparison of the cars whose ids arrive in the launch intent. onCreate
 * reads idList, binds views and starts a load; CompareDataCallback stores the parsed CompareData
 * and wires the radios and share button, and showCompareData rebuilds both adapters. The handler
 * classes reach into the package-private fields to remove cars, switch between the full and
 * differing-only param lists, share, and retry. A launch carrying the isToDestory flag finishes
 * right away, which lets selection screens clear the stack before starting a fresh instance.
 */
package com.elrara.apps.carfans.compare.result;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.elrara.apps.carfans.R;
import com.elrara.apps.carfans.common.LoadingStateView;
import com.elrara.apps.carfans.compare.entity.CarConfigGroup;
import com.elrara.apps.carfans.compare.entity.CompareData;
import com.elrara.apps.carfans.compare.entity.CompareParam;
import com.elrara.apps.carfans.compare.result.adapter.CompareConfigAdapter;
import com.elrara.apps.carfans.compare.result.adapter.CompareCarTypeAdapter;
import com.elrara.apps.carfans.compare.result.view.AdapterScrollView;
import com.elrara.apps.carfans.config.ServerUrls;
import com.elrara.apps.carfans.view.pinnedheaderlistview.PinnedHeaderListView;
import com.elrara.apps.carfans.view.syncscroll.ScrollSyncer;
import com.elrara.libs.common.BaseActivity;
import com.elrara.libs.share.ShareDialog;
import com.elrara.libs.share.util.ShareUtil;
import com.elrara.libs.util.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class CompareResultActivity extends BaseActivity {

    /**
     * Ordered ids of the compared cars, kept index-aligned with compareData's cars and every
     * param's values.
     */
    ArrayList<String> idList = new ArrayList<String>();

    /**
     * Null until CompareDataCallback.showData stores the first successful response.
     */
    CompareData compareData;

    LoadingStateView loadingHelper;

    /**
     * One shared instance serves both radios, and is attached only after data loads.
     */
    CheckedChangeHandler checkListener = new CheckedChangeHandler(this);

    ClickHandler clickListener = new ClickHandler(this);

    private AdapterScrollView scrollView;
    private PinnedHeaderListView listView;
    RadioButton carRadio;
    RadioButton configRadio;
    private ImageButton backButton;
    ImageView shareButton;

    private CompareCarTypeAdapter carAdapter;
    private CompareConfigAdapter configAdapter;

    private View loadingView;

    public static void start(Activity host, ArrayList<String> idList) {
        Intent intent = new Intent(host, CompareResultActivity.class);
        intent.putStringArrayListExtra("idList", idList);
        host.startActivity(intent);
    }

    // Brings an existing instance to the top so that it finishes itself
    public static void startClearTop(Activity host) {
        Intent intent = new Intent(host, CompareResultActivity.class);
        // onCreate checks this extra and finishes before inflating any layout.
        intent.putExtra("isToDestory", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        host.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A launch from startClearTop only exists to clear the stack, so it finishes before
        // inflating anything.
        if (shouldFinishOnCreate()) {
            finish();
            return;
        }
        setContentView(R.layout.compare_result_activity);
        // Replaces the field's empty default with the intent's list; getStringArrayListExtra gives
        // null when the extra is absent.
        readIdList();
        bindViews();
        initViews();
        loadCompareData();
    }

    private boolean shouldFinishOnCreate() {
        return getIntent().getBooleanExtra("isToDestory", false);
    }

    private void readIdList() {
        idList = getIntent().getStringArrayListExtra("idList");
    }

    private void bindViews() {
        scrollView = (AdapterScrollView) findViewById(R.id.compare_result_car_list_scrollview);
        listView = (PinnedHeaderListView) findViewById(R.id.compare_result_config_list_listview);
        backButton = (ImageButton) findViewById(R.id.compare_result_title_bar_back_button);
        carRadio = (RadioButton) findViewById(R.id.compare_result_title_bar_car_config_rbtn);
        configRadio = (RadioButton) findViewById(R.id.compare_result_title_bar_compare_config_rbtn);
        shareButton = (ImageView) findViewById(R.id.compare_result_title_bar_share_button);
        loadingView = findViewById(R.id.compare_result_loading_layout);
    }

    private void initViews() {
        initLoading();
        backButton.setOnClickListener(clickListener);
        // The radio is checked before checkListener is attached, so this does not call showCarList
        // while compareData is still null.
        carRadio.setChecked(true);
    }

    /**
     * Redraws from the unfiltered compareData, which showConfigList never changes.
     */
    final void showCarList() {
        showCompareData(compareData);
    }

    // Shows only the params whose values differ between the compared cars
    final void showConfigList() {
        // Builds filtered copies, so the stored compareData keeps every param for switching back.
        List<CarConfigGroup> configs = compareData.getConfigs();
        List<CarConfigGroup> newConfigs = new ArrayList<CarConfigGroup>();
        for (int i = 0; i < configs.size(); i++) {
            List<CompareParam> params = configs.get(i).getParams();
            List<CompareParam> newParams = new ArrayList<CompareParam>();
            for (int j = 0; j < params.size(); j++) {
                List<String> values = params.get(j).getValues();
                // An empty values list ends the method at once, without redrawing.
                if (values.size() == 0) {
                    return;
                }
                String firstValue = values.get(0);
                int k;
                // After this loop k is the index of the first value unlike values[0], or
                // values.size() if all match.
                for (k = 0; k < values.size(); k++) {
                    if (!values.get(k).equals(firstValue)) {
                        break;
                    }
                }
                // For ["A","A"], k reaches 2, which equals the size, so the param is dropped; for
                // ["A","B"], k stops at 1 and the param is kept; a single-car ["A"] is always
                // kept.
                if (1 == values.size() || values.size() != k) {
                    newParams.add(new CompareParam(params.get(j).getName(), values));
                }
            }
            // A group whose params all match is left out entirely rather than shown with no rows.
            if (newParams.size() != 0) {
                newConfigs.add(new CarConfigGroup(configs.get(i).getType(), newParams));
            }
        }
        showCompareData(new CompareData(compareData.getCars(), newConfigs));
    }

    /**
     * Reads the first two cars, so it needs at least two; showCompareData hides the share button
     * below that count.
     */
    final void shareResult() {
        ShareDialog shareDialog = new ShareDialog(this, "");
        String title = "朋友帮选车";
        String text = "\"" + compareData.getCars().get(0).getCarSeriesName() + " 车型\"" + " VS " +
                "\"" + compareData.getCars().get(1).getCarSeriesName() + " 车型\"" + " 好纠结，快来帮我选一款车型吧！";
        String imgUrl = ImageUtils.getImageUrl(this, "http://static.example/share_image.jpg");
        // The link carries every compared id, comma-joined by joinIds, formatted into
        // ServerUrls.shareSuggestUrl.
        String clickUrl = String.format(ServerUrls.shareSuggestUrl, joinIds());

        ShareUtil.setShareContent(shareDialog, title, text, imgUrl, clickUrl);
        shareDialog.show();
    }

    /**
     * Joins ids with commas and no trailing separator: ["12","34","56"] gives "12,34,56", and an
     * empty list gives "".
     */
    private String joinIds() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < idList.size(); i++) {
            sb.append(idList.get(i));
            if (i != idList.size() - 1) {
                sb.append(",");
            }
        }

        return sb.toString();
    }

    final void onBackClicked() {
        finish();
    }

    /**
     * Any exception here is printed and not rethrown.
     */
    private void initLoading() {
        try {
            loadingHelper = new LoadingStateView(loadingView);
            loadingHelper.setRetryCallback(new RetryHandler(this));
            loadingHelper.setHintText("");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the loading state, then requests data for the current idList; the callback either
     * displays the result or shows the error state.
     */
    final void loadCompareData() {
        loadingHelper.showLoading();
        CompareDataLoader.load(this, idList, new CompareDataCallback(this));
    }

    /**
     * Both adapters are rebuilt on every call, each time with a new CarRemoveHandler and a fresh
     * ScrollSyncer.
     */
    void showCompareData(CompareData compareData) {
        shareButton.setVisibility(compareData.getCars().size() < 2 ? View.GONE : View.VISIBLE);
        // One syncer is shared by the car strip's touch events and the config adapter so both
        // follow the same scrolling.
        ScrollSyncer syncer = new ScrollSyncer();

        carAdapter = new CompareCarTypeAdapter(this, compareData.getCars());
        carAdapter.setListener(new CarRemoveHandler(this));
        scrollView.setAdapter(carAdapter);
        scrollView.setTouchEventSyncer(syncer);
        configAdapter = new CompareConfigAdapter(syncer, compareData.getConfigs());
        listView.setAdapter(configAdapter);
    }

}
