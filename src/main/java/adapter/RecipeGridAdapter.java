/*
 * Fills a grid from a recipe list that the adapter holds by reference, not as a copy, so changes
 * to that list appear the next time the grid asks. The activity supplies the inflater, the
 * resources and the package name for each cell.
 */
package adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import nobel.snacksrecipesinhindi.R;
import nobel.snacksrecipesinhindi.Recipe;

import java.util.ArrayList;

/**
 * One grid cell per recipe: its title and the drawable named by its image.
 */
public class RecipeGridAdapter extends BaseAdapter {

	Activity activity;
	ArrayList<Recipe> recipes;
	
	public RecipeGridAdapter(Activity activity, ArrayList<Recipe> recipes){
		this.activity = activity;
		this.recipes = recipes;
	}
	
	@Override
	public int getCount() {
		return recipes.size();
	}

	@Override
	public Object getItem(int position) {
		return recipes.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so an id stays tied to a recipe only while the list
		// keeps its order.
		return position;
	}

	@Override
	public View getView(int position, View cell, ViewGroup parent) {
		// A recycled cell is refilled in place and only a first call inflates. attachToRoot is
		// false because the grid adds the view itself.
		if(cell == null){
			cell = activity.getLayoutInflater().inflate(R.layout.index_cell, parent, false);
		}
		// The recipe's image string is looked up as a drawable name in this package. If no
		// drawable has that name, getIdentifier gives 0 and getDrawable then throws, so every
		// image must name an existing drawable.
		Recipe recipe = recipes.get(position);
		((TextView) cell.findViewById(R.id.cell_title)).setText(recipe.getTitle());
		((ImageView) cell.findViewById(R.id.cell_img)).setImageDrawable(activity.getResources().getDrawable(
				activity.getResources().getIdentifier(recipe.getImage(), "drawable", activity.getPackageName())));
		return cell;
	}

}
