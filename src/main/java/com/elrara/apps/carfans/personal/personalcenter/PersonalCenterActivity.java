/*
 * Shows the personal center. This includes a user header whose text, colors and avatar depend on
 * login state, optional app-wall and advice rows, a share row and a logout button. onCreate gets
 * the LoginManager before building and refreshing views, which both read it. Every clickable view
 * is bound to one PersonalCenterClickListener, which calls back into the package-private methods
 * here. Login changes reported through LoginObservable redraw only the header and the logout
 * button.
 */
package com.elrara.apps.carfans.personal.personalcenter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrara.apps.carfans.R;
import com.elrara.apps.carfans.common.dialog.ConfirmDialog;
import com.elrara.apps.carfans.mine.MyCollectionEntranceActivity;
import com.elrara.apps.carfans.personal.login.LoginActivity;
import com.elrara.libs.advice.AdviceHelper;
import com.elrara.libs.common.BaseActivity;
import com.elrara.libs.common.titlebar.TitleBar;
import com.elrara.libs.util.ImageUtils;
import com.elrara.libs.login.LoginManager;
import com.elrara.libs.login.LoginObservable;
import com.vanchu.libs.common.util.ChannelUtil;

import java.util.Observable;
import java.util.Observer;

/**
 * Personal center screen; observes LoginObservable so login changes made elsewhere refresh the
 * header and logout button.
 */
public class PersonalCenterActivity extends BaseActivity implements Observer {

	/**
	 * Package-private so LogoutCallback and the click listener can log out and check login state.
	 */
	LoginManager loginManager;

	Button logoutButton;

	private RelativeLayout headerLayout;
	private TextView userNameView, appWallView;
	private TextView adviceView ;
	/**
	 * One instance serves every clickable view and the back button, dispatching on view id.
	 */
	private final View.OnClickListener clickListener = new PersonalCenterClickListener(this);

	public static void start(Context context) {
		Intent intent = new Intent(context, PersonalCenterActivity.class);
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_personal_center);

		// Must run before initViews and refreshViews, because updateUserInfo and
		// updateLogoutButton dereference loginManager.
		initLoginManager();
		initViews();
		refreshViews();
	}

	@Override
	protected void onResume() {
		super.onResume();

		// The observer is added on each resume but removed only in onDestroy, so login updates
		// still arrive while the screen is paused or stopped.
		LoginObservable.getInstance().addObserver(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		LoginObservable.getInstance().deleteObserver(this);
	}

	private void initLoginManager(){
		loginManager = LoginManager.getInstance(this);
	}

	private void initViews() {
		initTitleBar();
		headerLayout = (RelativeLayout) findViewById(R.id.header_view);
		userNameView = (TextView) findViewById(R.id.user_name);
		adviceView = (TextView) findViewById(R.id.advice_view);
		appWallView = (TextView)findViewById(R.id.cache_hint_view);
		logoutButton = (Button)findViewById(R.id.logout_button);

		userNameView.setOnClickListener(clickListener);
		adviceView.setOnClickListener(clickListener);
		appWallView.setOnClickListener(clickListener);
		logoutButton.setOnClickListener(clickListener);

		findViewById(R.id.user_info_content).setOnClickListener(clickListener);
		findViewById(R.id.recommend_app).setOnClickListener(clickListener);
	}

	private void refreshViews(){
		updateUserInfo();
		updateAppWall();
		updateAdviceView();
		updateLogoutButton();
	}

	private void initTitleBar() {
		TitleBar titleBar = new TitleBar(getWindow().getDecorView());
		titleBar.getTitleView().setText("个人中心");
		titleBar.setOnBackClickListener(clickListener);
	}

	private void updateAppWall() {
		// The app wall row is hidden for channels listed by ImageUtils.getHiddenChannels and shown
		// for all others.
		boolean hidden = ImageUtils.getHiddenChannels(this).contains(ChannelUtil.getChannel(this));
		int visibility = hidden ? View.GONE : View.VISIBLE;
		appWallView.setVisibility(visibility);
	}

	private void updateAdviceView() {
		boolean show = AdviceHelper.isAvailable(this);
		adviceView.setVisibility(show ? View.VISIBLE : View.GONE);
	}

	final void updateUserInfo() {
		if (loginManager.isLoggedIn()) {
			String userId = loginManager.getUserInfo().getUserId();

			String nickname;
			// Example: userId "123456789" has length 9, so substring(5, 9) gives "用户6789". A null,
			// empty or shorter-than-4 id gives just "用户".
			if(!TextUtils.isEmpty(userId) && userId.length() >= 4){
				nickname =  "用户" + userId.substring(userId.length() - 4, userId.length());
			}else{
				nickname = "用户";
			}
			userNameView.setText(nickname);
			// Both branches set the background, the top drawable and the text color, so a change
			// of login state in either direction fully restyles the header.
			headerLayout.setBackgroundColor(getResources().getColor(R.color.appStartHeaderLayBg));
			userNameView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.top_default_photo, 0, 0);  
			userNameView.setTextColor(Color.WHITE);
		} else {
			// Html.fromHtml turns the font tag into a span, so only that one word takes the given
			// color.
			userNameView.setText(Html.fromHtml("马上<font color='#e30404'>登录</font>享受更多特权！"));
			headerLayout.setBackgroundColor(Color.TRANSPARENT);
			userNameView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.top_default_photo_no_login, 0, 0);  
			userNameView.setTextColor(getResources().getColor(R.color.appText));
		}
	}

	private void updateLogoutButton() {
		int visibility = loginManager.isLoggedIn() ? View.VISIBLE : View.GONE;
		logoutButton.setVisibility(visibility);
	}

	final void confirmLogout() {
		// The actual logout happens in LogoutCallback.onConfirm; cancelling the dialog changes
		// nothing.
		ConfirmDialog dialog = new ConfirmDialog(this, getString(R.string.confirm_logout_message), new LogoutCallback(this));
		dialog.show();
	}

	final void shareApp() {
		// A new ShareHelper, and so a new ShareDialog, is built on every tap.
		ShareHelper dialog = new ShareHelper(this);
		dialog.showShareDialog();
	}

	final void goToLogin() {
		LoginActivity.start(this);
	}

	final void onUserClick(){
		if(!loginManager.isLoggedIn()){
			goToLogin();
		}else{
			MyCollectionEntranceActivity.start(this);
		}
	}

	@Override
	public void update(Observable observable, Object arg) {
		// Only Boolean arguments are treated as login changes; the app wall and advice rows are
		// not refreshed here.
		if (arg instanceof Boolean) {
			updateUserInfo();
			updateLogoutButton();
		}

	}
}
