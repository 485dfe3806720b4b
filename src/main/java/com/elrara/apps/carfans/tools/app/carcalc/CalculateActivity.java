/*
 * Hosts a two-page purchase calculator: a ViewPager holds the full-payment fragment at index 0 and
 * the loan fragment at index 1, above a row of tab radio buttons and a sliding cursor image. Page
 * swipes reach onTabSelected through CalculatePageChangeListener. That method animates the cursor
 * from the old slot to the new one, records currentIndex, then moves the pager and checks the
 * matching tab. initCursor computes the slot width that every later cursor move multiplies by.
 */
package com.elrara.apps.carfans.tools.app.carcalc;

import android.content.Context;
import android.content.Intent;
import android.graphics.Matrix;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.elrara.apps.carfans.R;
import com.elrara.apps.carfans.common.TabPagerAdapter;
import com.elrara.apps.carfans.tools.app.carcalc.configcenter.ConfigManager;
import com.elrara.apps.carfans.tools.app.carcalc.net.ServerHosts;
import com.elrara.apps.carfans.tools.app.carcalc.view.SlidingCursorImageView;
import com.elrara.libs.common.BaseActivity;
import com.elrara.libs.common.titlebar.TitleBar;
import com.vanchu.libs.common.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class CalculateActivity extends BaseActivity {
    /**
     * Cursor image drawn under the tabs; it is moved by an image matrix at startup and by
     * translate animations afterwards.
     */
    private SlidingCursorImageView cursorView;
    /**
     * Pixel width of one tab slot. It stays 0 until initCursor runs, so a cursor move before then
     * would not shift.
     */
    private int cursorWidth = 0;
    /**
     * Index of the page the cursor currently sits under; onTabSelected compares against it to drop
     * repeated selections.
     */
    private int currentIndex = 0;
    private RadioGroup tabGroup;
    private ViewPager viewPager;

    /**
     * One listener instance shared by both tab buttons, built at field initialisation with this
     * activity passed in.
     */
    private View.OnClickListener tabClickListener = new PaymentTypeClickListener(this);

    /**
     * Launches the calculator with an explicit intent carrying no extras; the activity reads no
     * intent data.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, CalculateActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calc_main_layout);
        initViews();
        // Points ConfigManager at a path appended to the shared ServerHosts base URL, passing this
        // activity along with the numeric argument.
        ConfigManager.setup(ServerHosts.baseUrl + "/CCServer.php", 10000, this);
    }

    private void initViews() {
        initTabs();
        initCursor();
        initViewPager();
    }

    private void initTabs() {
        initTitleBar();
        this.tabGroup = (RadioGroup) findViewById(R.id.payment_rxz_rg);
        // Both tab buttons get the same listener, so it has to tell them apart by the clicked
        // view.
        this.tabGroup.findViewById(R.id.payment_rxz_fullpayment_rb).setOnClickListener(this.tabClickListener);
        this.tabGroup.findViewById(R.id.payment_rxz_loan_rb).setOnClickListener(this.tabClickListener);
    }

    private void initTitleBar() {
        TitleBar titleBar = new TitleBar(getWindow().getDecorView());
        titleBar.getTitleView().setText("购车费用计算器");
        titleBar.setOnBackClickListener(new FinishClickListener(this));
    }

    private void initCursor() {
        this.cursorView = (SlidingCursorImageView) findViewById(R.id.calc_type_cursor);
        // The cursor view updates its own width before getCount is read for the slot calculation
        // below.
        this.cursorView.updateCursorWidth();
        // Slot width is screen width divided by the cursor count, e.g. a 1080 px screen over 2
        // slots gives 540, so page 1 sits at x = 540.
        this.cursorWidth = ScreenUtil.getScreenWidth(this) / this.cursorView.getCount();
        Matrix matrix = new Matrix();
        // Places the cursor at the starting slot; with currentIndex 0 the translation is 0.
        matrix.postTranslate((float) (this.cursorWidth * this.currentIndex), 0.0f);
        this.cursorView.setImageMatrix(matrix);
    }

    private void initViewPager() {
        this.viewPager = (ViewPager) findViewById(R.id.calc_fragment_pager);
        Fragment fullBuyFragment = new FullBuyCarFragment();
        Fragment loanBuyFragment = new LoanBuyCarFragment();
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(0, fullBuyFragment);
        fragmentList.add(1, loanBuyFragment);
        this.viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragmentList));
        // A limit of 2 with only two pages keeps both fragments alive, so swiping never tears down
        // either page.
        this.viewPager.setOffscreenPageLimit(2);
        this.viewPager.setCurrentItem(0);
        // setOverScrollMode exists from API level 9 (Gingerbread), hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            this.viewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        this.viewPager.setOnPageChangeListener(new CalculatePageChangeListener(this));
    }

    /**
     * Does nothing when the index is already current, which stops the onPageSelected callback
     * raised by selectPage's own setCurrentItem from running a second time.
     */
    void onTabSelected(int index) {
        if (this.currentIndex != index) {
            // animateCursor reads currentIndex as its start slot, so it must run before
            // currentIndex is overwritten.
            animateCursor(index);
            this.currentIndex = index;
            selectPage(index);
        }
    }

    private void animateCursor(int index) {
        float fromX = (float) (this.cursorWidth * this.currentIndex);
        float toX = (float) (this.cursorWidth * index);
        // Horizontal move between slots: going from 0 to 1 with a 540 px slot translates from 0 to
        // 540 px over 200 ms. fillAfter keeps the cursor at the end point, because the animation
        // does not move the view's layout.
        Animation animation = new TranslateAnimation(fromX, toX, 0.0f, 0.0f);
        animation.setFillAfter(true);
        animation.setDuration(200);
        this.cursorView.startAnimation(animation);
    }

    private void selectPage(int position) {
        // Jumps without smooth scrolling, then checks the tab at child position * 2: page 1 checks
        // child 2, so tab buttons are expected at even child positions in the group.
        this.viewPager.setCurrentItem(position, false);
        ((RadioButton) this.tabGroup.getChildAt(position * 2)).setChecked(true);
    }
}
