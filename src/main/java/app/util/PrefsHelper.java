/*
 * Thin wrappers over the default SharedPreferences for storing and reading integers, plus a
 * string-suffix helper; saveInt writes with commit, which is synchronous, so the value is stored
 * when it returns.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PrefsHelper {
	
	public static void saveInt(Context con, String key, Integer value){
		SharedPreferences prefs =    PreferenceManager.getDefaultSharedPreferences(con);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putInt(key, value);
        edit.commit();		
	}
	
	// Appends a fixed fragment to the given string
	public static String appendPrefsSuffix(String key){
		return key.concat("inhi");
	}
	
	/**
	 * A null defaultValue throws when unboxed.
	 */
	public static Integer loadInt(Context con, String key, Integer defaultValue){
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(con);
		// getInt takes a primitive int, so defaultValue is unboxed here; if a value of another
		// type is stored under the same key, getInt throws ClassCastException.
		return prefs.getInt(key, defaultValue);		
	}

}
