/*
 * Checks how the helper handles its database file. The first start copies the bundled file to the
 * app's databases path as snacks1.sqlite. onUpgrade replaces that file only when the new version
 * is higher, which also wipes stored favorites.
 */
package nobel.snacksrecipesinhindi;

import static org.junit.Assert.*;

import org.junit.Test;

public class RecipeDbHelperTest extends AppTestBase {

	@Test
	public void firstStartCopiesTheAssetOverTheHelpersOwnFile() throws Exception {
		assertFalse(context.getDatabasePath("snacks1.sqlite").exists());
		RecipeDbHelper db = startApp().recipeDb;
		assertEquals(context.getDatabasePath("snacks1.sqlite").getPath(), db.dbFilePath);
		assertEquals("आलू टिक्की", db.getAllRecipes().get(0).getTitle());
		assertEquals(4, db.getAllIds().size());
	}

	@Test
	public void upgradeToAHigherVersionReplacesTheFileWithTheAsset() throws Exception {
		RecipeDbHelper db = startApp().recipeDb;
		db.setFavorite(2);
		db.database.close();

		// The connection is closed before each onUpgrade and reopened after it. With equal
		// versions the file is kept, so the favorite on id 2 survives.
		db.onUpgrade(null, 1, 1);
		db.openDatabase();
		assertEquals(1, db.loadRecipe(2).getFav());
		db.database.close();

		// Going from version 1 to 2 copies the bundled file again, so id 2 is back to 0.
		db.onUpgrade(null, 1, 2);
		db.openDatabase();
		assertEquals(0, db.loadRecipe(2).getFav());
	}
}
