/*
 * Reads the bundled conditions JSON, parses the price, class and nation options into the caller's
 * lists, then signals the given Handler so the lists can be handed on. The handler holds the same
 * lists, so they are filled before the message is sent.
 */
package com.elrara.apps.carfans.findcar.condition.panel.data;

import android.content.Context;
import android.os.Handler;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import com.elrara.libs.util.FileUtil;

final class ConditionLoader implements Runnable {

    final Context context;
    final List priceOptions;
    final List classOptions;
    final List nationOptions;
    final Handler handler;

    ConditionLoader(Context context, List priceOptions, List classOptions, List nationOptions, Handler handler) {
        this.context = context;
        this.priceOptions = priceOptions;
        this.classOptions = classOptions;
        this.nationOptions = nationOptions;
        this.handler = handler;
    }

    @Override
    public void run() {
        JSONObject json = null;
        try {
            json = new JSONObject(FileUtil.readAsset(this.context, "find_car_conditions.json"));
            priceOptions.addAll(PriceOption.listFromJson(json.getJSONArray("price")));
            classOptions.addAll(ClassOption.listFromJson(json.getJSONArray("class")));
            nationOptions.addAll(NationOption.listFromJson(json.getJSONArray("nation")));

            // Sent only after all three lists are filled; on a JSONException no message goes out,
            // and lists filled before the failing key keep their entries.
            this.handler.sendEmptyMessage(0);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
