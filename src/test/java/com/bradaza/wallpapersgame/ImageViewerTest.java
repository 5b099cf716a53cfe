/*
 * Robolectric tests of the full-size viewer. Each test starts MainActivity, taps a thumbnail
 * through MainActivityTest.openViewer to build an ImageViewer from the intent it sends, then
 * drives the viewer with synthetic touches or menu choices. The test then checks the picture
 * shown, the wallpaper set, the file written, the share intent or the toast. Pictures are matched
 * by the colour of their top-left pixel against the grid thumbnail at the same position. Menu 0 is
 * the dialog shown on a long press and menu 1 is the options menu, and most action tests run once
 * through each.
 */
package com.bradaza.wallpapersgame;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.widget.Adapter;
import android.widget.GridView;
import android.widget.ImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ImageViewerTest {

	/**
	 * The exact titles, in order, that both menus must list.
	 */
	private static final String[] ITEMS = {"Set as wallpaper", "Save to SD", "Share", "Cancel"};

	private MainActivity main;
	private GridView gridview;

	@Before
	public void setUp() {
		// setup() runs create, start and resume, so the grid exists and has its adapter when tests
		// tap it.
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
		gridview = main.findViewById(R.id.gridview);
	}

	/**
	 * Keeps only the activity, so a test that must drive the viewer's lifecycle uses openViewer
	 * directly instead.
	 */
	private ImageViewer open(int i) {
		return MainActivityTest.openViewer(main, i).get();
	}

	private void touch(View imagen, int action, long down, long time, float x) {
		// Single pointer at x and a fixed y of 300, with no meta state; recycle returns the event
		// to the pool once it has been dispatched.
		MotionEvent event = MotionEvent.obtain(down, time, action, x, 300, 0);
		imagen.dispatchTouchEvent(event);
		event.recycle();
	}

	/**
	 * The three events share one down time, so they form one gesture lasting 20 ms; from greater
	 * than to moves left, and from less than to moves right.
	 */
	private void fling(ImageViewer viewer, float from, float to) {
		View imagen = viewer.findViewById(R.id.imagen);
		long down = SystemClock.uptimeMillis();
		touch(imagen, MotionEvent.ACTION_DOWN, down, down, from);
		// A move at the midpoint, for example 300 on the way from 400 to 200, gives the gesture
		// code motion between down and up.
		touch(imagen, MotionEvent.ACTION_MOVE, down, down + 10, (from + to) / 2);
		touch(imagen, MotionEvent.ACTION_UP, down, down + 20, to);
	}

	private void assertShows(ImageViewer viewer, int i) {
		// getView with a null convertView builds a fresh thumbnail, so the comparison does not
		// depend on what the grid has laid out.
		assertEquals("picture " + i, MainActivityTest.color(gridview.getAdapter().getView(i, null, gridview)),
				MainActivityTest.color(viewer.findViewById(R.id.imagen)));
	}

	private AlertDialog longPress(ImageViewer viewer) {
		// Sends a down with no up, then advances the main looper 100 ms past the long-press
		// timeout so the pending long-press callback runs; the result is null if no dialog
		// appeared.
		long down = SystemClock.uptimeMillis();
		touch(viewer.findViewById(R.id.imagen), MotionEvent.ACTION_DOWN, down, down, 200);
		ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout() + 100, TimeUnit.MILLISECONDS);
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	/** The items of the context menu (menu 0), opened by a long press, or of the options menu (menu 1). */
	private List<MenuItem> items(ImageViewer viewer, int menu) {
		List<MenuItem> items = new ArrayList<>();
		// Each call with menu 0 makes a new long press and so opens a new dialog, whose list
		// entries are cast to MenuItem.
		if (menu == 0) {
			Adapter adapter = shadowOf(longPress(viewer)).getAdapter();
			for (int k = 0; k < adapter.getCount(); k++) {
				items.add((MenuItem) adapter.getItem(k));
			}
		} else {
			Menu options = shadowOf(viewer).getOptionsMenu();
			for (int k = 0; k < options.size(); k++) {
				items.add(options.getItem(k));
			}
		}
		return items;
	}

	private static String[] titles(List<MenuItem> items) {
		// Keeps the menu order, so the arrays compare position by position.
		return items.stream().map(item -> item.getTitle().toString()).toArray(String[]::new);
	}

	private void choose(ImageViewer viewer, int menu, String title) {
		List<MenuItem> items = items(viewer, menu);
		// An unknown title gives -1, and the click or the get that follows then fails the test
		// with an exception.
		int k = Arrays.asList(titles(items)).indexOf(title);
		if (menu == 0) {
			// Clicks in the dialog that items() has just opened, which is the latest one.
			shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(k);
		} else {
			// Sends the item through the activity's own menu handling, as a tap in the options
			// panel would.
			viewer.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, items.get(k));
		}
	}

	@Test
	public void flingsPageThroughThePicturesAndWrap() {
		ImageViewer viewer = open(40);
		// Trace from 40: a leftward fling shows 41, and the next shows 0 because 41 is the last of
		// 42.
		fling(viewer, 400, 200);
		assertShows(viewer, 41);
		fling(viewer, 400, 200);
		assertShows(viewer, 0);
		// A rightward fling from 0 wraps back to 41, and the shorter 100 px swipe after it is
		// expected to leave 41 on screen.
		fling(viewer, 200, 400);
		assertShows(viewer, 41);
		fling(viewer, 400, 300);
		assertShows(viewer, 41);
	}

	@Test
	public void longPressAndOptionsOfferTheFourItems() {
		ImageViewer viewer = open(2);
		assertArrayEquals(ITEMS, titles(items(viewer, 0)));
		// The latest dialog is the one opened by items(viewer, 0); items(viewer, 1) opens none.
		ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals("Games Wallpapers", dialog.getTitle().toString());
		assertArrayEquals(ITEMS, titles(items(viewer, 1)));
	}

	@Test
	public void setAsWallpaperSetsThePictureShown() {
		WallpaperManager fondos = WallpaperManager.getInstance(main);
		// Position 10, chosen through the context menu, must set w13, and position 11, chosen
		// through the options menu, must set w14.
		int[] esperados = {R.drawable.w13, R.drawable.w14};
		for (int menu = 0; menu < 2; menu++) {
			choose(open(10 + menu), menu, "Set as wallpaper");
			// Robolectric's wallpaper manager records the resource that was set, so the test can
			// check it.
			assertTrue(fondos.hasResourceWallpaper(esperados[menu]));
			assertEquals(main.getString(R.string.fondo), ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void saveToSdWritesAJpegNamedByTheIndex() throws Exception {
		for (int menu = 0; menu < 2; menu++) {
			// Positions 5 and 6, so each menu writes a file of its own.
			int i = 5 + menu;
			choose(open(i), menu, "Save to SD");
			// The folder under external storage and the file name both hold the app's name, and
			// the name ends with the position.
			File file = new File(Environment.getExternalStorageDirectory(), "Games Wallpapers/Games Wallpapers " + i + ".jpg");
			try (FileInputStream in = new FileInputStream(file)) {
				// 0xFF 0xD8 is the JPEG start-of-image marker, so the file must be a JPEG and not
				// just any bytes.
				assertEquals(0xFF, in.read());
				assertEquals(0xD8, in.read());
			}
			assertEquals(main.getString(R.string.savesd2), ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void shareSendsThePictureShownAndCancelDoesNothing() throws Exception {
		for (int menu = 0; menu < 2; menu++) {
			ImageViewer viewer = open(10 + menu);
			choose(viewer, menu, "Share");
			Intent intent = shadowOf(viewer).getNextStartedActivity();
			assertEquals(Intent.ACTION_SEND, intent.getAction());
			assertEquals("image/png", intent.getType());
			Uri stream = intent.getParcelableExtra(Intent.EXTRA_STREAM);
			// Decodes what the stream URI points at and compares its top-left pixel with the
			// picture on screen.
			try (InputStream in = main.getContentResolver().openInputStream(stream)) {
				assertEquals(MainActivityTest.color(viewer.findViewById(R.id.imagen)), BitmapFactory.decodeStream(in).getPixel(0, 0));
			}

			// Cancel is chosen on the same viewer, so any activity it started would show up as the
			// next one.
			choose(viewer, menu, "Cancel");
			assertNull(shadowOf(viewer).getNextStartedActivity());
		}
		// The toast count is kept per test, so neither Share nor Cancel may show any toast in
		// either menu.
		assertEquals(0, ShadowToast.shownToastCount());
	}

	@Test
	public void leavingTheViewerRecyclesItsPicture() {
		// Keeps the controller, which is needed to drive the viewer through pause, stop and
		// destroy.
		ActivityController<ImageViewer> controller = MainActivityTest.openViewer(main, 3);
		ImageView imagen = controller.get().findViewById(R.id.imagen);
		// Holds the drawable before destroy, so its bitmap can still be checked afterwards.
		BitmapDrawable dibujo = (BitmapDrawable) imagen.getDrawable();
		controller.pause().stop().destroy();
		assertTrue(dibujo.getBitmap().isRecycled());
	}
}
