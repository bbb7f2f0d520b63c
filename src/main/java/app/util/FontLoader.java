/*
 * Loads the DroidHindi.ttf typeface from the app's assets and returns null if loading throws, so
 * callers must accept a null Typeface.
 */
package app.util;

import android.content.Context;
import android.graphics.Typeface;

public class FontLoader {
	
	public static Typeface loadHindiFont(Context con){
		Typeface typeface = null;
		try{			
			typeface = Typeface.createFromAsset(con.getAssets(), "DroidHindi.ttf");
		}catch(Exception e){
			e.printStackTrace();		
		}		
		return typeface;		
	}
	
}
