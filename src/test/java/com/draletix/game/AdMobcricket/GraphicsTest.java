/*
 * Draws into a fresh 40 by 20 transparent image and reads single pixels back to check anchoring,
 * clipping with translation, outline size, mirroring and the eight region transforms.
 */
package com.draletix.game.AdMobcricket;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GraphicsTest {

	static final int RED = 0xffff0000, CLEAR = 0;

	Image screen = Image.createImage(40, 20);
	Graphics g = screen.getGraphics();

	int at(int x, int y) {
		return screen.getImage().getPixel(x, y);
	}

	static Image square(int size) {
		Image img = Image.createImage(size, size);
		img.getImage().eraseColor(RED);
		return img;
	}

	@Test
	public void anchorsPlaceTheImageAroundThePoint() {
		Image img = square(4);
		// A 4 by 4 square centred on 10,10 spans 8..11; anchored centre-bottom at 30,20, its top
		// row is 16.
		g.drawImage(img, 10, 10, 48); // centre, centre
		assertEquals(RED, at(8, 8));
		assertEquals(CLEAR, at(7, 8));
		assertEquals(CLEAR, at(12, 8));
		g.drawImage(img, 30, 20, 24); // centre, bottom
		assertEquals(RED, at(28, 16));
		assertEquals(CLEAR, at(28, 15));
		g.drawImage(img, 40, 0, 6); // right, top
		assertEquals(RED, at(36, 0));
		assertEquals(CLEAR, at(35, 0));
	}

	@Test
	public void clipIsReplacedAndFollowsTheTranslation() {
		g.translate(10, 5);
		// After translate(10,5), this clip covers canvas pixels 10..14 by 5..9 yet reads back as
		// 0,0.
		g.setClip(0, 0, 5, 5);
		assertArrayEquals(new int[] {0, 0, 5, 5}, new int[] {g.getClipX(), g.getClipY(), g.getClipWidth(), g.getClipHeight()});
		g.setColor(0xff0000);
		g.fillRect(-10, -5, 40, 20);
		assertEquals(RED, at(10, 5));
		assertEquals(RED, at(14, 9));
		assertEquals(CLEAR, at(15, 9));
		assertEquals(CLEAR, at(9, 5));
		g.setClip(15, 0, 2, 2); // not intersected with the last one
		g.fillRect(-10, -5, 40, 20);
		// The new clip is 15,0 plus the translation, which is canvas 25..26 by 5..6.
		assertEquals(RED, at(26, 6));
		assertEquals(CLEAR, at(27, 6));
	}

	@Test
	public void drawRectCoversOneMoreThanItsSize() {
		g.setColor(255, 0, 0);
		g.drawRect(1, 1, 3, 2);
		assertEquals(RED, at(1, 1));
		assertEquals(RED, at(4, 3));
		assertEquals(CLEAR, at(5, 3));
		// The outline leaves its inside clear.
		assertEquals(CLEAR, at(2, 2));
	}

	@Test
	public void mirrorKeepsTheTopLeftCorner() {
		Image img = Image.createImage(2, 1);
		img.getImage().setPixel(0, 0, RED);
		// The red left pixel of the 2-wide image lands on the right after mirroring.
		g.drawImageMirror(img, 5, 0, (byte) 0);
		assertEquals(RED, at(6, 0));
		assertEquals(CLEAR, at(5, 0));
	}

	@Test
	public void spriteTransformsTurnTheRegionAsJ2meDoes() {
		// pixels 1..6 of a 3x2 region, read back row by row after each transform
		int[][] expected = {{1, 2, 3, 4, 5, 6}, {4, 5, 6, 1, 2, 3}, {3, 2, 1, 6, 5, 4}, {6, 5, 4, 3, 2, 1},
				{1, 4, 2, 5, 3, 6}, {4, 1, 5, 2, 6, 3}, {3, 6, 2, 5, 1, 4}, {6, 3, 5, 2, 4, 1}};
		Image src = Image.createImage(5, 3);
		for (int i = 0; i < 6; i++)
			src.getImage().setPixel(1 + i % 3, 1 + i / 3, 0xff000000 | (i + 1));
		for (int t = 0; t < 8; t++) {
			Bitmap out = Image.createImage(src, 1, 1, 3, 2, t).getImage();
			int[] read = new int[6];
			for (int i = 0; i < 6; i++)
				read[i] = out.getPixel(i % out.getWidth(), i / out.getWidth()) & 0xffffff;
			assertArrayEquals("transform " + t, expected[t], read);
		}
	}
}
