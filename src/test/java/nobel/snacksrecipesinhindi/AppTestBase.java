package nobel.snacksrecipesinhindi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.AppUtils;

/** Tests begin behind the package check: their own setup gives the expected key, then starts the app as a phone does. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

	protected Context context;

	@Before
	public void giveExpectedKey() {
		context = RuntimeEnvironment.getApplication();
		HomeScreen.setExpectedKey(context.getPackageName());
		AppUtils.appKey = null;
	}

	protected HomeScreen startApp() {
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		return Robolectric.buildActivity(HomeScreen.class, launch).setup().get();
	}

	/** Starts the screen that the given one asked for, as the system would. */
	@SuppressWarnings("unchecked")
	protected <T extends Activity> T follow(Activity from) throws Exception {
		Intent next = shadowOf(from).getNextStartedActivity();
		Class<T> screen = (Class<T>) Class.forName(next.getComponent().getClassName());
		return Robolectric.buildActivity(screen, next).setup().get();
	}

	protected void setFavorites(int... ids) {
		RecipeDbHelper db = startApp().recipeDb;
		for (int id : ids) {
			db.setFavorite(id);
		}
	}
}
