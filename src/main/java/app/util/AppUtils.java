package app.util;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

public class AppUtils {
	
	/**
	 * The running app's package name, recorded by HomeScreen as the app starts; null before that.
	 */
	public static String appKey = null;
	
	public static String getAppKey(){
		return appKey;
	}
	
	public static void showMessage(Activity activity, String message){
		Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Sends the text as plain text through the system chooser.
	 */
	public static void shareText(Activity activity, String text){
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_TEXT, text);
		activity.startActivity(Intent.createChooser(intent, null));
	}
	
}
