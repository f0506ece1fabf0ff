/*
 * Shows the activity_uber layout, inheriting the sound setting and options menu from BaseActivity.
 */
package de.mivoria.voll_treffer;

import android.os.Bundle;

public class Uber extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_uber);
	}
}
