/*
 * Turns asset paths into Android resource ids, loads those resources as bitmaps wrapped in Image,
 * and recolors bitmaps by swapping listed colors. getResourceID drops the first character and the
 * extension of a path, adds a "b_" prefix for .bin files, and looks the result up in a static
 * name-to-id table; createImage(String) and changeColors(String, ...) go through it, and SynFont
 * uses it to open its binary font tables. Recoloring copies all pixels into an int array, rewrites
 * that array through changeColors(int[], ...), and builds an ARGB_8888 bitmap from it. Loading
 * depends on cView.c1 supplying the Resources.
 */
package com.draletix.game.AdMobcricket;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.DataInputStream;

public class SynImage {

	/**
	 * Each row pairs a lowercase name with its R.drawable id kept as a decimal string, which is
	 * turned back into an int with Integer.parseInt on lookup; the search is linear and the first
	 * matching row wins, so a new asset needs a row under the exact key getResourceID builds (with
	 * "b_" for .bin files) or it falls back to the icon.
	 */
	private static String[][] strResourceID = { { "b_aus", "" + R.drawable.b_aus },
			{ "b_ban", "" + R.drawable.b_ban }, { "b_batsman", "" + R.drawable.b_batsman },
			{ "b_bowler", "" + R.drawable.b_bowler }, { "b_can", "" + R.drawable.b_can },
			{ "b_eng", "" + R.drawable.b_eng }, { "b_fielder", "" + R.drawable.b_fielder },
			{ "b_flags", "" + R.drawable.b_flags }, { "b_frame", "" + R.drawable.b_frame },
			{ "b_fv_batsman", "" + R.drawable.b_fv_batsman }, { "b_fv_bowler", "" + R.drawable.b_fv_bowler },
			{ "b_fv_wk", "" + R.drawable.b_fv_wk }, { "b_fvbatsmanwalk", "" + R.drawable.b_fvbatsmanwalk },

			{ "b_ind", "" + R.drawable.b_ind }, { "b_ingamemasseges", "" + R.drawable.b_ingamemasseges },
			{ "b_irl", "" + R.drawable.b_irl }, { "b_ken", "" + R.drawable.b_ken },
			{ "b_mapdata", "" + R.drawable.b_mapdata },
			{ "b_mapdatacollision", "" + R.drawable.b_mapdatacollision }, { "b_menu", "" + R.drawable.b_menu },
			{ "b_nl", "" + R.drawable.b_nl }, { "b_nz", "" + R.drawable.b_nz },
			{ "b_pak", "" + R.drawable.b_pak }, { "b_player_selection", "" + R.drawable.b_player_selection },
			{ "b_sa", "" + R.drawable.b_sa }, { "b_sl", "" + R.drawable.b_sl },
			{ "b_smallfont", "" + R.drawable.b_smallfont }, { "b_softkey", "" + R.drawable.b_softkey },
			{ "b_south_africa", "" + R.drawable.b_south_africa }, { "b_str_id", "" + R.drawable.b_str_id },
			{ "b_ts_keys", "" + R.drawable.b_ts_keys }, { "b_umpire", "" + R.drawable.b_umpire },
			{ "b_whitefont", "" + R.drawable.b_whitefont }, { "b_wi", "" + R.drawable.b_wi },
			{ "b_wicket", "" + R.drawable.b_wicket }, { "b_wicketkeeper", "" + R.drawable.b_wicketkeeper },
			{ "b_zim", "" + R.drawable.b_zim }, { "ball", "" + R.drawable.ball },
			{ "ballshadow", "" + R.drawable.ballshadow }, { "bastmanwalk", "" + R.drawable.bastmanwalk },
			{ "batsman", "" + R.drawable.batsman }, { "batsman_lose", "" + R.drawable.batsman_lose },
			{ "batsman_win", "" + R.drawable.batsman_win }, { "battingnet", "" + R.drawable.battingnet },
			{ "bg46", "" + R.drawable.bg46 }, { "bowler", "" + R.drawable.bowler },
			{ "bowler_lose", "" + R.drawable.bowler_lose }, { "bowler_win", "" + R.drawable.bowler_win },
			{ "champions", "" + R.drawable.champions }, { "fielder", "" + R.drawable.fielder },
			{ "flags", "" + R.drawable.flags }, { "frame", "" + R.drawable.frame },
			{ "fv_ball", "" + R.drawable.fv_ball }, { "fv_batsman", "" + R.drawable.fv_batsman },
			{ "fv_bowler", "" + R.drawable.fv_bowler }, { "fv_keeper", "" + R.drawable.fv_keeper },
			{ "fv_pitch", "" + R.drawable.fv_pitch }, { "fv_umpire", "" + R.drawable.fv_umpire },
			{ "ground", "" + R.drawable.ground }, { "ground_patch", "" + R.drawable.ground_patch },
			{ "icon", "" + R.drawable.icon }, { "ingamemasseges", "" + R.drawable.ingamemasseges },
			{ "loading", "" + R.drawable.loading }, { "maptiles", "" + R.drawable.maptiles },
			{ "menu", "" + R.drawable.menu }, { "newbatsman_ui", "" + R.drawable.newbatsman_ui },
			{ "palate", "" + R.drawable.palate }, { "patch", "" + R.drawable.patch },
			{ "pitch", "" + R.drawable.pitch }, { "pitch_tv", "" + R.drawable.pitch_tv },
			{ "player_selection", "" + R.drawable.player_selection }, { "runner", "" + R.drawable.runner },
			{ "small_map", "" + R.drawable.small_map }, { "smallfont", "" + R.drawable.smallfont },
			{ "softkey", "" + R.drawable.softkey }, { "sound", "" + R.drawable.sound },
			{ "splash", "" + R.drawable.splash }, { "synlogo", "" + R.drawable.synlogo },
			{ "title", "" + R.drawable.title }, { "tryagain", "" + R.drawable.tryagain },
			{ "ts_keys", "" + R.drawable.ts_keys }, { "umpire", "" + R.drawable.umpire },
			{ "whitefont", "" + R.drawable.whitefont }, { "whitepatch", "" + R.drawable.whitepatch },
			{ "wicket", "" + R.drawable.wicket }, { "wicketkeeper", "" + R.drawable.wicketkeeper },
			{ "instruction", "" + R.drawable.instruction }, { "helpscreen", "" + R.drawable.helpscreen },
			{ "b_helpscreen", "" + R.drawable.b_helpscreen }, { "help1", "" + R.drawable.help1 },
			{ "help2", "" + R.drawable.help2 }, { "help3", "" + R.drawable.help3 },
			{ "help4", "" + R.drawable.help4 }, { "help5", "" + R.drawable.help5 },
			{ "help6", "" + R.drawable.help6 }, { "help7", "" + R.drawable.help7 },
			{ "arrow_patch", "" + R.drawable.arrow_patch }, { "moregames", "" + R.drawable.moregames },
			{ "moregames_selection", "" + R.drawable.moregames_selection } };

	/**
	 * If decoding throws, the exception is only printed and the Image comes back without a bitmap
	 * set, so callers always receive a non-null object.
	 */
	public static Image createImage(int id) {
		Image image = new Image();
		try {
			Bitmap bmpImage = BitmapFactory.decodeResource(
					cView.c1.getResources(), id);

			image.setImage(bmpImage);
		} catch (Exception e) {
			System.out.println("Exception while creating Image..." + id);
		}
		return image;
	}

	// Maps a file path like "/name.png" or "/name.bin" to its resource id;
	// .bin files are looked up with a "b_" prefix
	public static int getResourceID(String strFileName) {
		// Starts at the icon id, so an unmatched name still yields a loadable resource; the check
		// after the loop treats this id as "not found".
		int resourceID = R.drawable.icon;
		int iIndex = strFileName.indexOf('/');
		int iIndex2 = strFileName.indexOf('.');
		strFileName.substring(1, iIndex2);
		// Takes the text from index 1 up to the first '.', so the path must start with one
		// character to drop, such as '/', and contain a '.' after it, or substring throws;
		// "/WhiteFont.bin" gives "whitefont".
		String strFile = strFileName.substring(1, iIndex2).toLowerCase();

		// Binary data shares the drawable table under a "b_" prefix: "/whitefont.bin" looks up
		// "b_whitefont", while "/whitefont.png" looks up "whitefont".
		if (strFileName.endsWith(".bin"))
			strFile = "b_" + strFile;

		for (int i = 0; i < strResourceID.length; i++) {
			if (strResourceID[i][0].equalsIgnoreCase(strFile)) {
				resourceID = Integer.parseInt(strResourceID[i][1]);
				break;
			}
		}

		// Logs the raw path and the built key, which shows whether the table row or the path
		// format is at fault.
		if (resourceID == R.drawable.icon) {

			Log.w("Load Image/Bin", "File:" + strFileName);
			Log.w("Load Image/Bin", " Target:" + strFile);
			Log.w("Load Image/Bin", "ID Not Found!! " + strFileName);
		}

		return resourceID;
	}

	public static Image createImage(String strFileName) {
		Image image = new Image();

		// Matching in the table ignores case anyway, but the ".bin" test in getResourceID is
		// case-sensitive, so lowercasing here is what lets a ".BIN" path get its "b_" prefix.
		return createImage(getResourceID(strFileName.toLowerCase()));
	}

	public static Image changeColors(Image img, int[] iFromColor, int[] iToColor) {

		Thread th = new Thread();
		th.start();
		int iWidth = img.getWidth();
		int iHeight = img.getHeight();
		int[] iColors = new int[iWidth * iHeight];
		// Pixels are copied row by row with stride iWidth, so iColors[y * iWidth + x] is the pixel
		// at (x, y); the source Image keeps its bitmap and a separate Image is returned.
		img.getImage().getPixels(iColors, 0, iWidth, 0, 0, iWidth, iHeight);

		changeColors(iColors, iFromColor, iToColor);

		Image newImg = new Image();
		newImg.setImage((Bitmap.createBitmap(iColors, iWidth, iHeight,
				Bitmap.Config.ARGB_8888)));

		return newImg;

	}

	public static Image changeColors(String strFileName, int[] iFromColor,
			int[] iToColor) {
		// Loads a new Image and then replaces that same object's bitmap with the recolored one.
		Image img = createImage(strFileName);

		int iWidth = img.getWidth();
		int iHeight = img.getHeight();
		int[] iColors = new int[iWidth * iHeight];
		img.getImage().getPixels(iColors, 0, iWidth, 0, 0, iWidth,
				iHeight);

		changeColors(iColors, iFromColor, iToColor);

		img.setImage((Bitmap.createBitmap(iColors, iWidth, iHeight,
				Bitmap.Config.ARGB_8888)));

		return img;
	}

	public static int[] changeColors(int[] buffer, int[] iFromColor,
			int[] iToColor) {

		// Cloning keeps the caller's color array as it was while each entry is replaced by its
		// device form.
		iFromColor = iFromColor.clone();
		for (int j = 0; j < iFromColor.length; j++) {
			// Source colors pass through the same bitmap storage as the pixels from getPixels, so
			// an exact int comparison can match them.
			iFromColor[j] = getDeviceColor(iFromColor[j]);
		}

		for (int i = 0; i < buffer.length; i++) {

			// For each pixel the first matching entry j wins and iToColor[j] replaces it, so
			// iToColor needs an entry at every index of iFromColor that can match; shifting both
			// sides left by 2 drops the top two alpha bits, so 0x7FFF0000 and 0xFFFF0000 both
			// become 0xFFFC0000 and match.
			for (int j = 0; j < iFromColor.length; j++) {

				// Match exactly, or ignoring the two highest bits
				if ((buffer[i] == iFromColor[j])
						|| ((buffer[i] << 2) == (iFromColor[j] << 2))) {
					buffer[i] = iToColor[j];
					break;
				}
			}

		}

		// The buffer is rewritten in place; the returned array is the one passed in.
		return buffer;
	}

	/**
	 * Writes the color into a 1x1 ARGB_8888 bitmap and reads it back, giving the value a bitmap
	 * reports for that color.
	 */
	static int getDeviceColor(int color) {
		final Image fake = new Image(Bitmap.createBitmap(new int[] { color }, 1,
				1, Bitmap.Config.ARGB_8888));
		return fake.getImage().getPixel(0, 0);
	}

	public static Image unpackImage(String fileName, int iImageIndex)
			throws Exception {

		// The file comes from the classpath root; its layout is one signed byte with the block
		// count, then one big-endian int size per block, then the blocks back to back.
		DataInputStream reader = new DataInputStream("".getClass()
				.getResourceAsStream("/" + fileName));

		Image image = null;
		int numberOfBlocks = reader.readByte();
		int[] size = new int[numberOfBlocks];

		for (int index = 0; index < numberOfBlocks; index++)
			size[index] = reader.readInt();

		// Each block is read fully in turn, and the loop stops once block iImageIndex has been
		// read; a file shorter than its sizes make readFully throw EOFException.
		for (int index = 0; index < numberOfBlocks; index++) {
			byte[] b = new byte[size[index]];

			reader.readFully(b);
			if (iImageIndex == index)
				break;
		}
		reader.close();

		return image;
	}

	public static Image[] unpackImage(String fileName) throws Exception {

		DataInputStream reader = new DataInputStream("".getClass()
				.getResourceAsStream("/" + fileName));

		Image[] image = null;
		int numberOfBlocks = reader.readByte();
		// The array length equals the block count from the first byte, and every block is read
		// through to the end of the file.
		image = new Image[numberOfBlocks];
		int[] size = new int[numberOfBlocks];

		for (int index = 0; index < numberOfBlocks; index++)
			size[index] = reader.readInt();

		for (int index = 0; index < numberOfBlocks; index++) {
			byte[] b = new byte[size[index]];

			reader.readFully(b);
		}
		reader.close();

		return image;
	}

}
