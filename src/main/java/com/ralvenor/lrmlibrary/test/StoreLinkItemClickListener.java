/*
 * Item-click listener that opens a web link for two fixed rows. Position 6 opens the app's store
 * page, built from the package name, and position 4 opens a project page; other positions do
 * nothing.
 */
package com.ralvenor.lrmlibrary.test;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

class StoreLinkItemClickListener implements AdapterView.OnItemClickListener{

	final MainActivity activity;

	StoreLinkItemClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@SuppressLint("ResourceAsColor")
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		switch(position){
		case 6:
			String url = "https://play.google.com/store/apps/details?id="+activity.getPackageName();
			// ACTION_VIEW with an https URI lets the system choose a browser or a matching app to
			// show the page.
			Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse(url));
			activity.startActivity(intent);
			break;
		case 4:
			Intent intent2 = new Intent(Intent.ACTION_VIEW,Uri.parse("https://github.com/sample-dev/LDrawer"));
			activity.startActivity(intent2);
			break;
		}
	}
}
