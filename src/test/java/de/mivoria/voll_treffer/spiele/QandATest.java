/*
 * Plays a full quiz round, answering every other question right, and checks the status line, the
 * answer buttons, the sounds and the score handed to the name prompt.
 */
package de.mivoria.voll_treffer.spiele;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;

import java.util.HashSet;
import java.util.Set;

import de.mivoria.voll_treffer.Host;
import de.mivoria.voll_treffer.MainMenu;
import de.mivoria.voll_treffer.R;

public class QandATest extends Host {
	QandA qanda;

	String text(int id) {
		return ((TextView) qanda.findViewById(id)).getText().toString();
	}

	@Test
	public void tenQuestionsScoreRightAnswersAndEndInTheNamePrompt() {
		MainMenu menu = start(MainMenu.class, null);
		click(menu, R.id.btFragen);
		qanda = next(menu, QandA.class);
		assertEquals(R.raw.qanda, musicOf(qanda));
		Set<String> asked = new HashSet<String>();
		for (int i = 0; i < 10; i++) {
			// Before question i, (i + 1) / 2 answers were right; before the fourth (i = 3), those
			// are questions 0 and 2.
			assertEquals("Frage " + (i + 1) + " von 10   Punkte: " + (i + 1) / 2, text(R.id.text_qandaStatus));
			String[] question = null;
			for (String[] row : QandA.fragen)
				if (row[0].equals(text(R.id.text_qandaFrage)))
					question = row;
			// Each shown question is found in fragen and never seen twice, which proves the ten
			// rows come once each.
			assertTrue(asked.add(question[0]));
			for (int a = 0; a < 4; a++)
				assertEquals(question[a + 1], text(QandA.antwortButtons[a]));
			int right = Integer.parseInt(question[5]) - 1;
			// Clears earlier plays, so each check sees only this click's sound.
			shadowOf(qanda.soundPool).clearPlayed();
			// every even question is answered right, every odd one wrong
			click(qanda, QandA.antwortButtons[i % 2 == 0 ? right : (right + 1) % 4]);
			assertEquals(i % 2 == 0, shadowOf(qanda.soundPool).wasResourcePlayed(R.raw.richtig));
			assertEquals(i % 2 == 1, shadowOf(qanda.soundPool).wasResourcePlayed(R.raw.falsch));
		}
		Intent prompt = shadowOf(qanda).getNextStartedActivity();
		assertEquals(HighscoreName.class.getName(), prompt.getComponent().getClassName());
		assertEquals("qanda", prompt.getStringExtra("Typ"));
		// Five of the ten answers were right.
		assertEquals(5, prompt.getIntExtra("Score", -1));
		assertTrue(qanda.isFinishing());
	}
}
