/*
 * Keeps game records as lines of text in a private app file and converts ints to and from 4-byte
 * little-endian arrays. readRMS first fills a default array, -1 below rms_KO_Table_END and 0 from
 * there on, then overwrites entries with the file's lines in order; if the file cannot be opened,
 * resetRMS writes those defaults through writeRMS. GameData is a static array shared by all SynRMS
 * instances.
 */
package com.draletix.game.AdMobcricket;

import android.content.Context;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class SynRMS {

	public static String recordStoreName = "Crc11_RMS";
	public static String recordStoreName1 = "Crc11_REC";
	public static String myRMS = "myrms.txt";
	static byte bResetIndex = -1;
	static byte bResetValue = 0;

	public static String strError = "";

	public static String[] GameData = new String[rms_Define.bRmsSize];

	public SynRMS() {

		System.out.print("I M in Rms = " + rms_Define.bRmsSize);
	}

	public String getRecord(byte index) {

		return GameData[index];
	}

	public void setRecord(int index, String value) {

		// Index -1 sets every entry to the string "-1" and ignores value.
		if (index == -1) { // ResetRecord

			for (int i = 0; i < GameData.length; i++)
				GameData[i] = "" + index;

		} else

			GameData[index] = value;
	}

	public static String[] readRMS(String rmsData) {

		String strRecordContent[] = new String[rms_Define.bRmsSize];

		for (int i = 0; i < strRecordContent.length; i++) {
			if (i < rms_Define.rms_KO_Table_END)
				strRecordContent[i] = "" + bResetIndex;
			else
				strRecordContent[i] = "" + bResetValue;

		}

		try {
			InputStream instream = cView.c1.openFileInput(rmsData);

			if (instream != null) {
				// prepare the file for reading
				InputStreamReader inputreader = new InputStreamReader(instream);
				BufferedReader buffreader = new BufferedReader(inputreader,
						5000);

				int i = 0;
				try {

					// A file with fewer lines makes readLine return null and toString throw, so
					// the inner catch keeps the lines already read and the defaults for the rest.
					for (i = 0; i < rms_Define.bRmsSize; i++) {

						strRecordContent[i] = buffreader.readLine().toString();
					}

				} catch (Exception e) {
					System.out.println("buffer read error ---" + e);
				}

			}
			instream.close();

		} catch (Exception e) {
			System.out.println("Error in file read " + e);
			try {
				// A missing file lands here, so the defaults are written to disk and also
				// returned.
				resetRMS(rmsData);
			} catch (Exception e2) {

				System.out.println("reset problem in creating file " + e2);
			}

		}
		return strRecordContent;
	}

	public static void writeRMS(String rmsData, String[] strData) {

		try {
			// MODE_PRIVATE replaces any earlier content; each entry is written followed by "\n",
			// the same one-record-per-line layout readRMS expects.
			FileOutputStream fOut = cView.c1.openFileOutput(rmsData,
					Context.MODE_PRIVATE);
			OutputStreamWriter osw = new OutputStreamWriter(fOut);

			String line;
			for (int i = 0; i < strData.length; i++) {
				line = strData[i];
				osw.write(line + "\n");
			}
			osw.close();
		} catch (Exception e) {
			System.out.println("problem in creating file " + e);
		}
	}

	public static void resetRMS(String rmsData) {

		String strRecordContent[] = new String[rms_Define.bRmsSize];

		for (int i = 0; i < strRecordContent.length; i++) {
			if (i < rms_Define.rms_KO_Table_END)
				strRecordContent[i] = "" + bResetIndex;
			else
				strRecordContent[i] = "" + bResetValue;

		}
		writeRMS(rmsData, strRecordContent);
	}

	public void saveRecord() {

	}

	public void retrieveRecord() {

	}

	public static byte[] IntToByte(int i) {

		byte[] mybyte = new byte[4];
		// Least significant byte first: 0x01020304 gives {0x04, 0x03, 0x02, 0x01}.
		mybyte[3] = (byte) (i >>> 24 & 0xFF);
		mybyte[2] = (byte) (i >>> 16 & 0xFF);
		mybyte[1] = (byte) (i >>> 8 & 0xFF);
		mybyte[0] = (byte) (i & 0xFF);
		return mybyte;
	}

	public static int ByteToInt(byte b0, byte b1, byte b2, byte b3) {

		int myInt = 0;
		// Masking with 0xFF keeps negative bytes from sign-extending, so bytes (0xFF, 0, 0, 0)
		// give 255, and ByteToInt undoes IntToByte.
		myInt = myInt + ((b3 & 0xFF) << 24);
		myInt = myInt + ((b2 & 0xFF) << 16);
		myInt = myInt + ((b1 & 0xFF) << 8);
		myInt = myInt + (b0 & 0xFF);

		return myInt;
	}
}
