/*
 * Runs the launcher's start-up inside Robolectric and prints which activity opened, how many
 * thumbnails its adapter holds and how many the laid-out grid shows.
 */
package com.bradaza.wallpapersgame;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in its host, Robolectric, as the launcher does: `mvn -q test -Dtest=Launch`.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void start() throws Exception {
		Context contexto = RuntimeEnvironment.getApplication();
		// Takes the launcher activity from the manifest instead of naming a class.
		Intent intent = contexto.getPackageManager().getLaunchIntentForPackage(contexto.getPackageName());
		// asSubclass throws ClassCastException if the named class is not an Activity.
		Class<? extends Activity> clase = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// visible() attaches the window, so the grid lays out children and getChildCount counts
		// the cells actually drawn.
		Activity actividad = Robolectric.buildActivity(clase, intent).setup().visible().get();
		GridView gridview = actividad.findViewById(R.id.gridview);
		System.out.println(clase.getSimpleName() + " started; its grid holds "
				+ gridview.getAdapter().getCount() + " thumbnails, " + gridview.getChildCount() + " of them on screen");
	}
}
