/*
 * Static helpers that return earliest and latest bounds for date picking, plus the earliest date
 * among care items. Times of zero or less count as unset and fall back to DEFAULT_START_TIME or
 * the current clock.
 */
package com.elrara.apps.carfans.tools.app.carcare.care.form;

import com.elrara.apps.carfans.tools.app.carcare.care.item.CareItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TimeRangeUtils {
    /**
     * range[0] is always DEFAULT_START_TIME. Example: endTime 0 and startTime 500 give 500 as
     * range[1], and both at zero give now.
     */
    public static long[] resolveStartOrNow(long endTime, long startTime) {
        long ct = endTime;
        long mt = startTime;
        long earliest = CareController.DEFAULT_START_TIME;
        if (ct <= 0) {
            if (mt > 0) {
                ct = mt;
            } else {
                ct = System.currentTimeMillis();
            }
        }
        return new long[]{earliest, ct};
    }

    /**
     * Each bound falls back independently. For example, startTime -1 and endTime 700 give
     * DEFAULT_START_TIME and 700.
     */
    public static long[] resolveEndOrNow(long startTime, long endTime) {
        long latest;
        long earliest;
        if (startTime <= 0) {
            earliest = CareController.DEFAULT_START_TIME;
        } else {
            earliest = startTime;
        }
        if (endTime <= 0) {
            latest = System.currentTimeMillis();
        } else {
            latest = endTime;
        }
        return new long[]{earliest, latest};
    }

    /**
     * A null or empty list gives -1. Item dates 300, 100 and 200 give 100.
     */
    public static long findEarliestTimestamp(List<CareItem> items) {
        long ml = -1;
        if (items != null && !items.isEmpty()) {
            List<Long> times = new ArrayList(items.size());
            for (CareItem item : items) {
                times.add(item.getDate());
            }
            ml = Long.valueOf(Collections.min(times));
        }
        return ml;
    }
}
