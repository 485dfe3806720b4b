package com.elrara.apps.carfans.tools;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elrara.apps.carfans.R;
import com.elrara.libs.login.LoginObservable;

import java.util.Observable;
import java.util.Observer;

/**
 * Watches login changes so the banner's login tip follows the login state.
 */
public class ToolsFragment extends Fragment implements Observer {
	private ToolsController controller;

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		if (isVisibleToUser) {
			// controller is null until onCreateView has built the view, and visibility can change before
			// that.
			if (controller != null) {
				controller.loadIfNeeded();
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		// Registered here and removed in onDestroy(), so the shared observable only holds this fragment
		// between the two calls.
		LoginObservable.getInstance().addObserver(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		LoginObservable.getInstance().deleteObserver(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.frame_layout, container, false);

		controller = new ToolsController(rootView);

		return rootView;
	}

	@Override
	public void update(Observable observable, Object data) {
		// Login updates can arrive before the view exists.
		if (controller != null) {
			controller.updateLoginTip();
		}
	}
}
