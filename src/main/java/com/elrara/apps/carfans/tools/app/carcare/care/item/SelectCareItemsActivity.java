/*
 * Screen for picking care items, started for a result with the current selection and a minimum
 * date in its intent. It builds a CareItemSelector over its content view and preloads the passed
 * items. On confirm it returns the checked items under the same intent key it received them with;
 * cancel just finishes.
 */
package com.elrara.apps.carfans.tools.app.carcare.care.item;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.elrara.apps.carfans.R;
import com.elrara.libs.common.BaseActivity;

import java.io.Serializable;
import java.util.List;

public class SelectCareItemsActivity extends BaseActivity {

    public static void launch(final Activity activity, final int code, final List<CareItem> items, final long minDate) {
        final Intent intent = new Intent(activity, SelectCareItemsActivity.class);
        intent.putExtra("intent_key_select_care_items", (Serializable) items);
        intent.putExtra("intent_key_min_date", minDate);
        activity.startActivityForResult(intent, code);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_care_items);
        final List<CareItem> items = (List<CareItem>) getIntent().getSerializableExtra("intent_key_select_care_items");
        // -1 when the caller sent no bound. The picker then keeps the bound it was created with.
        final long minDate = getIntent().getLongExtra("intent_key_min_date", -1);
        bindItems(items, minDate);
    }

    private void bindItems(final List<CareItem> items, final long minDate) {
        final CareItemSelector selector = new CareItemSelector(findViewById(android.R.id.content));
        selector.setLeftClickListener(new CancelClickListener(this));
        selector.setRightClickListener(new ConfirmClickListener(this, selector));
        // minDate only takes effect when an item is clicked, so setting it after the items are
        // preloaded still applies to every click.
        selector.setSelectedItems(items);
        selector.setMinDate(minDate);
    }

    void setResultItems(final CareItemSelector selector) {
        final Intent result = new Intent();
        result.putExtra("intent_key_select_care_items", (Serializable) selector.getSelectedItems());
        setResult(RESULT_OK, result);
    }
}
