/*
 * Shows and keeps ten-place highscore tables for the games memory, reaktion and qanda in the app's
 * default-named SharedPreferences file. Each place n is stored as two entries: gameKey_Pn holds
 * the score and gameKey_Sn holds the name. On resume, a result passed in as extras is inserted
 * first. Then switchGame selects the matching toggle, and the table is loaded and written into
 * twenty TextViews. The toggles switch tables, and a confirmation dialog deletes the current
 * table. The gameKey field holds the selected game across all of these calls.
 */
package de.mivoria.voll_treffer.spiele;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import de.mivoria.voll_treffer.BaseActivity;
import de.mivoria.voll_treffer.R;

public class Highscore extends BaseActivity
{
	/**
	 * Selected table. It starts as reaktion, so opening the screen without extras shows that
	 * table. switchGame overwrites it, and the delete dialog reads it.
	 */
	String gameKey = "reaktion";
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_highscore);
	}
	
	@Override
	protected void onResume() 
	{
		super.onResume();
		// Extras are present when HighscoreName forwards a finished game with the keys Typ,
		// SpielerName and Score.
		Bundle ubergabe = getIntent().getExtras();
		SharedPreferences highscoreData = getSharedPreferences(getPackageName() + "_preferences", MODE_PRIVATE);
		
		if (ubergabe != null) //Wenn übergabedaten vorhanden, alle eintragen
		{
			gameKey = ubergabe.getString("Typ");
			String spielerName = ubergabe.getString("SpielerName");
			int spielerPunkte = ubergabe.getInt("Score");
			
			// Memory scores count attempts, so lower is better and a separate insert with reversed
			// comparison is used. Every other key ranks higher scores first.
			if(gameKey.equals("memory"))
				scoreEintragenMemory(gameKey, spielerName, spielerPunkte, highscoreData);
			else
				scoreEintragen(gameKey, spielerName, spielerPunkte, highscoreData);
				 
		}
		// Runs after the insert so that the table shown includes the new entry.
		switchGame(gameKey);
		datenAusgeben(scoreLaden(gameKey, highscoreData), namenLaden(gameKey, highscoreData));
		
		//Musik abspielen; prepared even with sound off, so that the options menu can start it
		player = MediaPlayer.create(this, R.raw.awesome);
		// Whether music plays depends on soundOption from BaseActivity. The player exists either
		// way.
		if(soundOption == 1){
			player.start();
			player.setLooping(true);
		}
	}
	
	/**
	 * Inserts a score into a table ranked high to low. The new score takes the first place whose
	 * stored score it strictly beats; empty places read as 0. Example: with places 50, 30, 20 and
	 * a new score of 40, place 2 becomes 40, place 3 gets 30 and place 4 gets 20. A tie goes below
	 * the existing entry, and a score of 0 or less is never entered.
	 */
	public void scoreEintragen(String gameKey, String spielerName, int punkte, SharedPreferences highscoreData)
	{	
		SharedPreferences.Editor editor = highscoreData.edit();
		for(int counter = 1; counter <= 10; counter++) //alle Plätze abgehen, bis neuer eintrag gefunden
		{
			// Reads go through highscoreData, which still shows the values from before this edit
			// until commit. That is why the shifting loop below can read the old neighbours after
			// place counter has been overwritten in the editor.
			int tmpReadData = highscoreData.getInt(gameKey+"_P"+counter, 0);
			if(punkte > tmpReadData)
			{
				editor.putInt(gameKey+"_P"+counter, punkte);
				editor.putString(gameKey+"_S"+counter, spielerName);
				// Shifts from the bottom up: place p receives old place p-1, down to the insertion
				// point. The old place 10 drops out of the table.
				for(int pusher = 10; pusher > counter; pusher--) //Alle daten nach way pushen
				{
					String theBetterOnesName = highscoreData.getString(gameKey+"_S"+(pusher-1), "Spieler");
					editor.putString(gameKey+"_S"+pusher, theBetterOnesName);
					int theBetterOnesScore = highscoreData.getInt(gameKey+"_P"+(pusher-1), 0);
					editor.putInt(gameKey+"_P"+pusher, theBetterOnesScore);
				}
				// Ends the outer loop after one insertion; otherwise the score would also be
				// written into lower places.
				counter = 10;
			}
		}
		// Nothing is written until this commit. If no place is beaten, the editor is committed
		// empty and the table stays unchanged.
		editor.commit();
	}
	
	/**
	 * Same insertion as scoreEintragen, ranked low to high: empty places read as 99 and the new
	 * score must be strictly smaller. Example: with places 12, 15, 99 and a score of 14, place 2
	 * becomes 14 and 15 moves to place 3. A game taking 99 or more attempts is never entered.
	 */
	public void scoreEintragenMemory(String gameKey, String spielerName, int punkte, SharedPreferences highscoreData)
	{	
		SharedPreferences.Editor editor = highscoreData.edit();
		for(int counter = 1; counter <= 10; counter++) //alle Plätze abgehen, bis neuer eintrag gefunden
		{
			int tmpReadData = highscoreData.getInt(gameKey+"_P"+counter, 99);
			if(punkte < tmpReadData)
			{
				editor.putInt(gameKey+"_P"+counter, punkte);
				editor.putString(gameKey+"_S"+counter, spielerName);
				for(int pusher = 10; pusher > counter; pusher--) //Alle daten nach way pushen
				{
					String theBetterOnesName = highscoreData.getString(gameKey+"_S"+(pusher-1), "Spieler");
					editor.putString(gameKey+"_S"+pusher, theBetterOnesName);
					int theBetterOnesScore = highscoreData.getInt(gameKey+"_P"+(pusher-1), 99);
					editor.putInt(gameKey+"_P"+pusher, theBetterOnesScore);
				}
				counter = 10;
			}
		}
		editor.commit();
	}
	
	/**
	 * Returns places 1 to 10 at indices 0 to 9. Missing entries show the same default the insert
	 * methods use, 99 for memory and 0 otherwise, so a cleared or new table reads as empty.
	 */
	private int[] scoreLaden(String gameKey, SharedPreferences highscoreData)
	{
		int[] punkte = new int[10];
		int standartWert = 0;
		if(gameKey.equals("memory"))
			standartWert = 99;
		punkte[0] = highscoreData.getInt(gameKey+"_P1", standartWert); //platz 1
		punkte[1] = highscoreData.getInt(gameKey+"_P2", standartWert); //platz 2
		punkte[2] = highscoreData.getInt(gameKey+"_P3", standartWert); //platz 3
		punkte[3] = highscoreData.getInt(gameKey+"_P4", standartWert); //platz 4
		punkte[4] = highscoreData.getInt(gameKey+"_P5", standartWert); //platz 5
		punkte[5] = highscoreData.getInt(gameKey+"_P6", standartWert); //platz 6
		punkte[6] = highscoreData.getInt(gameKey+"_P7", standartWert); //platz 7
		punkte[7] = highscoreData.getInt(gameKey+"_P8", standartWert); //platz 8
		punkte[8] = highscoreData.getInt(gameKey+"_P9", standartWert); //platz 9
		punkte[9] = highscoreData.getInt(gameKey+"_P10", standartWert); //platz 10
		return punkte;
	}
	
	/**
	 * Missing names come back as "Spieler", matching the default the insert methods copy while
	 * shifting.
	 */
	private String[] namenLaden(String gameKey, SharedPreferences highscoreData)
	{
		String[] namen = { "", "", "", "", "", "", "", "", "", "" };
		namen[0] = highscoreData.getString(gameKey+"_S1", "Spieler"); //Name 1
		namen[1] = highscoreData.getString(gameKey+"_S2", "Spieler"); //Name 2
		namen[2] = highscoreData.getString(gameKey+"_S3", "Spieler"); //Name 3
		namen[3] = highscoreData.getString(gameKey+"_S4", "Spieler"); //Name 4
		namen[4] = highscoreData.getString(gameKey+"_S5", "Spieler"); //Name 5
		namen[5] = highscoreData.getString(gameKey+"_S6", "Spieler"); //Name 6
		namen[6] = highscoreData.getString(gameKey+"_S7", "Spieler"); //Name 7
		namen[7] = highscoreData.getString(gameKey+"_S8", "Spieler"); //Name 8
		namen[8] = highscoreData.getString(gameKey+"_S9", "Spieler"); //Name 9
		namen[9] = highscoreData.getString(gameKey+"_S10", "Spieler"); //Name 10
		return namen;
	}
		
	/**
	 * Expects both arrays to have ten entries, with index i shown in the views for place i+1.
	 */
	private void datenAusgeben(int punkte[], String namen[])
	{
		//Alle Highsocre Elemente finden
		TextView p1 = (TextView)findViewById(R.id.score_textP1);
	    TextView p2 = (TextView)findViewById(R.id.score_textP2);
	    TextView p3 = (TextView)findViewById(R.id.score_textP3);
	    TextView p4 = (TextView)findViewById(R.id.score_textP4);
	    TextView p5 = (TextView)findViewById(R.id.score_textP5);
	    TextView p6 = (TextView)findViewById(R.id.score_textP6);
	    TextView p7 = (TextView)findViewById(R.id.score_textP7);
	    TextView p8 = (TextView)findViewById(R.id.score_textP8);
	    TextView p9 = (TextView)findViewById(R.id.score_textP9);
	    TextView p10 = (TextView)findViewById(R.id.score_textP10);
	    TextView s1 = (TextView)findViewById(R.id.score_textS1);
	    TextView s2 = (TextView)findViewById(R.id.score_textS2);
	    TextView s3 = (TextView)findViewById(R.id.score_textS3);
	    TextView s4 = (TextView)findViewById(R.id.score_textS4);
	    TextView s5 = (TextView)findViewById(R.id.score_textS5);
	    TextView s6 = (TextView)findViewById(R.id.score_textS6);
	    TextView s7 = (TextView)findViewById(R.id.score_textS7);
	    TextView s8 = (TextView)findViewById(R.id.score_textS8);
	    TextView s9 = (TextView)findViewById(R.id.score_textS9);
	    TextView s10 = (TextView)findViewById(R.id.score_textS10);
	    
	    //Alle Highscore Elemente Ausgeben
	    p1.setText(String.format("%d", punkte[0]));
	    p2.setText(String.format("%d", punkte[1]));
	    p3.setText(String.format("%d", punkte[2]));
	    p4.setText(String.format("%d", punkte[3]));
	    p5.setText(String.format("%d", punkte[4]));
	    p6.setText(String.format("%d", punkte[5]));
	    p7.setText(String.format("%d", punkte[6]));
	    p8.setText(String.format("%d", punkte[7]));
	    p9.setText(String.format("%d", punkte[8]));
	    p10.setText(String.format("%d", punkte[9]));
	    s1.setText(namen[0]);
	    s2.setText(namen[1]);
	    s3.setText(namen[2]);
	    s4.setText(namen[3]);
	    s5.setText(namen[4]);
	    s6.setText(namen[5]);
	    s7.setText(namen[6]);
	    s8.setText(namen[7]);
	    s9.setText(namen[8]);
	    s10.setText(namen[9]);
	}
	
	/**
	 * Removes all twenty entries of one game, so later loads fall back to the defaults.
	 */
	private void datenLoeschen(String gameKey, SharedPreferences highscoreData) //löscht die Gespeicherten Daten
	{	
		SharedPreferences.Editor editor = highscoreData.edit();
		for(int i = 1; i <= 10; i++)
			editor.remove(gameKey+"_P"+i);
		for(int i = 1; i <= 10; i++)
			editor.remove(gameKey+"_S"+i);
		editor.commit();
	}
	
	/**
	 * Keys other than the three known ones change neither the toggles nor gameKey.
	 */
	public void switchGame(String gameType){
		
		ToggleButton tbt_memory = (ToggleButton)findViewById(R.id.tbtHighscore_memory);
		ToggleButton tbt_reaktion = (ToggleButton)findViewById(R.id.tbtHighscore_reaktion); 
		ToggleButton tbt_qanda = (ToggleButton)findViewById(R.id.tbtHighscore_qanda); 
		
		if(gameType.equals("memory")){
			tbt_memory.setChecked(true);
			tbt_reaktion.setChecked(false);
			tbt_qanda.setChecked(false);
			gameKey = "memory";
		}
		if(gameType.equals("reaktion")){
			tbt_memory.setChecked(false);
			tbt_reaktion.setChecked(true);
			tbt_qanda.setChecked(false);
			gameKey = "reaktion";
		}
		if(gameType.equals("qanda")){
			tbt_memory.setChecked(false);
			tbt_reaktion.setChecked(false);
			tbt_qanda.setChecked(true);
			gameKey = "qanda";
		}
		
	}
	
	public void onButtonClick(View view)
	{
	    SharedPreferences highscoreData = getSharedPreferences(getPackageName() + "_preferences", MODE_PRIVATE);
	    switch (view.getId())
	    {
		    case R.id.tbtHighscore_memory:
		    	switchGame("memory");
		    	// Scores are loaded with the literal key while names use gameKey. switchGame has
		    	// just set gameKey to the same string, so both come from the same table.
		    	datenAusgeben(scoreLaden("memory", highscoreData), namenLaden(gameKey, highscoreData));
		    	break;
			case R.id.tbtHighscore_reaktion:
				switchGame("reaktion");
				datenAusgeben(scoreLaden("reaktion", highscoreData), namenLaden(gameKey, highscoreData));
				break;
			case R.id.tbtHighscore_qanda:
				switchGame("qanda");
				datenAusgeben(scoreLaden("qanda", highscoreData), namenLaden(gameKey, highscoreData));
				break;
			// Deletion waits for the dialog. The positive button reads gameKey when it is pressed,
			// so it clears whichever table is selected at that moment.
			case R.id.btScore_loeschen:
	            AlertDialog.Builder builder = new AlertDialog.Builder(this);
	            builder.setTitle("Löschen").setMessage("Highscore einträge löschen?").setIcon(android.R.drawable.ic_dialog_alert);
	            builder.setPositiveButton("Ja", new DialogInterface.OnClickListener() //button ja
	            {
	              public void onClick(DialogInterface dialog, int which) 
	              {
	            	  datenLoeschen(gameKey, highscoreData); //highscore daten löschen
	                  Toast.makeText(Highscore.this, "Daten gelöscht", Toast.LENGTH_SHORT).show();
	                  // Reloads after deleting so the views show the defaults at once.
	                  datenAusgeben(scoreLaden(gameKey, highscoreData), namenLaden(gameKey, highscoreData));
	              }
	            });
	            builder.setNegativeButton("Nein", new DialogInterface.OnClickListener() //button nein
	            {
	              public void onClick(DialogInterface dialog, int which) 
	              {
	                dialog.dismiss();
	              }
	            });
	            AlertDialog alert = builder.create();
	            alert.show();
	            break;
			case R.id.btScore_schliessen:
				finish();
				break;
	    }
	}
	
	@Override
    protected void onPause() 
    {
        super.onPause();
        // The player is stopped, and the screen always finishes when paused. Each visit therefore
        // builds a new activity that reads its own extras.
        player.stop();
        finish();
    }
}
