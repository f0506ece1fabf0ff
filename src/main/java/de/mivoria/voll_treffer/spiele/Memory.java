/*
 * Memory game with sixteen cards in eight pairs; cards 2n and 2n+1 are linked as partners. A tap
 * on a face-down card goes through onCardClick to karteDrehen. The second card counts as an
 * attempt and posts runnable after 1.3 s. The runnable then hides a matched pair or turns both
 * cards back over. The field lauft blocks taps while a pair is pending. After eight matches the
 * attempt count goes to HighscoreName as a memory score, where lower ranks better.
 */
package de.mivoria.voll_treffer.spiele;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import de.mivoria.voll_treffer.BaseActivity;
import de.mivoria.voll_treffer.R;
import de.mivoria.voll_treffer.spiele.memory.karte;

public class Memory extends BaseActivity
{
	public static int[] reinfolge = new int[16];
	public static boolean scrambeled = false;
	CountDownTimer cdt;
	/**
	 * Hold the first and second revealed card of the current turn. Both are null between turns.
	 */
	karte zweiteKarte = null;
	karte ersteKarte = null;
	/**
	 * True from the second tap until runnable runs. While it is true, onCardClick ignores every
	 * tap.
	 */
	boolean lauft = false;
	int versuche = 0;
	/**
	 * Number of matched pairs; reaching 8 ends the game.
	 */
	int counter = 0;
	
    /**
     * Each odd card is built with the even card before it, and partnerprogramm sets the reverse
     * link, so the runnable's partner test works in either tap order.
     */
    karte k0 = new karte(null,0);
    karte k1 = new karte(k0,1);
    karte k2 = new karte(null,2);
    karte k3 = new karte(k2,3);
    karte k4 = new karte(null,4);
    karte k5 = new karte(k4,5);
    karte k6 = new karte(null,6);
    karte k7 = new karte(k6,7);
    karte k8 = new karte(null,8);
    karte k9 = new karte(k8,9);
    karte k10 = new karte(null,10);
    karte k11 = new karte(k10,11);
    karte k12 = new karte(null,12);
    karte k13 = new karte(k12,13);
    karte k14 = new karte(null,14);
    karte k15 = new karte(k14,15);
	
	karte karten[] = {k0,k1,k2,k3,k4,k5,k6,k7,k8,k9,k10,k11,k12,k13,k14,k15};
	
	static
	{
		for(int i=0; i<=15;i++) //parameter fest legen
		{
			reinfolge[i] = i;
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_memory);
		
		partnerprogramm();
		
	}
	
	private void partnerprogramm()
	{
		k0.setPartner(k1);
		k2.setPartner(k3);
		k4.setPartner(k5);
		k6.setPartner(k7);
		k8.setPartner(k9);
		k10.setPartner(k11);
		k12.setPartner(k13);
		k14.setPartner(k15);
	}
	
	private Runnable runnable = new Runnable() {

		public void run() {
			// Matched cards are made invisible, so they can no longer receive taps. Mismatched
			// cards are shown face down again.
			if(ersteKarte == zweiteKarte.getPartner())
			{
	    		ImageView erstePosition = (ImageView) findViewById(ersteKarte.getButton());
	    		erstePosition.setVisibility(View.INVISIBLE);
	    		ImageView zweitePosition = (ImageView) findViewById(zweiteKarte.getButton());
	    		zweitePosition.setVisibility(View.INVISIBLE);
	    		lauft = false;
	    		counter ++;
			}else
			{
	    		ImageView erstePosition = (ImageView) findViewById(ersteKarte.getButton());
	    		erstePosition.setImageResource(R.drawable.back);
	    		ImageView zweitePosition = (ImageView) findViewById(zweiteKarte.getButton());
	    		zweitePosition.setImageResource(R.drawable.back);
	    		lauft = false;
			}
			// Clearing both references lets the next tap start a new turn.
			ersteKarte = null;
    		zweiteKarte = null;
    		
    		if(counter == 8){
    			spielEnde();
    		}
			
		}	
	};
	
	/**
	 * The first tap only reveals the card and marks it open, which stops it being picked again.
	 * The second tap reveals its card, clears the first card's open mark, counts an attempt and
	 * leaves lauft true until the delayed check.
	 */
	public void karteDrehen(karte dieKarte, ImageView position)
	{
		lauft = true;
		if(ersteKarte == null)
    	{
    		position.setImageResource(dieKarte.getBild());
    		dieKarte.setStatus(true);
    		ersteKarte = dieKarte;
    		lauft = false;
    	}else
    	{
    		position.setImageResource(dieKarte.getBild());
    		ersteKarte.setStatus(false);
    		zweiteKarte = dieKarte;
    		versuche ++;
    		TextView versucheText = (TextView)findViewById(R.id.textMemory_versuche);
    		versucheText.setText("Versuche: "+versuche);
    		
    		Handler mHandler = new Handler();
    	    mHandler.postDelayed(runnable, 1300);
    	}
	}
	
	public void onCardClick(View view) //wenn ein button gedrückt wird
	{
		ImageView gedruckteKarte = (ImageView) findViewById(view.getId()); //button id finden
		
		// A card is turned only if its view id matches the tapped view, it is not already open,
		// and no pair is pending.
		for(int i = 0; i <= 15; i++) //alle 16 karten durchgehen
		{
			if(karten[i].getButton() == view.getId() && !karten[i].isStatus() && !lauft) //wenn karte gefunden und der nicht offen ist und keine falsch karte 1.3 sec offen ist
			{
				karteDrehen(karten[i], gedruckteKarte);
			}
		}
    }
	
	public void onButtonClick(View view)
	{
	    switch (view.getId())
	    {
			case R.id.btMemory_schliessen:
				finish();
				break;
	    }
	}
	
	private void spielEnde()
	{
		//object highscore aufrufen
		Intent zurHighscore = new Intent(this, HighscoreName.class);
		zurHighscore.putExtra("Typ", "memory");
		// The score passed on is the number of attempts, so fewer attempts rank higher in the
		// memory table.
		zurHighscore.putExtra("Score", versuche);
		startActivity(zurHighscore);
		finish();		
	}
}
