/*
 * Keeps the last recorded time for each tag in shared preferences and tells whether a tag is due
 * again on a new calendar day.
 */
package heartbeat;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;

public class HeartBeatStorage
{
	public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd/MM/yyyy z");
	public static HeartBeatStorage instance = null;
	public final SharedPreferences prefs;

	// Stores the new time and returns true when the tag was not yet recorded on this day.
	public synchronized boolean shouldRecordToday(String appId, long currentTimeMillis)
	{
		if (!prefs.contains(appId))
		{
			prefs.edit().putLong(appId, currentTimeMillis).apply();
			return true;
		}

		// Days are compared as formatted strings in the default time zone, so a time stored at
		// 23:50 and a call at 00:10 the next day differ and count as due.
		if (DATE_FORMAT
			.format(new Date(prefs.getLong(appId, -1L)))
			.equals(DATE_FORMAT.format(new Date(currentTimeMillis))))
		{
			return false;
		}

		prefs.edit().putLong(appId, currentTimeMillis).apply();
		return true;
	}

	public HeartBeatStorage(final Context context)
	{
		this.prefs = context.getSharedPreferences("FirebaseAppHeartBeat", 0);

		final SharedPreferences sharedPreferences = context.getSharedPreferences("FirebaseAppHeartBeatStorage", 0);
	}

}
