package app.util;

public class Settings {
	
	public static String title = "";
	/**
	 * The 21 default matches loadInt's fallback; DescScreen steps it by 2 within 19–31.
	 */
	public static int textSize = 21;
	public static String image = "";
	public static String subtitle = "";
	public static boolean enabled = false;
	
	// Appends a fixed fragment to the given string
	public static String appendKeySuffix(String key){
		return key.concat("cksre");
	}
	
}
