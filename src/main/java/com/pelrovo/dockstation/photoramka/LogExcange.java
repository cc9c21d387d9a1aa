/*
 * Writes debug messages to Logcat under one shared tag, only while showLogs is true.
 */
package com.pelrovo.dockstation.photoramka;

import android.util.Log;

public abstract class LogExcange {

	public static Boolean showLogs = false;
	public static String tag = "DEBUG";

	public static void log(String msg) {

		if (showLogs) {
			Log.d(tag, msg);
		}
	}

}
