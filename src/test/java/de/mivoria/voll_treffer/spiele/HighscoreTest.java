/*
 * Checks the name prompt and the score lists. Tests write entries straight into the preferences
 * with seed, open Highscore with the intent that enter builds, and read places back as "name
 * score". The results show that reaktion and qanda rank high scores first and memory low ones, and
 * that empty places show a default entry.
 */
package de.mivoria.voll_treffer.spiele;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import de.mivoria.voll_treffer.Host;
import de.mivoria.voll_treffer.R;

public class HighscoreTest extends Host {
	/**
	 * Name views for places 1 to 10; scores holds the matching point views.
	 */
	static final int[] names = { R.id.score_textS1, R.id.score_textS2, R.id.score_textS3, R.id.score_textS4,
			R.id.score_textS5, R.id.score_textS6, R.id.score_textS7, R.id.score_textS8, R.id.score_textS9,
			R.id.score_textS10 };
	static final int[] scores = { R.id.score_textP1, R.id.score_textP2, R.id.score_textP3, R.id.score_textP4,
			R.id.score_textP5, R.id.score_textP6, R.id.score_textP7, R.id.score_textP8, R.id.score_textP9,
			R.id.score_textP10 };

	/** Stores the places 1, 2, ... of a game with the players N1, N2, ... */
	static void seed(String game, int... points) {
		SharedPreferences.Editor editor = settings().edit();
		for (int i = 0; i < points.length; i++)
			editor.putInt(game + "_P" + (i + 1), points[i]).putString(game + "_S" + (i + 1), "N" + (i + 1));
		editor.commit();
	}

	static Highscore enter(String game, int score, String name) {
		// The same three extras the prompt hands on once a name is given.
		Intent intent = new Intent().putExtra("Typ", game).putExtra("Score", score).putExtra("SpielerName", name);
		return start(Highscore.class, intent);
	}

	/** Place 1 to 10 as shown: "name score". */
	static String place(Highscore list, int place) {
		return ((TextView) list.findViewById(names[place - 1])).getText() + " "
				+ ((TextView) list.findViewById(scores[place - 1])).getText();
	}

	static boolean checked(Highscore list, int toggle) {
		return ((ToggleButton) list.findViewById(toggle)).isChecked();
	}

	@Test
	public void namePromptHandsTheScoreOnToTheList() {
		Intent intent = new Intent().putExtra("Typ", "reaktion").putExtra("Score", 42);
		HighscoreName prompt = start(HighscoreName.class, intent);
		assertEquals("Erreichte Punktezahl: 42",
				((TextView) prompt.findViewById(R.id.textHighscoreName_Punkte)).getText().toString());
		// With the name field empty, the prompt only shows a toast and stays open.
		click(prompt, R.id.btScoreName_ok);
		assertEquals("Bitte Namen Eingeben", ShadowToast.getTextOfLatestToast());
		assertFalse(prompt.isFinishing());
		assertNull(shadowOf(prompt).getNextStartedActivity());

		((EditText) prompt.findViewById(R.id.editTextHighscoreName)).setText("Anna");
		click(prompt, R.id.btScoreName_ok);
		assertTrue(prompt.isFinishing());
		Highscore list = next(prompt, Highscore.class);
		assertEquals("Anna 42", place(list, 1));
		// An empty place in the reaktion list shows as "Spieler 0".
		assertEquals("Spieler 0", place(list, 2));
		assertTrue(checked(list, R.id.tbtHighscore_reaktion));
		// The list plays its own music, from the raw resource awesome.
		assertEquals(R.raw.awesome, musicOf(list));

		HighscoreName cancelled = start(HighscoreName.class, intent);
		// Cancelling closes the prompt and starts no list.
		click(cancelled, R.id.btScoreName_abbrechen);
		assertTrue(cancelled.isFinishing());
	}

	@Test
	public void higherScoresRankFirstTiesBelowAndZeroNeverEnters() {
		seed("reaktion", 100, 90, 80, 70, 60, 50, 40, 30, 20, 10);
		// A new 50 ties with N6 and goes below it: N7 to N9 move down one place and N10's 10 drops
		// off the list.
		Highscore list = enter("reaktion", 50, "Neu");
		assertEquals("N6 50", place(list, 6));
		assertEquals("Neu 50", place(list, 7));
		assertEquals("N7 40", place(list, 8));
		assertEquals("N9 20", place(list, 10));
		assertEquals("N1 100", place(list, 1));

		// Preferences persist between starts within one test, so this entry and the next share the
		// qanda list; a score of 0 leaves it empty.
		list = enter("qanda", 0, "Null");
		assertTrue(checked(list, R.id.tbtHighscore_qanda));
		assertEquals("Spieler 0", place(list, 1));
		list = enter("qanda", 3, "Drei");
		assertEquals("Drei 3", place(list, 1));
	}

	@Test
	public void memoryRanksFewerTriesFirst() {
		seed("memory", 5, 10, 15);
		// In the memory list fewer tries rank higher, so 7 goes between 5 and 10 and pushes N3 to
		// place 4.
		Highscore list = enter("memory", 7, "Neu");
		assertTrue(checked(list, R.id.tbtHighscore_memory));
		assertFalse(checked(list, R.id.tbtHighscore_reaktion));
		assertEquals("N1 5", place(list, 1));
		assertEquals("Neu 7", place(list, 2));
		assertEquals("N3 15", place(list, 4));
		// Empty memory places show 99 tries instead of 0.
		assertEquals("Spieler 99", place(list, 5));
	}

	@Test
	public void togglesSwitchListsAndLoeschenClearsOnlyTheShownGame() {
		seed("reaktion", 30);
		seed("memory", 12);
		// Without an intent, the list opens on reaktion.
		Highscore list = start(Highscore.class, null);
		assertEquals("N1 30", place(list, 1));
		click(list, R.id.tbtHighscore_memory);
		assertEquals("N1 12", place(list, 1));
		assertTrue(checked(list, R.id.tbtHighscore_memory));
		assertFalse(checked(list, R.id.tbtHighscore_reaktion));

		click(list, R.id.btScore_loeschen);
		// Löschen asks in a dialog: the negative button keeps the list and the positive one clears
		// it, and wait(0) runs the dialog's posted work before the list is read.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		wait(0);
		assertEquals("N1 12", place(list, 1));
		click(list, R.id.btScore_loeschen);
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		wait(0);
		assertEquals("Spieler 99", place(list, 1));
		// Clearing removes the memory keys but leaves the reaktion entries seeded above.
		assertFalse(settings().contains("memory_P1"));

		click(list, R.id.tbtHighscore_reaktion);
		assertEquals("N1 30", place(list, 1));
		click(list, R.id.btScore_schliessen);
		assertTrue(list.isFinishing());
	}
}
