/*
 * Shows one recipe from either the full list or the favourites list, as chosen by the "from"
 * extra, and lets the user step through that list, toggle the favourite flag, resize the text and
 * share. onCreate opens the database, loads the ids for the current source into recipeIds and
 * treats the incoming "id" extra as an index into it; position, recipeId and count then move
 * together as prev and next are tapped. Text size is held in the static Settings.textSize and
 * saved under "textsize", so it carries across screens and launches.
 */
package nobel.snacksrecipesinhindi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import tracking.ScreenTracker;
import app.util.AppLogger;
import app.util.AppUtils;
import app.util.FontLoader;
import app.util.PrefsHelper;
import app.util.Settings;

import java.util.ArrayList;

public class DescScreen extends android.support.v7.app.AppCompatActivity {

	Activity activity;
	RecipeDbHelper recipeDb;
	/**
	 * Recipe ids in display order for the current source; position indexes into this list, and
	 * recipeId holds the id at that index.
	 */
	ArrayList<Integer> recipeIds;
	int recipeId;
	/**
	 * Last known size of recipeIds; the next handler compares it with the size after a reload to
	 * detect that the favourites list shrank.
	 */
	int count;
	int position;
    ScreenTracker tracker;
	Recipe recipe;
	String source;
	TextView sahityaText, krutiText, sahityaLabel, krutiLabel;
	CollapsingToolbarLayout toolbarLayout;
	FloatingActionButton favoriteButton;
	ImageView zoomInButton, zoomOutButton, nextButton, prevButton, shareButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.desc_screen);
		activity = this;
		recipeDb = new RecipeDbHelper(this);
        recipeDb.copyIfMissing();
        recipeDb.openDatabase();
		recipe = new Recipe();
        recipeIds = new ArrayList<Integer>();
        Toolbar toolbar = findViewById(R.id.desc_toolbar);
        setSupportActionBar(toolbar);
        source = getIntent().getStringExtra("from");
		// This extra is a list index, not a database id, since IndexScreen passes the tapped grid
		// position; when it is absent it defaults to 1, the second entry.
		recipeId = getIntent().getIntExtra("id", 1);
		bindViews();
        setupToolbar();
        // The ids must be loaded before the index is resolved; getRecipeIdAt throws
        // IndexOutOfBoundsException if the index is past the end of the list.
        loadRecipeIds();
        position = recipeId;
        recipeId = getRecipeIdAt(position);
		count = recipeIds.size();
		loadRecipe();
        initTracker();
	}

    void initTracker(){
        // Only "all" selects the recipe tracker; any other source, including "fav", gets the
        // favourites tracker. The "from" extra must be present, because source is dereferenced
        // here and in several handlers.
        if(source.equalsIgnoreCase("all")){
           tracker= new ScreenTracker(this, "RecipeDescScreen", ScreenTracker.RECIPE_DESC);
        }else{
            tracker= new ScreenTracker(this, "FavDescScreen", ScreenTracker.FAV_DESC);
        }
    }

	void bindViews() {
		favoriteButton = findViewById(R.id.fab);
		toolbarLayout = findViewById(R.id.desc_toolbar_layout);
		sahityaText = findViewById(R.id.desc_txt_sahitya);
		krutiText = findViewById(R.id.desc_txt_kruti);
		sahityaLabel = findViewById(R.id.desc_sahitya);
		krutiLabel = findViewById(R.id.desc_kruti);
		prevButton = findViewById(R.id.prev);
		nextButton = findViewById(R.id.next);
		zoomInButton = findViewById(R.id.zoomin);
		zoomOutButton = findViewById(R.id.zoomout);
		shareButton = findViewById(R.id.share);
	}

	/**
	 * bindViews must run first, because every view used here is looked up there. Each button gets
	 * its own listener instance, and each instance dispatches on view id; the saved size, which
	 * defaults to 21, is applied before the first recipe loads.
	 */
	void setupToolbar() {	
		toolbarLayout.setCollapsedTitleTextColor(
				getResources().getColor(R.color.colorDescTitleText));
		toolbarLayout.setCollapsedTitleTypeface(FontLoader.loadHindiFont(this));
		toolbarLayout.setExpandedTitleTypeface(FontLoader.loadHindiFont(this));
        toolbarLayout.setExpandedTitleTextAppearance(R.style.expandText);
        toolbarLayout.setCollapsedTitleGravity(Gravity.CENTER);
        toolbarLayout.setCollapsedTitleTextAppearance(R.style.collepsText);
		favoriteButton.setOnClickListener(createClickListener());
		prevButton.setOnClickListener(createClickListener());
		nextButton.setOnClickListener(createClickListener());
		zoomInButton.setOnClickListener(createClickListener());
		zoomOutButton.setOnClickListener(createClickListener());
		shareButton.setOnClickListener(createClickListener());
        Settings.textSize = PrefsHelper.loadInt(activity, "textsize", 21);
		applyTextSize();
	}

	/**
	 * If the database read throws, recipe keeps its previous value (an empty Recipe on the first
	 * load), and the screen is filled from that.
	 */
	void loadRecipe() {
		try{
			recipe = recipeDb.loadRecipe(recipeId);			
        }catch(Exception e){
            e.printStackTrace();
        }
		toolbarLayout.setTitle(recipe.getTitle());
		// The stored image name is turned into a drawable resource id by a name lookup within this
		// package.
		toolbarLayout.setBackground( getResources().getDrawable(getResources().getIdentifier(recipe.getImage(), "drawable", getPackageName())));
		// The stored text contains the two characters backslash and n; these are replaced with
		// real line breaks for display.
		sahityaText.setText(recipe.getIngredients().replace("\\n", "\n"));
		krutiText.setText(recipe.getDirections().replace("\\n", "\n"));
		if(recipe.getFav() == 1){
			showFavoriteIcon();
		}else{
			showNotFavoriteIcon();
		}		
	}
	
	View.OnClickListener createClickListener(){
		return new View.OnClickListener() {			
			@Override
			public void onClick(View button) {				
				switch(button.getId()){
				case R.id.fab:
					// The database is updated first and then the in-memory flag, so the next tap
					// on the same recipe takes the other branch without a reload.
					if(recipe.getFav() == 0){
					   recipeDb.setFavorite(recipe.getId());					  
					   AppUtils.showMessage(activity, getResources().getString(R.string.fav_set));
					   recipe.setFav(1);
					   showFavoriteIcon();
				    }else{
				       recipeDb.setUnfavorite(recipe.getId());
				       AppUtils.showMessage(activity, getResources().getString(R.string.fav_remove));
				       recipe.setFav(0);
				       showNotFavoriteIcon();
		            }
					break;
				case R.id.prev:	
					// Example: at position 3, prev moves to 2 and loads recipeIds[2]; at position
					// 0 it only greys the button and shows a message.
					if(position > 0){
					   position --;				   
					   recipeId = getRecipeIdAt(position);
					   AppLogger.logError(" prev desc", "Vid>>"+position +"  >>"+recipeId);
					   loadRecipe();
					   showNextEnabled();
					   // In favourites mode the list is reloaded so a recipe unfavourited here
					   // drops out; the shown recipe keeps its index, so count follows the list.
					   if(source.equalsIgnoreCase("fav")){
					      loadRecipeIds();
					      count = recipeIds.size();
				       }			
					}else{
						showPrevDisabled();
						AppUtils.showMessage(activity, getResources().getString(R.string.first_recipe));
					}								
					break;
				case R.id.next:
					// The new id is read from the list as it was before the reload below, so a
					// recipe unfavourited on this screen still counts while stepping forward.
					if((position+1) < recipeIds.size()){
					   position ++;				   
					   recipeId = getRecipeIdAt(position);
					   AppLogger.logError("next desc", "Vid>>"+position +"  >>"+recipeId);
					   loadRecipe();
					   showPrevEnabled();
					   if(source.equalsIgnoreCase("fav")){					   
					      loadRecipeIds();
			           }
			           // Example in favourites mode: the ids are [10,20,30], position is 0 and
			           // recipe 10 is unfavourited. Next moves to position 1 and shows 20. The
			           // reload gives [20,30], and count 3 exceeds size 2, so count becomes 2 and
			           // position goes back to 0, which is the index of 20 in the new list. In
			           // "all" mode nothing is reloaded, so count always equals the size and this
			           // branch never runs.
			           if(count > recipeIds.size()){
				          count = recipeIds.size();
				          position --;
				       }
					}else{
						showNextDisabled();
						AppUtils.showMessage(activity,getResources().getString(R.string.last_recipe));
					}								
					break;
				case R.id.zoomin:
					// The size changes in steps of 2 and is saved on every change; starting from
					// the default 21 it stays within 19 to 31, since zoom-in stops once the size
					// reaches 31 and zoom-out stops once it reaches 19.
					if(Settings.textSize < 31){
						Settings.textSize += 2;
						applyTextSize();
						PrefsHelper.saveInt(activity, "textsize", Settings.textSize);
						showZoomOutEnabled();
					}else{
						showZoomInDisabled();
					}				
					break;
				case R.id.zoomout:
					if(Settings.textSize > 19){
						Settings.textSize -= 2;
						applyTextSize();
						PrefsHelper.saveInt(activity, "textsize", Settings.textSize);
						showZoomInEnabled();
					}else{
						showZoomOutDisabled();
                    }
					break;
				case R.id.share:
					// Shares the title and both texts as currently displayed, with newlines
					// already expanded and blank lines between the parts.
					AppUtils.shareText(activity,
							recipe.getTitle() + "\n\n" + sahityaText.getText().toString() + "\n\n" + krutiText.getText().toString());
					break;
				}							
			}
		};		
	}
	
	void applyTextSize(){
		sahityaText.setTextSize(Settings.textSize);
		krutiText.setTextSize(Settings.textSize);
		sahityaLabel.setTextSize(Settings.textSize);
		krutiLabel.setTextSize(Settings.textSize);		
	}		
	
	void launchIntent(Intent intent){
		tracker.navigateBack(intent);
	}
	
	@Override
	public void onBackPressed() { 
		if(source.equalsIgnoreCase("fav")){
		   if(recipeDb.hasFavoriteItems()){
		      Intent intent = new Intent(this, IndexScreen.class);
              intent.putExtra("from", source);
              launchIntent(intent);
	       }else{
	    	  launchIntent(new Intent(this, HomeScreen.class));
	       }   
		}else{			
		   Intent intent = new Intent(this, IndexScreen.class);
           intent.putExtra("from", source);		   
           launchIntent(intent);
		}				
	}
	
	int getRecipeIdAt(int index){
		return recipeIds.get(index);
	}

	void loadRecipeIds(){	
	   if(source.equalsIgnoreCase("fav")){
	      recipeIds = recipeDb.getFavoriteIds();
       }else{
    	  recipeIds = recipeDb.getAllIds();
       }		
	}
	
	void showNotFavoriteIcon(){
		favoriteButton.setImageDrawable( getResources().getDrawable(R.drawable.fav1));
	}
	
	void showFavoriteIcon(){
		favoriteButton.setImageDrawable(getResources().getDrawable(R.drawable.fav0));
	}

	void showPrevEnabled() {
		prevButton.setImageDrawable(getResources().getDrawable(R.drawable.prev));
	}
	
	void showPrevDisabled() {
		prevButton.setImageDrawable(getResources().getDrawable(R.drawable.prev0));
	}

	void showNextEnabled(){
		nextButton.setImageDrawable(getResources().getDrawable(R.drawable.next));		
	}
	
	void showNextDisabled(){
		nextButton.setImageDrawable(getResources().getDrawable(R.drawable.next0));		
	}
	
	void showZoomInEnabled(){
		zoomInButton.setImageDrawable( getResources().getDrawable(R.drawable.zoomin));
	}

	void showZoomInDisabled(){
		zoomInButton.setImageDrawable( getResources().getDrawable(R.drawable.zoomin0));
	}
		
	void showZoomOutEnabled(){
		zoomOutButton.setImageDrawable( getResources().getDrawable(R.drawable.zoomout));		
	}

	void showZoomOutDisabled(){
		zoomOutButton.setImageDrawable( getResources().getDrawable(R.drawable.zoomout0));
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
        // The tracker is released first, and the database is closed only when the helper's
        // database field is set; then the activity runs its own teardown.
        tracker.destroy();
        if(recipeDb.database != null) recipeDb.database.close();
        super.onDestroy();
    }

}
