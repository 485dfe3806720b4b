/*
 * On each device-unlock broadcast, asks PushActivation whether a reminder is due and, if so,
 * builds a style-1 message titled with the app name and shows it through PushNotifier.
 */
package com.elrara.apps.carfans.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.elrara.apps.carfans.R;
import com.elrara.libs.push.PushMessage;
import com.elrara.libs.push.PushNotifier;

public class PushUnlockReceiver extends BroadcastReceiver {
	
	@Override
	public void onReceive(Context context, Intent intent) {
		// Any other action delivered to this receiver is ignored.
		if(Intent.ACTION_USER_PRESENT.equals(intent.getAction())) {
			boolean pushActivated = PushActivation.activateIfDue(context);
			if(pushActivated) {
				PushMessage pushItem = new PushMessage();
				pushItem.setStyle(1);
				String notificationText = context.getString(2131361885);
				pushItem.setTitle(context.getString(R.string.app_name));
				pushItem.setContent(notificationText);
				// The same text serves as both body and ticker.
				pushItem.setTicker(notificationText);
				pushItem.setUrl("");
				PushNotifier.showNotification(context, pushItem);
			}
		}
	}
}
