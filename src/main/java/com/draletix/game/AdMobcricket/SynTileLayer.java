package com.draletix.game.AdMobcricket;

/**This class is responsible for handling TileLayers.
 * A TileLayer is a layer which is formed from the Image of tileset.
 *
 */
public class SynTileLayer {	
	
	/** Image of tileset.*/
	private Image imgTileSet;
	/** Image of ground tile.*/
	private Image imgTileGroud;
	
	/**
	 * Rows of tiles in the tileset image. Integer division drops any partial tile at the bottom
	 * edge.
	 */
	private int iNoTileInR;
	private int iNoTileInC;
	
	/** Width of Tile. */
	private int iTileW;
	/** Height of Tile. */
	private int iTileH;
	/** X corrdinate of TileLayer */
	private int iMapX;
	private int iMapY;
	
	private int iTileGroundW, iTileGroundH;
	
	/**Constructor of Tile Layer
	 * @param imgTiles - Image of the Tileset
	 * @param imgGround - Image of ground Tile.
	 * @param iTileWidth - Width of a Single Tile
	 * @param iTileHeight - Height of a Single Tile*/
	public SynTileLayer(Image imgTiles,Image imgGround, int iTileWidth, int iTileHeight) {
		//Set Tile Width & Height
		this.iTileW = iTileWidth;
		this.iTileH = iTileHeight;
		//Keep reference to TileSet and Ground Tile Images.
		this.imgTileSet = imgTiles;
		this.imgTileGroud = imgGround;
		//Work Out information about tileset
		iNoTileInR = imgTileSet.getHeight()/iTileHeight;
		
		// Tiles per tileset row, used to turn a tile index into a column and row. A tileset
		// narrower than one tile gives 0 here, and paint then divides by zero.
		iNoTileInC = imgTileSet.getWidth()/iTileWidth;	
		
		//Set TileLayer X & Y cordinate to (0,0)
		this.iMapX = 0;
		this.iMapY = 0;
	}
	
	/**Constructor for Tile Layer. 
	 * NOTE: This constructor causes all images to be immediately loaded into memory.
	 * @param strTilesFileName - Name of Tileset Image File.
	 * @param strGroundTileFileName - Name of ground Tile Image File.
	 * @param iTileWidth - Width of a Single Tile.
	 * @param iTileHeight - Height of a Single Tile.*/
	public SynTileLayer(String strTilesFileName,String strGroundTileFileName, int iTileWidth, int iTileHeight) {
		this.iTileW = iTileWidth;
		this.iTileH = iTileHeight;
			this.imgTileSet = SynImage.createImage(strTilesFileName);
			this.imgTileGroud = SynImage.createImage(strGroundTileFileName);
			
			iNoTileInR = imgTileSet.getHeight()/iTileHeight;
			iNoTileInC = imgTileSet.getWidth()/iTileWidth;
		
		this.iMapX = 0;
		this.iMapY = 0;
	}
	
	/** Set the coordinates of the Tile Layer.
	 * @param iX - X coordinate
	 * @param iY - Y coordinate
	 */
	public void setXY(int iX, int iY){
		iMapX = iX;
		iMapY = iY;
	}
		
	/**Paint the Tile Layer.
	 * @param g - Graphics object of the Canvas.
	 * @param iMapArray - Map Integer Array
	 * @param iDisplayWidth - Width of the full display screen
	 * @param iDisplayHeight - Height of the full display screen
	 */
	public void paint(Graphics g, int[][] iMapArray, int iDisplayWidth, int iDisplayHeight) {	
		int iClipX = g.getClipX();
		int iClipY = g.getClipY();
		int iClipW = g.getClipWidth();
		int iClipH = g.getClipHeight();
		
		//-------------- Paint Ground (Horizon) ---------------//
		int iXBG = iMapX;
		int iYBG = iMapY;
	
		iTileGroundW = imgTileGroud.getWidth();
		iTileGroundH = imgTileGroud.getHeight();
		
		// The ground image must have a nonzero width and height, or these wrap loops never end.
		while(iYBG<0)
			iYBG+=iTileGroundH;
		// Starts one ground tile above the wrapped offset so the top edge is covered. Example:
		// iMapY -70 and height 32 wrap to 26, then start at -6.
		iYBG-=iTileGroundH;
		while(iYBG<iDisplayHeight){
			
			while(iXBG<0)
				iXBG+=iTileGroundW;
			iXBG-=iTileGroundW;
			while(iXBG<iDisplayWidth){
				
				g.drawImage(imgTileGroud, iXBG, iYBG , 3);			
				iXBG += iTileGroundW; 
			} 
			// Reset X for each ground row so the horizontal wrap is worked out again.
			iXBG = iMapX;
			iYBG += iTileGroundH;
		}
		
		//----------------------- Paint Map Layer ------------------//
		for(int i=0;i<iMapArray.length;i++){
			//Check Whether the Tile in Vertical Plane of the Screen i.e. Checking the Height if so then only paint.
			if(((iTileH * i) + iMapY + iTileH) >= 0 ){
				// Rows go downward, so once one starts below the display, every later row does
				// too.
				if((iTileH * i) + iMapY > iDisplayHeight) break;
				
				for(int j=0; j<iMapArray[0].length; j++){
					if(((iTileW * j) + iMapX + iTileW) >= 0){
						if(((iTileW * j) + iMapX) > iDisplayWidth) break;
						// Clip to this one cell. The whole tileset is then drawn shifted, so only
						// the chosen tile shows through.
						g.setClip(((iTileW * j) + iMapX),((iTileH * i)+iMapY), iTileW,iTileH);
						
						// Only the border of the map is painted, the central half is skipped
						if( !((j>iMapArray[0].length/4 && j<iMapArray[0].length*3/4)&&( i>iMapArray.length/4 && i<iMapArray.length*3/4))){
							// Tile index to tileset column and row. Example: with 8 tiles per row,
							// index 19 is column 3, row 2, so the tileset is shifted left 3 tiles
							// and up 2.
							int iXPading = iMapArray[i][j] % iNoTileInC;
							int iYPading = iMapArray[i][j] / iNoTileInC;
							// Negative indices mark empty cells and draw nothing.
							if(iMapArray[i][j]>=0)
								g.drawImage(imgTileSet, ((iTileW * j) + iMapX)-iTileW*iXPading, ((iTileH * i) + iMapY)-iTileH*iYPading, 3);							
						}
					}
				}
			}
		}
		// Restore the caller's clip, which the per-tile clipping replaced.
		g.setClip(iClipX, iClipY, iClipW, iClipH);
	}
	
}
