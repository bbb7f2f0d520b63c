package app.util;

import android.util.Log;

import nobel.snacksrecipesinhindi.HomeScreen;

public class AppLogger {
	
	/**
	 * msg1 is used as the log tag, msg2 as the message.
	 */
	public static void logError(String msg1, String msg2){
		Log.e(msg1, msg2);
	}
	
	public static boolean isHomeMatch(){
		// Throws NullPointerException if getAppKey() returns null.
		if(AppUtils.getAppKey().equals(HomeScreen.getExpectedKey())){
			return true;
		}else{
			return false;
		}		
	}
	
}
