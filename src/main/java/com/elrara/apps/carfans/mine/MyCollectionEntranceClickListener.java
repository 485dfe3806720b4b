/*
 * Routes clicks on the collection entrance screen by view id. The left container closes the
 * activity. The two buttons open the article or the car series collection screen, and any other id
 * does nothing.
 */
package com.elrara.apps.carfans.mine;

import android.view.View;

import com.elrara.apps.carfans.R;

class MyCollectionEntranceClickListener implements View.OnClickListener{

	final MyCollectionEntranceActivity activity;
	
	MyCollectionEntranceClickListener(MyCollectionEntranceActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
        case R.id.left_container:
            activity.finish();
            break;
		case R.id.article_collection_button:
			MyArticleCollectionActivity.start(activity);
			break;
			
		case R.id.car_series_collection_button:
			MyCarSeriesCollectionActivity.start(activity);
			break;
		default:
			break;
		}
	}

}
