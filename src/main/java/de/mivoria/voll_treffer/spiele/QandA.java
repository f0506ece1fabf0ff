/*
 * Runs one quiz round. onCreate shuffles the indices of fragen and shows the first question. Each
 * answer click scores, plays a sound and moves on, and after fragenProSpiel answers spielEnde
 * hands the points to HighscoreName. reihenfolge, frageNummer and punkte are the shared state:
 * frageNummer indexes reihenfolge, which maps a turn to a row of fragen. onButtonClick relies on
 * the SoundPool built in onResume.
 */
package de.mivoria.voll_treffer.spiele;

import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import de.mivoria.voll_treffer.BaseActivity;
import de.mivoria.voll_treffer.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Quiz: ten questions in random order, four answers each. Every right answer scores one point.
 */
public class QandA extends BaseActivity {
    /**
     * Each row: the question, its four answers, and the number (1 to 4) of the right answer.
     */
    static final String[][] fragen = {
        {"Wie viele Beine hat eine Spinne?", "6", "8", "10", "12", "2"},
        {"Was ist die Hauptstadt von Österreich?", "Graz", "Salzburg", "Wien", "Linz", "3"},
        {"Wie viele Minuten hat eine Stunde?", "60", "100", "30", "90", "1"},
        {"Welcher Planet ist der Sonne am nächsten?", "Venus", "Mars", "Erde", "Merkur", "4"},
        {"Welche Farbe entsteht aus Blau und Gelb?", "Rot", "Grün", "Lila", "Orange", "2"},
        {"Wie viele Tage hat ein Schaltjahr?", "364", "365", "366", "367", "3"},
        {"Welches Tier ist das größte der Welt?", "Blauwal", "Elefant", "Giraffe", "Hai", "1"},
        {"Wie heißt der längste Fluss Deutschlands?", "Elbe", "Donau", "Main", "Rhein", "4"},
        {"Was ist 7 mal 8?", "54", "56", "64", "48", "2"},
        {"Aus wie vielen Spielern besteht eine Fußballmannschaft auf dem Feld?", "9", "10", "11", "12", "3"},
    };
    /**
     * Index i of this array is answer i + 1 of a row, so the row's last entry minus one picks the
     * right button.
     */
    static final int[] antwortButtons = {R.id.bt_qandaA1, R.id.bt_qandaA2, R.id.bt_qandaA3, R.id.bt_qandaA4};
    static final int fragenProSpiel = 10;

    /**
     * Holds 0 to fragen.length - 1 once each, in shuffled order; frageNummer walks it, so no
     * question repeats within a game.
     */
    List<Integer> reihenfolge = new ArrayList<Integer>();
    int frageNummer = 0;
    int punkte = 0;
    SoundPool soundPool;
    /**
     * Stay -1 unless sound is enabled when the activity resumes.
     */
    int richtig = -1;
    int falsch = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qanda);

        for (int i = 0; i < fragen.length; i++)
            reihenfolge.add(i);
        Collections.shuffle(reihenfolge);
        frageZeigen();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Built anew on every resume, because onPause releases it.
        soundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
        // Prepared even with sound off, so that the options menu can start it.
        player = MediaPlayer.create(this, R.raw.qanda);
        if (soundOption == 1) {
            richtig = soundPool.load(this, R.raw.richtig, 1);
            falsch = soundPool.load(this, R.raw.falsch, 1);
            player.start();
            player.setLooping(true);
        }
    }

    private void frageZeigen() {
        String[] frage = fragen[reihenfolge.get(frageNummer)];
        TextView statusText = (TextView) findViewById(R.id.text_qandaStatus);
        // Shows the turn counted from 1 and the points before this answer, e.g. "Frage 3 von 10
        // Punkte: 1".
        statusText.setText("Frage " + (frageNummer + 1) + " von " + fragenProSpiel + "   Punkte: " + punkte);
        TextView frageText = (TextView) findViewById(R.id.text_qandaFrage);
        frageText.setText(frage[0]);
        for (int i = 0; i < 4; i++) {
            Button antwort = (Button) findViewById(antwortButtons[i]);
            antwort.setText(frage[i + 1]);
        }
    }

    public void onButtonClick(View view) {
        String[] frage = fragen[reihenfolge.get(frageNummer)];
        // The row's last entry, "1" to "4", minus one indexes antwortButtons; for the spider row,
        // "2" gives bt_qandaA2.
        int richtigerButton = antwortButtons[Integer.parseInt(frage[5]) - 1];
        if (view.getId() == richtigerButton) {
            punkte += 1;
            // With sound off, richtig and falsch stay -1, which names no sound loaded into this
            // pool.
            soundPool.play(richtig, 1.0f, 1.0f, 0, 0, 1);
        } else {
            soundPool.play(falsch, 1.0f, 1.0f, 0, 0, 1);
        }
        // Every answer moves on; after the last question the game ends.
        frageNummer += 1;
        // frageNummer counts the questions answered, so at 10 every turn from 0 to 9 has been
        // shown.
        if (frageNummer < fragenProSpiel)
            frageZeigen();
        else
            spielEnde();
    }

    private void spielEnde() {
        // zu Highscore wechseln
        Intent zurHighscore = new Intent(this, HighscoreName.class);
        // Typ tells HighscoreName which list the score belongs to; Score carries the points, 0 to
        // 10.
        zurHighscore.putExtra("Typ", "qanda");
        zurHighscore.putExtra("Score", punkte);

        startActivity(zurHighscore);
        // Finishing here keeps the back button from returning to a finished game.
        this.finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the player created in the matching onResume.
        player.stop();
        soundPool.release();
        // Leaving the screen ends the game outright, with no score passed on.
        this.finish();
    }
}
