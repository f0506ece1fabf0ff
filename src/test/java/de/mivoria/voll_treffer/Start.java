/*
 * Prints the launcher screen's title and activity class, then every shown text, giving a text-only
 * view of the app's first screen.
 */
package de.mivoria.voll_treffer;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;

/**
 * Starts the app under Robolectric from the manifest's launcher activity and prints what its
 * screen shows. Run it with the start command in README.md.
 */
public class Start extends Host {

	@Test
	public void start() throws Exception {
		Activity screen = launcher();
		System.out.println(screen.getTitle() + " (" + screen.getClass().getSimpleName() + ")");
		print(screen.getWindow().getDecorView());
	}

	private static void print(View view) {
		// isShown also needs every parent to be visible, so texts inside hidden groups are
		// skipped; groups are walked depth first.
		if (view instanceof TextView && view.isShown())
			System.out.println("  [" + ((TextView) view).getText() + "]");
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i));
	}
}
