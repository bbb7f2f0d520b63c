package nobel.snacksrecipesinhindi;

import android.app.Activity;
import android.os.Bundle;

public class BaseActivity extends Activity {
	
	// Appends a fixed fragment to the given string
	public static String appendNameSuffix(String s){
		return s.concat("ndi");
	}	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	/**
	 * Lets anonymous listeners in subclasses get the activity as a Context.
	 */
	public Activity getActivity(){
		return this;
	}
	
}
