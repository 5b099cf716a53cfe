/*
 * Feeds the main screen's grid its 42 thumbnails. The grid asks getCount for the size, then calls
 * getView for each position it draws, and getView builds or reuses an ImageView and sets the
 * drawable at that index. The array order is the only link between a thumbnail and the full-size
 * picture that a tap on it opens.
 */
package com.bradaza.wallpapersgame;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

public class ImageAdapter extends BaseAdapter {

	/**
	 * Used only to build new ImageViews in getView.
	 */
	private Context mContext;
	/**
	 * Thumbnails of the grid. Position i must show the same picture as ImageViewer's listaMW[i], so
	 * s8 and s12 are absent, as w8 and w12 are there.
	 */
	private Integer[] listaMS = {R.drawable.s1, R.drawable.s2, R.drawable.s3, R.drawable.s4, R.drawable.s5, R.drawable.s6,
			R.drawable.s7, R.drawable.s9, R.drawable.s10, R.drawable.s11, R.drawable.s13, R.drawable.s14, R.drawable.s15,
			R.drawable.s16, R.drawable.s17, R.drawable.s18, R.drawable.s19, R.drawable.s20, R.drawable.s21, R.drawable.s22,
			R.drawable.s23, R.drawable.s24, R.drawable.s25, R.drawable.s26, R.drawable.s27, R.drawable.s28, R.drawable.s29,
			R.drawable.s30, R.drawable.s31, R.drawable.s32, R.drawable.s33, R.drawable.s34, R.drawable.s35, R.drawable.s36,
			R.drawable.s37, R.drawable.s38, R.drawable.s39, R.drawable.s40, R.drawable.s41, R.drawable.s42, R.drawable.s43, R.drawable.s44};

	public ImageAdapter(Context c) {
		mContext = c;
	}

	@Override
	public int getCount() {
		// This is the array length, 42 (s1 to s44 without s8 and s12), so the grid asks for
		// positions 0 to 41 only.
		return listaMS.length;
	}

	@Override
	public Object getItem(int position) {
		// Returns the boxed drawable resource id, not a drawable.
		return listaMS[position];
	}

	@Override
	public long getItemId(int position) {
		// The list is fixed, so a position always names the same picture and can serve as its id.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView imageView;
		if (convertView == null) {
			imageView = new ImageView(mContext);
			// GridView.LayoutParams takes raw pixels, so a cell is 85x85 px at any screen density,
			// and the padding of 8 on each side leaves 85 - 8 - 8 = 69 px for the picture.
			imageView.setLayoutParams(new GridView.LayoutParams(85, 85));
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			imageView.setPadding(8, 8, 8, 8);
		} else {
			// A reused view keeps the size, scale type and padding it got when it was created, and
			// the cast holds only while the grid hands back views that this adapter made.
			imageView = (ImageView) convertView;
		}

		// This runs on both paths, so a reused view drops the thumbnail of its earlier position.
		imageView.setImageResource(listaMS[position]);
		return imageView;
	}
}
