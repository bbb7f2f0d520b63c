/*
 * Copies a prebuilt SQLite file named snacks1.sqlite from the app assets into the app's databases
 * folder, then reads and updates its recipe table. Callers run copyIfMissing to place the file,
 * then openDatabase to set the shared database field, and only then the query methods, which all
 * use that field. Favorites live in the fav column as 1 or 0, written by setFavorite and
 * setUnfavorite. getAllRecipes and getFavoriteRecipes each replace the shared recipes list.
 */
package nobel.snacksrecipesinhindi;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.util.AppLogger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class RecipeDbHelper extends SQLiteOpenHelper {

	private String databasePath = "";
	SQLiteDatabase database;
	String dbFilePath = "";
	Context context ;
	ArrayList<Recipe> recipes ;
	
	public RecipeDbHelper(Context context) {
		super(context, "snacks1.sqlite", null, 1);
		this.context=context;
		// databasePath ends with a slash, so dbFilePath is that folder plus snacks1.sqlite, the
		// same file SQLiteOpenHelper manages at version 1.
		this.databasePath = context.getDatabasePath("snacks1.sqlite").getParent() + "/";
		this.dbFilePath = databasePath + "snacks1.sqlite";
	}
	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		if(oldVersion >= newVersion){
			return;
		}

		// Only a higher version gets here; deleting the file makes copyIfMissing treat it as
		// absent and copy the asset again, and any error from that is swallowed.
		File file = new File(dbFilePath);
		if(file.exists()){
			//Delete the database and copy it again from assets
			file.delete();
            try{
				copyIfMissing();}catch (Exception e){}
		}
	}


	public void copyDatabaseFromAssets() throws Exception {
		//Reference to the database file in the assets folder.
		InputStream inputStream = context.getResources().getAssets().open("snacks1.sqlite");
		//Create a reference to the file.
		OutputStream outputStream = new FileOutputStream(dbFilePath);
		//Store contents of file in byte array.
		byte[] buffer = new byte[1048];
		// Copies in chunks of up to 1048 bytes; read returns -1 at end of stream, which ends the
		// loop.
		int len = 0;
		while((len = inputStream.read(buffer))> 0){
			//Write contents of buffer into outputStream.
			outputStream.write(buffer, 0, len);
		}
		//Flush the stream.
		outputStream.flush();
		//close the stream
		outputStream.close();
		inputStream.close();
	}

	public boolean databaseFileExists() {
        File file = new File(dbFilePath);               //Reference to the database file in the app's databases folder
        return (file.exists());                         //Return if it exists or not
    }
	
	public void copyIfMissing() {
        //Check if the databaseFileExists
        if(!databaseFileExists()) {
           
        	//Create the databases folder.
            getReadableDatabase();
           
            //Close the database before copying over it.
            close();
           
            // A failed copy is ignored, leaving whatever file getReadableDatabase created.
            try {
                //Copy database from assets.
                copyDatabaseFromAssets();
               
            } catch (Exception e){
            	
            }
              
           
        }
           
    }
	/**
	 * Appends "cipes", so "re" becomes "recipes".
	 */
	public static String appendRecipesSuffix(String s){
		return s.concat("cipes");
	}
	/**
	 * database is assigned only when AppLogger.isHomeMatch() returns true; otherwise it keeps its
	 * old value, null before any such call.
	 */
	public void openDatabase(){
		if(AppLogger.isHomeMatch()) {
			database = SQLiteDatabase.openDatabase(dbFilePath, null, SQLiteDatabase.CREATE_IF_NECESSARY);
		}
	}
	
	/**
	 * Only title and img are read, so each Recipe keeps id 0, fav 0 and null ingredients and
	 * directions; an empty table gives an empty list.
	 */
	public ArrayList<Recipe> getAllRecipes() throws Exception{
		recipes = new ArrayList<>();
		Cursor cursor = database.rawQuery("select title, img from recipe", new String[]{});
		if(cursor != null && cursor.moveToFirst()){
			do{
				Recipe recipe = new Recipe();
				recipe.setTitle(cursor.getString(0));
				recipe.setImage(cursor.getString(1));
				recipes.add(recipe);
			}while(cursor.moveToNext());
		}
		if(cursor != null) cursor.close();
		return recipes;
	}
	
	public Recipe loadRecipe(int id) throws Exception{
		Recipe recipe = new Recipe();
		// Columns are read by position: 0 title, 1 ingradients, 2 diraction, 3 img, 4 fav.
		String query = "select title, ingradients, diraction, img, fav from recipe where id = " + id ;  
	    Cursor cursor = database.rawQuery(query, new String[]{});
	    if (cursor != null) {
	           // With no matching row the Recipe keeps its defaults: id 0, fav 0, null strings.
	           if (cursor.moveToFirst()) {
	        	   recipe.setId(id);
	        	   recipe.setTitle(cursor.getString(0));
	        	   recipe.setDirections(cursor.getString(2));
	        	   recipe.setImage(cursor.getString(3));
	        	   recipe.setFav(cursor.getInt(4));
	        	   recipe.setIngredients(cursor.getString(1));
	           }
	           cursor.close();
	       }
	       return recipe;
	}
	
	/**
	 * Sets fav to 1 on the row with this id; setUnfavorite writes 0 the same way, and an unknown
	 * id changes no rows.
	 */
	public void setFavorite(int id){
		String query = "update recipe set fav = 1 where id = " + id;
	    database.execSQL(query); 
	}
	
	public void setUnfavorite(int id){
		String query = "update recipe set fav = 0 where id = " + id;
	    database.execSQL(query); 
	}
	
	/**
	 * True if the query finds any row with fav = 1; hasFavoriteItems runs the same query and
	 * differs only in its log tag.
	 */
	public boolean hasFavoriteCategory(){
		boolean result = false;
		String query = "select fav from recipe where fav = 1" ;  
	    Cursor cursor = database.rawQuery(query, new String[]{});
	    if (cursor != null) {
	           if (cursor.moveToFirst()) {
	        	   result =  true;
	        	   AppLogger.logError("checkFavCategory", ">>>>> true");
	           }else{
	        	   AppLogger.logError("checkFavCategory", ">>>>> false");
	           }
	           cursor.close();
	    }else{
	    	AppLogger.logError("checkFavCategory", ">>>>> false");
	    }
	    return result;
	}
	
	public boolean hasFavoriteItems(){
		boolean result = false;
		String query = "select fav from recipe where fav = 1" ;  
	    Cursor cursor = database.rawQuery(query, new String[]{});
	    if (cursor != null) {
	           if (cursor.moveToFirst()) {
	        	   result =  true;
	        	   AppLogger.logError("checkFavItems", ">>>>> true");
	           }else{
	        	   AppLogger.logError("checkFavItems", ">>>>> false");
	           }
	           cursor.close();
	    }else{
	    	AppLogger.logError("checkFavItems", ">>>>> false");
	    }
	    return result;
	}
	
	public ArrayList<Integer> getFavoriteIds(){
		ArrayList<Integer> ids = new ArrayList<>();
		String query = "select id from recipe where fav = 1" ;  
	    Cursor cursor = database.rawQuery(query, new String[]{});
	    if(cursor != null && cursor.moveToFirst()){
			do{
				int id = cursor.getInt(0);
				ids.add(id);
			}while(cursor.moveToNext());
		}
	    if(cursor != null) cursor.close();
	    return ids;
	}
	
	public ArrayList<Integer> getAllIds(){
		ArrayList<Integer> ids = new ArrayList<>();
		String query = "select id from recipe" ;  
	    Cursor cursor = database.rawQuery(query, new String[]{});
	    if(cursor != null && cursor.moveToFirst()){
			do{
				int id = cursor.getInt(0);
				ids.add(id);
			}while(cursor.moveToNext());
		}
	    if(cursor != null) cursor.close();
	    return ids;
	}
	
	/**
	 * Like getAllRecipes but limited to rows with fav = 1.
	 */
	public ArrayList<Recipe> getFavoriteRecipes() throws Exception{
		recipes = new ArrayList<>();
		Cursor cursor = database.rawQuery("select title, img from recipe where fav = 1", new String[]{});
		if(cursor != null && cursor.moveToFirst()){
			do{
				Recipe recipe = new Recipe();
				recipe.setTitle(cursor.getString(0));
				recipe.setImage(cursor.getString(1));
				recipes.add(recipe);
			}while(cursor.moveToNext());
		}
		if(cursor != null) cursor.close();
		return recipes;
	}
}
