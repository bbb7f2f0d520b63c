/*
 * Static helpers: one writes an error-level entry to Android's log, the other reports whether
 * AppUtils' app key equals HomeScreen's expected key.
 */
package app.util;

import android.util.Log;

import nobel.snacksrecipesinhindi.HomeScreen;

public class AppLogger {
	
	public static void logError(String tag, String message){
		Log.e(tag, message);
	}
	
	public static boolean isHomeMatch(){
		if(AppUtils.getAppKey().equals(HomeScreen.getExpectedKey())){
			return true;
		}else{
			return false;
		}		
	}
	
}
