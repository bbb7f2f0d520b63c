/*
 * Holds one recipe row as filled by RecipeDbHelper. Each query sets only the columns it reads, so
 * strings it skips stay null and numbers stay 0. fav is 1 for a favorite and 0 otherwise.
 */
package nobel.snacksrecipesinhindi;

public class Recipe {

	int id;
	String title;
	String ingredients;
	String directions;
	String image;
	int fav;
	
	public String getImage(){
		return image;
	}
	
	public String getIngredients() {
		return ingredients;
	}

	public void setIngredients(String ingredients) {
		this.ingredients = ingredients;
	}

	public String getDirections() {
		return directions;
	}

	public void setDirections(String directions) {
		this.directions = directions;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public int getFav() {
		return fav;
	}

	public void setFav(int fav) {
		this.fav = fav;
	}
	
	/**
	 * Appends "l.sna" to s, which must not be null.
	 */
	public static String appendSnaSuffix(String s){
		return s.concat("l.sna");
	}
}
