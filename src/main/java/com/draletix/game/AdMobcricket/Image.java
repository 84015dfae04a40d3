/*
 * Wraps a Bitmap as a J2ME-style Image: it creates blank ARGB images, gives a Graphics that draws
 * into the bitmap, and cuts out a region with one of the eight Sprite transforms.
 */
package com.draletix.game.AdMobcricket;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

public class Image {
	// rotation (clockwise) of each J2ME Sprite transform; 1, 2, 4 and 7 mirror first
	private static final int TRANS_ROT[] = {0, 180, 0, 180, 270, 90, 270, 90};

	private Bitmap bmp;

	public Image() {
	}

	public Image(Bitmap b) {
		bmp = b;
	}

	public Bitmap getImage() {
		return bmp;
	}

	public void setImage(Bitmap b) {
		bmp = b;
	}

	public int getWidth() {
		return bmp.getWidth();
	}

	public int getHeight() {
		return bmp.getHeight();
	}

	public Graphics getGraphics() {
		return new Graphics(new Canvas(bmp));
	}

	public static Image createImage(int w, int h) {
		return new Image(Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888));
	}

	public static Image createImage(Image img, int x, int y, int w, int h, int transform) {
		Matrix m = new Matrix();
		// Bits 1, 2, 4 and 7 of 0x96 are set, so those transforms mirror before the TRANS_ROT
		// rotation; Bitmap.createBitmap cuts the region first and then applies the matrix.
		if (((0x96 >> transform) & 1) != 0)
			m.setScale(-1, 1);
		m.postRotate(TRANS_ROT[transform]);
		return new Image(Bitmap.createBitmap(img.bmp, x, y, w, h, m, false));
	}
}
