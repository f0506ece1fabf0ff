/*
 * Checks the main menu: its six buttons and the first-start sound setting, that each button starts
 * its screen and stops the music, and the options menu shared with the about screen. Robolectric
 * resets app state between tests, so the first test sees the app's first start.
 */
package de.mivoria.voll_treffer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import de.mivoria.voll_treffer.spiele.Highscore;
import de.mivoria.voll_treffer.spiele.Memory;
import de.mivoria.voll_treffer.spiele.QandA;
import de.mivoria.voll_treffer.spiele.Reaktion;

public class MenuTest extends Host {

	@Test
	public void firstStartShowsMenuTurnsSoundOnAndPlaysMusic() throws Exception {
		// The cast also checks that the launcher activity is MainMenu.
		MainMenu menu = (MainMenu) launcher();
		String[] words = { "Memory", "Reaktion", "Fragen", "Highscore", "Über", "Ende" };
		int[] buttons = { R.id.btMemory, R.id.btReaktion, R.id.btFragen, R.id.btHighscore, R.id.btUber, R.id.btEnde };
		for (int i = 0; i < buttons.length; i++) {
			assertTrue(visible(menu, buttons[i]));
			assertEquals(words[i], ((Button) menu.findViewById(buttons[i])).getText().toString());
		}
		// Sound setting 1 means on and 2 means off, as the option switch below shows.
		assertEquals(1, settings().getInt("sound", 0));
		assertEquals(R.raw.mainmenu, musicOf(menu));
		assertTrue(music(menu).isPlaying());
		assertTrue(music(menu).isLooping());
	}

	@Test
	public void buttonsStartTheirScreensStopTheMusicAndEndeCloses() {
		MainMenu menu = start(MainMenu.class, null);
		Class<?>[] screens = { Memory.class, Reaktion.class, QandA.class, Highscore.class, Uber.class };
		int[] buttons = { R.id.btMemory, R.id.btReaktion, R.id.btFragen, R.id.btHighscore, R.id.btUber };
		for (int i = 0; i < buttons.length; i++) {
			click(menu, buttons[i]);
			// Each click's intent is taken off the queue here, so the next round sees only its
			// own.
			assertEquals(screens[i].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
			assertFalse(music(menu).isPlaying());
		}
		assertFalse(menu.isFinishing());
		click(menu, R.id.btEnde);
		assertTrue(menu.isFinishing());
		// Ende starts nothing; the loop has already emptied the queue.
		assertEquals(null, shadowOf(menu).getNextStartedActivity());
	}

	@Test
	public void optionsMenuClosesLinksAndSwitchesSound() {
		MainMenu menu = start(MainMenu.class, null);
		// ASSERT makes the shadow fail on any call that the player's current state does not allow,
		// so the sound switch may only make calls that state allows.
		shadowOf(music(menu)).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
		// Menu item 2 toggles the sound and reports the new state in a toast.
		shadowOf(menu).clickMenuItem(2);
		assertEquals("Sound Aus", ShadowToast.getTextOfLatestToast());
		assertEquals(2, settings().getInt("sound", 0));
		assertFalse(music(menu).isPlaying());
		shadowOf(menu).clickMenuItem(2);
		assertEquals("Sound An", ShadowToast.getTextOfLatestToast());
		assertEquals(1, settings().getInt("sound", 0));
		assertTrue(music(menu).isPlaying());
		// The menu resumes with sound off; switching it on starts the menu's music.
		settings().edit().putInt("sound", 2).commit();
		MainMenu quiet = start(MainMenu.class, null);
		shadowOf(music(quiet)).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
		shadowOf(quiet).clickMenuItem(2);
		assertEquals(R.raw.mainmenu, musicOf(quiet));
		assertTrue(music(quiet).isPlaying());

		// Menu item 1 opens the homepage through a VIEW intent, which the test reads back.
		shadowOf(menu).clickMenuItem(1);
		Intent homepage = shadowOf(menu).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, homepage.getAction());
		assertEquals("http://203.0.113.10/homepage/", homepage.getDataString());

		Activity about = start(Uber.class, null);
		RoboMenu options = new RoboMenu();
		// The about screen offers the same options; they are checked here by position 0 to 2.
		about.onCreateOptionsMenu(options);
		assertEquals("Beenden", options.getItem(0).getTitle());
		assertEquals("Treffer-Homepage", options.getItem(1).getTitle());
		assertEquals("Sounds Ein/Aus", options.getItem(2).getTitle());
		// Option 0 closes just this screen.
		about.onOptionsItemSelected(options.getItem(0));
		assertTrue(about.isFinishing());
	}

	@Test
	public void aboutShowsTheAboutText() {
		MainMenu menu = start(MainMenu.class, null);
		click(menu, R.id.btUber);
		Uber about = next(menu, Uber.class);
		// The about text is the first child of the content root.
		TextView text = (TextView) ((ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0);
		assertTrue(text.isShown());
		assertTrue(text.getText().toString().contains("Memory, Reaktion und Fragen"));
	}
}
