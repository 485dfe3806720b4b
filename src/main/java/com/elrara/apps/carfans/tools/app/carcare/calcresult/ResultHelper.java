/*
 * Turns a CareRecord into maintenance status texts. tyreTip and itemTip each look up one item by
 * code in the record's item list and choose a normal, reminder or overdue string. As they do, they
 * raise normalCount or overdueCount. summaryTip and shareTitle choose their text from those
 * totals, so they are only meaningful after the tip calls. shareResult fills a share dialog whose
 * link carries the displayed results as URL-encoded JSON.
 */
package com.elrara.apps.carfans.tools.app.carcare.calcresult;

import android.app.Activity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import com.elrara.apps.carfans.R;
import com.elrara.apps.carfans.tools.app.carcare.api.ApiUrls;
import com.elrara.apps.carfans.tools.app.carcare.util.CareDateUtils;
import com.elrara.apps.carfans.tools.app.carcare.util.CareFormatter;
import com.elrara.apps.carfans.tools.app.carcare.calcresult.model.CalcResult;
import com.elrara.apps.carfans.tools.app.carcare.care.model.CareRecord;
import com.elrara.apps.carfans.tools.app.carcare.care.item.CareItem;
import com.elrara.libs.share.ShareDialog;
import com.elrara.libs.share.util.ShareUtil;

public class ResultHelper {
    private CareRecord entity;
    /**
     * Counters accumulate over every tip call on this instance and are never reset. Calling a tip
     * method twice counts that item twice.
     */
    public int overdueCount = 0;
    public int normalCount = 0;
    private Activity activity;

    ResultHelper(Activity activity, CareRecord entity) {
        this.activity = activity;
        this.entity = entity;
    }


    // 按距上次换轮胎（无记录时按购车时间）的月数：30个月内正常，30-36个月提醒，36个月及以上逾期
    String tyreTip() {
        // The 30–36 month reminder band raises neither counter. For example, 31 months leaves both
        // totals unchanged.
        int monthsBetween = 0;
        CareItem item = findCareItem(1);
        if (item == null) {
            // Without a tyre record (code 1), the record's end time is the starting point. The
            // month count comes from monthsBetween, which ignores the day of the month.
            monthsBetween = CareDateUtils.monthsBetween(entity.getEndTime(), System.currentTimeMillis());
        } else {
            monthsBetween = CareDateUtils.monthsBetween(item.getDate(), System.currentTimeMillis());
        }
        if (monthsBetween < 30) {
            normalCount ++;
            return activity.getString(R.string.calculate_result_oil_tip_normal);
        } else if (monthsBetween < 36) {
            return activity.getString(R.string.calculate_result_oil_tip_tips);
        } else {
            overdueCount ++;
            return activity.getString(R.string.calculate_result_tip_overdue);
        }

    }

    // 无保养记录时按里程判断，有记录时按距上次保养的月数判断
    String itemTip(int itemCode, int km, int month) {
        // Overdue unless a check below proves otherwise. For example, itemTip(2, 5000, 5) with no
        // record and a count of 4800 is normal, a count of exactly 5000 is overdue, and a record
        // from 5 months ago is overdue.
        boolean timeout = true;
        CareItem item = findCareItem(itemCode);
        if (item == null) {
            if (this.entity.getCount() < km) {
                timeout = false;
            }
        } else {
            int months = CareDateUtils.monthsBetween(item.getDate(), System.currentTimeMillis());
            if (months < month) {
                timeout = false;
            }
        }
        if (timeout) {
            overdueCount ++;
            return activity.getString(R.string.calculate_result_tip_overdue);
        } else {
            normalCount ++;
            return activity.getString(R.string.calculate_result_recently_normal_tip);
        }
    }

    /**
     * Normal is tested first. With at most five tips per screen, 3 normal and 2 overdue gives the
     * normal summary, and 2 normal, 2 overdue plus one reminder gives the partly overdue summary.
     */
    String summaryTip() {
        if (normalCount >= 3) {
            return activity.getResources().getString(R.string.calculate_result_summary_tip_normal);
        }else if (overdueCount >= 3) {
            return activity.getString(R.string.calculate_result_summary_tip_overdue);
        }else {
            return activity.getResources().getString(R.string.calculate_result_summary_tip_part_overdue);
        }
    }


    void shareResult(ShareDialog shareDialog, CalcResult result) {
        // The link carries the whole result as one encoded query parameter, built from the same
        // counters and CalcResult the screen shows.
        ShareUtil.setShareContent(shareDialog, shareTitle(),
                activity.getResources().getString(R.string.share_result_desc),
                "http://static.carcare.example/s1/65218dd2224a4bd6896cf33119abc0b8.png",
                ApiUrls.BASE_URL + "/share_page.html?param=" + buildShareParams(result));
        shareDialog.show();
    }

    /**
     * Same thresholds and precedence as summaryTip, so the share title always agrees with the
     * summary text.
     */
    String shareTitle() {
        if (normalCount >= 3) {
            return activity.getResources().getString(R.string.share_title_normal);
        }else if (overdueCount >= 3) {
            return activity.getString(R.string.share_title_overdue);
        }else {
            return activity.getResources().getString(R.string.share_title_part_overdue);
        }

    }

    /**
     * Builds a JSON object with fixed keys that the share page reads. Only the year of the
     * record's start time is sent. The whole object is URL-encoded as UTF-8 so it fits in one
     * query value. On any failure an empty string is returned, and the link then ends in "param=".
     */
    private String buildShareParams(CalcResult result) {
        JSONObject object = new JSONObject();
        try {
            object.put("date", CareDateUtils.getYear(entity.getStartTime()));
            object.put("carname", entity.getName());
            object.put("oilwear", String.format("%s升/百公里", CareFormatter.formatTwoDecimals(result.getOilWear())));
            object.put("tyer", result.getTyreTip());
            object.put("machine", result.getOilFilterTip());
            object.put("air", result.getAirFilterTip());
            object.put("stoped", result.getBrakeOilTip());
            object.put("airclear", result.getAirConditionerTip());
            object.put("title", shareTitle());
            return  URLEncoder.encode(object.toString(), "UTF-8");
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return "";
    }



    /**
     * Linear scan that returns the first item with the given code, or null when the record has
     * none.
     */
    private CareItem findCareItem(int code) {
        Iterator<CareItem> iterator = entity.getItems().iterator();
        while (iterator.hasNext()) {
            CareItem item = iterator.next();
            if(item.getCode() == code) {
                return item;
            }
        }

        return null;
    }
}
