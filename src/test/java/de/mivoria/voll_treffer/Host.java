/*
 * Base class for the app's Robolectric tests. Before each test it gives every media source a fixed
 * length. Its static helpers start activities, drive clicks and the main looper's clock, and read
 * preferences, music and visibility. A typical test starts a screen, clicks, then uses next to
 * follow the intent that the click produced.
 */
package de.mivoria.voll_treffer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

/**
 * The host's part of every run under Robolectric: it knows the app's sounds, so that
 * MediaPlayer.create finds them, and it starts activities as Android would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class Host {

	@Before
	public void sounds() {
		// Ten minutes each: Robolectric's emulation of a looping player multiplies its events with
		// every loop, so no sound may end within a run.
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(600000, 0));
	}

	/** Starts the manifest's launcher activity. */
	public static Activity launcher() throws ClassNotFoundException {
		Context context = RuntimeEnvironment.getApplication();
		Intent start = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// Loads the class named in the launch intent and starts it with that same intent.
		return start(Class.forName(start.getComponent().getClassName()).asSubclass(Activity.class), start);
	}

	public static <T extends Activity> T start(Class<T> screen, Intent intent) {
		// setup drives the activity through create, start and resume, so onResume's sound setup
		// has run before a test touches it.
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** Starts the activity that the given one started last. */
	public static <T extends Activity> T next(Activity from, Class<T> screen) {
		// getNextStartedActivity removes the intent it returns, so a second call sees only later
		// starts.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return start(screen, intent);
	}

	public static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		// Runs whatever the click posted to the main thread before the test checks the screen.
		shadowOf(Looper.getMainLooper()).idle();
	}

	public static void wait(int millis) {
		// Advances the paused clock, running every task that falls due within millis.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	public static SharedPreferences settings() {
		Context context = RuntimeEnvironment.getApplication();
		// The default shared preferences file, named after the package, which holds the sound
		// setting and the scores.
		return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
	}

	public static MediaPlayer music(BaseActivity activity) {
		return activity.player;
	}

	public static int musicOf(BaseActivity activity) {
		return shadowOf(activity.player).getSourceResId();
	}

	public static boolean visible(Activity activity, int id) {
		// Checks only the view's own flag, not its parents'.
		return activity.findViewById(id).getVisibility() == View.VISIBLE;
	}
}
