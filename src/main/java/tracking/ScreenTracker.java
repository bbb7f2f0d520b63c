package tracking;

import android.app.Activity;
import android.content.Intent;

import app.util.AppLogger;

/**
 * Moves between screens and logs a screen's name and type through AppLogger as it is shown, left
 * and closed.
 */
public class ScreenTracker {

	public static final int RECIPE_INDEX = 1;
	public static final int FAV_INDEX = 2;
	public static final int RECIPE_DESC = 3;
	public static final int FAV_DESC = 4;
	
	Activity activity;
	String name;
	int type;
	
	public ScreenTracker(Activity activity, String name, int type){
		this.activity = activity;
		this.name = name;
		this.type = type;
	}
	
	public void navigateForward(Intent intent){
		activity.startActivity(intent);
	}
	
	/**
	 * Opens the given screen, clearing the screens above it, and closes the current one, so
	 * screens never pile up.
	 */
	public void navigateBack(Intent intent){
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		activity.startActivity(intent);
		activity.finish();
	}
	
	public void resume(){
		log("shown");
	}
	
	public void pause(){
		log("left");
	}
	
	public void destroy(){
		log("closed");
	}
	
	void log(String event){
		AppLogger.logError("ScreenTracker", name + " (" + type + ") " + event);
	}
	
}
