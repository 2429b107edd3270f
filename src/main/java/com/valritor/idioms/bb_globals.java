/*
 * Static slots that hold the local notification manager, the market URI bases and the package ids;
 * the arrays are read by index.
 */
package com.valritor.idioms;

class bb_globals {
	static LocalNotificationManager g_localNotifications;

	static String[] g_marketUriBase;

	static String[] g_packageId;
}
