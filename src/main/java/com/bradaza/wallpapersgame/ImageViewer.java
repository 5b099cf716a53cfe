/*
 * Full-screen viewer for a fixed list of 42 drawable wallpapers. onCreate takes the starting index
 * from MainActivity.posicion, and horizontal flings move pos forward or back with wraparound,
 * decoding and showing the image at the new index. Touches on the ImageView are passed through
 * onTouch to the GestureDetector, whose long-press callback opens a context menu. That menu and
 * the options menu add the same four items with the same ids, so both selection handlers dispatch
 * to the same actions. Setting the wallpaper, saving to external storage and sharing all work on
 * listaMW[pos], the image currently shown.
 */
package com.bradaza.wallpapersgame;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.ContextMenu;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageViewer extends Activity implements GestureDetector.OnGestureListener, View.OnTouchListener{
	 
	private Bitmap mBitmap;
	private ImageView imagen;
	private BitmapDrawable imgCareto;
	private Bitmap bitmap;
	private Uri uriImagen;
	private MotionEvent event;
	private int pos;
	private File file;
	private FileOutputStream fos;
	private FileOutputStream outStream;
	private GestureDetector gestureScanner;
	int maxPos;
	/**
	 * Drawable ids in display order, indexed by pos; the list skips w8 and w12, so index 7 holds
	 * w9.
	 */
	private Integer[] listaMW= {R.drawable.w1, R.drawable.w2, R.drawable.w3, R.drawable.w4, R.drawable.w5, R.drawable.w6,
			R.drawable.w7, R.drawable.w9, R.drawable.w10, R.drawable.w11, R.drawable.w13, R.drawable.w14, R.drawable.w15,
			R.drawable.w16, R.drawable.w17, R.drawable.w18, R.drawable.w19, R.drawable.w20, R.drawable.w21, R.drawable.w22,
			R.drawable.w23, R.drawable.w24, R.drawable.w25, R.drawable.w26, R.drawable.w27, R.drawable.w28, R.drawable.w29,
			R.drawable.w30, R.drawable.w31, R.drawable.w32, R.drawable.w33, R.drawable.w34, R.drawable.w35, R.drawable.w36,
			R.drawable.w37, R.drawable.w38, R.drawable.w39, R.drawable.w40, R.drawable.w41, R.drawable.w42, R.drawable.w43, R.drawable.w44};

	  /** Menu Items. */
     public static final int Menu1 = Menu.FIRST + 1;
     public static final int Menu2 = Menu.FIRST + 2;
     public static final int Menu3 = Menu.FIRST + 3;
     public static final int Menu4 = Menu.FIRST + 4;
     
	/**
	 * Minimum horizontal travel, in pixels, for a fling to change the image.
	 */
	private static final int SWIPE_MIN_DISTANCE = 120;

	/**
	 * Item ids used by both the context menu and the options menu; SET_WALLPAPER is 0, which keeps
	 * it apart from the ids built on Menu.FIRST (1 to 4).
	 */
	private static final int SET_WALLPAPER = 0;
	private static final int MORE = Menu.FIRST;
	private static final int SEND = Menu.FIRST + 1;
	private static final int CANCEL = Menu.FIRST + 2;
	private static final int SAVE_SD = Menu.FIRST + 3;
	
	private void compartir(){
    	
    	// The numeric resource id becomes the last path segment of an android.resource URI, which
    	// the receiving app opens to read the image.
    	uriImagen = Uri.parse("android.resource://" + getPackageName() + "/" + listaMW[pos]);
		final Intent sendIntent = new Intent(Intent.ACTION_SEND);
		sendIntent.putExtra(Intent.EXTRA_STREAM, uriImagen);
		sendIntent.setType("image/png");	
		startActivity(sendIntent);
    }
	
	private void savetosd (){

		// mkdirs creates the folder and any missing parents, and leaves an existing folder as it
		// is.
		File SDWallpapersFolder = new File(Environment.getExternalStorageDirectory().getAbsolutePath() +
				"/Games Wallpapers");

		SDWallpapersFolder.mkdirs();
		
		mBitmap = BitmapFactory.decodeResource(getResources(), listaMW[pos]);
		
		// The name depends only on pos, so saving the same image again overwrites the earlier
		// file; pos 3 gives "Games Wallpapers 3.jpg".
		file = new File(SDWallpapersFolder, "Games Wallpapers " + pos + ".jpg");
	
	try {
		fos = new FileOutputStream(file);
		outStream = new FileOutputStream(file);
        // Quality 100 is the highest JPEG setting; the drawable is re-encoded whatever its source
        // format.
        mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
        fos.flush(); 
        fos.close();
        outStream.close();
        
        Toast.makeText(this, R.string.savesd2, Toast.LENGTH_SHORT).show();
        
    } catch (Exception e) {
		// Any exception, for example unavailable external storage, ends in a log entry and an
		// error toast instead of a crash.
		Log.e("EVENTO", e.toString());
		Toast.makeText(this, R.string.savesderror, Toast.LENGTH_SHORT).show();
	}
    }
    
 private void setWallpapers (){
		
   		try {
			// setResource reads the drawable by id itself, so none of this activity's decoded
			// bitmaps is used.
			WallpaperManager.getInstance(getApplicationContext()).setResource(listaMW[pos]);
			
			Toast.makeText(this, R.string.fondo, Toast.LENGTH_LONG).show();
			
		} catch (IOException e) {

			e.printStackTrace();
			Toast.makeText(this, R.string.fondoerror, Toast.LENGTH_LONG).show();
			}
   	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		boolean result = true;
		// The ids match those added in onCreateContextMenu; CANCEL does nothing but still returns
		// true, so the menu simply closes.
		switch (item.getItemId()) {
		case MORE:
			startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("market://details?id=com.bradaza.wallpapersgame")));
			break;
		case SEND:
			compartir();
			break;
		case CANCEL:
			break;
		case SET_WALLPAPER:
			setWallpapers();
			break;
		case SAVE_SD:
			savetosd();
			break;
		default:
			result = super.onContextItemSelected(item);
		}
		return result;
	}

	@Override
	  public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.imagen);
	      
	    gestureScanner = new GestureDetector(this);

	    imagen = findViewById(R.id.imagen);
	    imagen.setOnTouchListener(this);
	    
	    // posicion is the grid position tapped in MainActivity; it must lie in 0..maxPos, or the
	    // listaMW[pos] lookup below throws.
	    pos = MainActivity.posicion;
	    // With 42 entries maxPos is 41, the wrap point onFling uses.
	    maxPos = listaMW.length - 1;
	    
	    bitmap = BitmapFactory.decodeResource(getResources(), listaMW[pos]);
		imgCareto = new BitmapDrawable(bitmap);
			  
		imagen.setImageDrawable(imgCareto);	    
	    
	  }
	
	 @Override
	    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
	        super.onCreateContextMenu(menu, v, menuInfo);
	    	menu.add(Menu.NONE, SET_WALLPAPER, Menu.NONE,  R.string.fondo2).setIcon(android.R.drawable.ic_menu_set_as);
	    	menu.add(1, SAVE_SD, 1,  R.string.savesd).setIcon(android.R.drawable.ic_menu_save);
	    	menu.add(3, SEND, 3,  R.string.compartir).setIcon(android.R.drawable.ic_menu_share);
	    	menu.add(4, CANCEL, 4,  R.string.cancelar).setIcon(android.R.drawable.ic_menu_close_clear_cancel);
	        menu.setHeaderIcon(R.drawable.ic_launcher);
	        menu.setHeaderTitle("Games Wallpapers");
	    }
	    
	    @Override
	    public void onDestroy() {
	    	super.onDestroy();
	    	
	    	// Frees the pixel memory of the bitmap last assigned to this field.
	    	bitmap.recycle();
	    	bitmap = null;
	    }

		@Override
		public boolean onCreateOptionsMenu(Menu menu) {
			populateMenu(menu);
			return super.onCreateOptionsMenu(menu);
		}

		public void populateMenu(Menu menu) {
   
			menu.add(Menu.NONE, SET_WALLPAPER, Menu.NONE,  R.string.fondo2).setIcon(android.R.drawable.ic_menu_set_as);
			menu.add(1, SAVE_SD, 1,  R.string.savesd).setIcon(android.R.drawable.ic_menu_save);
			menu.add(3, SEND, 3,  R.string.compartir).setIcon(android.R.drawable.ic_menu_share);
			menu.add(4, CANCEL, 4,  R.string.cancelar).setIcon(android.R.drawable.ic_menu_close_clear_cancel);
		}
		
	    @Override
		public boolean onOptionsItemSelected(MenuItem item) {
			boolean result = true;
			// The same dispatch as onContextItemSelected, because the options menu adds the same
			// ids in populateMenu.
			switch (item.getItemId()) {
			case MORE:
				startActivity(new Intent(Intent.ACTION_VIEW,
						Uri.parse("market://details?id=com.bradaza.wallpapersgame")));
				break;
			case SEND:
				compartir();
				break;
			case CANCEL:
				break;
			case SET_WALLPAPER:
				setWallpapers();
				break;
			case SAVE_SD:
				savetosd();
				break;	
			default:
				result = super.onContextItemSelected(item);
			}
			return result;
		}

		@Override
		public boolean onDown(MotionEvent e) {
			return false;
		}

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
				float velocityY) {
			   
		    // A leftward move of more than 120 pixels, such as x going from 500 to 300, shows the
		    // next image; at pos 41 it becomes 42, which exceeds maxPos and wraps to 0.
		    if (e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE) {
		    	
		    	pos = pos +1;
		    	
		    if (pos > maxPos){
		    	pos = 0;
		    }}  else if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE ) {
		    	
		    	 pos = pos -1;
		    	if (pos < 0) {
		    		pos = maxPos;
		    	}
		    }
		    // This runs for every fling, so a fling shorter than 120 pixels decodes the current
		    // image again.
		    bitmap = BitmapFactory.decodeResource(getResources(), listaMW[pos]);
			imgCareto = new BitmapDrawable(bitmap);
				  
			imagen.setImageDrawable(imgCareto);
			
			return false;
		}

		@Override
		public void onLongPress(MotionEvent e) {
		
			// Registering makes this activity the view's context menu creator, so openContextMenu
			// calls onCreateContextMenu and shows the four actions.
			registerForContextMenu(imagen);
			openContextMenu(imagen);
			
		}

		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
				float distanceY) {
			
			return false;
		}
    
		@Override
		public void onShowPress(MotionEvent e) {
			
		}
		@Override
		public boolean onSingleTapUp(MotionEvent e) {
			
			return false;
		}
		
		@Override
		 public boolean onTouch(View imagen, MotionEvent event) {

		        gestureScanner.onTouchEvent(event);

				// Returning true claims the down event, so the view keeps receiving the rest of
				// the gesture and the detector can recognise flings and long presses.
				return true;

		    }

		@Override
		public boolean onTouchEvent(MotionEvent me) {
			
			// Touches that reach the activity rather than the ImageView go to the same detector.
			return gestureScanner.onTouchEvent(me);
		}
	
}
