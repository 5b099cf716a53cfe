/*
 * Shows the thumbnail grid and passes the chosen index to ImageViewer through the static posicion
 * field. A tap stores the cell's position before starting ImageViewer, which reads posicion once
 * in onCreate. The options menu opens the app's store page.
 */
package com.bradaza.wallpapersgame;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

public class MainActivity extends Activity {
	
	private static final int MEE2 = Menu.FIRST + 3;
	private static final int WEED = Menu.FIRST + 2;
	private static final int BF3 = Menu.FIRST + 1;
	private static final int MORE = 0;
	private TextView textodialog1;
	private TextView textodialog2;
	private TextView textodialog3;
	private TextView textodialog4;
	private Button dialogbotonget;
	/**
	 * Static, so the value set by a tap is still there when ImageViewer's onCreate reads it.
	 */
	static int posicion;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		
		GridView gridview = findViewById(R.id.gridview);
        // Grid positions become indexes into ImageViewer's wallpaper list, so the adapter's order
        // and count must match that list.
        gridview.setAdapter(new ImageAdapter(this));

        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                posicion = position;
                Intent intent = new Intent(MainActivity.this, ImageViewer.class);
                
                startActivity(intent);
            }
        });
	}
	
	@Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.mainmenu, menu);
        return true;
    	}
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
    		// Every item in the inflated menu ends here and opens the same store page, whatever
    		// its id.
    		startActivity(new Intent(Intent.ACTION_VIEW,
    				Uri.parse("market://details?id=com.bradaza.wallpapersgame")));
    	
    return false;

	}
}
