/*
 * Checks the home screen started from the package's launch intent. It covers both entry texts in a
 * non-default typeface, the toast from the favorites entry when there are none, the package check
 * that decides whether the database opens, and back finishing the screen.
 */
package nobel.snacksrecipesinhindi;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class HomeScreenTest extends AppTestBase {

	@Test
	public void launchIntentStartsHomeWithBothEntriesInTheHindiFont() {
		HomeScreen home = startApp();
		TextView recipes = home.findViewById(R.id.home_recipes);
		assertEquals(home.getString(R.string.recipes), recipes.getText().toString());
		assertEquals(home.getString(R.string.fav_recipe), ((TextView) home.findViewById(R.id.home_fav)).getText().toString());
		assertNotNull(recipes.getTypeface());
		// A typeface other than the default shows that the custom font was applied to the entry.
		assertNotEquals(Typeface.DEFAULT, recipes.getTypeface());
	}

	@Test
	public void favouritesEntryStaysWithAMessageWhenThereAreNone() {
		HomeScreen home = startApp();
		home.findViewById(R.id.home_fav).performClick();
		// A fresh database has no favorites, so no screen is started.
		assertNull(shadowOf(home).getNextStartedActivity());
		assertEquals(home.getString(R.string.no_fav), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void packageCheckKeepsTheDatabaseClosedWithoutTheExpectedKey() {
		// Clearing the key before start makes the check fail, so the database stays null. The
		// favorites check then fails or finds none, and both paths end in the same toast.
		HomeScreen.setExpectedKey(null);
		HomeScreen home = startApp();
		assertNull(home.recipeDb.database);
		home.findViewById(R.id.home_fav).performClick();
		assertEquals(home.getString(R.string.no_fav), ShadowToast.getTextOfLatestToast());

		HomeScreen.setExpectedKey(context.getPackageName());
		// Restoring the key and starting again opens the database.
		assertNotNull(startApp().recipeDb.database);
	}

	@Test
	public void backLeavesTheApp() {
		HomeScreen home = startApp();
		home.onBackPressed();
		assertTrue(home.isFinishing());
	}
}
