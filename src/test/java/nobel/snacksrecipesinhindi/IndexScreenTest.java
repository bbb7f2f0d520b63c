/*
 * Checks the grid screen reached from each home entry: the full list in order with titles and
 * pictures, the favorites-only list, back returning home with the stack cleared, and the tracker
 * log entries across the screen's lifecycle.
 */
package nobel.snacksrecipesinhindi;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class IndexScreenTest extends AppTestBase {

	IndexScreen openList(int entry) throws Exception {
		HomeScreen home = startApp();
		home.findViewById(entry).performClick();
		return follow(home);
	}

	String cellTitle(GridView grid, int position) {
		// Passing null as the recycled view makes the adapter inflate a fresh cell on every call.
		return ((TextView) grid.getAdapter().getView(position, null, grid).findViewById(R.id.cell_title)).getText().toString();
	}

	@Test
	public void recipesListShowsEveryRecipeInOrderWithItsPicture() throws Exception {
		IndexScreen list = openList(R.id.home_recipes);
		GridView grid = list.findViewById(R.id.index_grid);
		assertEquals(list.getString(R.string.recipes), list.titleText.getText().toString());
		// The bundled database holds four recipes, and grid positions follow their stored order.
		assertEquals(4, grid.getAdapter().getCount());
		assertEquals("आलू टिक्की", cellTitle(grid, 0));
		assertEquals("भेल पूरी", cellTitle(grid, 3));
		ImageView picture = grid.getAdapter().getView(2, null, grid).findViewById(R.id.cell_img);
		// The image name at position 2 resolves to the poha drawable through the adapter's
		// getIdentifier lookup.
		assertEquals(R.drawable.poha, shadowOf(picture.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void favouritesListShowsOnlyFavourites() throws Exception {
		// Only id 3 is marked, so the favorites list holds that single recipe.
		setFavorites(3);
		IndexScreen list = openList(R.id.home_fav);
		GridView grid = list.findViewById(R.id.index_grid);
		assertEquals(list.getString(R.string.fav_recipe), list.titleText.getText().toString());
		assertEquals(1, grid.getAdapter().getCount());
		assertEquals("पोहा", cellTitle(grid, 0));
	}

	@Test
	public void backOpensHomeAndClosesTheList() throws Exception {
		IndexScreen list = openList(R.id.home_recipes);
		list.onBackPressed();
		Intent next = shadowOf(list).getNextStartedActivity();
		assertEquals(HomeScreen.class.getName(), next.getComponent().getClassName());
		// CLEAR_TOP removes any screens above an existing home instead of stacking a new one.
		assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
		assertTrue(list.isFinishing());
	}

	@Test
	public void trackerLogsTheScreenAsItIsShownLeftAndClosed() throws Exception {
		setFavorites(1);
		IndexScreen list = openList(R.id.home_fav);
		// Each logged message is the name, the type in parentheses, then the event. The favorites
		// list logs as FavIndexScreen with type 2, which is FAV_INDEX.
		list.onPause();
		list.onDestroy();
		// All messages under the tag are joined into one string, so the three events can be found
		// in any order.
		String logged = ShadowLog.getLogsForTag("ScreenTracker").stream().map(l -> l.msg).reduce("", String::concat);
		assertTrue(logged, logged.contains("FavIndexScreen (2) shown")
				&& logged.contains("FavIndexScreen (2) left") && logged.contains("FavIndexScreen (2) closed"));
	}
}
