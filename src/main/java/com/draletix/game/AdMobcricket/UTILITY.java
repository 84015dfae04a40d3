package com.draletix.game.AdMobcricket;

import java.io.InputStream;

public class UTILITY {
	
	public static void initialize(){
		
	}
	
	/** to Calculate roof of decimal value*/
	public static double ceil(double a)
	{
		// The cast truncates toward zero, so for negative non-integers it is already the ceiling:
		// 2.5 gives 3, -2.5 gives -2. Input must fit in int range.
		int temp=(int)a;
		if(a==temp)
			return temp;
		else
			return a > 0 ? temp+1 : temp;
	}
	
	/**Paints the BackGround of screen with BLACK */
	public static void paintBlackBG(Graphics g){
		g.setColor(0x0);
		// Assumes a fixed 480x320 screen.
		g.fillRect(0, 0,480, 320);
	}

	static java.util.Random random = new java.util.Random();

	/**Gets the Random Integer  
	 * @param iLimit -  upper limit to the random int
	 * NOTE - returned random int will be less than iLimit*/
	public static int getRandomInt(int iLimit){
		// The unsigned shift clears the sign bit, so the result lies in [0, iLimit). iLimit must
		// be positive; 0 throws ArithmeticException.
		return (int)((random.nextLong() >>> 1)%iLimit);
	}
	
	/** Paints Transperent background
	 * @param g - Graphics object of canvas
	 * @param iArea - the array of Format {x,y,width,height}
	 * @param imgTransBG - the image of Transperent Background
	 */
	public static void paintTransBG(Graphics g, int[] iArea, Image imgTransBG){
		int prevClipX = g.getClipX();
		int prevClipY = g.getClipY();
		int prevClipW = g.getClipWidth();
		int prevClipH = g.getClipHeight();
		
		g.setClip(iArea[0],iArea[1], iArea[2],iArea[3]);
		// Tiles the image from the area's top-left corner. The clip trims partial tiles at the
		// right and bottom.
		for(int i=iArea[0];i<(iArea[0]+iArea[2]);i+=imgTransBG.getWidth())
			for(int j=iArea[1];j<(iArea[1]+iArea[3]);j+=imgTransBG.getHeight())
				g.drawImage(imgTransBG, i, j, 0);
		
		g.setClip(prevClipX,prevClipY,prevClipW,prevClipH);
	}

	/**Get the array of cPlayerAttribute for 16 players from the textfile
	 * @param strTeamBin - String equivalent of the Binary file containing player details
	 * @return returns array of cPlayerAttribute cointaning attributes of 16 players*/
	public static cPlayerAttribute[] getPlayerAttribute(String strTeamBin){

		// Fixed 16 slots. A file with fewer lines leaves trailing nulls.
		cPlayerAttribute[] player = new cPlayerAttribute[16];
		InputStream in = cView.c1.getResources().openRawResource(SynImage.getResourceID(strTeamBin));
		StringBuffer buf=new StringBuffer("");
		if (in != null) {
			buf = new StringBuffer();

			try {
				while (true) {
					int c = in.read();

					//It returns -1 if EOF is reached
					if (c == -1) {
						break;
					} else {
						buf.append((char)c);
					}
				}
				in.close();
			}
			catch(Exception e){
				System.out.println("Exception while reading String."+e);
			}
		}
		
		String str = new String(buf);
		int iStartStr = 0, iEndStr = 1;
		iEndStr = str.indexOf("\n",iStartStr + 1);  
		String tempStr;
		int i = 0;
		while(iEndStr != -1){
			// Ends one character before '\n' to drop the '\r' of a CRLF line ending. A last line
			// with no newline after it is not read.
			tempStr = str.substring(iStartStr,iEndStr-1);
			player[i] = new cPlayerAttribute(tempStr);
			i++;
			iStartStr = iEndStr + 1;
			iEndStr = str.indexOf("\n",iStartStr + 1);
			// Stops after 16 entries so the fixed array is never overrun.
			if(i>15){
				break;
			}
		}
		
		return player;
		
	}
	
	/**Creates the Map Array of the Map Data File
	 * @param strMapFile - The String equivalent of the Binary File
	 * @param iRows - Number of rows in the resulting map array
	 * @param iCols - Number of columns in the resulting map array
	 * @return returns the intedgered map array.*/
	public static int[][] createMap(String strMapFile,int iRows,int iCols, boolean bTileStudioUsed){
		int iMap[][] = new int[iRows][iCols];
		byte bytes[];
		int i,j,k=0;
		
		InputStream in = cView.c1.getResources().openRawResource(SynImage.getResourceID(strMapFile));
				
		if (in != null) {
			// Tile Studio data is one byte per cell. Text data has iCols digit characters per row
			// plus "\r\n".
			if(bTileStudioUsed)
				bytes = new byte[iCols*iRows];
			else
				bytes = new byte[(iCols+2)*iRows];
			
			try {	
				
				in.read(bytes,0,bytes.length);
				in.close();
			}
			catch(Exception e){
				System.out.println("Exception while reading Map Data."+e);
			}
		
			for(i=0;i<iRows;i++){
				for(j=0;j<iCols;j++,k++){
					if(bTileStudioUsed)
						iMap[i][j] = bytes[k]-1;
					else				
						iMap[i][j] = bytes[k]-48;
				}
				//Skip the '\r\n' at the end of each text row
				if(!bTileStudioUsed)
					k+=2;
			}
			return iMap;
		}
		return iMap;
	}
	
	/** Checks whether two rectangle collide or not
	 * @param pX - X cordinate of Rectangle P
	 * @param pY - Y cordinate of Rectangle P
	 * @param pWidth - Width of Rectangle P
	 * @param pHeight - Height of Rectangle P
	 * @param qX - X cordinate of Rectangle Q
	 * @param qY - Y cordinate of Rectangle Q
	 * @param qWidth - Width of Rectangle Q
	 * @param qHeight - Height of Rectangle Q*/
	public static boolean isCollideRect(int pX,int pY,int pWidth,int pHeight,int qX,int qY,int qWidth,int qHeight)
	{
		// Edges that only touch count as a collision. Example: P at x 0 width 10 and Q at x 10
		// collide.
		if (pX + pWidth < qX) 
			return false;
		if (pY + pHeight < qY) 
			return false;
		if (pX > qX + qWidth) 
			return false;
		if (pY > qY + qHeight) 
			return false;
		return true;
	}
	
	/** Checks whether two rectangle collide or not.
	 *  Note:
	 *   It uses isCollideRect(int pX,int pY,int pWidth,int pHeight,int qX,int qY,int qWidth,int qHeight) method.
	 * @param rect1 - dimension array of form {x,y,width,height}
	 * @param rect2 - dimension array of form {x,y,width,height}*/
	public static boolean isCollideRect(int[] rect1, int[] rect2){
		return isCollideRect(rect1[0],rect1[1],rect1[2],rect1[3],rect2[0],rect2[1],rect2[2],rect2[3]);
	}
	
	/** Check whether a Rectangle and Point Collide */
	public static boolean isPointInRect(int i,int j,int x,int y, int width, int height){
		// Half-open test: a point on the right or bottom edge is outside.
		if (i < x || i >= x + width) return false;
		if (j < y || j >= y + height) return false;
		return true;
	}

	
	/**
	 * Shared state. openBinFile must be called before getString or getStrings.
	 */
	static String strBinFileData,strTemp[];

	public static void openBinFile(String strFileName){
		 InputStream in = cView.c1.getResources().openRawResource(SynImage.getResourceID(strFileName));
		 StringBuffer buf=new StringBuffer("");
		 if (in != null) {
			 buf = new StringBuffer();

			 try {
				 while (true) {
					 int c = in.read();

					 //It returns -1 if EOF is reached
					 if (c == -1) {
						 break;
					 } else {
						 buf.append((char)c);
					 }
				 }
				 in.close();
			 }
			 catch(Exception e){
				 System.out.println("Exception while reading String."+e);
			 }
		 }
		 
		 strBinFileData = new String (buf);
		 
		 // Slots 1 to 42 are filled by getStrings; slot 0 is not used.
		 strTemp = new String[43]; //TotalLanguageStr = 42 + 1
		 
	}
	
	public static void closeBinFile(){
	}
	
	/**
	 * Each step moves to the next "<>" segment, storing the first at strTemp[iStrID] and later
	 * ones at lower indices, down to 1.
	 */
	public static void getStrings(int iStrID){
		int index =0,lastIndex;
	
		try{
			while(iStrID!=0){
				index = strBinFileData.indexOf("<>",index)+2;
				lastIndex = strBinFileData.indexOf("<>",index);
				if(lastIndex==-1)
					lastIndex = strBinFileData.length();
				strTemp[iStrID] = strBinFileData.substring(index, lastIndex);
				iStrID--; 
			}
		}
		catch (Exception e) {
            e.printStackTrace();
            System.out.println("Error in getStringsssssss");
         } 
	}

	/**
	 * Returns the text between the iStrID-th "<>" and the next one, or the end of the data.
	 * Example: "a<>b<>c" gives "b" for 1 and "c" for 2; 0 gives the text before the first marker.
	 */
	public static String getString(int iStrID){
		try{
			getStrings(42);
			int index =0,lastIndex;

			while(iStrID!=0){
				index = strBinFileData.indexOf("<>",index)+2;
				iStrID--; 
			}

			lastIndex = strBinFileData.indexOf("<>",index);
			if(lastIndex==-1)
				lastIndex = strBinFileData.length();

			String mainStr = strBinFileData.substring(index, lastIndex);
			return mainStr;
		}
		catch (Exception e) {
			e.printStackTrace();
			return "Error in getString";
		}
	}
	
	/** Paints the Loading bar to suggest that game is loading
	 * @param g - Graphics object of Canvas
	 * @param iLodingWidth - Width of the Loading Bar
	 * @param iLodingHeight - Height of the Loading Bar
	 * @param bLodingStep - Increasing Step For Loading Bar (value must be less than 10) 
	 */
	public static void paintLoadingBar(Graphics g, int iLodingWidth, int iLodingHeight, int bLodingStep){
		g.setColor(255, 255, 255);
		// Centred on 480x320, with the outline one pixel outside the bar. Example: width 200 puts
		// the outline at x 139.
		g.drawRect(((480 - iLodingWidth)>>1)-1, ((320 - iLodingHeight)>>1)-1, iLodingWidth+1, iLodingHeight+1);
		g.setColor(255, 0, 0);
		// The fill grows 10 px per step whatever iLodingWidth is.
		g.fillRect((480 - iLodingWidth)>>1, (320 - iLodingHeight)>>1, bLodingStep * 10, iLodingHeight);
	}
			
	/**
	 * This Method Paints The Loading Image on the Screen, filling it from the bottom.
	 * The second parameter is the number of tenths to fill:
	 * 1 represent 10%,6 represent 60%, 8 represent 80%. 10 reperesnts 100%
	 * 
	 */

	public static void paintLoadingBar(Graphics g,int bLodingStep,Image imgLoading, Image imgTransBG){
		
		int iImgHeight = imgLoading.getHeight();
		int iImgWidth = imgLoading.getWidth();
		
		/** This is one Step of Height of Fill Image */
		int iImgFillingPart = iImgHeight / 10;
		
		g.setColor(255, 255, 255);
		g.fillRect(0, 0, 480 , 320);
	
		g.setColor(0xFFFFFF);
		g.fillRect((480-iImgWidth)>>1, (320 - iImgHeight)>>1, iImgWidth, iImgHeight);
		
		g.setColor(0x405D7A);
		
		//This Code increases the filled part of the bar with the step
		g.fillRect((480-iImgWidth)>>1, ((320 + iImgHeight)>>1)-(iImgFillingPart*bLodingStep), iImgWidth, (iImgFillingPart*bLodingStep));
		
		g.drawImage(imgLoading, 240, 160, 48);
		
		// Strip just below the image, 240 wide and centred, two font lines tall, behind the text.
		int[] iTransArea = {120,(iImgHeight + 320) >> 1,240,cGame.menuFont.getFontHeight()*2};
 
		UTILITY.paintTransBG(g, iTransArea, imgTransBG);
		cGame.menuFont.setFont(0);
		cGame.menuFont.drawString(g, "Please Wait While The Game Loads", 240, ((iImgHeight + 320) >> 1) + cGame.menuFont.getFontHeight(), 48);
	}

	/** Collision detection by comparing the triangle's area with the
	 * sum of the areas formed by the test point and each triangle edge.
	 * 
	 * @param iTrianglePoints - Two dimensional int array of size 3x2.
	 * @param PointX0 - x coordinate of a test point
	 * @param PointY0 - y coordinate of a test point
	 * @return <code> true </code> if the point is inside the triangle,
	 *	<code> false </code> otherwise.
	 */
	public static boolean checkTriangleCollision(int[][] iTrianglePoints, int PointX0, int PointY0){
		
		long X0 = iTrianglePoints[0][0];
		long Y0 = iTrianglePoints[0][1];
		
		long X1 = iTrianglePoints[1][0];
		long Y1 = iTrianglePoints[1][1];
		
		long X2 = iTrianglePoints[2][0];
		long Y2 = iTrianglePoints[2][1];
		
		long xx = PointX0;
		long yy = PointY0;
		
		// Twice the triangle's area, from the cross product. Longs keep the products from
		// overflowing int.
		long a0 = Math.abs((X1-X0)*(Y2-Y0) - (X2-X0)*(Y1-Y0));
		
		// a1 to a3 are twice the areas of the sub-triangles the test point makes with each edge.
		// They sum to a0 only when the point is inside or on an edge.
		long a1 = Math.abs((X0-xx)*(Y1-yy) - (X1-xx)*(Y0-yy));
	
		long a2 = Math.abs((X1-xx)*(Y2-yy) - (X2-xx)*(Y1-yy));
	
		long a3 = Math.abs((X2-xx)*(Y0-yy) - (X0-xx)*(Y2-yy));
		
		// All values are integers, so any nonzero difference times 10000 exceeds 39. This is
		// therefore an exact equality test.
		return (Math.abs((a1+a2+a3)-a0)*(10000)<=39);
		
	}
	
}
