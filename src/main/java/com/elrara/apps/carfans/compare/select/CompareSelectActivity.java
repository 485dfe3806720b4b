/*
 * Hosts one CompareSelectFragment with its close button enabled. Clearing the saved state before
 * super.onCreate keeps the support fragment manager from restoring an earlier fragment, so
 * showFragment always adds the only one.
 */
package com.elrara.apps.carfans.compare.select;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.elrara.apps.carfans.R;
import com.elrara.libs.common.BaseActivity;

public class CompareSelectActivity extends BaseActivity {
    public static void start(Context context) {
        Intent intent = new Intent(context, CompareSelectActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if(null != savedInstanceState){
            // Without this, a restored fragment and the freshly added one would both sit in the
            // container.
            savedInstanceState.clear();
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.compare_layout_car_type_select_act);
        showFragment();
    }

    private void showFragment(){
        CompareSelectFragment selectFragment = new CompareSelectFragment();
        // Must come before the transaction, because the fragment reads this flag in
        // onActivityCreated.
        selectFragment.enableClose();
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container_comp_sel,selectFragment).commit();
    }

}
