/*
 * Shows either every recipe or only the favourites in a grid, according to the "from" extra, and
 * opens DescScreen for a tapped item. The database is opened in onCreate and closed in onDestroy,
 * and the tracker created in onCreate receives the pause, resume and destroy callbacks. Back
 * launches HomeScreen through the tracker.
 */
package nobel.snacksrecipesinhindi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import adapter.RecipeGridAdapter;
import tracking.ScreenTracker;
import app.util.Settings;

import java.util.ArrayList;

public class IndexScreen extends  BaseActivity {

	RecipeDbHelper recipeDb;
    ScreenTracker tracker;
	ArrayList<Recipe> recipes;
	String source;
	TextView titleText;
	GridView recipeGrid;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.index_screen); 
		recipeDb = new RecipeDbHelper(getActivity());
        recipeDb.copyIfMissing();
        recipeDb.openDatabase();
        recipes = new ArrayList<Recipe>();
        bindViews();
        // The "from" extra must be present: loadRecipes and initTracker dereference source, and it
        // is passed on to DescScreen unchanged.
        source= getIntent().getStringExtra("from");
		loadRecipes();
		recipeGrid.setOnItemClickListener(createItemClickListener());
        initTracker();
	}

    void initTracker(){
       if(source.equalsIgnoreCase("all")){
         tracker = new ScreenTracker(this, "RecipeIndexScreen", ScreenTracker.RECIPE_INDEX);
       }else{
        tracker = new ScreenTracker(this, "FavIndexScreen", ScreenTracker.FAV_INDEX);
       }   
    }

	void bindViews(){
		titleText = findViewById(R.id.txt_title);	 
		recipeGrid = findViewById(R.id.index_grid);
	}
	
	/**
	 * If the query throws, recipes stays the empty list created in onCreate, so the grid gets an
	 * adapter with no items instead of having no adapter at all.
	 */
	void loadRecipes(){
        try{
		   if(source.equalsIgnoreCase("fav")){
			  titleText.setText(getResources().getString(R.string.fav_recipe));
		      recipes = recipeDb.getFavoriteRecipes();	 
	       }else{
		      titleText.setText(getResources().getString(R.string.recipes));
		      recipes = recipeDb.getAllRecipes();
	       }
        }catch(Exception e){
           e.printStackTrace();
        }
		recipeGrid.setAdapter(new RecipeGridAdapter(getActivity(), recipes));				
	}
	
	AdapterView.OnItemClickListener createItemClickListener(){
		return new AdapterView.OnItemClickListener() {
			@Override	
			public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
				Intent intent = new Intent(getActivity(), DescScreen.class);
				intent.putExtra("from", source);
				// The grid position is sent as "id", and DescScreen uses it as an index into its
				// own id list, so both lists must order the recipes the same way.
				intent.putExtra("id", position);	
                // The title and image go into static Settings fields, so any screen can read them
                // after this tap.
                Settings.title = recipes.get(position).getTitle();
                Settings.image = recipes.get(position).getImage();
			    startTrackedActivity(intent);
			}			
		};		
	}
			
	void startTrackedActivity(Intent intent){		
		tracker.navigateForward(intent);		
	}
	
	void launchActivity(Intent intent){
		tracker.navigateBack(intent);
	}	
	
	@Override
	public void onBackPressed() {	
		launchActivity(new Intent(getActivity(), HomeScreen.class));	
	}

    @Override
    protected void onPause() {
        tracker.pause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        tracker.resume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        tracker.destroy();
        if(recipeDb.database != null) recipeDb.database.close();
        super.onDestroy();
    }

    public static String getPrefix(){
		return "nobe";	
	}

}
