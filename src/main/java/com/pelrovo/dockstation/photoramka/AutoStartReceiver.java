/*
 * Reacts to power broadcasts when the "checkbox_screen_on_energy" setting is on, which it is if
 * unset: plugging in starts DockImageActivity, and unplugging broadcasts
 * DockImageActivity.ACTION_CLOSE.
 */
package com.pelrovo.dockstation.photoramka;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

public class AutoStartReceiver extends BroadcastReceiver {

	@Override
    public void onReceive(Context context, Intent intent)
    {
		String action="";
		// If reading the action throws, the error is logged and action keeps "", which matches
		// neither branch.
		try {
			action = intent.getAction();
		}catch (Exception e) {
			LogExcange.log("onStartCommand Ошибка получения действия "+e);
		}

		
		Boolean runWhenCharging = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext()).getBoolean("checkbox_screen_on_energy",
				true);
		
		if(runWhenCharging){
			if(action.equals(Intent.ACTION_POWER_CONNECTED)){
				Intent i = new Intent();
	            i.setClassName("com.pelrovo.dockstation.photoramka", "com.pelrovo.dockstation.photoramka.DockImageActivity");
	            // NEW_TASK is required when an activity is started from a receiver context, which
	            // has no task of its own.
	            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	            context.startActivity(i);
			}else if(action.equals(Intent.ACTION_POWER_DISCONNECTED)){
				Intent myIntent = new Intent(DockImageActivity.ACTION_CLOSE);
				context.sendBroadcast(myIntent);
			}
		}
    }
}
