/*
 * Screen listing the pictures of one category of a series. start packs the series and category ids
 * and names into intent extras, and onCreate inflates the layout. initView then reads those extras
 * back and hands them, with the window's decor view, to a DetailController that drives the rest of
 * the screen. The extra keys written in start and read in readIntent must stay identical.
 */
package com.elrara.apps.carfans.findcar.series.picture.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

public class CarPictureDetailActivity extends Activity {

    private String seriesId;
    private String typeId;
    private String typeName;
    private String seriesName;

    public static void start(Context aContext, String aSeriesId, String aSeriesName,
                             String aTypeId, String aTypeName) {
        Intent intent = new Intent(aContext, CarPictureDetailActivity.class);
        intent.putExtra("series_name", aSeriesName);
        intent.putExtra("series_id", aSeriesId);
        intent.putExtra("type_id", aTypeId);
        intent.putExtra("type_name", aTypeName);
        aContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2130903042);
        initView();
    }

    private void initView() {
        // readIntent returns true on failure, so the activity closes at once when either id is
        // missing.
        boolean error = readIntent();
        if (error) {
            finish();
        } else {
            new DetailController(getWindow().getDecorView(), seriesId, seriesName, typeId, typeName);
        }
    }

    private boolean readIntent() {
        Intent data = getIntent();
        seriesId = data.getStringExtra("series_id");
        typeId = data.getStringExtra("type_id");
        typeName = data.getStringExtra("type_name");
        seriesName = data.getStringExtra("series_name");
        // Only the two ids are required, since both form the request path in PictureLoader; a null
        // or empty name still lets the screen open.
        return TextUtils.isEmpty(seriesId) || TextUtils.isEmpty(typeId);
    }
}
