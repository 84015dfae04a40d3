package com.draletix.game.AdMobcricket;

import java.io.InputStream;
import java.util.Vector;

/**
 * Bitmap font. Glyphs are cut from one image using a per-character rectangle table read from a
 * .bin file. Up to three images are kept: the original plus two recoloured copies.
 */
public class SynFont {

	public Image[] imgFont; // Font as Image
	public Image imgFontDraw; // Font Image to be drawn
	/**
	 * Indexed by char code 0..255; the columns are x, y, width and height of the glyph in the
	 * image. A char above 255 throws ArrayIndexOutOfBoundsException.
	 */
	public int[][] fontDataArray; // Font array containing the data defining the
									// font

	private byte bTotalFonts;
	private byte bFont_Height; // Height of font
	private byte bWidthOfSpace; // Width of space character
	private byte bSpacing; // Spacing in two character
	private byte bLineSpacing; // Spacing in two lines

	private String strImageFile;
	private String strBinFile;

	boolean isBigFontImage;

	public SynFont(String strImageFile, String strBinFile,
			byte bWidthOfSpaceCharacter, byte bSpaceInTwoCharacter,
			byte bSpaceInTwoLine) {
		this.bWidthOfSpace = bWidthOfSpaceCharacter;
		this.bSpacing = bSpaceInTwoCharacter;
		this.bLineSpacing = bSpaceInTwoLine;
		initializeFont(strImageFile, strBinFile);
		// Set after initializeFont, so this constructor always reads the 1-byte table layout,
		// because the field still holds its default false.
		isBigFontImage = false;
	}

	public SynFont(String strImageFile, String strBinFile,
			byte bWidthOfSpaceCharacter, byte bSpaceInTwoCharacter,
			boolean isBigImage) {
		// Must be set before initializeFont, since readFontFile picks the table layout from this
		// flag. bLineSpacing stays 0 with this constructor.
		isBigFontImage = isBigImage;
		this.bWidthOfSpace = bWidthOfSpaceCharacter;
		this.bSpacing = bSpaceInTwoCharacter;
		initializeFont(strImageFile, strBinFile);
	}

	public void initializeFont(String strImageFile, String strBinFile) {

		imgFont = new Image[3];
		imgFont[0] = SynImage.createImage(strImageFile); // Create and assign
															// image
		// to object
		bTotalFonts = 1;

		imgFontDraw = imgFont[0];

		fontDataArray = readFontFile(strBinFile);
		// Row 65 is 'A', column 3 its height.
		bFont_Height = (byte) fontDataArray[65][3]; // Font height taken from
													// the letter 'A'

	}

	/**
	 * Stores a recoloured copy in slot 1 or 2 and makes it the active image. Returns false once
	 * three images exist.
	 */
	public boolean loadColorPallate(int[] iFromColor, int[] iToColor) {
		// Inner function to change colors

		if (bTotalFonts > 2)
			return false;

		imgFont[bTotalFonts] = SynImage.changeColors(imgFont[0], iFromColor,
				iToColor);
		imgFontDraw = imgFont[bTotalFonts];
		bTotalFonts++;
		return true;
	}

	// Method to read font files and convert it to integer array
	public int[][] readFontFile(String sFileName) {
		// 256 rows of 4 values. That is 1024 bytes at one byte per value, or 4096 bytes at four
		// bytes per value.
		int[][] iFontArray = new int[256][4];

		// read font file
		InputStream in = cView.c1.getResources().openRawResource(
				SynImage.getResourceID(sFileName));

		byte[] bytes = null;
		int i = 0;
		int j = 0;
		int k = 0;
		if (in != null) {
			if (isBigFontImage)
				bytes = new byte[4096];
			else
				bytes = new byte[1024];
			try {
				in.read(bytes, 0, bytes.length);
				in.close();
			} catch (Exception e) {
				System.out.println("Exception while reading Font Bin" + e);
			}

			if (isBigFontImage) {
				// Each value is stored as a 4-byte little-endian int
				for (i = 0; i < 256; i++) {
					for (j = 0; j < 4; j++) {
						byte[] bytesTemp = new byte[4];
						for (int l = 0; l < 4; l++) {
							System.out.println(":" + bytesTemp[l]);
							bytesTemp[l] = bytes[k * 4 + l];
						}
						// For example, the bytes 0x10, 0x00, 0x00, 0x00 give 16.
						int temp = SynRMS.ByteToInt(bytesTemp[0], bytesTemp[1],
								bytesTemp[2], bytesTemp[3]);
						iFontArray[i][j] = temp;
						k++;
					}
				}
				return iFontArray;

			}

			k = 0;
			for (i = 0; i < 256; i++) { // initialize font array
				for (j = 0; j < 4; j++) {
					// The mask keeps values 128..255 positive, so byte 0xC8 gives 200, not -56.
					iFontArray[i][j] = bytes[k] & 0xFF;
					k++;
				}
			}

		}

		return iFontArray;
	}

	public void setColor(Graphics g, int RGB) {
		g.setColor(RGB);
	}

	public void setColor(Graphics g, int red, int green, int blue) {
		g.setColor(red, green, blue);
	}

	/**
	 * An index with no loaded image falls back to the original image.
	 */
	public void setFont(int iIndex) {
		if (iIndex < bTotalFonts)
			imgFontDraw = imgFont[iIndex];
		else
			imgFontDraw = imgFont[0];
	}

	public int getStringWidth(String str) {
		// returns length of string in pixels
		char ch;
		int strWidth = 0;
		int i = 0;
		int iCurPos = 0;
		for (i = 0; i < str.length(); i++) { // Finding out total length /width
												// of string
			ch = str.charAt(i);
			iCurPos = ch;
			if (iCurPos != 32) {
				// Advance is width - 1 + spacing: width 8 with spacing 1 advances 8. A space adds
				// only bWidthOfSpace. drawString and the wrap methods use the same rule, so
				// measured widths match drawn ones.
				strWidth += fontDataArray[iCurPos][2] - 1 + bSpacing;
			} else {
				strWidth += bWidthOfSpace;
			}
		}
		return strWidth;
	}

	public int getFontHeight() {
		return fontDataArray[65][3];
	}

	public void drawString(Graphics g, String str, int x, int y, int anchor) {
		char ch;
		int strWidth = 0;
		int i = 0;
		int iCurPos = 0;
		for (i = 0; i < str.length(); i++) { // Finding out total length /width
												// of string
			ch = str.charAt(i);
			iCurPos = ch;
			if (iCurPos != 32) {
				strWidth += fontDataArray[iCurPos][2] - 1 + bSpacing;
			} else {
				strWidth += bWidthOfSpace;
			}
		}

		// A width of 50 centred moves x left by 25. With neither bit 16 nor bit 4 set, x is the
		// left edge.
		if ((anchor & 16) != 0) { // H Center
			x -= strWidth / 2;
		} else if ((anchor & 4) != 0) { // Right Aligned
			x -= strWidth;

		}
		if ((anchor & 32) != 0) { // V center
			y -= bFont_Height / 2;
		}
		if ((anchor & 8) != 0) { // Bottom Aligned
			y -= bFont_Height;
		}

		int xDrawOffset = 0;

		// Now adding x offset so that its starts from the right point
		for (i = 0; i < str.length(); i++) {
			ch = str.charAt(i);
			iCurPos = ch;

			if (ch == 32) { // handle space bar
				xDrawOffset += bWidthOfSpace;
				continue;
			}
			int charX = fontDataArray[iCurPos][0];
			int charY = fontDataArray[iCurPos][1];
			int charWidth = fontDataArray[iCurPos][2];
			int charHeight = fontDataArray[iCurPos][3];

			// Clip to the character's region of the font image
			try {
				int prevClipX, prevClipY;
				int prevClipW, prevClipH;

				prevClipX = g.getClipX();
				prevClipY = g.getClipY();
				prevClipW = g.getClipWidth();
				prevClipH = g.getClipHeight();

				// Glyphs wholly outside the current clip are not drawn, but the advance below
				// still applies.
				if (!(((x + xDrawOffset + charWidth < prevClipX)
						|| (y + charHeight < prevClipY)
						|| (x + xDrawOffset > prevClipX + prevClipW) || (y > prevClipY
						+ prevClipH)))) {
					if ((anchor & 32) != 0) { // V center
						// A glyph taller than the font height is lifted so its bottom lines up
						// with the others. Height 14 on a 10-pixel font lifts it 4, or 2 when
						// centred.
						y -= (charHeight - bFont_Height) >> 1;
					} else if ((anchor & 8) != 0) { // Bottom Aligned
						y -= (charHeight - bFont_Height);
					} else {
						y -= (charHeight - bFont_Height);
					}

					// Trims the glyph clip vertically to the part inside the caller's clip, so
					// setClip does not show rows outside it.
					int bYDiff = prevClipY - y;
					int bHDiff = (y + charHeight) - (prevClipY + prevClipH);

					if (bYDiff < 0) {
						bYDiff = 0;
					}
					if (bHDiff < 0) {
						bHDiff = 0;
					}

					g.setClip(x + xDrawOffset, y + bYDiff, charWidth,
							charHeight - bHDiff - bYDiff);

					// Shifting the whole image by (-charX, -charY) puts the glyph rectangle at the
					// pen position. The clip hides the rest of the image.
					g.drawImage(imgFontDraw, x + xDrawOffset - charX, y - charY,
							3); // top, left
					// Clip and y are restored before the next glyph, so every glyph starts from
					// the same line top.
					g.setClip(prevClipX, prevClipY, prevClipW, prevClipH);
					if ((anchor & 32) != 0) { // V center
						y += (charHeight - bFont_Height) >> 1;
					} else if ((anchor & 8) != 0) { // Bottom Aligned
						y += (charHeight - bFont_Height);
					} else {
						y += (charHeight - bFont_Height);
					}
				}

				xDrawOffset += fontDataArray[iCurPos][2] - 1 + bSpacing;

			} catch (Exception e) {
				System.out
						.println("Exception while drawing Region of ch" + ch);
			}
		}
	}

	/**
	 * Breaks the text at spaces into lines of at most boxWidth and draws each one. Returns lines *
	 * (height + line spacing) - line spacing.
	 */
	public int drawStringWrap(Graphics g, String str, int x, int y,
			int anchor, int boxWidth, int boxHeight) {
		char ch;
		int iHeight = 0;
		int widthLastBreakPoint = 0;
		int lastBreakPoint = 0;
		int lastEndBreakPoint = 0;
		int totalWidth = 0;
		String string;

		try {
			Vector strArray = new Vector();
			String strTemp;
			// Separating the lines accroding to break points and setting the
			// arraylist accordingly
			for (int i = 0; i < str.length(); i++) {
				ch = str.charAt(i);
				int iCurPos = ch;

				if (iCurPos != 32) {
					widthLastBreakPoint += fontDataArray[iCurPos][2] - 1
							+ bSpacing;
				} else {
					// Break point found; check if break needed by comparing
					// with width
					if ((totalWidth + widthLastBreakPoint) > boxWidth) {
						// The line ends before the space that precedes the overflowing word. The
						// next line starts after that space and carries the word's width.
						string = str.substring(lastBreakPoint, lastEndBreakPoint);
						strArray.addElement(string);
						lastBreakPoint = lastEndBreakPoint + 1;
						totalWidth = widthLastBreakPoint;
						widthLastBreakPoint = 0;

					}
					// This space becomes the end of the current line if the next word overflows.
					lastEndBreakPoint = i; // Handling last spaces to be
											// discarded
					widthLastBreakPoint += bWidthOfSpace;

					totalWidth += widthLastBreakPoint;
					widthLastBreakPoint = 0; // Need to reset
				}
			}

			// Break before the last word if it overflows the line
			if ((totalWidth + widthLastBreakPoint) > boxWidth) {
				string = str.substring(lastBreakPoint, lastEndBreakPoint);
				strArray.addElement(string);
				lastBreakPoint = lastEndBreakPoint + 1;
				totalWidth = widthLastBreakPoint;
				widthLastBreakPoint = 0; // Need to reset

			}

			widthLastBreakPoint += bWidthOfSpace;
			totalWidth += widthLastBreakPoint;
			string = str.substring(lastBreakPoint, str.length());
			// Always added, so an empty string yields one empty line and a height of bFont_Height.
			strArray.addElement(string); // Last element always goes here

			if ((anchor & 32) != 0) { // V center
				// The whole block is centred. For example, 3 lines at height 10 with spacing 2
				// span 34 pixels, so y moves up 17.
				y -= (strArray.size() * (bFont_Height + bLineSpacing) - bLineSpacing) >> 1;
			}
			if ((anchor & 8) != 0) { // Bottom Aligned
				y = y - strArray.size() * (bFont_Height + bLineSpacing) + bLineSpacing;
			}

			int alignment;

			// The vertical anchor was already applied to the block. Only the horizontal bit is
			// passed on, so drawString does not shift each line again.
			if ((anchor & 16) != 0) { // H center
				alignment = 18; // H center, top
			} else if ((anchor & 4) != 0) { // Right Aligned
				alignment = 6; // right, top
			} else {
				alignment = 3; // left, top
			}

			for (int i = 0; i < strArray.size(); i++) {
				// Printing all the lines in line wise manner
				strTemp = (String) strArray.elementAt(i);

				drawString(g, strTemp, x, y + i
						* (bFont_Height + bLineSpacing), alignment);
				iHeight += bFont_Height + bLineSpacing;

			}
		} catch (Exception e) {
			System.out.println("E:" + e);
		}
		// If an exception occurs, this is the height of the lines drawn so far, or -bLineSpacing
		// if none were drawn.
		return iHeight - bLineSpacing;
	}

	/**
	 * Same splitting as drawStringWrap, without drawing. Both must change together, or the
	 * measured height will differ from the drawn one.
	 */
	public int getHeightStringWrap(String str, int x, int y, int boxWidth,
			int boxHeight) {
		char ch;
		int iHeight = 0;
		int widthLastBreakPoint = 0;
		int lastBreakPoint = 0;
		int lastEndBreakPoint = 0;
		int totalWidth = 0;
		String string;

		try {
			Vector strArray = new Vector();
			String strTemp;
			// Separating the lines accroding to break points and setting the
			// arraylist accordingly
			for (int i = 0; i < str.length(); i++) {
				ch = str.charAt(i);
				int iCurPos = ch;

				if (iCurPos != 32) {
					widthLastBreakPoint += fontDataArray[iCurPos][2] - 1
							+ bSpacing;
				} else {
					// Break point found; check if break needed by comparing
					// with width
					if ((totalWidth + widthLastBreakPoint) > boxWidth) {
						string = str.substring(lastBreakPoint, lastEndBreakPoint);
						strArray.addElement(string);
						lastBreakPoint = lastEndBreakPoint + 1;
						totalWidth = widthLastBreakPoint;
						widthLastBreakPoint = 0;

					}
					lastEndBreakPoint = i; // Handling last spaces to be
											// discarded
					widthLastBreakPoint += bWidthOfSpace;

					totalWidth += widthLastBreakPoint;
					widthLastBreakPoint = 0; // Need to reset
				}
			}

			// Break before the last word if it overflows the line
			if ((totalWidth + widthLastBreakPoint) > boxWidth) {
				string = str.substring(lastBreakPoint, lastEndBreakPoint);
				strArray.addElement(string);
				lastBreakPoint = lastEndBreakPoint + 1;
				totalWidth = widthLastBreakPoint;
				widthLastBreakPoint = 0; // Need to reset

			}

			widthLastBreakPoint += bWidthOfSpace;
			totalWidth += widthLastBreakPoint;
			string = str.substring(lastBreakPoint, str.length());
			strArray.addElement(string); // Last element always goes here

			for (int i = 0; i < strArray.size(); i++) {
				strTemp = (String) strArray.elementAt(i);

				iHeight += bFont_Height + bLineSpacing;

			}
		} catch (Exception e) {
			System.out.println("E:" + e);
		}
		return iHeight - bLineSpacing;
	}
}
