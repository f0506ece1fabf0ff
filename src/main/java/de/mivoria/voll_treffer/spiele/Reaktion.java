/*
 * A reaction game screen: tapping a target starts a three-second countdown, after which a
 * 25-second timer runs while one of nine target images is shown at a time. Each later tap hides
 * the tapped image, counts a hit and shows a different random target. When the game timer ends,
 * the hit count goes to the highscore screen. Timers are built in onCreate and sound in onResume,
 * and onPause cancels both timers and finishes the screen, so leaving it ends the round without a
 * score.
 */
package de.mivoria.voll_treffer.spiele;

import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import de.mivoria.voll_treffer.BaseActivity;
import de.mivoria.voll_treffer.R;

import java.util.Random;

public class Reaktion extends BaseActivity {
    CountDownTimer gameCountdown;
    CountDownTimer startCountdown;
    boolean spielGestartet = false;
    /**
     * Starting at 5 means the first target shown after the countdown is never target 5, since
     * rollTheDice never returns the current value.
     */
    int currentTarget = 5;
    int treffer = 0;
    TextView Punktzahl;
    Button buttonEnde;
    SoundPool soundPool;
    /**
     * Stays -1 unless onResume loads the shatter sample.
     */
    int scheibe = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reaktion);

        setupTimer(25);
        setupCountdown(3);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Rebuilt on every resume because onPause releases the pool.
        soundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
        // Prepared even with sound off, so that the options menu can start it.
        player = MediaPlayer.create(this, R.raw.reaktion);
        if (soundOption == 1) {
            scheibe = soundPool.load(this, R.raw.shatter, 1);
            player.start();
            player.setLooping(true);
        }
    }

    private void setupCountdown(int time) {
        // With 3 seconds this runs 3030 ms, so the whole-second readings on the ticks come out as
        // 3, 2, 1 rather than starting at 2.
        startCountdown = new CountDownTimer(time * 1010, 1000) {
            TextView statusText = (TextView) findViewById(R.id.text_Reaktion1);
            public void onTick(long millisUntilFinished) {
                statusText.setText("Start in: " + String.valueOf(millisUntilFinished / 1000));
            }
            public void onFinish() {
                statusText.setText("GO");
                targetWechseln();
                // The game clock starts only here, after the countdown has finished and the first
                // target is shown.
                gameCountdown.start();
            }
        };
    }
    private void setupTimer(int time) {
        // A 10 ms interval lets the display update in hundredths, such as "24.37 sec".
        gameCountdown = new CountDownTimer(time * 1000, 10) {
            public void onTick(long millisUntilFinished) {
                TextView zeitText = (TextView) findViewById(R.id.text_Reaktion2);
                zeitText.setText(String.format("%5.2f sec", millisUntilFinished / 1000.0));
            }
            public void onFinish() {
                spielEnde();
            }
        };
    }

    public void onButtonClick(final View view) {
        ImageView clicked = (ImageView) findViewById(view.getId());
        clicked.setVisibility(View.INVISIBLE);
        // Only the first tap starts the countdown and scores nothing; every later tap counts one
        // hit.
        if (!spielGestartet) {
            spielGestartet = true;
            startCountdown.start();
        } else {
            updateScore();
            targetWechseln();
        }
    }

    private void updateScore() {
        TextView statusText;
        statusText = (TextView) findViewById(R.id.text_Reaktion1);
        treffer += 1;
        statusText.setText("Treffer: " + treffer);
    }

    private void targetWechseln() {
        ImageView target;     // for the different target buttons
        // Also sounds when the first target appears at GO, not only on hits.
        soundPool.play(scheibe, 1.0f, 1.0f, 0, 0, 1);
        currentTarget = rollTheDice(currentTarget);
        switch (currentTarget) {
            case 1:
                target = (ImageView) findViewById(R.id.bt_ReaktionTarget1);
                target.setVisibility(1);
                break;
            case 2:
                target = (ImageView) findViewById(R.id.bt_ReaktionTarget2);
                target.setVisibility(1);
                break;
            case 3:
                target = (ImageView) findViewById(R.id.bt_ReaktionTarget3);
                target.setVisibility(1);
                break;
            case 4:
                target = (ImageView) findViewById(R.id.bt_ReaktionTarget4);
                target.setVisibility(1);
                break;
            case 5:
                target = (ImageView) findViewById(R.id.bt_ReaktionTarget5);
                target.setVisibility(1);
                break;
            case 6:
                target = (ImageView) findViewById(R.id.bt_ReaktionTarget6);
                target.setVisibility(1);
                break;
            case 7:
                target = (ImageView) findViewById(R.id.bt_ReaktionTarget7);
                target.setVisibility(1);
                break;
            case 8:
                target = (ImageView) findViewById(R.id.bt_ReaktionTarget8);
                target.setVisibility(1);
                break;
            case 9:
                target = (ImageView) findViewById(R.id.bt_ReaktionTarget9);
                target.setVisibility(1);
                break;
        }
    }
    /**
     * Draws from 1 to 9 and draws again while the result equals current, so for current 4 a draw
     * of 4 is rejected and the result is any other value from 1 to 9.
     */
    private int rollTheDice(int current) {
        Random generator = new Random();
        int random = generator.nextInt(9) + 1;
        if (current == random) {
            return rollTheDice(current);
        } else
            return random;
    }
    private void spielEnde() {
        // zu Highscore wechseln
        Intent zurHighscore = new Intent(this, HighscoreName.class);
        zurHighscore.putExtra("Typ", "reaktion");
        // The score is the plain hit count.
        zurHighscore.putExtra("Score", treffer);

        startActivity(zurHighscore);
        this.finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        player.stop();
        soundPool.release();
        // Both timers are cancelled so no tick or finish callback reaches the finished screen.
        startCountdown.cancel();
        gameCountdown.cancel();
        this.finish();
    }
}
