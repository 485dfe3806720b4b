/*
 * Main screen: four tab fragments in a ViewPager that the user cannot swipe, switched through the
 * tab views. Links from the push-handling base class go to LinkFactory. On creation it builds the
 * tabs and starts the session, update check, report and push activation time. Pause and resume
 * forward to UpdateManager and AppSession. Pressing Back twice within two seconds finishes the
 * activity.
 */
package com.elrara.apps.carfans;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;

import com.elrara.apps.carfans.article.list.ArticleListFragment;
import com.elrara.apps.carfans.common.TabPagerAdapter;
import com.elrara.apps.carfans.common.view.NonSwipeableViewPager;
import com.elrara.apps.carfans.compare.select.CompareSelectFragment;
import com.elrara.apps.carfans.findcar.tab.FindCarFragment;
import com.elrara.apps.carfans.push.PushActivation;
import com.elrara.apps.carfans.tools.ToolsFragment;
import com.elrara.libs.report.ReportManager;
import com.elrara.libs.session.AppSession;
import com.elrara.libs.update.UpdateManager;
import com.elrara.libs.push.PushJumpHandleActivity;
import com.vanchu.libs.common.ui.ToastHelper;

import java.util.ArrayList;

public class MainActivity extends PushJumpHandleActivity {

  private NonSwipeableViewPager viewPager;
  private ArrayList<Fragment> fragments;
  /**
   * Starts at 0, so the first Back press always counts as more than 2000 ms since the last one and
   * only shows the toast.
   */
  private long lastBackPressTime = 0;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);

    initSdks();
  }

  @Override
  protected void onPause() {
    super.onPause();
    UpdateManager.pause();
  }

  @Override
  protected void onResume() {
    super.onResume();
    AppSession.resume(getApplicationContext());
    UpdateManager.resume();
  }

  private void initSdks() {
    // Views come first because initFragments needs the viewPager found in initViews.
    initViews();
    AppSession.init(this);
    UpdateManager.checkUpdate(this);
    ReportManager.report(this, 3);
    PushActivation.saveLastActivateTime(this, System.currentTimeMillis());
  }

  private void initViews() {
    MainActivityClickListener clickListener = new MainActivityClickListener(this);

    View tabFindCar = findViewById(R.id.tabFindCar);
    tabFindCar.setOnClickListener(clickListener);

    View tabCompare = findViewById(R.id.tabCompare);
    tabCompare.setOnClickListener(clickListener);

    View tabInfo = findViewById(R.id.tabInfo);
    tabInfo.setOnClickListener(clickListener);

    View tabTools = findViewById(R.id.tabTools);
    tabTools.setOnClickListener(clickListener);

    viewPager = (NonSwipeableViewPager) findViewById(R.id.mainViewPager);
    // viewPager must already be assigned here, because initFragments sets its offscreen limit.
    initFragments();
    TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments);
    viewPager.setAdapter(pagerAdapter);
  }

  /**
   * The order of the list is the tab index that MainActivityClickListener uses: 0 find car, 1
   * compare, 2 articles, 3 tools.
   */
  private void initFragments() {
    fragments = new ArrayList<Fragment>(4);
    fragments.add(0, FindCarFragment.newInstance());
    fragments.add(1, new CompareSelectFragment());
    fragments.add(2, new ArticleListFragment());
    fragments.add(3, new ToolsFragment());
    // A limit of 4 keeps every tab's fragment alive, so switching tabs does not rebuild them.
    viewPager.setOffscreenPageLimit(fragments.size());
  }

  void selectTab(final int index) {
    // false switches tabs at once, with no scroll animation.
    viewPager.setCurrentItem(index, false);
  }

  @Override
  protected void handleLink(String link) {
    LinkFactory.execute(this, link);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (KeyEvent.KEYCODE_BACK == keyCode) {
      long currentTime = System.currentTimeMillis();
      // For example, a press at t shows the toast and is consumed; a second press at t+1500
      // finishes the activity, while one at t+2500 shows the toast again.
      if ((currentTime - lastBackPressTime) > 2000) {
        lastBackPressTime = currentTime;
        ToastHelper.show(this, "再按一次退出应用");
        return true;
      } else {
        finish();
      }
    }
    return super.onKeyDown(keyCode, event);
  }

}
