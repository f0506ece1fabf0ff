package de.mivoria.voll_treffer;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

/**
 * Base for every screen. It holds the background player and the shared sound setting, and it
 * supplies the options menu. soundOption is 1 for on and 2 for off.
 */
public class BaseActivity extends Activity{

	// Variablen deklarieren
	protected MediaPlayer player = new MediaPlayer();
	protected int soundOption;

	/**
	 * beim Start der Activity soll die Einsellung an oder aus in der
	 * Einstellungs-Datei ausgelesen werden
	 */
	protected void onResume()
	{
		super.onResume();
		
		SharedPreferences soundData = getSharedPreferences(getPackageName()
				+ "_preferences", MODE_PRIVATE);

		// wert auslesen und in integer ablegen
		// wenn kein wert gefunden wird oder 0 steht
		// wird sound auf 1 (ein) gesetzt
		int soundOptionRead = soundData.getInt("sound", 0);
		// 0 is the getInt default, so it means nothing is stored yet. The first start therefore
		// turns sound on and saves that.
		if (soundOptionRead == 0)
		{
		   soundOption = 1;
		   // neuen wert in conifg schreiben
		   writeToConfig(soundOption);
		} else
		{
		   soundOption = soundOptionRead;
		}
	}

	/**
	 * speichert die Sound-Einstellung in der Einstellungs-Datei
	 */
	public void writeToConfig(int soundSetting)
	{
		SharedPreferences soundData = getSharedPreferences(getPackageName()
				+ "_preferences", MODE_PRIVATE);

		SharedPreferences.Editor edit = soundData.edit();
		edit.putInt("sound", soundSetting);
		// commit blocks until the value is written, so an activity that resumes next reads the new
		// setting.
		edit.commit();
	}

	/**
	 * schaltet Musik und Sounds an oder aus
	 */
	public void soundOptionSwitcher()
	{
		String text = "";
		// wenn sound an muss der ton ausgeschaltet werden
		// soundOption 2 steht für aus
		if (soundOption == 1)
		{
			// Ton anhalten: pause keeps the player prepared, so start() can resume it
			player.pause();
			soundOption = 2;
			text = "Sound Aus";
		} else
		{
			// wenn aus ton einschalten
			// soundOption 1 steht für an
			player.start();
			player.setLooping(true);
			soundOption = 1;
			text = "Sound An";
		}

		// The setting is saved on every toggle, so all activities follow the last choice.
		writeToConfig(soundOption);
		Toast toast = Toast.makeText(this, text, Toast.LENGTH_SHORT);
		toast.setGravity(Gravity.TOP | Gravity.CENTER, 0, 120);
		toast.show();

	}

	// Methoden für das Optionsmenu
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(0, 0, 0, "Beenden"); // Activity beenden

		// Link in Browser zur Treffer-Homepage
		menu.add(0, 1, 1, "Treffer-Homepage");

		// Sound an/ aus unabhängig in allen Activities
		menu.add(0, 2, 2, "Sounds Ein/Aus");
		return true;
	}

	/**
	 * The cases must match the item ids 0 to 2 given in onCreateOptionsMenu.
	 */
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case 0:
			finish(); // Ende aufrufen
			break;
		case 1:
			Intent browserIntent = new Intent(Intent.ACTION_VIEW,
					Uri.parse("http://203.0.113.10/homepage/"));
			startActivity(browserIntent);
			break;
		case 2:
			soundOptionSwitcher();
			break;
		}
		return false;
	}
	
	
	
}
