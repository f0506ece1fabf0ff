/*
 * Asks for a player name after a game ends. onResume takes the game key and score from the extras
 * and shows the score. The OK button forwards key, score and name to Highscore and closes this
 * screen. An empty name shows a toast instead. With no extras the key stays "", and OK then does
 * nothing.
 */
package de.mivoria.voll_treffer.spiele;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import de.mivoria.voll_treffer.BaseActivity;
import de.mivoria.voll_treffer.R;

public class HighscoreName extends BaseActivity 
{
	/**
	 * Stays "" when no extras arrive; onButtonClick checks for this before forwarding.
	 */
	String gameKey = "";
	int punkte = 0;
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_highscorename);  
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		Bundle ubergabe = getIntent().getExtras();
		
		if(ubergabe != null) //Wenn übergabedaten vorhanden werden diese in der variable gespeichert
		{
			TextView punkteAusgabe = (TextView)findViewById(R.id.textHighscoreName_Punkte);
			gameKey = ubergabe.getString("Typ");
			punkte = ubergabe.getInt("Score");
			
			punkteAusgabe.setText("Erreichte Punktezahl: "+punkte);
		}
	}
	
	/**
	 * Rejects only the exact empty string, so a name made only of spaces is accepted.
	 */
	private Boolean checkEingabe(String spielerName) //überprüft ob alle eingaben gültig sind
	{
		if(spielerName.equals(""))
			return false;
		else
			return true;
	}
	
	public void onButtonClick(View view)
	{
	    switch (view.getId())
	    {
			case R.id.btScoreName_ok:
				EditText eingabe = (EditText)findViewById(R.id.editTextHighscoreName);
				String spielerName = eingabe.getText().toString();
				if(checkEingabe(spielerName))
				{
					if(!gameKey.equals(""))
					{
						Intent zurHighscore = new Intent(this, Highscore.class);
						// These extra keys must match the ones Highscore.onResume reads.
						zurHighscore.putExtra("Typ", gameKey);
						zurHighscore.putExtra("Score", punkte);
						zurHighscore.putExtra("SpielerName", spielerName);
						startActivity(zurHighscore);
						finish();
					}
				}
				else //wenn bedingung nicht erfüllt toast anzeigen mit fehlerbedingung
				{
					Toast toast = Toast.makeText(this, "Bitte Namen Eingeben", Toast.LENGTH_SHORT);
		            toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 120);
		            toast.show();
				}
				break;
			case R.id.btScoreName_abbrechen:
				finish();
				break;
	    }
	}
	
	@Override
    protected void onPause() 
    {
        super.onPause();
        // Finishes on pause, so leaving the screen drops the entry.
        finish();
    }
	
}
