package de.mivoria.voll_treffer;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import de.mivoria.voll_treffer.spiele.Highscore;
import de.mivoria.voll_treffer.spiele.Memory;
import de.mivoria.voll_treffer.spiele.QandA;
import de.mivoria.voll_treffer.spiele.Reaktion;

public class MainMenu extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mainmenu);
	}

	@Override
	protected void onResume() {
		// This must run first because it loads soundOption, which the check below reads.
		super.onResume();

		// sound/ton einschalten
		// A new player is created on every resume because onPause stops it, and a stopped
		// MediaPlayer cannot start again without preparing. The old one is released, and the new
		// one is prepared even with sound off, so that the options menu can start it.
		player.release();
		player = MediaPlayer.create(this, R.raw.mainmenu);
		if (soundOption == 1) {
			player.start();
			player.setLooping(true);
		}
	}

	// Wird beim drücken auf einen Button in der Main-Oberfläche ausgeführt
	public void onButtonClick(View v) {

		Intent intentMemory = new Intent(this, Memory.class);
		Intent intentReaktion = new Intent(this, Reaktion.class);
		Intent intentQandA = new Intent(this, QandA.class);
		Intent intentHighscore = new Intent(this, Highscore.class);
		Intent intentUber = new Intent(this, Uber.class);

		// Music stops on every button. The next screen's onResume decides its own sound.
		player.stop();

		switch (v.getId()) {
		case R.id.btMemory:
			startActivity(intentMemory);
			break;

		case R.id.btReaktion:
			startActivity(intentReaktion);
			break;

		case R.id.btFragen:
			startActivity(intentQandA);
			break;

		case R.id.btHighscore:
			startActivity(intentHighscore);
			break;

		case R.id.btUber:
			startActivity(intentUber);
			break;

		case R.id.btEnde:
			finish();

		default:
			break;
		}
	}

	protected void onPause() {
		super.onPause();
		player.setLooping(false);
		player.stop();
	}

}
