/*
 * Tests of the main screen: the launcher target, the grid size, the thumbnail-to-viewer mapping
 * and the store link in the options menu. color and openViewer are shared with ImageViewerTest,
 * which opens viewers the same way.
 */
package com.bradaza.wallpapersgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.GridView;
import android.widget.ImageView;

import com.android.internal.view.menu.MenuBuilder;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	static int color(View view) {
		// Only the top-left pixel is read; the view must be an ImageView with a BitmapDrawable, or
		// a ClassCastException follows.
		return ((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap().getPixel(0, 0);
	}

	/** Taps thumbnail i of the main screen and starts the viewer that the tap asks for. */
	static ActivityController<ImageViewer> openViewer(MainActivity main, int i) {
		GridView gridview = main.findViewById(R.id.gridview);
		// Passes position i as the id as well and a null view, which reaches the grid's item-click
		// listener.
		gridview.performItemClick(null, i, i);
		// The click must leave the static MainActivity.posicion at i.
		assertEquals(i, MainActivity.posicion);
		// Robolectric records the intent instead of starting the activity, so the viewer is built
		// by hand from it.
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(ImageViewer.class.getName(), intent.getComponent().getClassName());
		// Builds the viewer with that intent and runs create, start and resume.
		return Robolectric.buildActivity(ImageViewer.class, intent).setup();
	}

	@Test
	public void launcherStartsMainActivityWithAGridOf42Thumbnails() {
		Context contexto = RuntimeEnvironment.getApplication();
		Intent intent = contexto.getPackageManager().getLaunchIntentForPackage(contexto.getPackageName());
		assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
		MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
		assertEquals(42, ((GridView) main.findViewById(R.id.gridview)).getAdapter().getCount());
	}

	@Test
	public void eachThumbnailOpensItsOwnPictureInTheViewer() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		GridView gridview = main.findViewById(R.id.gridview);
		Set<Integer> colores = new HashSet<>();
		for (int i = 0; i < 42; i++) {
			// The thumbnail colour is read before the tap.
			int miniatura = color(gridview.getAdapter().getView(i, null, gridview));
			ImageViewer viewer = openViewer(main, i).get();
			assertEquals("thumbnail " + i, miniatura, color(viewer.findViewById(R.id.imagen)));
			colores.add(miniatura);
		}
		// Forty-two distinct colours show that the top-left pixel tells every picture apart, which
		// the colour checks in both test classes rely on.
		assertEquals(42, colores.size());
	}

	@Test
	public void optionsMenuOpensTheStorePage() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// MenuBuilder gives a concrete Menu to fill, because onCreatePanelMenu needs one.
		Menu menu = new MenuBuilder(main);
		main.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
		assertNotEquals(0, menu.size());
		// Picks the first item the activity added.
		main.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.getItem(0));
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		// The intent must be a view of the store page for this package.
		assertEquals(Uri.parse("market://details?id=com.bradaza.wallpapersgame"), intent.getData());
	}
}
