/*
 * Drives the recipe detail screen the way a user reaches it: home, then a list entry, then a grid
 * cell. Each next screen is built from the intent the previous one sent. The tests cover the shown
 * text, prev and next steps within whichever list was opened, the favorite toggle and its icon,
 * the saved text size, sharing, and where back leads.
 */
package nobel.snacksrecipesinhindi;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.util.PrefsHelper;

public class DescScreenTest extends AppTestBase {

	/**
	 * entry is a home view id and position a grid index. performItemClick passes the position as
	 * the id too, matching the adapter's getItemId.
	 */
	DescScreen openRecipe(int entry, int position) throws Exception {
		HomeScreen home = startApp();
		home.findViewById(entry).performClick();
		IndexScreen list = follow(home);
		((GridView) list.findViewById(R.id.index_grid)).performItemClick(null, position, position);
		return follow(list);
	}

	int iconOf(ImageView view) {
		// Icons are compared by the resource id Robolectric recorded when each drawable was
		// created, because the drawables themselves don't compare by value.
		return shadowOf(view.getDrawable()).getCreatedFromResId();
	}

	String title(DescScreen page) {
		return page.toolbarLayout.getTitle().toString();
	}

	@Test
	public void showsTheRecipeWithRealLineBreaks() throws Exception {
		DescScreen page = openRecipe(R.id.home_recipes, 1);
		assertEquals("प्याज़ पकौड़ा", title(page));
		assertTrue(page.sahityaText.getText().toString().startsWith("2 प्याज़\n1 कप बेसन\n"));
		// The method text must contain real line breaks, never a backslash followed by n.
		assertFalse(page.krutiText.getText().toString().contains("\\n"));
		// fav1 is the icon for a recipe that is not a favorite; the toggle test shows it returning
		// after removal, with fav0 marking a favorite.
		assertEquals(R.drawable.fav1, iconOf(page.favoriteButton));
	}

	@Test
	public void stepsWithinTheListAndStopsAtEitherEnd() throws Exception {
		DescScreen page = openRecipe(R.id.home_recipes, 0);
		page.prevButton.performClick();
		// At position 0, prev stays on the same recipe, shows a toast and switches to its prev0
		// icon.
		assertEquals(page.getString(R.string.first_recipe), ShadowToast.getTextOfLatestToast());
		assertEquals(R.drawable.prev0, iconOf(page.prevButton));
		// Three steps from 0 reach index 3, the last of the four recipes, and prev is back to its
		// normal icon.
		for (int i = 0; i < 3; i++) {
			page.nextButton.performClick();
		}
		assertEquals("भेल पूरी", title(page));
		assertEquals(R.drawable.prev, iconOf(page.prevButton));
		// Next at the end only toasts and shows next0, and one prev then lands on index 2.
		page.nextButton.performClick();
		assertEquals(page.getString(R.string.last_recipe), ShadowToast.getTextOfLatestToast());
		assertEquals(R.drawable.next0, iconOf(page.nextButton));
		page.prevButton.performClick();
		assertEquals("पोहा", title(page));
	}

	@Test
	public void unfavouritedRecipeDropsOutOfTheFavouritesSteps() throws Exception {
		// Favorites are ids 1 to 3, and the list opens on id 1. Unfavouriting it while it is shown
		// must drop it, so next walks id 2, then id 3, then stops.
		setFavorites(1, 2, 3);
		DescScreen page = openRecipe(R.id.home_fav, 0);
		page.favoriteButton.performClick();
		page.nextButton.performClick();
		assertEquals("प्याज़ पकौड़ा", title(page));
		page.nextButton.performClick();
		assertEquals("पोहा", title(page));
		page.nextButton.performClick();
		assertEquals(page.getString(R.string.last_recipe), ShadowToast.getTextOfLatestToast());

		// Ids 2 and 3 are still favorites from the first half, so adding 1 gives three again.
		// Removing the middle one and stepping prev then next must skip it and reach id 3.
		setFavorites(1);
		page = openRecipe(R.id.home_fav, 1);
		page.favoriteButton.performClick();
		page.prevButton.performClick();
		page.nextButton.performClick();
		assertEquals("पोहा", title(page));
		page.nextButton.performClick();
		assertEquals(page.getString(R.string.last_recipe), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void favouriteButtonStoresTheStateAndSwapsTheIcon() throws Exception {
		DescScreen page = openRecipe(R.id.home_recipes, 2);
		page.favoriteButton.performClick();
		// Grid position 2 is the recipe with id 3, so the stored flag is read back by that id.
		assertEquals(1, page.recipeDb.loadRecipe(3).getFav());
		assertEquals(page.getString(R.string.fav_set), ShadowToast.getTextOfLatestToast());
		assertEquals(R.drawable.fav0, iconOf(page.favoriteButton));
		page.favoriteButton.performClick();
		assertEquals(0, page.recipeDb.loadRecipe(3).getFav());
		assertEquals(page.getString(R.string.fav_remove), ShadowToast.getTextOfLatestToast());
		assertEquals(R.drawable.fav1, iconOf(page.favoriteButton));
	}

	@Test
	public void zoomSavesTheSizeWithinItsBoundsForTheNextPage() throws Exception {
		DescScreen page = openRecipe(R.id.home_recipes, 0);
		// After six taps, the stored size is 31 and the zoom-in icon has turned to zoomin0, the
		// upper end.
		for (int i = 0; i < 6; i++) {
			page.zoomInButton.performClick();
		}
		assertEquals(31, (int) PrefsHelper.loadInt(page, "textsize", 0));
		assertEquals(R.drawable.zoomin0, iconOf(page.zoomInButton));
		// A recipe opened afterwards starts at the saved size, within half a pixel.
		assertEquals(31f, openRecipe(R.id.home_recipes, 1).krutiText.getTextSize(), 0.5f);
		// The first page is still in use, and seven taps down from 31 end at 19 with zoomout0
		// shown, the lower end.
		for (int i = 0; i < 7; i++) {
			page.zoomOutButton.performClick();
		}
		assertEquals(19, (int) PrefsHelper.loadInt(page, "textsize", 0));
		assertEquals(R.drawable.zoomout0, iconOf(page.zoomOutButton));
	}

	@Test
	public void shareSendsTheRecipeAsPlainTextThroughTheChooser() throws Exception {
		DescScreen page = openRecipe(R.id.home_recipes, 2);
		page.shareButton.performClick();
		Intent chooser = shadowOf(page).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		// The shared text is the title, the ingredients and the method, joined by blank lines and
		// taken from what the screen shows.
		assertEquals("पोहा\n\n" + page.sahityaText.getText() + "\n\n" + page.krutiText.getText(),
				send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void backGoesToTheSameListOrHomeWhenNoFavouritesAreLeft() throws Exception {
		DescScreen page = openRecipe(R.id.home_recipes, 0);
		// Back reopens the list the recipe came from, with the same "from" value, and finishes the
		// detail screen.
		page.onBackPressed();
		Intent back = shadowOf(page).getNextStartedActivity();
		assertEquals(IndexScreen.class.getName(), back.getComponent().getClassName());
		assertEquals("all", back.getStringExtra("from"));
		assertTrue(page.isFinishing());

		// With id 4 as the only favorite, back first returns to the favorites list. After
		// unfavouriting it, that list would be empty, so back goes home instead.
		setFavorites(4);
		page = openRecipe(R.id.home_fav, 0);
		page.onBackPressed();
		assertEquals("fav", shadowOf(page).getNextStartedActivity().getStringExtra("from"));

		page = openRecipe(R.id.home_fav, 0);
		page.favoriteButton.performClick();
		page.onBackPressed();
		assertEquals(HomeScreen.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
	}
}
