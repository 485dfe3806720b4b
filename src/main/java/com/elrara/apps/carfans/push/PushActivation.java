/*
 * Keeps one activation time in private shared preferences (mode 0) and decides from it whether a
 * push reminder is due; activateIfDue reads it, compares it with the clock and rewrites it when it
 * fires.
 */
package com.elrara.apps.carfans.push;

import android.content.Context;
import android.content.SharedPreferences;

import com.elrara.libs.util.DateUtil;

public class PushActivation {
	
	public static void saveLastActivateTime(Context context, long time) {
		SharedPreferences shared = context.getSharedPreferences("push_activate_user", 0);
		SharedPreferences.Editor editor = shared.edit();
		editor.putLong("push_activate_user_last_activate_time", time);
		editor.commit();
	}

	// Returns true (and stores the new time) when more than 30 have passed since the last activation
	public static boolean activateIfDue(Context context) {
		SharedPreferences shared = context.getSharedPreferences("push_activate_user", 0);
		final long lastActivateTime = shared.getLong("push_activate_user_last_activate_time", 0);
		final long currentTime = System.currentTimeMillis();
		// An unset time reads as 0 and returns false without saving, so nothing fires until
		// saveLastActivateTime has stored a first time.
		if(0 == lastActivateTime) {
			return false;
		}
		long diff = DateUtil.daysBetween(lastActivateTime, currentTime);
		// Strictly greater: a gap of 30 returns false, while 31 fires and resets the stored time
		// to now.
		if(diff > 30) {
			saveLastActivateTime(context, currentTime);
			return true;
		}
		return false;
	}
}
