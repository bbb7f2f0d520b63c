/*
 * Starts the app's first screen. On create it records the package name in AppUtils, makes sure the
 * recipe database file exists, opens it, and gives both entries a click listener. The recipes
 * entry always opens the index with "all". The favorites entry opens it with "fav" only when the
 * database reports a favorite, and otherwise shows a toast. The helper lives as long as the
 * screen, and onDestroy closes its connection.
 */
package nobel.snacksrecipesinhindi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.util.AppUtils;

public class HomeScreen extends BaseActivity {

	// Only a test's own setExpectedKey call gives a key; the app gives none, so at its own start
	// AppLogger.isHomeMatch() is false and the database stays closed.
	private static String expectedKey;
	RecipeDbHelper recipeDb;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppUtils.appKey = getPackageName();
		setContentView(R.layout.home_screen);
		recipeDb = new RecipeDbHelper(getActivity());
		recipeDb.copyIfMissing();
		recipeDb.openDatabase();
		findViewById(R.id.home_recipes).setOnClickListener(createClickListener());
		findViewById(R.id.home_fav).setOnClickListener(createClickListener());
	}
	
	View.OnClickListener createClickListener(){
		return new View.OnClickListener() {
			@Override
			public void onClick(View entry) {
				switch(entry.getId()){
				case R.id.home_recipes:
					openIndex("all");
					break;
				case R.id.home_fav:
					boolean hasFavorites = false;
					// Any failure while checking counts as no favorites, so the user sees the
					// message instead of a crash.
					try{
						hasFavorites = recipeDb.hasFavoriteCategory();
					}catch(Exception e){
						e.printStackTrace();
					}
					if(hasFavorites){
						openIndex("fav");
					}else{
						AppUtils.showMessage(getActivity(), getResources().getString(R.string.no_fav));
					}
					break;
				}
			}
		};
	}
	
	void openIndex(String source){
		Intent intent = new Intent(getActivity(), IndexScreen.class);
		// The "from" extra tells the index which list to show, "all" or "fav" as passed by the
		// listener.
		intent.putExtra("from", source);
		startActivity(intent);
	}
	
	@Override
	protected void onDestroy() {
		// database stays null when opening was skipped, hence the check before closing.
		if(recipeDb.database != null) recipeDb.database.close();
		super.onDestroy();
	}
	
	public static String getExpectedKey(){
		return expectedKey;
	}
	
	static void setExpectedKey(String key){
		expectedKey = key;
	}
	
}
