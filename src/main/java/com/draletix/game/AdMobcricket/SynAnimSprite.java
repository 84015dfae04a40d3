/*
 * Loads a sprite from an image sheet and a binary description, then draws its modules, frames and
 * animations and steps the animations forward. A module is a source rectangle in the sheet. A
 * frame places several modules at offsets, each with a transform flag, and holds four collision
 * values. An animation is a list of steps, and each step holds a frame index and an offset.
 * loadSprite, or loadImage followed by loadSpriteData, must run before any getter or paint call,
 * because the data arrays start out null. The current step of each animation lives in
 * iCurAnimFrame: updateAnim, updateAnimOnce and resetAnim change it, and the paint methods that
 * take no frame index read it.
 */
package com.draletix.game.AdMobcricket;

import java.io.IOException;
import java.io.InputStream;

public class SynAnimSprite 
{
	private String		strImgFileName;	
	private String 		strBinFileName;
	// Maps the module flag stored in the sprite data to the image transform value
	private static byte iTransFlag[] = {0, 3, 4, 7, 1, 6, 2, 5};
	
	private Image 		img 			= null;
	/**
	 * Holds the format version read first from the data file; loadSpriteData accepts only version
	 * 1.
	 */
	private int 		iVer;
		
	/**
	 * Holds one row per module: source x, source y, width and height in the sheet, as paintModule
	 * uses them.
	 */
	private int 		iModulesData[][];
	/**
	 * Holds, for each frame, one row per placed module: module index, x offset, y offset and
	 * transform flag.
	 */
	private int 		iFramesData[][][];
	private int 		iFramesCollisionData[][];
	
	/*Tertiary Data*/
	private int 		iAnimsData[][][];		
	/**
	 * Holds the current step of each animation, all set to 0 during loading.
	 */
	private int iCurAnimFrame[];
	public SynAnimSprite(String strImgFileName, String strBinFileName)
	{
		this.strImgFileName = strImgFileName;	
		this.strBinFileName = strBinFileName;
	}
	public SynAnimSprite(Image img, String strBinFileName)
	{
		this.img = img;	
		this.strBinFileName = strBinFileName;
	}
	public boolean loadSprite()
	{
		// Both loads always run, so the data is read even if the image fails to load; the result
		// is true only when both succeed.
		boolean bSuccess = true, bSprite = true;	
		bSuccess = loadImage  (); 
		bSprite = loadSpriteData();
		bSuccess = bSuccess && bSprite;
		return bSuccess;
	}
	public void setImage(Image img)
	{
		this.img = img;	
	}
	public boolean unLoadSprite()
	{
		// After this, every getter and paint call throws until loadSprite runs again; because img
		// is now null, loadImage will load from strImgFileName again.
		img 			= null;		
		iModulesData 	= null;
		iFramesData		= null;
		iAnimsData		= null;
		iCurAnimFrame 	= null;
		//Call GC
		System.gc();
		return true;
	}
	
	/**
	 * Decodes two bytes with getInt; if the read throws an IOException, the stack trace is printed
	 * and 0 is returned, so parsing carries on with a 0 value.
	 */
	private int getNextInt(InputStream is)
	{
		byte bytes[];
		int i = 0;
		try
		{
			bytes = new byte[2];
			is.read(bytes, 0, 2);
			i = getInt(bytes);
		}
		catch (IOException ex)
		{
			ex.printStackTrace();
		}
		return i;
	}
	
	// Little-endian signed 16-bit value
	private int getInt(byte bytes[])
	{
		// Joins the low byte and the high byte, then shifts left by 16 and arithmetically right by
		// 16 to sign-extend bit 15: bytes 0xFE, 0xFF give 0xFFFE and then -2, while 0x10, 0x00
		// give 16.
		int i = (bytes[0] & 0xff | (bytes[1] & 0xff) << 8) << 16 >> 16;
		return i;
	}
	
	public boolean loadImage()
	{
		boolean 		bSuccess 	= true;
		Image			imgTemp		= null;
		//	*Try to load image from jar at relative path
		if( img != null )
			return bSuccess;
		// An image already set through the constructor or setImage returns early; otherwise the
		// name is tried as given, then with a leading slash, and if both throw, img stays null and
		// the method returns false.
		try
		{			
			imgTemp 	= SynImage.createImage( strImgFileName );
			bSuccess = true
;		}
		catch (Exception e)
		{			
			try
			{
				imgTemp 	= SynImage.createImage( "/" + strImgFileName );
				bSuccess = true;
			}
			catch( Exception e1)
			{
				System.out.println("Exception while loading Sprite Image:" + e1.toString());
				bSuccess = false;
			}
		}
		
		img = imgTemp; 
		return bSuccess;
	}
	public boolean loadSpriteData()
	{
		boolean bSuccess 	= true;
		int		iTotalModuleRows;
		int 	iTotalFrameRows;
		int 	iTotalFModuleRows;
		int 	iTotalAnimationRows;
		int 	iTotalAFrameRows;
		InputStream inputStream = null;
		try
		{
			inputStream = cView.c1.getResources().openRawResource(SynImage.getResourceID(strBinFileName));
			// The file holds 16-bit values in a fixed order: version, module count, module rows of
			// four, frame count, then for each frame its module count, rows of four and four
			// collision values, then animation count and, for each animation, its step count and
			// rows of three.
			iVer				= getNextInt( inputStream ); 
			// Any other version closes the stream and fails before anything is allocated, so
			// previously loaded arrays are kept.
			if(iVer != 1 )
			{
				inputStream.close();
				return false;
			}
			// The module count is read and discarded; the row count that follows sizes
			// iModulesData.
			getNextInt( inputStream ); //#Modules
			iTotalModuleRows 	= getNextInt( inputStream ); //rows
			iModulesData 		= new int[iTotalModuleRows][4];
			for( int j = 0 ; j < iTotalModuleRows ; j++ )
			for(int i = 0; i < 4; i++)
			{
				iModulesData[j][i] = getNextInt( inputStream );
			}

			iTotalFrameRows 	= getNextInt( inputStream );//#Frames
			iFramesData 		= new int[iTotalFrameRows][][];
			iFramesCollisionData= new int[iTotalFrameRows][4];
			for( int j = 0 ; j < iTotalFrameRows ; j++ )
			{
				iTotalFModuleRows 	= getNextInt( inputStream );
				iFramesData[j] 		= new int[iTotalFModuleRows][4];
				for( int i = 0 ; i < iTotalFModuleRows ; i++ )
				for( int k = 0 ; k < 4 ; k++ )
				{
					iFramesData[j][i][k] = getNextInt( inputStream );
				}
				// The collision values come after each frame's module rows, so they must be read
				// here to keep the stream aligned.
				iFramesCollisionData[j][0] = getNextInt( inputStream );
				iFramesCollisionData[j][1] = getNextInt( inputStream );
				iFramesCollisionData[j][2] = getNextInt( inputStream );
				iFramesCollisionData[j][3] = getNextInt( inputStream );
			}
			iTotalAnimationRows = getNextInt( inputStream );
			iAnimsData = new int[iTotalAnimationRows][][];
			iCurAnimFrame = new int[iTotalAnimationRows];
			for( int j = 0 ; j < iTotalAnimationRows ; j++ )
			{
				iCurAnimFrame[j] = 0;
				iTotalAFrameRows 	= getNextInt( inputStream  ); 
				iAnimsData[j] 		= new int[iTotalAFrameRows][3];
				for( int i = 0 ; i < iTotalAFrameRows ; i++ )
				for( int k = 0 ; k < 3 ; k++ )
				{
					iAnimsData[j][i][k] = getNextInt( inputStream );
				}
			}
			inputStream.close();
		}
		catch( Exception e )
		{
			System.out.println("Exception while loading Sprite Data:" + e.toString());
			e.printStackTrace();
			// Any exception, such as a negative size from corrupt data, closes the stream and
			// returns false; arrays assigned before the failure stay partly filled.
			try { if (inputStream != null) inputStream.close(); } catch (IOException e1) {}
			return false;
		}
		return bSuccess;
	}
	public int  getModuleX(int iModule)
	{
		return iModulesData[iModule][0];
	}
	public int  getModuleY(int iModule)
	{
		return iModulesData[iModule][1];
	}
	public int  getModuleW(int iModule)
	{
		return iModulesData[iModule][2];
	}
	public int  getModuleH(int iModule)
	{
		return iModulesData[iModule][3];
	}
	/**
	 * iFModule is one frame row (module index, x offset, y offset, flag), and x and y give the
	 * frame's origin.
	 */
	public void paintModule(Graphics g,int iFModule[], int x,int y)
	{
		int iModule = iFModule[0];
		int iMx		= iFModule[1];
		int iMy		= iFModule[2];
		int FLAG	= iFModule[3];
		
		int xClip	= g.getClipX();
		int yClip	= g.getClipY();
		int wClip	= g.getClipWidth();
		int hClip	= g.getClipHeight();
		
		// With flag 0, no new image is created: clipping to the module's size at its destination
		// and drawing the whole sheet shifted back by the module's source x and y leaves only that
		// module visible. The earlier clip is then restored so later drawing is not cut off.
		if(FLAG == 0)
		{
			g.setClip(x + iMx, y + iMy, iModulesData[ iModule ][2], iModulesData[ iModule ][3]);	
			g.drawImage  (img, x + iMx - iModulesData[ iModule ][0], y + iMy - iModulesData[ iModule ][1], 3);
			g.setClip(xClip, yClip, wClip, hClip);	
		}
		else
		{
			// Any other flag cuts the module out as a new transformed image on every call, mapping
			// the flag through iTransFlag, so flag 1 is passed as 3. A flag outside 0 to 7 throws,
			// and the catch prints the error and skips the module.
			try
			{
			// Creating transformed image from above Image Object.
				Image tempImage = Image.createImage (img, iModulesData[ iModule ][0], iModulesData[ iModule ][1], iModulesData[ iModule ][2], iModulesData[ iModule ][3], iTransFlag[FLAG]);
				g.drawImage (tempImage, x + iMx, y + iMy, 3);
			}
			catch(Exception ex)
			{
				System.out.println("error:" + ex + "in module no:" + iModule);
			}
		}
	}
	public int 	getModuleIDof(int iFrame,int iCurFModule)
	{
		return iFramesData[ iFrame ][iCurFModule][0];
	}
	public int  getModuleOXof(int iFrame,int iCurFModule)
	{
		return iFramesData[ iFrame ][iCurFModule][1];
	}
	public int  getModuleOYof(int iFrame,int iCurFModule)
	{
		return iFramesData[ iFrame ][iCurFModule][2];
	}
	public int	getFrameOXof	(int iFrame)
	{
		// Returns the smallest module x offset; a frame with no modules returns the starting value
		// of 1000.
		int iMin = 1000;
		for(int i=0;i < iFramesData[ iFrame ].length; i ++)
		{
			if(iMin > iFramesData[ iFrame ][i][1])
			{
				iMin = iFramesData[ iFrame ][i][1];
			}
		}
		return iMin;
	}
	public int	getFrameOYof	(int iFrame)
	{
		int iMin = 1000;
		for(int i=0;i < iFramesData[ iFrame ].length; i ++)
		{
			if(iMin > iFramesData[ iFrame ][i][2])
			{
				iMin = iFramesData[ iFrame ][i][2];
			}
		}
		return iMin;
	}
	/**
	 * Measures from the smallest x offset to the largest offset plus module width: offsets -5 and
	 * 8 with widths 10 and 4 give a maximum of 12 and a minimum of -5, so the width is 17.
	 * getFrameHeightof does the same with y offsets and heights.
	 */
	public int	getFrameWidthof	(int iFrame)
	{
		int iMax = 0;
		for(int i=0;i < iFramesData[ iFrame ].length; i ++)
		{
			int iModuleWidth = getModuleW(iFramesData[ iFrame ][i][0]);
			if(iMax < iFramesData[ iFrame ][i][1] + iModuleWidth)
			{
				iMax = iModuleWidth + iFramesData[ iFrame ][i][1];
			}
		}
		int iMin = getFrameOXof(iFrame);
		return iMax - iMin;
	}
	public int	getFrameHeightof(int iFrame)
	{
		int iMax = 0;
		for(int i=0;i < iFramesData[ iFrame ].length; i ++)
		{
			int iModuleHeight = getModuleH(iFramesData[ iFrame ][i][0]);
			if(iMax < iFramesData[ iFrame ][i][2] + iModuleHeight)
			{
				iMax = iModuleHeight + iFramesData[ iFrame ][i][2];
			}
		}
		int iMin = getFrameOYof(iFrame);
		return iMax - iMin;
	}
	public int  getModuleFlagof(int iFrame,int iCurFModule)
	{
		return iFramesData[ iFrame ][iCurFModule][3];
	}
	public void paintFrame(Graphics g,int iFrame, int x,int y)
	{
		for(int i=0;i < iFramesData[ iFrame ].length; i ++)
		{
			paintModule(g,iFramesData[ iFrame ][i],x,y);
		}
	}
	
	public int  getCurrentFrameOf(int iAnim)
	{
		return iCurAnimFrame[iAnim];
	}
	
	public int[] getCollisionRect(int iFrame)
	{
		// The copy lets callers change the rectangle without touching the stored data.
		int rect[] = new int[4];

		System.arraycopy(iFramesCollisionData[iFrame], 0, rect, 0, rect.length);

		return rect;
	}

	public int[] getCollisionRectOfAnim(int iAnim)
	{
		// The two-argument getFrameOXof and getFrameOYof read the offsets of the current animation
		// step, not the frame's smallest module offsets.
		int iFrame = this.iAnimsData[iAnim][iCurAnimFrame[iAnim]][0];
		int rect[] = getCollisionRect(iFrame);
		int OX = getFrameOXof(iAnim,iCurAnimFrame[iAnim]);
		int OY = getFrameOYof(iAnim,iCurAnimFrame[iAnim]);
		rect[0]+= OX;
		rect[1]+= OY;
		return rect;
	}
	
	public int 	getFrameIDof(int iAnim,int iCurAFrame)
	{
		return  iAnimsData[ iAnim ][iCurAFrame][0];
	}
	public int  getFrameOXof(int iAnim,int iCurAFrame)
	{
		return  iAnimsData[ iAnim ][iCurAFrame][1];
	}
	public int  getFrameOYof(int iAnim,int iCurAFrame)
	{
		return  iAnimsData[ iAnim ][iCurAFrame][2];
	}
	public int  getTotalFrameOfAnim(int iAnim)
	{
		return  iAnimsData[ iAnim ].length;
	}
	public void updateAnim(int iAnim)// "Anim" index, 0 based.
	{
		// Wraps around after the last step: with 4 steps, step 3 goes back to 0.
		iCurAnimFrame[iAnim] = (iCurAnimFrame[iAnim]+1) % (iAnimsData[ iAnim ].length);
	}
	public int  getTotalAnims()
	{
		return  iAnimsData.length;
	}
	public int  getTotalFrames()
	{
		return  iFramesData.length;
	}
	public void  paintAnim(Graphics g,int iAnim,int x,int y)
	{
		// Draws the current step's frame at x and y plus that step's offsets, without advancing
		// it.
		paintFrame(g,iAnimsData[ iAnim ][iCurAnimFrame[iAnim]][0],x+iAnimsData[ iAnim ][iCurAnimFrame[iAnim]][1],y+iAnimsData[ iAnim ][iCurAnimFrame[iAnim]][2]);
	}

	/**
	 * Uses the caller's frame index instead of iCurAnimFrame and returns the next index, wrapping
	 * as updateAnim does.
	 */
	public int paintAnim(Graphics g, int iAnim,int iFrame, int x,int y)
	{
		paintFrame(g,iAnimsData[ iAnim ][iFrame][0],x+iAnimsData[ iAnim ][iFrame][1],y+iAnimsData[ iAnim ][iFrame][2]);
		iFrame = ( iFrame+1 ) % (iAnimsData[ iAnim ].length);
		return iFrame;
	}
	// advances without wrapping; returns false once the last frame is reached, until the anim is reset
	public boolean updateAnimOnce( int iAnim)// "Anim" index, 0 based.
	{
		boolean	bReturn	=	false;
		if(iCurAnimFrame[iAnim] < iAnimsData[ iAnim ].length-1)
		{
			iCurAnimFrame[iAnim] ++;
			bReturn		=	true;
		}
		return bReturn;
	}
	// to paint only single time
	public void  paintAnimOnce(Graphics g,int iAnim,int x,int y)
	{
		paintFrame(g,iAnimsData[ iAnim ][iCurAnimFrame[iAnim]][0],x+iAnimsData[ iAnim ][iCurAnimFrame[iAnim]][1],y+iAnimsData[ iAnim ][iCurAnimFrame[iAnim]][2]);
	}
	/**
	 * Returns the next index, or -1 once iFrame is the last step: with 3 steps, frame 2 returns
	 * -1.
	 */
	public int paintAnimOnce(Graphics g, int iAnim,int iFrame, int x,int y)
	{
		int	iReturn = -1;
		paintFrame(g,iAnimsData[ iAnim ][iFrame][0],x+iAnimsData[ iAnim ][iFrame][1],y+iAnimsData[ iAnim ][iFrame][2]);
		if(iFrame<iAnimsData[ iAnim ].length-1)
		{
			iReturn	=	iFrame+1;
		}
		return iReturn;
	}
	/**
	 * Moving back to step 0 lets updateAnimOnce advance again.
	 */
	public void resetAnim(int iAnim)// "Anim" index, 0 based.
	{
		iCurAnimFrame[iAnim] = 0;
	}
}
