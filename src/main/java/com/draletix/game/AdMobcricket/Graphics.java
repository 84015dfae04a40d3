/*
 * Gives a J2ME-style drawing API over an Android Canvas. Every draw call adds the translation set
 * by translate, setClip replaces the clip rather than intersecting with it, and drawImage places
 * bitmaps by anchor bits.
 */
package com.draletix.game.AdMobcricket;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

public class Graphics {
	private Canvas canvas;
	private Paint paint = new Paint(0);
	private boolean bClipSaved = false;
	// origin and clip (clip kept in canvas coordinates)
	private int tx, ty, clipX, clipY, clipW, clipH;

	public Graphics(Canvas c) {
		canvas = c;
		clipW = c.getWidth();
		clipH = c.getHeight();
	}

	public void setColor(int RGB) {
		// The alpha byte is forced to opaque, so 0xff0000 draws solid red.
		paint.setColor(0xff000000 | RGB);
	}

	public void setColor(int red, int green, int blue) {
		setColor((red << 16) | (green << 8) | blue);
	}

	public void fillRect(int x, int y, int w, int h) {
		canvas.drawRect(x + tx, y + ty, x + tx + w, y + ty + h, paint);
	}

	public void drawRect(int x, int y, int w, int h) {
		paint.setStyle(Paint.Style.STROKE);
		// The half-pixel shift centres the stroke on pixels, so an outline covers w+1 by h+1
		// pixels: (1,1,3,2) spans x 1..4 and y 1..3.
		canvas.drawRect(x + tx + 0.5f, y + ty + 0.5f, x + tx + w + 0.5f, y + ty + h + 0.5f, paint);
		paint.setStyle(Paint.Style.FILL);
	}

	public void translate(int dx, int dy) {
		tx += dx;
		ty += dy;
	}

	public int getClipX() {
		// The clip is stored in canvas coordinates, so it is reported relative to the current
		// translation.
		return clipX - tx;
	}

	public int getClipY() {
		return clipY - ty;
	}

	public int getClipWidth() {
		return clipW;
	}

	public int getClipHeight() {
		return clipH;
	}

	// replaces the clip: the canvas state saved at the first setClip is restored before each new clip
	public void setClip(int x, int y, int w, int h) {
		clipX = x + tx;
		clipY = y + ty;
		clipW = w;
		clipH = h;
		// Restoring to the save made before the previous clip drops that clip, so clips never
		// stack; the one saved state stays open for the next call.
		if (bClipSaved)
			canvas.restore();
		canvas.save();
		bClipSaved = true;
		canvas.clipRect(clipX, clipY, clipX + Math.max(w, 0), clipY + Math.max(h, 0));
	}

	// anchor: 1 left, 2 top, 4 right, 8 bottom, 16 h-centre, 32 v-centre (0 = top-left)
	public void drawImage(Image img, int x, int y, int anchor) {
		Bitmap b = img.getImage();
		if ((anchor & 16) != 0)
			x -= b.getWidth() / 2;
		else if ((anchor & 4) != 0)
			x -= b.getWidth();
		if ((anchor & 32) != 0)
			y -= b.getHeight() / 2;
		else if ((anchor & 8) != 0)
			y -= b.getHeight();
		canvas.drawBitmap(b, x + tx, y + ty, null);
	}

	// the image flipped left-right, its top-left at x, y
	public void drawImageMirror(Image img, int x, int y, byte flag) {
		Matrix m = new Matrix();
		m.setScale(-1, 1);
		// Scaling by -1 flips the image about x 0, and adding the width moves its left edge back
		// to x, so pixel 0 of a 2-wide image lands at x+1.
		m.postTranslate(x + tx + img.getWidth(), y + ty);
		canvas.drawBitmap(img.getImage(), m, null);
	}
}
