/*
 * Plays Memory through its views. The static deal Memory.reinfolge is copied at the start, and
 * place maps a card number to its image view the same way karte does. The test shows that cards 2k
 * and 2k + 1 form a pair, that each try is counted when its second card turns, and that a finished
 * game hands the tries to the name prompt.
 */
package de.mivoria.voll_treffer.spiele;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;

import java.util.Arrays;

import de.mivoria.voll_treffer.Host;
import de.mivoria.voll_treffer.MainMenu;
import de.mivoria.voll_treffer.R;

public class MemoryTest extends Host {
	static final int[] places = { R.id.image_memory01, R.id.image_memory02, R.id.image_memory03,
			R.id.image_memory04, R.id.image_memory05, R.id.image_memory06, R.id.image_memory07,
			R.id.image_memory08, R.id.image_memory09, R.id.image_memory10, R.id.image_memory11,
			R.id.image_memory12, R.id.image_memory13, R.id.image_memory14, R.id.image_memory15,
			R.id.image_memory16 };

	Memory memory;
	int[] deal;

	/** The place on which card n lies in this game. */
	int place(int card) {
		return places[deal[card]];
	}

	int shown(int card) {
		// Reads which drawable the view was given, as a resource id.
		return shadowOf(((ImageView) memory.findViewById(place(card))).getDrawable()).getCreatedFromResId();
	}

	String tries() {
		return ((TextView) memory.findViewById(R.id.textMemory_versuche)).getText().toString();
	}

	@Test
	public void wholeGameEndsInTheNamePromptWithTheTries() {
		MainMenu menu = start(MainMenu.class, null);
		click(menu, R.id.btMemory);
		memory = next(menu, Memory.class);
		// Copied because the start of another game reshuffles the shared static array.
		deal = Memory.reinfolge.clone();

		// a wrong pair turns back after 1300 ms; while it shows, no card turns
		click(memory, place(0));
		// The second card of a try counts it, even when the pair is wrong.
		click(memory, place(2));
		assertEquals("Versuche: 1", tries());
		assertEquals(R.drawable.card2, shown(2));
		// Ignored while the wrong pair is open, so card 4 stays face down.
		click(memory, place(4));
		assertEquals(R.drawable.back, shown(4));
		wait(1299);
		assertEquals(R.drawable.card0, shown(0));
		wait(1);
		assertEquals(R.drawable.back, shown(0));
		assertEquals(R.drawable.back, shown(2));
		assertTrue(visible(memory, place(0)));

		// Each pair is turned second card first, and the matched cards are hidden 1300 ms later.
		for (int card = 0; card < 16; card += 2) {
			click(memory, place(card + 1));
			click(memory, place(card));
			wait(1300);
			assertFalse(visible(memory, place(card)));
			assertFalse(visible(memory, place(card + 1)));
		}
		// One wrong try plus eight pairs gives 9.
		assertEquals("Versuche: 9", tries());
		Intent prompt = shadowOf(memory).getNextStartedActivity();
		assertEquals(HighscoreName.class.getName(), prompt.getComponent().getClassName());
		assertEquals("memory", prompt.getStringExtra("Typ"));
		assertEquals(9, prompt.getIntExtra("Score", -1));
		assertTrue(memory.isFinishing());
	}

	@Test
	public void everyGameDealsANewOrderAndSchliessenCloses() {
		memory = start(Memory.class, null);
		deal = Memory.reinfolge.clone();
		Memory second = start(Memory.class, null);
		// Two shuffles of 16 places match with a chance of 1 in 16!, about 1 in 2.1 × 10^13.
		assertFalse(Arrays.equals(deal, Memory.reinfolge));
		// Sorting gives 0 to 15, so the deal stays a permutation of the places.
		int[] sorted = Memory.reinfolge.clone();
		Arrays.sort(sorted);
		for (int i = 0; i < 16; i++)
			assertEquals(i, sorted[i]);
		// the first game keeps its own deal
		click(memory, place(0));
		assertEquals(R.drawable.card0, shown(0));
		click(second, R.id.btMemory_schliessen);
		assertTrue(second.isFinishing());
	}
}
