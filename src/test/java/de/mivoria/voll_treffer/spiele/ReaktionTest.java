/*
 * Plays the reaction game. Target 5 starts a countdown, and then one of nine targets shows at a
 * time. Each hit scores, plays the shatter sound and moves the target, until time runs out and the
 * hits go to the name prompt.
 */
package de.mivoria.voll_treffer.spiele;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;

import de.mivoria.voll_treffer.Host;
import de.mivoria.voll_treffer.MainMenu;
import de.mivoria.voll_treffer.R;

public class ReaktionTest extends Host {
	static final int[] targets = { R.id.bt_ReaktionTarget1, R.id.bt_ReaktionTarget2, R.id.bt_ReaktionTarget3,
			R.id.bt_ReaktionTarget4, R.id.bt_ReaktionTarget5, R.id.bt_ReaktionTarget6,
			R.id.bt_ReaktionTarget7, R.id.bt_ReaktionTarget8, R.id.bt_ReaktionTarget9 };

	Reaktion reaktion;

	String status() {
		return ((TextView) reaktion.findViewById(R.id.text_Reaktion1)).getText().toString();
	}

	/** The one target shown, as 1 to 9. */
	int target() {
		// Returns 0 when no target shows; the assertion fails if two do.
		int shown = 0;
		for (int i = 0; i < 9; i++)
			if (visible(reaktion, targets[i])) {
				assertEquals(0, shown);
				shown = i + 1;
			}
		return shown;
	}

	@Test
	public void gameCountsHitsUntilTheTimeRunsOut() {
		MainMenu menu = start(MainMenu.class, null);
		click(menu, R.id.btReaktion);
		reaktion = next(menu, Reaktion.class);
		assertEquals(R.raw.reaktion, musicOf(reaktion));
		// Before the start, only target 5 shows, and it acts as the start button.
		assertEquals(5, target());

		click(reaktion, R.id.bt_ReaktionTarget5);
		assertEquals(0, target());
		assertEquals("Start in: 3", status());
		wait(1000);
		assertEquals("Start in: 2", status());
		wait(1000);
		assertEquals("Start in: 1", status());
		// GO shows 3030 ms after the start click.
		wait(1030);
		assertEquals("GO", status());
		int last = target();
		assertNotEquals(5, last);
		wait(10000);
		// Ten seconds after GO the timer text reads 15.00 sec, and no prompt has been started yet.
		assertEquals(String.format("%5.2f sec", 15.0),
				((TextView) reaktion.findViewById(R.id.text_Reaktion2)).getText().toString());
		assertEquals(null, shadowOf(reaktion).getNextStartedActivity());

		for (int hit = 1; hit <= 30; hit++) {
			shadowOf(reaktion.soundPool).clearPlayed();
			click(reaktion, targets[last - 1]);
			assertEquals("Treffer: " + hit, status());
			// Every hit plays shatter and moves the target to a different place.
			assertTrue(shadowOf(reaktion.soundPool).wasResourcePlayed(R.raw.shatter));
			int now = target();
			assertNotEquals(last, now);
			last = now;
		}
		// After 15 s more the game has ended, with the 30 hits as its score.
		wait(15000);
		Intent prompt = shadowOf(reaktion).getNextStartedActivity();
		assertEquals(HighscoreName.class.getName(), prompt.getComponent().getClassName());
		assertEquals("reaktion", prompt.getStringExtra("Typ"));
		assertEquals(30, prompt.getIntExtra("Score", -1));
	}

	@Test
	public void noShatterWithSoundOff() {
		// Sound setting 2 turns sound off for this start.
		settings().edit().putInt("sound", 2).commit();
		reaktion = start(Reaktion.class, null);
		click(reaktion, R.id.bt_ReaktionTarget5);
		// 3030 ms after the start click, the first target shows.
		wait(3030);
		click(reaktion, targets[target() - 1]);
		assertEquals("Treffer: 1", status());
		assertFalse(shadowOf(reaktion.soundPool).wasResourcePlayed(R.raw.shatter));
	}
}
