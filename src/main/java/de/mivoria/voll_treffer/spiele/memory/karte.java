/*
 * Pairs a Memory card number with its picture and, through the shared static order
 * Memory.reinfolge, with the image view it lies on. Creating card 0 reshuffles that order for a
 * new game, and each later card only reads it. A game's cards must therefore be built from 0
 * upward, after any other game's.
 */
package de.mivoria.voll_treffer.spiele.memory;

import java.util.Random;

import de.mivoria.voll_treffer.R;
import de.mivoria.voll_treffer.spiele.Memory;

/**
 * One Memory card. Its picture is card<nummer>; its place is the image view that Memory's order
 * reinfolge gives it for this game.
 */
public class karte
{
	/**
	 * Indexed by nummer, so nummer must lie between 0 and 15.
	 */
	private static final int[] bilder = { R.drawable.card0, R.drawable.card1, R.drawable.card2,
			R.drawable.card3, R.drawable.card4, R.drawable.card5, R.drawable.card6, R.drawable.card7,
			R.drawable.card8, R.drawable.card9, R.drawable.card10, R.drawable.card11,
			R.drawable.card12, R.drawable.card13, R.drawable.card14, R.drawable.card15 };
	/**
	 * Indexed by a value of Memory.reinfolge, not by nummer.
	 */
	private static final int[] plaetze = { R.id.image_memory01, R.id.image_memory02,
			R.id.image_memory03, R.id.image_memory04, R.id.image_memory05, R.id.image_memory06,
			R.id.image_memory07, R.id.image_memory08, R.id.image_memory09, R.id.image_memory10,
			R.id.image_memory11, R.id.image_memory12, R.id.image_memory13, R.id.image_memory14,
			R.id.image_memory15, R.id.image_memory16 };

	private karte partner;
	private final int nummer;
	private final int button;
	private boolean status = false; // true while the card lies open

	public karte(karte partner, int nummer)
	{
		this.partner = partner;
		this.nummer = nummer;
		// Card 0 is dealt first, so it starts a new game with a new order.
		if (nummer == 0)
			Memory.scrambeled = false;
		if (!Memory.scrambeled)
		{
			mischen(Memory.reinfolge);
			Memory.scrambeled = true;
		}
		// Fixed here, so a later game's reshuffle does not move a card already dealt.
		button = plaetze[Memory.reinfolge[nummer]];
	}

	// Fisher-Yates: every order of the 16 places is equally likely.
	private static void mischen(int[] reinfolge)
	{
		Random zufall = new Random();
		for (int i = reinfolge.length - 1; i > 0; i--)
		{
			// nextInt(i + 1) yields 0 to i, so an entry may stay put; at i = 1 the first two
			// entries either swap or stay.
			int j = zufall.nextInt(i + 1);
			int tmp = reinfolge[i];
			reinfolge[i] = reinfolge[j];
			reinfolge[j] = tmp;
		}
	}

	public karte getPartner()
	{
		return partner;
	}

	public void setPartner(karte partner)
	{
		this.partner = partner;
	}

	public boolean isStatus()
	{
		return status;
	}

	public void setStatus(boolean status)
	{
		this.status = status;
	}

	public int getBild()
	{
		return bilder[nummer];
	}

	public int getButton()
	{
		return button;
	}
}
