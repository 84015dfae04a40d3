package com.draletix.game.AdMobcricket;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.DataInputStream;

public class SynImage {

	private static String[][] strResourceID = { { "b_aus", "2130837505" },
			{ "b_ban", "2130837506" }, { "b_batsman", "2130837507" },
			{ "b_bowler", "2130837508" }, { "b_can", "2130837509" },
			{ "b_eng", "2130837510" }, { "b_fielder", "2130837511" },
			{ "b_flags", "2130837512" }, { "b_frame", "2130837513" },
			{ "b_fv_batsman", "2130837514" }, { "b_fv_bowler", "2130837515" },
			{ "b_fv_wk", "2130837516" }, { "b_fvbatsmanwalk", "2130837517" },

			{ "b_ind", "2130837519" }, { "b_ingamemasseges", "2130837520" },
			{ "b_irl", "2130837521" }, { "b_ken", "2130837522" },
			{ "b_mapdata", "2130837523" },
			{ "b_mapdatacollision", "2130837524" }, { "b_menu", "2130837525" },
			{ "b_nl", "2130837526" }, { "b_nz", "2130837527" },
			{ "b_pak", "2130837528" }, { "b_player_selection", "2130837529" },
			{ "b_sa", "2130837530" }, { "b_sl", "2130837531" },
			{ "b_smallfont", "2130837532" }, { "b_softkey", "2130837533" },
			{ "b_south_africa", "2130837534" }, { "b_str_id", "2130837535" },
			{ "b_ts_keys", "2130837536" }, { "b_umpire", "2130837537" },
			{ "b_whitefont", "2130837538" }, { "b_wi", "2130837539" },
			{ "b_wicket", "2130837540" }, { "b_wicketkeeper", "2130837541" },
			{ "b_zim", "2130837542" }, { "ball", "2130837543" },
			{ "ballshadow", "2130837544" }, { "bastmanwalk", "2130837545" },
			{ "batsman", "2130837546" }, { "batsman_lose", "2130837547" },
			{ "batsman_win", "2130837548" }, { "battingnet", "2130837549" },
			{ "bg46", "2130837550" }, { "bowler", "2130837551" },
			{ "bowler_lose", "2130837552" }, { "bowler_win", "2130837553" },
			{ "champions", "2130837554" }, { "fielder", "2130837555" },
			{ "flags", "2130837556" }, { "frame", "2130837557" },
			{ "fv_ball", "2130837558" }, { "fv_batsman", "2130837559" },
			{ "fv_bowler", "2130837560" }, { "fv_keeper", "2130837561" },
			{ "fv_pitch", "2130837562" }, { "fv_umpire", "2130837563" },
			{ "ground", "2130837564" }, { "ground_patch", "2130837565" },
			{ "icon", "2130837574" }, { "ingamemasseges", "2130837575" },
			{ "loading", "2130837577" }, { "maptiles", "2130837578" },
			{ "menu", "2130837579" }, { "newbatsman_ui", "2130837582" },
			{ "palate", "2130837583" }, { "patch", "2130837584" },
			{ "pitch", "2130837585" }, { "pitch_tv", "2130837586" },
			{ "player_selection", "2130837587" }, { "runner", "2130837588" },
			{ "small_map", "2130837589" }, { "smallfont", "2130837590" },
			{ "softkey", "2130837591" }, { "sound", "2130837592" },
			{ "splash", "2130837593" }, { "synlogo", "2130837594" },
			{ "title", "2130837595" }, { "tryagain", "2130837596" },
			{ "ts_keys", "2130837597" }, { "umpire", "2130837598" },
			{ "whitefont", "2130837599" }, { "whitepatch", "2130837600" },
			{ "wicket", "2130837601" }, { "wicketkeeper", "2130837602" },
			{ "instruction", "2130837576" }, { "helpscreen", "2130837573" },
			{ "b_helpscreen", "2130837518" }, { "help1", "2130837566" },
			{ "help2", "2130837567" }, { "help3", "2130837568" },
			{ "help4", "2130837569" }, { "help5", "2130837570" },
			{ "help6", "2130837571" }, { "help7", "2130837572" },
			{ "arrow_patch", "2130837504" }, { "moregames", "2130837580" },
			{ "moregames_selection", "2130837581" } };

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
		int resourceID = R.drawable.icon;
		int iIndex = strFileName.indexOf('/');
		int iIndex2 = strFileName.indexOf('.');
		strFileName.substring(1, iIndex2);
		String strFile = strFileName.substring(1, iIndex2).toLowerCase();

		if (strFileName.endsWith(".bin"))
			strFile = "b_" + strFile;

		for (int i = 0; i < strResourceID.length; i++) {
			if (strResourceID[i][0].equalsIgnoreCase(strFile)) {
				resourceID = Integer.parseInt(strResourceID[i][1]);
				break;
			}
		}

		if (resourceID == R.drawable.icon) {

			Log.w("Load Image/Bin", "File:" + strFileName);
			Log.w("Load Image/Bin", " Target:" + strFile);
			Log.w("Load Image/Bin", "ID Not Found!! " + strFileName);
		}

		return resourceID;
	}

	public static Image createImage(String strFileName) {
		Image image = new Image();

		return createImage(getResourceID(strFileName.toLowerCase()));
	}

	public static Image changeColors(Image img, int[] iFromColor, int[] iToColor) {

		Thread th = new Thread();
		th.start();
		int iWidth = img.getWidth();
		int iHeight = img.getHeight();
		int[] iColors = new int[iWidth * iHeight];
		img.getImage().getPixels(iColors, 0, iWidth, 0, 0, iWidth, iHeight);

		changeColors(iColors, iFromColor, iToColor);

		Image newImg = new Image();
		newImg.setImage((Bitmap.createBitmap(iColors, iWidth, iHeight,
				Bitmap.Config.ARGB_8888)));

		return newImg;

	}

	public static Image changeColors(String strFileName, int[] iFromColor,
			int[] iToColor) {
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

		iFromColor = iFromColor.clone();
		for (int j = 0; j < iFromColor.length; j++) {
			iFromColor[j] = getDeviceColor(iFromColor[j]);
		}

		for (int i = 0; i < buffer.length; i++) {

			for (int j = 0; j < iFromColor.length; j++) {

				// Match exactly, or ignoring the two highest bits
				if ((buffer[i] == iFromColor[j])
						|| ((buffer[i] << 2) == (iFromColor[j] << 2))) {
					buffer[i] = iToColor[j];
					break;
				}
			}

		}

		return buffer;
	}

	static int getDeviceColor(int color) {
		final Image fake = new Image(Bitmap.createBitmap(new int[] { color }, 1,
				1, Bitmap.Config.ARGB_8888));
		return fake.getImage().getPixel(0, 0);
	}

	public static Image unpackImage(String fileName, int iImageIndex)
			throws Exception {

		DataInputStream reader = new DataInputStream("".getClass()
				.getResourceAsStream("/" + fileName));

		Image image = null;
		int numberOfBlocks = reader.readByte();
		int[] size = new int[numberOfBlocks];

		for (int index = 0; index < numberOfBlocks; index++)
			size[index] = reader.readInt();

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
