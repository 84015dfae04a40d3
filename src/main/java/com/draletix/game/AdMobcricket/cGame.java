/*
 * Runs the game's screens as a frame-by-frame state machine keyed on the static _state.
 * updateState and paint each switch on it, handling the menu screens here and handing the
 * match-setup menu, a match and the tournament to separate objects. Key and touch callbacks only
 * latch input into static bitmasks and coordinates; UpdateInput turns the latched bits into
 * per-frame press and release edges that wasKeyPressed reads. Each menu screen follows a
 * load/update/paint/unload pattern in which loadingState == -1 means its resources are not loaded,
 * so the first update of a screen loads them and paint draws nothing until then. Sound uses one
 * Android MediaPlayer recreated per sound, with a remembered previous sound for resuming.
 */
package com.draletix.game.AdMobcricket;

import android.media.MediaPlayer;
import android.view.View;

public class cGame {
	
	// States of Game-Mode
	public static int _state = -1;
	/**
	 * -1 marks the current screen's resources as unloaded. Each load method raises it to 0, and
	 * each unload, or a state switch that wants a reload, sets it back to -1, which makes the next
	 * updateState call run that screen's load method.
	 */
	public static int loadingState = -1;
	public int MENU_HEIGHT;
	public Image imgLogo;
	public int frameCounter = 0;
	public boolean bShowingEnableSound = true;
	public boolean bShowPress5 = false;
	
	public boolean isIGMState = false;
			
	// Resources for Menu items.
	public static Image mm_Bg;
	public static Image mm_CalLogo;
	public static SynFont menuFont;
	public static SynFont  smallFont;
	/**
	 * Last touch position, held from pointerPressed until pointerReleased or resetPointer. Because
	 * the value persists while the finger is down, the hit tests in the update methods run against
	 * it on every frame of the touch, which is what makes held scroll arrows keep scrolling.
	 */
	public static int iCurrPointerPressX = -1;
	public static int iCurrPointerPressY = -1;
	public static boolean isRefreshAll = true;
	
	/**
	 * Key state as bitmasks from getKeyMask. _keysCurrent is written by the input callbacks at any
	 * time, _keys is the snapshot from the previous UpdateInput, and _keysPressed/_keysReleased
	 * hold the bits that went down or up between the two snapshots.
	 */
	public static int _keys = 0;
	public static int _keysPressed = 0;
	public static int _keysCurrent = 0;
	public static int _keysReleased;
	public static int _keyPressedLast;
	// Game play object
	cMap gameObj;
	WorldCup worldCup;
	Graphics g;
	
	//Menues
	public static String Str_Select;
	public static String Str_Back;
	public static String Str_Next;
	
	public static String Str_Yes;
	public static String Str_No;
	public SynAnimSprite spriteMainMenu;
	public static String[] STR_MENU_ARRAY;
	/**
	 * Shared selection index used by the main menu, help, settings and promotion screens.
	 * loadStateHelp and loadStateOption reset it to 0, while loadStateMainMenu does not, so the
	 * main menu opens on whatever index the sub-screen left.
	 */
	public static int curSel = 0;
	public static boolean isSoundOn = false;
	public static boolean isVibrationOn = false;
	
	public String Str_New_Game;
	public String Str_Option;
	public String Str_Help;
	public String Str_Exit;
	public String Str_About;
	
	public String Str_Game_Name;
	public String Str_About_Detail;
	
	public String Str_Version_Number;
	String StrConfirm;
	
	public static String err_String = "";
	public static int tempBoxHeight = 0;
	static SynAnimSprite  spriteSoftkey;

	cCricket_MenuUI menu_Ui;
	public Image imgMenuBg;
	public String str_Press_5;
	public String str_Want_Sound;
	public Image imgSound;
	/**
	 * Loads the resources every screen shares: the menu font with its two color palette pairs, the
	 * soft-key sprite, the off-screen buffer that paint draws into, and the logo image. The buffer
	 * must exist before the first paint call.
	 */
	public cGame() {

		menuFont = new SynFont("/whitefont.png","/whitefont.bin",(byte)4,(byte)2,(byte)1);
		System.out.println("LoadFont:"+menuFont.loadColorPallate(new int[]{0xfffffffe,0xffacacac},new int[]{0xffdce045,0xff8b8d2d}));
		
		spriteSoftkey  = new SynAnimSprite("/softkey.png","/softkey.bin");
		spriteSoftkey.loadSprite();
		
		// Off-screen frame buffer at the 480x320 size every screen layout in this class assumes.
		imgBuffer = Image.createImage(480,320);
		UTILITY.initialize();
		//=======================
		// Code for Logo Display
		//=======================
		
		imgLogo = SynImage.createImage("/synLogo.png");
	}
	int iTime = 0;
	/**
	 * Runs one frame of logic for the current screen. Menu screens load their own resources on
	 * first use, but the match-setup, match and tournament objects must already exist when their
	 * state is set, because they are called without a null check.
	 */
	public void updateState(){
		switch (_state)
		{
			case STATE.LOGO:
				updateStateLogo();
				
			break;
			case STATE.SPLASH:
				updateStateSplash();
			break;
			case STATE.MAIN_MENU:
				updateStateMainMenu();
			break;
			case STATE.OPTION:
				updateStateOption();
			break;
			case STATE.HELP:
				updateStateHelp();
			break;
			case STATE.ABOUT:
				updateStateAbout();
			break;
			case STATE.EXIT:
				updateStateExit();
			break;
			case STATE.MATCH_SETTINGS: // game mode menu
				// A false return from updateGame ends the match-setup menu, and its _NextState
				// decides what follows. START_TOURNAMET builds a WorldCup with false as the third
				// argument and RESUME_TOURNAMET with true; any other value stops sound, marks the
				// sound tables unloaded and returns to the main menu. menu_Ui is dropped in every
				// case.
				if(!menu_Ui.updateGame()){
					if (menu_Ui._NextState == cCricket_MenuUI.START_TOURNAMET)
					{
						_state = STATE.WORLD_CUP;
						System.out.println("WorldCup.GM_WC:2");
						worldCup = new WorldCup(cCricket_MenuUI.iGameMode,cCricket_MenuUI.iPlayerTeamID,false);
					}else if(menu_Ui._NextState == cCricket_MenuUI.RESUME_TOURNAMET)	{
						_state = STATE.WORLD_CUP;
						System.out.println("WorldCup.GM_WC:2");
						worldCup = new WorldCup(cCricket_MenuUI.iGameMode,cCricket_MenuUI.iPlayerTeamID,true);
					}else{
						StopSound();
						unLoadSound();
						loadingState = -1;
						_state = STATE.MAIN_MENU;
					}
					menu_Ui = null;
				}
			break;
			case STATE.GAME:
				// A false return means the match has finished. Dropping it and setting
				// loadingState to -1 makes the next frame reload the main menu, including its
				// title music.
				if(!gameObj.update()){
					gameObj = null;
					StopSound();
					unLoadSound();
					loadingState = -1;
					_state = STATE.MAIN_MENU;
				}	
			break;
			case STATE.WORLD_CUP:
			{
				if(!worldCup.update()){
					worldCup= null;
					StopSound();
					unLoadSound();
					loadingState = -1;
					_state = STATE.MAIN_MENU;
				}
			}	
			break;
			case STATE.RECORDS:
				updateStateRecord();
			break;
			case STATE.MORE_GAMES:
			{
				updateMoreGamePromo();
			}
			break;
		}
	}
	
	/**
	 * Only latches the mask; edge detection happens later in UpdateInput. _keyPressedLast keeps
	 * the mask of the most recent press, or 0 for an unmapped code.
	 */
	public void keyPressed(int keyCode) 
	{ 
		_keysCurrent |= getKeyMask(keyCode);
		_keyPressedLast = getKeyMask(keyCode);
	} 
	
	/**
	 * Setting a bit that is already set changes nothing, so auto-repeat never produces a new press
	 * edge in UpdateInput. Screens that scroll while a key is held test isKeyPressed instead.
	 */
	public void keyRepeated(int keyCode) { 
		_keysCurrent |= getKeyMask(keyCode); 
		
	} 
  
	public void keyReleased(int keyCode) { 
		_keysCurrent &= ~getKeyMask(keyCode); 
		
	}
	 
	// Maps Android key codes to the internal key bit masks
	public static int getKeyMask(int keyCode){
        // Unlisted codes give 0, which leaves the key state untouched. Several codes share a mask:
        // 7, 12, 71, 77, 103 and 109 all give 2048. The paired cases in the lower half differ by
        // 32, so both members of each pair behave alike. Screens treat 4/16384 as up, 8/131072 as
        // down, 1/32768 and 2/65536 as left and right, 16 and 2048 as confirm, and 32 and 64 as
        // the left and right soft keys, matching the bottom-left and bottom-right touch squares.
        int keyMask = 0;
        switch (keyCode) {
            case 4:
                keyMask = 64;
                break;

            case 5:
                keyMask = 32;
                break;

            case 7:
                keyMask = 2048;
                break;

            case 8:
                keyMask = 128;
                break;

            case 9:
                keyMask = 16384;
                break;

            case 10:
                keyMask = 256;
                break;

            case 11:
                keyMask = 32768;
                break;

            case 12:
                keyMask = 2048;
                break;

            case 13:
                keyMask = 65536;
                break;

            case 14:
                keyMask = 512;
                break;

            case 15:
                keyMask = 131072;
                break;

            case 16:
                keyMask = 1024;
                break;

            case 19:
                keyMask = 4;
                break;

            case 20:
                keyMask = 8;
                break;

            case 21:
                keyMask = 1;
                break;

            case 22:
                keyMask = 2;
                break;

            case 23:
                keyMask = 16;
                break;

            case 66:	case 98:
                keyMask = 131072;
                break;

            case 70:	case 102:
                keyMask = 32768;
                break;

            case 71:	case 103:
                keyMask = 2048;
                break;

            case 72:	case 104:
                keyMask = 65536;
                break;

            case 77:	case 109:
                keyMask = 2048;
                break;

            case 78:	case 110:
                keyMask = 1024;
                break;

            case 82:	case 114:
                keyMask = 128;
                break;

            case 84:	case 116:
                keyMask = 16384;
                break;

            case 86:	case 118:
                keyMask = 512;
                break;

            case 89:	case 121:
                keyMask = 256;
                break;

            default:
                keyMask = 0;
                break;
         }
        return keyMask;
	}
	public  void UpdateInput()
	{
		// Example: previous _keys 0101 and current 0110 give pressed = ~0101 & 0110 = 0010 and
		// released = 0101 & ~0110 = 0001. A key pressed and released again between two calls
		// leaves _keysCurrent unchanged, so it produces no edge at all.
		_keysPressed = (~_keys)&(_keysCurrent);
		_keysReleased = (_keys)&(~_keysCurrent);
		_keys = _keysCurrent;
	}
	
	public static boolean wasKeyPressed(int key) {
        // True only when every bit of key is set, so a combined mask requires all of its keys at
        // once.
        return ((_keysPressed & key)==key);
    }
	public static boolean isKeyPressed(int key) {
        return ((_keysCurrent & key)==key);
    }	 
	public static void resetKey(int key) {
        // Clears only the edge bits. The key stays down in _keysCurrent, so it will not report a
        // new press until it is released and pressed again.
        _keysPressed &= ~key;
    }
	public static void resetAllKeys() {
        // _keys is left as it is, so the next UpdateInput reports every previously held key as
        // released.
        _keysPressed = 0;
        _keysCurrent = 0;
    }
			
	/**
	* Simulates a key press event
	* @param keyCode 
	*/
  public static void callKeyPressed(int keyCode) {
    // Same latch as keyPressed, but it leaves _keyPressedLast unchanged.
    _keysCurrent |= getKeyMask(keyCode);
  }    
	/**
	* Simulates a key release event
	* @param keyCode 
	*/
  public static void callKeyReleased(int keyCode) {
    _keysCurrent &= ~getKeyMask(keyCode);
	}  
	
  /**
   * Touch is stored as a single point. A new press overwrites the old one, and release or
   * resetPointer returns both coordinates to -1.
   */
  public static void pointerPressed(int x, int y)
	{
		iCurrPointerPressX = x;
		iCurrPointerPressY = y;
	}

	public static void pointerReleased(int x, int y)
	{
		iCurrPointerPressX = -1;
		iCurrPointerPressY = -1;
	}
	
	public static void resetPointer()
	{
		iCurrPointerPressX = -1;
		iCurrPointerPressY = -1;
	}
	/**
	 * Every screen draws into imgBuffer through a Graphics taken from it, and the finished frame
	 * is copied to _g in one drawImage call. A state without a case here draws nothing new, so the
	 * previous buffer contents are copied again.
	 */
	public void paint(Graphics _g) {
		g = imgBuffer.getGraphics();
		switch (_state) {
			case STATE.LOGO:
				paintStateLogo(g);
	
				break;
			case STATE.SPLASH:
				paintStateSplash(g);
				break;
			case STATE.MAIN_MENU:
				paintStateMainMenu(g);
				break;
			case STATE.WORLD_CUP:
				worldCup.paint(g);
				break;
			case STATE.HELP:
				paintStateHelp(g);
				break;
			case STATE.OPTION:
				paintStateOption(g);
				break;
			case STATE.ABOUT:
				paintStateAbout(g);
				break;
			case STATE.EXIT:
				paintStateExit(g);
				break;
			case STATE.GAME:
				gameObj.paint(g);
				break;
			case STATE.MATCH_SETTINGS:
	
				menu_Ui.paintGame(g);
				break;
			case STATE.RECORDS:
				paintStateRecord(g);
				break;
			case STATE.MORE_GAMES:
			{
				paintMoreGamePromo(g);
			}
			break;
		}
		
		_g.drawImage(imgBuffer, 0,0, 0);
	}
	public void paintBlackBG(Graphics g) {
		g.setColor(0x00000000);
		g.fillRect(0, 0, 480, 320);
	}

	/**
	 * Keeps the logo up for about 100 frames. paintStateLogo draws it while frameCounter < 100,
	 * and updateStateLogo switches to the splash once frameCounter exceeds 100, which happens on
	 * the 102nd update after loading.
	 */
	public void loadStateLogo(){
		imgLogo = SynImage.createImage("/synLogo.png");	
		frameCounter = 0;
		iTime = 100;	
		loadingState++;
	}
	/**
	 * imgLogo is reloaded by loadStateLogo, so clearing it here only frees the image until the
	 * logo state is entered again.
	 */
	public void unloadStateLogo(){
		imgLogo = null;
		imgLogo2 = null;
		frameCounter = 0;
		loadingState = -1;
	}
	public void updateStateLogo(){
		
		if(loadingState == -1)
			loadStateLogo();
	
		if(frameCounter>iTime){
			unloadStateLogo();
			_state	 = STATE.SPLASH;
		}
		
		frameCounter++;
	};
	
	public Image imgLogo2;
	
	public void paintStateLogo(Graphics g){
		g.setColor(255, 255, 255);
		g.fillRect(0, 0, 480, 320);

		if (frameCounter < iTime)
			g.drawImage(imgLogo, 240, 160, 48);
	}

	public void loadStateSplash() {
		// Opens the string table first. Every UTILITY.getString call must fall between openBinFile
		// and closeBinFile, which is why the soft-key labels are read here before the file is
		// closed.
		UTILITY.openBinFile("/STR_ID.bin");

		imgSplashBG = SynImage.createImage("/splash.png");
		imgTitle = SynImage.createImage("/title.png");
		imgSound = SynImage.createImage("/sound.png");
		str_Press_5 = UTILITY.getString(STR_ID.STR_TOUCH_SCREEN);
		bShowingEnableSound = true;
		str_Want_Sound = UTILITY.getString(STR_ID.STR_WANT_SOUND);
		
		String[] strData = SynRMS.readRMS(SynRMS.recordStoreName);
		// Reads the stored play count and keeps it incremented in memory; it is only written back
		// in unloadStateSplash. parseInt throws if the stored field is not a decimal integer.
		iPlayed = Integer.parseInt(strData[rms_Define.rms_OTHER_START+rms_Define.rms_OTHER_PLAYED]);
		iPlayed++;
			imgTransBG = SynImage.createImage("/patch.png");
			Str_Select = UTILITY.getString(STR_ID.STR_SELECT);
			Str_Back = UTILITY.getString(STR_ID.STR_BACK);
			Str_Next =  UTILITY.getString(STR_ID.STR_NEXT);
			Str_Yes =  UTILITY.getString(STR_ID.STR_YES);
			Str_No =  UTILITY.getString(STR_ID.STR_NO);
			
		//Showing the advt
		Act_Cricket._App.adv.setVisibility(View.VISIBLE);
		// The ad view stays visible through the splash. It is hidden again in unloadStateSplash
		// and on entering the main menu.
		Act_Cricket._App.adv.requestFreshAd();
		System.out.println("Ad view Visible"+"in Splash");

		UTILITY.closeBinFile();
		loadingState++;
	}

	public void unloadStateSplash() {
		imgSplashBG = null;
		imgTitle = null;
		imgSound = null;
		str_Press_5 = null;
		str_Want_Sound = null;
		
		//Hiding The advt
		Act_Cricket._App.adv.setVisibility(View.INVISIBLE);
		System.out.println("Ad view INVisible"+"in Splash");
		
		// Re-reads the whole record array so the other fields keep their stored values, replaces
		// only the play count, and writes the array back.
		String[] strData = SynRMS.readRMS(SynRMS.recordStoreName);
		strData[rms_Define.rms_OTHER_START+rms_Define.rms_OTHER_PLAYED] = ""+iPlayed;
		SynRMS.writeRMS(SynRMS.recordStoreName,strData);
		loadingState = -1;
	}

	public void updateStateSplash() {
		if(loadingState==-1)
			loadStateSplash();

		// While the sound prompt is up, the left soft key or the bottom-left 50x50 square turns
		// sound on, and the right soft key or the bottom-right square turns it off. Either answer
		// hides the prompt, after which these branches change nothing.
		if(wasKeyPressed(32)
				|| UTILITY.isPointInRect(iCurrPointerPressX , iCurrPointerPressY , 0,270,50,50) 
		){
			if(bShowingEnableSound){
				isSoundOn = true;
				bShowingEnableSound = false;
			}
		}
		else if((wasKeyPressed(64)
				|| UTILITY.isPointInRect(iCurrPointerPressX , iCurrPointerPressY , 430,270,50,50) )
		){
			if(bShowingEnableSound){
				isSoundOn = false;
				bShowingEnableSound = false;
			}
		
		}
		if(!bShowingEnableSound){
			// bShowPress5 is set only by paintStateSplash when it draws the title screen, so the
			// splash cannot be left before that screen has been painted at least once. A touch
			// anywhere on the 480x320 screen counts.
			if ((wasKeyPressed(16)||wasKeyPressed(2048)
					||UTILITY.isPointInRect(iCurrPointerPressX , iCurrPointerPressY , 0,0,480,320) ) 
					&& bShowPress5
	
			) {
				unloadStateSplash();
				_state = STATE.MAIN_MENU;
			}
					
			frameCounter++;
		}
	}

	public void paintStateSplash(Graphics g) {
		if (loadingState != -1) {
			// Called on every frame, but loadSound returns at once after the menu table has been
			// loaded, so only the first call selects the table.
			loadSound(false);
			if (bShowingEnableSound) {
				g.setColor(255, 255, 255);
				g.fillRect(0, 0, 480, 320);
				UTILITY.paintTransBG(g, new int[]{0, 160 - menuFont.getFontHeight()/2 - 5, 480, menuFont.getFontHeight() + 10}, imgTransBG);
				g.drawImage(imgSound, 240, 160 - menuFont.getFontHeight() - 10, 24);
				menuFont.setFont(0);
				menuFont.drawString(g, str_Want_Sound, 240, 160, 48);
				paintSoftKeys(g, Str_Yes, Str_No);
			} else {
				g.drawImage(imgSplashBG, 240, 160, 48);
				g.drawImage(imgTitle, 0, 320, 9);
				bShowPress5 = true;
				if (bShowPress5) {
					menuFont.setFont(0);
					// blinking "press" text
					if (frameCounter % 12 < 6) {
						// Drawn on 6 of every 12 frames: frameCounter % 12 values 0 to 5 show the
						// text and 6 to 11 hide it. The backing patch is the text width plus 5 px
						// on each side.
						int[] iRect = {240 - menuFont.getStringWidth(str_Press_5)/2 - 5,
								320 - menuFont.getFontHeight(),
								menuFont.getStringWidth(str_Press_5) + 10,
								menuFont.getFontHeight()};
						UTILITY.paintTransBG(g, iRect, imgTransBG);
						menuFont.drawString(g, str_Press_5, 240, 320, 24);
					}
				}
			}
		}
	}

	/**
	 * Builds the main menu and the resources that the help, settings, about and records screens
	 * reuse: spriteMainMenu, spriteUI, imgTransBG, imgTransBGWhite, smallFont and Str_Records.
	 * Those screens read them without loading them, so they must be entered from here.
	 */
	public void loadStateMainMenu() {
		smallFont = new SynFont("/smallFont.png","/smallFont.bin",(byte)3,(byte)2,(byte)1);
		smallFont.loadColorPallate(new int[]{0xfffffffe},new int[]{0xff000000});
		UTILITY.openBinFile("/STR_ID.bin");
		//Values for Menu Items.

		Str_New_Game = UTILITY.getString(STR_ID.STR_NEW_GAME);
		Str_Option = UTILITY.getString(STR_ID.STR_SETTINGS);

		Str_Help = UTILITY.getString(STR_ID.STR_HELP);
		Str_About = UTILITY.getString(STR_ID.STR_ABOUT);
		Str_Exit = UTILITY.getString(STR_ID.STR_EXIT);
		
		Str_Records = UTILITY.getString(STR_ID.STR_RECORDS);

		spriteUI = new SynAnimSprite("/player_selection.png","/player_selection.bin");
		spriteUI.loadSprite();
		
		
		UTILITY.closeBinFile();
		// The order of this array is the on-screen order from top to bottom and the order curSel
		// indexes. The action branches compare entries by reference against these same fields
		// rather than by position.
		STR_MENU_ARRAY = new String[] {
				Str_New_Game,
				Str_Option,
				Str_Records,
				Str_Help,
				Str_About,
				Str_Exit 
		};

		spriteMainMenu = new SynAnimSprite("/menu.png","/menu.bin");
		spriteMainMenu.loadSprite();
		imgMenuBg = SynImage.createImage("/splash.png");
		
		imgArrwBackGround = SynImage.createImage("/arrow_patch.png");
		//Playing the Music
		loadSound(false);
		// The menu sound table must be chosen before PlaySound, which reads strSoundFileName
		// without a null check. A loop count of -1 makes the title music loop.
		PlaySound(SOUND_TITLE, -1);

		//Hiding The advt
		Act_Cricket._App.adv.setVisibility(View.INVISIBLE);
		
		// The patches survive unloadStateMainMenu, so they are only created the first time.
		if(imgTransBG==null)
			imgTransBG = SynImage.createImage("/patch.png");
		
		if(imgTransBGWhite==null)
			imgTransBGWhite = SynImage.createImage("/whitepatch.png");
		
		loadingState++;
	}

	/**
	 * In this class it is called only when leaving for the match-setup menu. The other menu
	 * choices keep these sprites loaded because their screens draw with them.
	 */
	public void unloadStateMainMenu() {
		Str_New_Game = null;
		Str_Option = null;
		Str_Help = null;
		Str_About = null;
		Str_Exit = null;
		STR_MENU_ARRAY = null;

		spriteMainMenu.unLoadSprite();
		spriteMainMenu = null;
		spriteUI.unLoadSprite();
		spriteUI = null;
		imgMenuBg = null;
	
		StopSound();
		loadingState = -1;
	}
	public void updateStateMainMenu() {
		if (loadingState == -1)
			loadStateMainMenu();
		
		
		// Buttons are centred at x 240 and spaced MENU_HEIGHT apart starting at y 100, matching
		// paintMenu. Example: with a font height of 20, MENU_HEIGHT is 45, so entry 2 is tested
		// against a button-sized box centred at (240, 190).
		if (iCurrPointerPressX != -1) {
				int xPos = 240;
				int MENU_HEIGHT = menuFont.getFontHeight() + 25;
				int yPos = 100;
				int iCurSelection = -1;
				int iButttonW = spriteMainMenu.getFrameWidthof(2)  ;
				int iButttonH = spriteMainMenu.getFrameHeightof(2) ;
				
				for (int i = 0; i < STR_MENU_ARRAY.length; i++) {
					if(UTILITY.isPointInRect(iCurrPointerPressX, iCurrPointerPressY,
							xPos-(iButttonW>>1), 
							yPos -(iButttonH>>1), iButttonW, iButttonH	)
					){
						iCurSelection = i;
						break;
					}
					yPos += MENU_HEIGHT;
				}				
				
				// A touch on a different entry only moves the highlight. A touch on the
				// highlighted entry, or on the bottom-left soft-key square, runs it.
				if(iCurSelection!=-1&&iCurSelection!=curSel)
					curSel = iCurSelection;
				else if((iCurSelection!=-1)||
						UTILITY.isPointInRect(iCurrPointerPressX , iCurrPointerPressY , 0,270,50,50) 
				){
					// == works here because STR_MENU_ARRAY holds the very String objects stored in
					// these fields.
					if (STR_MENU_ARRAY[curSel] == Str_New_Game) {
						//"New Game" pressed.

						_state = STATE.MATCH_SETTINGS;
						menu_Ui = new cCricket_MenuUI();
						// New Game is the only choice that frees the main menu resources. The
						// choices below keep drawing with them, so they only reset loadingState.
						unloadStateMainMenu();
					}else if (STR_MENU_ARRAY[curSel] == Str_Help) {
						//"Help" pressed.

						loadingState = -1;
						_state = STATE.HELP;
					}else if (STR_MENU_ARRAY[curSel] == Str_Option) {
						//"Options" pressed.
						
						loadingState = -1;
						_state = STATE.OPTION;
					} else if (STR_MENU_ARRAY[curSel] == Str_Records) {
						//"Records" pressed.
						loadingState = -1;
						_state = STATE.RECORDS;
					} else if (STR_MENU_ARRAY[curSel] == Str_About) {
						//"About" pressed.

						loadingState = -1;
						_state = STATE.ABOUT;
					} else if (STR_MENU_ARRAY[curSel] == Str_Exit) {
						//"Exit" pressed.
						
						_state = STATE.EXIT;
					}
				}

				
		}				
		// Moves the highlight with wrap-around; adding the length before subtracting keeps the
		// value non-negative. Example with 6 entries: up from 0 gives (0 + 6 - 1) % 6 = 5, and
		// down from 5 gives (5 + 1) % 6 = 0.
		if (wasKeyPressed(4)||wasKeyPressed(16384)) {
			// if UP key is pressed, change selection.

			curSel = (curSel + STR_MENU_ARRAY.length - 1)
					% STR_MENU_ARRAY.length;
		} else if (wasKeyPressed(8)||wasKeyPressed(131072)
				) {
			curSel = (curSel + 1) % STR_MENU_ARRAY.length;
		}else if(wasKeyPressed(32)
				|| wasKeyPressed(16)
				|| wasKeyPressed(2048)

		){
				if (STR_MENU_ARRAY[curSel] == Str_New_Game) {
					//"New Game" pressed.

					_state = STATE.MATCH_SETTINGS;
					menu_Ui = new cCricket_MenuUI();
					unloadStateMainMenu();
				}else if (STR_MENU_ARRAY[curSel] == Str_Help) {
					//"Help" pressed.

					loadingState = -1;
					_state = STATE.HELP;
				}else if (STR_MENU_ARRAY[curSel] == Str_Option) {
					//"Options" pressed.
					loadingState = -1;
					_state = STATE.OPTION;
				} else if (STR_MENU_ARRAY[curSel] == Str_Records) {
					//"Records" pressed.
					loadingState = -1;
					_state = STATE.RECORDS;
				} else if (STR_MENU_ARRAY[curSel] == Str_About) {
					//"About" pressed.
					loadingState = -1;
					_state = STATE.ABOUT;
				} else if (STR_MENU_ARRAY[curSel] == Str_Exit) {
					//"Exit" pressed.
					_state = STATE.EXIT;
				}
			}
	}
	public void paintStateMainMenu(Graphics g) {
		if (loadingState != -1) {
			paintMenuBG(g);
			spriteMainMenu.paintFrame(g,0, 0, 0);
	
			menuFont.setFont(0);
			menuFont.drawString(g, "MAIN MENU",25,30,33);

			paintMenu(g,STR_MENU_ARRAY, curSel,spriteMainMenu);
			paintSoftKeys(g, Str_Select,"");
		}
	}
	
	public void paintMenuBackSplash(Graphics g){
	}
	/**
	 * Uses the same 240 / 100 / MENU_HEIGHT layout as the hit test in updateStateMainMenu, so the
	 * two must change together. Frame 2 with font 1 marks the selected entry; frame 1 with font 0
	 * marks the rest.
	 */
	public static void paintMenu(Graphics g, String[] STR_MENU_ARRAY,int iCurSelection,SynAnimSprite spriteMenu){
		int xPos = 240;
		int MENU_HEIGHT = menuFont.getFontHeight()+25;
	
		int yPos = 100;
		int anchor = 48;
		
		for (int i = 0; i < STR_MENU_ARRAY.length; i++) {
			if(i==iCurSelection){
				menuFont.setFont(1);
				spriteMenu.paintFrame(g, 2,xPos,yPos);
			}else{
				menuFont.setFont(0);
				spriteMenu.paintFrame(g, 1,xPos,yPos);
			}
			
			menuFont.drawString(g, STR_MENU_ARRAY[i],xPos,yPos,anchor);
			yPos += MENU_HEIGHT;
		}
	}
	
	/**
	 * Picks the soft-key frame from the label text, compared without case, so labels other than
	 * Yes, Select, Next, IGM, No and Back draw nothing. The left key is drawn at x 3 and the right
	 * at x 477, both at y 317.
	 */
	public static void paintSoftKeys(Graphics g,String strLeft,String strRight){
		
		if(strLeft!=null&&strLeft!=""&&strLeft!=" ")
			if(strLeft.equalsIgnoreCase("Yes") || strLeft.equalsIgnoreCase("Select"))
				spriteSoftkey.paintFrame(g, 3, 3, 317);
			else if(strLeft.equalsIgnoreCase("Next"))
				spriteSoftkey.paintFrame(g, 1, 3, 317);
			else if(strLeft.equalsIgnoreCase("IGM"))
				spriteSoftkey.paintFrame(g, 2, 3, 317);
		
		if(strRight!=null&&strRight!=""&&strRight!=" ")
			if(strRight.equalsIgnoreCase("No"))
				spriteSoftkey.paintFrame(g, 4, 480-3, 317);
			else if(strRight.equalsIgnoreCase("Back"))
				spriteSoftkey.paintFrame(g, 0, 480-3, 317);
			else if(strRight.equalsIgnoreCase("IGM"))
				spriteSoftkey.paintFrame(g, 2, 480-3, 317);
		
	}
	/**
	 * Draws the splash image, then covers the whole 480x320 screen with the white patch.
	 */
	public void paintMenuBG(Graphics g){
		g.drawImage(imgMenuBg,0,0,0);
		UTILITY.paintTransBG(g, new int[]{0,0,480,320}, imgTransBGWhite);
	}
	public Image arrwpatch;
	
	/**
	 * The seven help images and nine touch-help strings are indexed by position in paintStateHelp.
	 * STR_TOUCH_HELP_1 + i assumes the nine string ids are consecutive.
	 */
	public void loadStateHelp(){
		helpimg=new Image[7];
		helpimg[0] = SynImage.createImage("/help1.png");
		helpimg[1] = SynImage.createImage("/help2.png");
		helpimg[2] = SynImage.createImage("/help3.png");
		helpimg[3] = SynImage.createImage("/help4.png");
		helpimg[4] = SynImage.createImage("/help5.png");
		helpimg[5] = SynImage.createImage("/help6.png");
		helpimg[6] = SynImage.createImage("/help7.png");

		
		strTouchHelp = new String[9];
		arrwpatch = SynImage.createImage("/arrow_patch.png");
		UTILITY.openBinFile("/STR_ID.bin");
		strHelpGameMode = UTILITY.getString(STR_ID.STR_HELP_GAME_MODE);
		strHelpMenuControls = UTILITY.getString(STR_ID.STR_HELP_MENU_CONTROLS);
		strHelpBattingControls = UTILITY.getString(STR_ID.STR_HELP_BATTING_CONTROLS);
		strHelpBowlingControls = UTILITY.getString(STR_ID.STR_HELP_BOWLING_CONTROLS);
		
		for (int i = 0; i < strTouchHelp.length; i++) 
			strTouchHelp[i] = UTILITY.getString(STR_ID.STR_TOUCH_HELP_1+i);
		
		UTILITY.closeBinFile();
		
		spriteGameHelp = new SynAnimSprite("/helpscreen.png","/helpscreen.bin");
		spriteGameHelp.loadSprite();
		// Scrolling starts with the text 10 px below the top of the view (bMovement -10), on page
		// set 1 (bSubSelection) and with instructionHelpY at 80.
		bMovement=-10;
		curSel=0;
		Scroll_tick=200;
		bSubSelection=1;
		imgInstruction = SynImage.createImage("/instruction.png");
		
		// Each hit box is a row of x, y, width, height. It takes the sprite frame's offset and
		// size, shifts it near where paintStateHelp draws that frame, and pads the size. Example:
		// the left page arrow is drawn with frame 16 at (60, 25), so its box is frame 16's offset
		// plus (60, 25), with 20 added to its width and height. This reads spriteMainMenu and
		// spriteUI, so the main menu must already be loaded.
		iTouchPoints = new int[4][4];
		//Left page button
		iTouchPoints[0][0] = spriteMainMenu.getFrameOXof(16);   
		iTouchPoints[0][1] = spriteMainMenu.getFrameOYof(16); 
		iTouchPoints[0][2] = spriteMainMenu.getFrameWidthof(16);
		iTouchPoints[0][3] = spriteMainMenu.getFrameHeightof(16);
		iTouchPoints[0][0]+=60;   
		iTouchPoints[0][1]+=25;
		iTouchPoints[0][2]+=20;
		iTouchPoints[0][3]+=20;
		//Right page button
		iTouchPoints[1][0] = spriteMainMenu.getFrameOXof(15);   
		iTouchPoints[1][1] = spriteMainMenu.getFrameOYof(15); 
		iTouchPoints[1][2] = spriteMainMenu.getFrameWidthof(15);
		iTouchPoints[1][3] = spriteMainMenu.getFrameHeightof(15);
		iTouchPoints[1][0]+=410;   
		iTouchPoints[1][1]+=25;
		iTouchPoints[1][2]+=20;
		iTouchPoints[1][3]+=20;
		//Scroll up arrow
		iTouchPoints[2][0] = spriteUI.getFrameOXof(14);   
		iTouchPoints[2][1] = spriteUI.getFrameOYof(14); 
		iTouchPoints[2][2] = spriteUI.getFrameWidthof(14);
		iTouchPoints[2][3] = spriteUI.getFrameHeightof(14);
		iTouchPoints[2][0]+=275;   
		iTouchPoints[2][1]+=300;
		iTouchPoints[2][2]+=40;
		iTouchPoints[2][3]+=20;
		//Scroll down arrow
		iTouchPoints[3][0] = spriteUI.getFrameOXof(11);   
		iTouchPoints[3][1] = spriteUI.getFrameOYof(11); 
		iTouchPoints[3][2] = spriteUI.getFrameWidthof(11);
		iTouchPoints[3][3] = spriteUI.getFrameHeightof(11);
		iTouchPoints[3][0]+=205;
		iTouchPoints[3][1]+=300;		
		iTouchPoints[3][2]+=40;
		iTouchPoints[3][3]+=40;
		
		loadingState++;
		isDetailedHelpView = false;
	}
	/**
	 * Returns straight to the main menu. With loadingState at -1, the main menu reloads on the
	 * next frame.
	 */
	public void unloadStateHelp(){
		loadingState = -1;
		
		//Hiding The advt
		Act_Cricket._App.adv.setVisibility(View.INVISIBLE);
		
		strHelpGameMode = null;
		strHelpMenuControls = null;
		strHelpBattingControls = null;
		strHelpBowlingControls = null;
		spriteGameHelp = null;
		helpimg = null;
		isRefreshAll = true;
		_state = STATE.MAIN_MENU;
		isDetailedHelpView = false;
		instructionHelpY = 80;
		
		bSubSelection = 1;
	}
	/**
	 * Scroll offset in pixels for text drawn by Paint_Scroll_Text_Bottom_Top; larger values move
	 * the text up.
	 */
	int bMovement;
	byte bSubSelection;
	boolean isExitConfirmation=true;
	 String[] strRecData;
	int Scroll_tick;
	Image imgBuffer;
	/**
	 * Hit boxes of the current sub-screen as {x, y, width, height} rows. Each load method replaces
	 * the array with its own layout.
	 */
	int[][] iTouchPoints;
	/**
	 * The detailed view is handled first, and its only exit is the right soft key, which returns
	 * to the two-entry list instead of leaving help. The return value is false only when the list
	 * screen is left through unloadStateHelp.
	 */
	public boolean updateStateHelp(){		
		 if(isDetailedHelpView){
			if(wasKeyPressed(64)
					||UTILITY.isPointInRect(iCurrPointerPressX , iCurrPointerPressY , 430,270,50,50) ){
			
				// Going back to the list also resets both scroll offsets, so the next page opened
				// starts at the top.
				isDetailedHelpView = false;				
				bMovement=-10;
				instructionHelpY = 80;
			}
			else if(isKeyPressed(4)
					|| isKeyPressed(16384)
					|| (UTILITY.isPointInRect(iCurrPointerPressX , iCurrPointerPressY , iTouchPoints[2][0], iTouchPoints[2][1], iTouchPoints[2][2], iTouchPoints[2][3]))
					){
				//Scroll Up
				if(instructionHelpY<80)
					instructionHelpY+=10;
				
				// instructionHelpY moves in 10 px steps between the page's Define.iHelpPage limit
				// and 80, and bMovement moves in 50 px steps. Both keep moving on every frame the
				// key or touch is held, because these tests use isKeyPressed and the persisting
				// touch point.
				if(bMovement>=0)
					bMovement-=50;
				
			} else if(isKeyPressed(8)
					|| isKeyPressed(131072)
					|| (UTILITY.isPointInRect(iCurrPointerPressX , iCurrPointerPressY , iTouchPoints[3][0], iTouchPoints[3][1], iTouchPoints[3][2], iTouchPoints[3][3]))
					){
				//Scroll down
				if(instructionHelpY>Define.iHelpPage[bSubSelection])
				instructionHelpY-=10;
				
				// bMovement only grows while more than 125 px of text lies below the current
				// offset, using the iHeight measured by the last paint.
				if((iHeight-bMovement)>(125))
					bMovement+=50;
			}
			else if((curSel== 0&& (wasKeyPressed(1)|| wasKeyPressed(32768))
					|| (curSel== 0&& UTILITY.isPointInRect(iCurrPointerPressX , iCurrPointerPressY , iTouchPoints[0][0], iTouchPoints[0][1], iTouchPoints[0][2], iTouchPoints[0][3]))
					)){
				// Page changes apply only while the Controls entry (curSel 0) is open, and they
				// reset scrolling. bSubSelection cycles between 1 and 2 in both directions: left
				// from 1 goes to 2, and right from 2 goes to 1.
				Scroll_tick=200;
				bMovement=-10;
				instructionHelpY = 80;
				if(bSubSelection>1)
					bSubSelection--;
				else
					bSubSelection=2;
			}
			else if((curSel== 0&& (wasKeyPressed(2)|| wasKeyPressed(65536))
					|| (curSel== 0&& UTILITY.isPointInRect(iCurrPointerPressX , iCurrPointerPressY , iTouchPoints[1][0], iTouchPoints[1][1], iTouchPoints[1][2], iTouchPoints[1][3]))
					)){
				Scroll_tick=200;
				bMovement=-10;
				instructionHelpY = 80;
				bSubSelection++;
				if(bSubSelection>2)
					bSubSelection=1;					
			}
		}else
		{
			if(loadingState==-1)
				loadStateHelp();
		
			// The two list buttons at y 145 and 195 share the size of frame 14. The same touch
			// rule as the main menu applies: a second touch on the highlighted entry opens the
			// detailed view.
			if (iCurrPointerPressX != -1) {
				int xPos = 240;
				int menuHeight = menuFont.getFontHeight() + 25;
				int iCurSelection = -1;
				int iButttonW = spriteMainMenu.getFrameWidthof(14)  ;
				int iButttonH = spriteMainMenu.getFrameHeightof(14) ;
				
				{
					if(UTILITY.isPointInRect(iCurrPointerPressX, iCurrPointerPressY,
							xPos-(iButttonW>>1), 
							145 -(iButttonH>>1), iButttonW, iButttonH	)
					){
						iCurSelection = 0;
					}else if(UTILITY.isPointInRect(iCurrPointerPressX, iCurrPointerPressY,
							xPos-(iButttonW>>1), 
							195 -(iButttonH>>1), iButttonW, iButttonH	)
					){
						iCurSelection = 1;
					}
					
				}				

				
				if(iCurSelection!=-1&&iCurSelection!=curSel)
					curSel = iCurSelection;
				else if((iCurSelection!=-1)||
						UTILITY.isPointInRect(iCurrPointerPressX , iCurrPointerPressY , 0,270,50,50) 
				){
					isDetailedHelpView = true;
				}

				
			}				
			// With two entries, up and down both just flip curSel between 0 and 1.
			if (wasKeyPressed(4)||wasKeyPressed(16384) 
					|| wasKeyPressed(8)||wasKeyPressed(131072)
			) {
				// toggles between the two help entries
				curSel = 1 - curSel;
			}else if(wasKeyPressed(64)
					|| UTILITY.isPointInRect(iCurrPointerPressX , iCurrPointerPressY , 430,270,50,50) 
			){
				
					unloadStateHelp();
					return false;
				}else if((wasKeyPressed(32)
					|| wasKeyPressed(16)
					|| wasKeyPressed(2048)
				)
			){
				isDetailedHelpView = true;
				}
		}
		return true;
	}
	String strHelpGameMode;
	String strHelpMenuControls;
	String strHelpBattingControls;
	String strHelpBowlingControls;
	
	SynAnimSprite spriteGameHelp,spriteUI;
	String[] strTouchHelp;
	public boolean isDetailedHelpView = false;
	Image[] helpimg;
	/**
	 * Height of the text last drawn by Paint_Scroll_Text_Bottom_Top, read by the update methods
	 * for their scroll limits.
	 */
	int iHeight;
	int[] iHelpPage = new int[]{0,-285,-265};
	/**
	 * The detailed view draws Game Modes as scrolled text when curSel is 1; otherwise it draws the
	 * Controls page chosen by bSubSelection. The arrow hints follow instructionHelpY: up while it
	 * is below 80, down while it is above -285.
	 */
	public void paintStateHelp(Graphics g){
		
		if(loadingState!=-1){			
			paintMenuBG(g);
			cGame.menuFont.setFont(0);
			if(!isDetailedHelpView)
				paintSoftKeys(g, Str_Select,Str_Back);
			else
				paintSoftKeys(g,"",Str_Back);
			if(isDetailedHelpView){
				UTILITY.paintTransBG(g, spriteMainMenu.getCollisionRect(12), imgTransBG);
				spriteMainMenu.paintFrame(g, 12, 0, 0);
				if(instructionHelpY<80){
				 	g.drawImage(arrwpatch,292,298,48);
				 	spriteUI.paintFrame(g, 13, 256,298);
				}
				if(instructionHelpY>-285){
					g.drawImage(arrwpatch,188,298,48);
					spriteUI.paintFrame(g, 12, 220,300);
				}

				if(curSel==1)
				{
					cGame.menuFont.drawString(g, "Game Modes", 240, 25,48);
					iHeight = Paint_Scroll_Text_Bottom_Top(g,strHelpGameMode, 130, 80, 480, 180, bMovement);
				}
					
				else{
					spriteMainMenu.paintFrame(g, 16, 60, 25);
					spriteMainMenu.paintFrame(g, 15, 420, 25);
					spriteMainMenu.paintFrame(g, 16, 60, 25);
					spriteMainMenu.paintFrame(g, 15, 420, 25);

					if (bSubSelection == 0) {
						cGame.menuFont.drawString(g, "Menu Controls", 240, 25,48);
						iHeight = Paint_Scroll_Text_Bottom_Top(g,	strHelpMenuControls, 130, 80, 480, 180, 0);
						}
					else if (bSubSelection == 1) {
					
						cGame.menuFont.drawString(g, "Batting Controls", 240, 25,48);
						
						// Clips drawing to the text window from y 80 to 260. Every item is placed
						// relative to instructionHelpY, so changing that one value scrolls the
						// whole page.
						g.setClip(0, 80, 480, 180);
						cGame.smallFont.setFont(0);
						int[] iTemp1=spriteGameHelp.getCollisionRect(0);
						cGame.menuFont.drawString(g, "Move Batsman", 240, instructionHelpY, 18);
						g.drawImage(helpimg[0], 240, (instructionHelpY+60), 48);
						int imgHeight=spriteGameHelp.getFrameHeightof(0);
						cGame.smallFont.drawStringWrap(g, strTouchHelp[0], iTemp1[0]+120, (instructionHelpY+70)+imgHeight/2,0, iTemp1[2]+50, iTemp1[3]);
						
						g.drawImage(helpimg[1], 240, (instructionHelpY+250), 48);
						imgHeight=spriteGameHelp.getFrameHeightof(1);
						cGame.smallFont.drawStringWrap(g, strTouchHelp[1], iTemp1[0]+120, (instructionHelpY+300)+(imgHeight>>1),0, iTemp1[2]+50, iTemp1[3]);

						g.drawImage(helpimg[2], 125, (instructionHelpY+360)+(imgHeight>>1), 48);
						cGame.smallFont.drawStringWrap(g, strTouchHelp[3], iTemp1[0]+120, (instructionHelpY+340)+(imgHeight>>1),0, iTemp1[2]+50, iTemp1[3]);
						
						g.drawImage(helpimg[3], 125, (instructionHelpY+420)+(imgHeight>>1), 48);
						cGame.smallFont.drawStringWrap(g, strTouchHelp[4], iTemp1[0]+120, (instructionHelpY+400)+(imgHeight>>1),0, iTemp1[2]+50, iTemp1[3]);
						
						g.drawImage(helpimg[6], 125, (instructionHelpY+420)+(imgHeight>>1)+60, 48);
						cGame.smallFont.drawStringWrap(g, strTouchHelp[2], iTemp1[0]+120, (instructionHelpY+400)+(imgHeight>>1)+60,0, iTemp1[2]+50, iTemp1[3]);
					} 
					else if (bSubSelection == 2) {
						
						cGame.menuFont.drawString(g, "Bowling Controls", 240, 25,48);
						g.setClip(0, 80, 480, 180);
						cGame.smallFont.setFont(0);
						int[] iTemp1=spriteGameHelp.getCollisionRect(0);
						g.drawImage(helpimg[4], 240, (instructionHelpY+60), 48);
						int imgHeight=spriteGameHelp.getFrameHeightof(4);
						
						cGame.smallFont.drawStringWrap(g, strTouchHelp[5], iTemp1[0]+120, (instructionHelpY+70)+imgHeight/2,0, iTemp1[2], iTemp1[3]);
						cGame.menuFont.drawString(g, "Pitch Position ", iTemp1[0]+120, (instructionHelpY+135)+imgHeight/2, 3 );
						cGame.smallFont.drawStringWrap(g, strTouchHelp[6], iTemp1[0]+120, (instructionHelpY+150)+imgHeight/2,0, iTemp1[2], iTemp1[3]);
						
						g.drawImage(helpimg[5], 240, (instructionHelpY+270)+imgHeight/2, 48);
						imgHeight=spriteGameHelp.getFrameHeightof(5);
						
						cGame.menuFont.drawString(g, "Set Speed  ", iTemp1[0]+120, (instructionHelpY+340)+imgHeight/2, 3 );	
						cGame.smallFont.drawStringWrap(g, strTouchHelp[7], iTemp1[0]+120, (instructionHelpY+355)+(imgHeight>>1),0, iTemp1[2], iTemp1[3]);
						
						
						cGame.menuFont.drawString(g, "Set Spin  ", iTemp1[0]+120, (instructionHelpY+400)+imgHeight/2, 3 );	
						cGame.smallFont.drawStringWrap(g, strTouchHelp[8], iTemp1[0]+120, (instructionHelpY+415)+(imgHeight>>1),0, iTemp1[2], iTemp1[3]);
					}
				
				}
					
			}else{
				spriteMainMenu.paintFrame(g, 0, 0, 0);
				UTILITY.paintTransBG(g, spriteMainMenu.getCollisionRect(11), imgTransBG);
				spriteMainMenu.paintFrame(g, 11, 0, 0);
				cGame.menuFont.drawString(g, "Help",25,30,33);
				
				
				if(curSel==0){
					spriteMainMenu.paintFrame(g, 14, 240, 145);
				}else
					spriteMainMenu.paintFrame(g, 13, 240, 145);
				if(curSel==1){
					spriteMainMenu.paintFrame(g, 14, 240, 195);
				}else
					spriteMainMenu.paintFrame(g, 13, 240, 195);
				cGame.menuFont.setFont(0);
				cGame.menuFont.drawString(g, "CONTROLS", 240, 145, 48);
				cGame.menuFont.setFont(0);
				cGame.menuFont.drawString(g, "GAME MODES", 240, 195, 48);
				cGame.menuFont.setFont(0);
				
				
			}
			
			
		}
	}
	/**
	 * Top of the scrolled help page content; 80 is its unscrolled position.
	 */
	int instructionHelpY = 80,textY=320;
	String strVibrate,strSound;
	/**
	 * Sets up the two settings rows. Boxes 0 and 1 wrap the left and right arrows of the Sound
	 * row, drawn at x 170 and 310; boxes 2 and 3 wrap those of the Vibrate row further down. They
	 * are built the same way as the help hit boxes.
	 */
	public void loadStateOption() {
		strSound = "Sound";
		strVibrate = "Vibrate";
		
		curSel=0;
		
		iTouchPoints = new int[4][4];
		
		iTouchPoints[0][0] = spriteMainMenu.getFrameOXof(16);   
		iTouchPoints[0][1] = spriteMainMenu.getFrameOYof(16); 
		iTouchPoints[0][2] = spriteMainMenu.getFrameWidthof(16);
		iTouchPoints[0][3] = spriteMainMenu.getFrameHeightof(16);
		iTouchPoints[0][0]+=170;   
		iTouchPoints[0][1]+=145;
		iTouchPoints[0][2]+=20;
		iTouchPoints[0][3]+=20;
		
		iTouchPoints[1][0] = spriteMainMenu.getFrameOXof(15);   
		iTouchPoints[1][1] = spriteMainMenu.getFrameOYof(15); 
		iTouchPoints[1][2] = spriteMainMenu.getFrameWidthof(15);
		iTouchPoints[1][3] = spriteMainMenu.getFrameHeightof(15);
		iTouchPoints[1][0]+=310;   
		iTouchPoints[1][1]+=145;
		iTouchPoints[1][2]+=20;
		iTouchPoints[1][3]+=20;

		iTouchPoints[2][0] = spriteMainMenu.getFrameOXof(16);   
		iTouchPoints[2][1] = spriteMainMenu.getFrameOYof(16); 
		iTouchPoints[2][2] = spriteMainMenu.getFrameWidthof(16);
		iTouchPoints[2][3] = spriteMainMenu.getFrameHeightof(16);
		iTouchPoints[2][0]+=170;   
		iTouchPoints[2][1]+=215;
		iTouchPoints[2][2]+=20;
		iTouchPoints[2][3]+=20;
		
		iTouchPoints[3][0] = spriteMainMenu.getFrameOXof(15);   
		iTouchPoints[3][1] = spriteMainMenu.getFrameOYof(15); 
		iTouchPoints[3][2] = spriteMainMenu.getFrameWidthof(15);
		iTouchPoints[3][3] = spriteMainMenu.getFrameHeightof(15);
		iTouchPoints[3][0]+=310;   
		iTouchPoints[3][1]+=215;
		iTouchPoints[3][2]+=20;
		iTouchPoints[3][3]+=20;

		loadingState++;
	}
	public void unloadStateOption() {
		loadingState = -1;
		strSound = null;
		strVibrate = null;
		_state = STATE.MAIN_MENU;
		iTouchPoints = null;
		
		isRefreshAll = true;
	}
	public void updateStateOption() {
		if(loadingState==-1)
			loadStateOption();

		// Up and down both flip the row between 0 and 1. Left, right, or either arrow of the
		// highlighted row toggles that row's setting. Turning sound on plays SOUND_CONFIRM, and
		// turning vibration on calls vibratePhone(100).
		if (wasKeyPressed(4)
				||wasKeyPressed(8)
				) {
			
			curSel=(curSel+1)%2;
			
		}else if (wasKeyPressed(1)||wasKeyPressed(32768)
					||wasKeyPressed(2)||wasKeyPressed(65536)
					|| (curSel== 0&& UTILITY.isPointInRect(iCurrPointerPressX , iCurrPointerPressY , iTouchPoints[0][0], iTouchPoints[0][1], iTouchPoints[0][2], iTouchPoints[0][3]))
					|| (curSel== 1&& UTILITY.isPointInRect(iCurrPointerPressX , iCurrPointerPressY , iTouchPoints[2][0], iTouchPoints[2][1], iTouchPoints[2][2], iTouchPoints[2][3]))
					|| (curSel== 0&& UTILITY.isPointInRect(iCurrPointerPressX , iCurrPointerPressY , iTouchPoints[1][0], iTouchPoints[1][1], iTouchPoints[1][2], iTouchPoints[1][3]))
					|| (curSel== 1&& UTILITY.isPointInRect(iCurrPointerPressX , iCurrPointerPressY , iTouchPoints[3][0], iTouchPoints[3][1], iTouchPoints[3][2], iTouchPoints[3][3]))
				) {
					if (curSel == 0) {
						isSoundOn = !isSoundOn;
						if (isSoundOn)
							PlaySound(SOUND_CONFIRM,1);
						else
							StopSound();
					}else {
						isVibrationOn = !isVibrationOn;
						if (isVibrationOn)
							vibratePhone(100);
					}
					
		}
		
		// Back leaves the screen. Otherwise, a touch on the band between a row's two arrows only
		// highlights that row. The band starts at the left box's right edge and spans the gap to
		// the right box: for example, a left box at x 170 that is 40 wide and a right box at x 310
		// give a band from 210 to 310.
		if(wasKeyPressed(64)
				|| UTILITY.isPointInRect(iCurrPointerPressX , iCurrPointerPressY , 430,270,50,50) 
		){
			unloadStateOption();
		}else if(UTILITY.isPointInRect(iCurrPointerPressX , iCurrPointerPressY , iTouchPoints[0][0]+iTouchPoints[0][2], iTouchPoints[0][1], iTouchPoints[1][0]-iTouchPoints[0][0]-iTouchPoints[0][2], iTouchPoints[0][3])){
				curSel=0;

				
		}else if(UTILITY.isPointInRect(iCurrPointerPressX , iCurrPointerPressY , iTouchPoints[2][0]+iTouchPoints[2][2], iTouchPoints[2][1], iTouchPoints[3][0]-iTouchPoints[2][0]-iTouchPoints[2][2], iTouchPoints[1][3])){
			curSel=1;
		}
		
		
	}
	public void paintStateOption(Graphics g) {
		if (loadingState != -1) {
			paintMenuBG(g);
			// Frame 4 highlights the selected row behind its On/Off label, and only the selected
			// row gets arrows.
			spriteMainMenu.paintFrame(g, 0, 0, 0);
			UTILITY.paintTransBG(g, spriteMainMenu.getCollisionRect(3), imgTransBG);
			spriteMainMenu.paintFrame(g, 3, 0, 0);
			menuFont.drawString(g, "Settings", 25, 30, 33);
			
			menuFont.setFont(0);
			menuFont.drawString(g, strSound, 240, 120, 48 );
			menuFont.setFont(0);
			menuFont.drawString(g, strVibrate, 240, 190 , 48 );
			
			//Background Image
			if(curSel==0){
				spriteMainMenu.paintFrame(g, 4, 240, 150);
				spriteMainMenu.paintFrame(g, 16, 170,150);
				spriteMainMenu.paintFrame(g, 15, 310,150);
				
			}else{
				spriteMainMenu.paintFrame(g, 4, 240, 225);
				spriteMainMenu.paintFrame(g, 16, 170,225);
				spriteMainMenu.paintFrame(g, 15, 310,225);
				
			}
				
			cGame.smallFont.setFont(0);
			if(isSoundOn)
				smallFont.drawString(g, "On", 240, 150,48  );
			else
				smallFont.drawString(g, "Off", 240, 150,48  );
			if(isVibrationOn)
				smallFont.drawString(g, "On", 240, 225, 48 );
			else 
				smallFont.drawString(g, "Off",240, 225, 48 );

			
			menuFont.setFont(0);
			paintSoftKeys(g, "",Str_Back);
		}
		
	}
	/**
	 * Reuses spriteUI from the main menu for the two scroll-arrow hit boxes, built the same way as
	 * in loadStateHelp. Text starts 10 px below the view top (bMovement -10).
	 */
	public void loadStateAbout(){
		UTILITY.openBinFile("/STR_ID.bin");
		
		Str_About = UTILITY.getString(STR_ID.STR_ABOUT);
	
		Str_Game_Name = UTILITY.getString(STR_ID.STR_GAME_NAME);
		Str_About_Detail = UTILITY.getString(STR_ID.STR_ABOUT_DETAIL);
		
		UTILITY.closeBinFile();
		Str_Version_Number = "100";
		
		
		bMovement=-10;
		Scroll_tick=0;
		
		iTouchPoints = new int[2][4];
		//Scroll up arrow
		iTouchPoints[0][0] = spriteUI.getFrameOXof(13);   
		iTouchPoints[0][1] = spriteUI.getFrameOYof(13); 
		iTouchPoints[0][2] = spriteUI.getFrameWidthof(13);
		iTouchPoints[0][3] = spriteUI.getFrameHeightof(13);
		iTouchPoints[0][0]+=270;   
		iTouchPoints[0][1]+=300;
		iTouchPoints[0][2]+=20;
		iTouchPoints[0][3]+=20;
		//Scroll down arrow
		iTouchPoints[1][0] = spriteUI.getFrameOXof(12);   
		iTouchPoints[1][1] = spriteUI.getFrameOYof(12); 
		iTouchPoints[1][2] = spriteUI.getFrameWidthof(12);
		iTouchPoints[1][3] = spriteUI.getFrameHeightof(12);
		iTouchPoints[1][0]+=210;
		iTouchPoints[1][1]+=300;		
		iTouchPoints[1][2]+=20;
		iTouchPoints[1][3]+=20;
		
		loadingState++;
	}
	public void unloadStateAbout(){
		loadingState = -1;
		Str_Game_Name = null;
		Str_About_Detail = null;
		Str_Version_Number = null;
		_state = STATE.MAIN_MENU;
		
		isRefreshAll = true;
	}
	public void updateStateAbout(){
		if(loadingState==-1)
			loadStateAbout();
		
		// Scrolling moves 20 px per frame while held. Down stops once no more than 160 px of text,
		// the view height, remains below the offset; up only applies while bMovement >= 0.
		// Starting from -10 in 20 px steps, scrolling back up always returns to exactly -10.
		if (wasKeyPressed(64)
				|| UTILITY.isPointInRect(iCurrPointerPressX , iCurrPointerPressY , 430,270,50,50) 
				
		){
			unloadStateAbout();
		}
		else if((isKeyPressed(4)
				|| isKeyPressed(16384)
				|| (UTILITY.isPointInRect(iCurrPointerPressX , iCurrPointerPressY , iTouchPoints[0][0], iTouchPoints[0][1], iTouchPoints[0][2], iTouchPoints[0][3]))
				)) {
			//Scroll Up
			if(bMovement>=0)
			bMovement-=20;
			
		} else if((isKeyPressed(8)
				|| isKeyPressed(131072)
				|| (UTILITY.isPointInRect(iCurrPointerPressX , iCurrPointerPressY , iTouchPoints[1][0], iTouchPoints[1][1], iTouchPoints[1][2], iTouchPoints[1][3]))
				) ) {
			//Scroll down
			if((iHeight-bMovement)>(160))
			bMovement+=20;
		}
		
	}
	public void paintStateAbout(Graphics g){
		if(loadingState!=-1){
			paintMenuBG(g);
			UTILITY.paintTransBG(g, spriteMainMenu.getCollisionRect(12), imgTransBG);
			spriteMainMenu.paintFrame(g, 12, 0, 0);
			menuFont.setFont(0);
			menuFont.drawString(g, Str_About, 240, 25, 48);
			
			paintSoftKeys(g,"",Str_Back);
			// The about text's height is stored in iHeight for the scroll limits. When err_String
			// is shown instead, iHeight keeps its previous value.
			if(err_String!=""){
				Scroll_tick=200;
				Paint_Scroll_Text_Bottom_Top(g, err_String, 0, 80, 480, 160, bMovement);
			}else{
				iHeight = Paint_Scroll_Text_Bottom_Top(g,
						Str_About_Detail, 0, 80, 480, 160, bMovement) ;
			}
			
			// The arrow hints mirror updateStateAbout's limits: up is shown while bMovement >= 0,
			// and down while more than 160 px of text remain.
			if(bMovement>=0){
			 	g.drawImage(imgArrwBackGround,287,300,48);
				spriteUI.paintFrame(g, 14, 250,300);
			}
			if((iHeight-bMovement)>(160)){
				g.drawImage(imgArrwBackGround,193,300,48);
				spriteUI.paintFrame(g, 11, 225,300);
			}
		}
	}
	
	// Draws text containing "\n" line breaks and "\h" header markers, scrolled by bMovement; returns the text height
	public int Paint_Scroll_Text_Bottom_Top(Graphics g, String Text, int x,
			int y, int w, int h, int bMovement) {

		// Header segments use menuFont with palette 1 and body segments use smallFont. All text is
		// wrapped at the fixed x 240 and widths 165/187, so the x and w parameters only set the
		// clip.
		menuFont.setFont(1);
		smallFont.setFont(0);
		int next = 0,head=0;
		boolean isHeaderFont = false;
		int headerCount=0;

		g.setClip(x, y, w, h);
		String temp = "";
		// textY starts bMovement above y, so a larger bMovement scrolls the text up, and the clip
		// hides whatever falls outside y..y+h.
		textY = y-bMovement;
		for (int i = 0; i < Text.length(); i++) {
			isHeaderFont = false;
			temp = "";
			// The text holds a literal backslash followed by a letter, not a newline character. A
			// backslash counts toward both markers, so a following 'n' completes a line break and
			// a following 'h' completes a header.
			if (Text.charAt(i) == '\\') {
				next++;
				head++;
			} else {
				if (Text.charAt(i) == 'n')
					next++;
				if (Text.charAt(i) == 'h')
					head++;
				// Line break: adds the font height minus 8 px of blank space and consumes the 'n'.
				if (next == 2) {
					next = 0;
					head = 0;
					textY += (menuFont.getFontHeight()-8);
				}else{
					// Header: i++ skips the 'h', so the segment starts at the header text.
					if(head==2){
						headerCount++;
						next = 0;
						head = 0;
						isHeaderFont = true;
						i++;
					}
					
					// A segment runs up to, but not including, the next backslash or the end of
					// the text. Example: for \hRules\nPlay, "Rules" is drawn as a header, \n adds
					// a blank gap, and "Play" is drawn in the body font.
					for (; i < Text.length(); i++) {
						if (Text.charAt(i) == '\\') {
							break;
						}
						temp += "" + Text.charAt(i);
					}
					
					// The wrapped height is measured before drawing and added to textY afterwards,
					// so segments stack downward.
					tempBoxHeight = smallFont.getHeightStringWrap(temp, 240,
							textY, 165, 187);
					
					if (isHeaderFont)
						menuFont.drawStringWrap(g, temp, 240, textY,18, 165,187);
					else
						smallFont.drawStringWrap(g, temp, 240, textY,18, 165,187);
					textY += tempBoxHeight;
					// Steps back one so the loop's i++ lands on the backslash that ended the
					// segment, which then begins the next marker.
					i--;
				}
			}
		}
		
		g.setClip(0, 0, 480, 320);
		
		// Because textY started at y - bMovement, this is the total height of all segments and
		// gaps, whatever the scroll offset.
		return textY - y+bMovement;

	}
	
	
	/**
	 * The left soft key moves on to the promotion screen. The right soft key cancels back to the
	 * main menu and hides the ad that paintStateExit shows.
	 */
	public void updateStateExit() {
		// Activated either by SoftKey or Back Key
		if (wasKeyPressed(32)
				|| UTILITY.isPointInRect(iCurrPointerPressX , iCurrPointerPressY , 0,270,50,50) 
		){
			_state = STATE.MORE_GAMES;
			loadingState = -1;
		}
		else if (wasKeyPressed(64)
				|| UTILITY.isPointInRect(iCurrPointerPressX , iCurrPointerPressY , 430,270,50,50) 
				
		) {
			loadingState = -1;
			isRefreshAll = true;
			//Hiding The advt
			Act_Cricket._App.adv.setVisibility(View.INVISIBLE);
			_state = STATE.MAIN_MENU;
		}
	}

	/**
	 * Makes the ad visible on every frame while the confirmation is up. The labels YES and NO
	 * select soft-key frames 3 and 4.
	 */
	public void paintStateExit(Graphics g) {
		paintMenuBG(g);
		
		//Showing the advt
		Act_Cricket._App.adv.setVisibility(View.VISIBLE);
		
		UTILITY.paintTransBG(g, new int[]{0, 120, 480, 80}, imgTransBG);
		menuFont.setFont(1);
		menuFont.drawStringWrap(g, "Are you sure you want to Exit ?", 240, 160,48, 420,80);
		
		paintSoftKeys(g, "YES","NO");
	}

	

	/**
	 * frameCounter wraps from 0 to 9, and paintStateMatchSettings shows its prompt while
	 * frameCounter % 5 < 3, which is 3 of every 5 frames.
	 */
	public void updateStateMatchSettings() {

		if (wasKeyPressed(16)|| wasKeyPressed(2048)) {
			_state = STATE.TEAM_SELECTION;
		}
		frameCounter++;
		frameCounter %= 10;
	}

	public void paintStateMatchSettings(Graphics g) {
		paintMenuBG(g);
		//Title Part
		menuFont.setFont(1);
		menuFont.drawString(g, "MATCH SETTINGS",25,30,33);

		menuFont.setFont(0);
		spriteMainMenu.paintFrame(g,1,240,100);
		menuFont.drawString(g, "DIFFICULTY :  NORMAL", 240,100,48);

		spriteMainMenu.paintFrame(g,1,240,150);
		menuFont.drawString(g, "OVERS :  5",240, 150, 48  );

		menuFont.setFont(1);
		if (frameCounter % 5 < 3){
			menuFont.drawString(g, "Press 5",240, 320, 24 );
		}
	}
	/**
	 * Reads the whole record array once on entry, and paintStateRecord reads from this copy on
	 * each frame.
	 */
	public void loadStateRecord(){
		strRecData = SynRMS.readRMS(SynRMS.recordStoreName);
		
		loadingState++;
	}
	
	public void unloadStateRecord(){
		loadingState = -1;
		strRecData = null;
		_state = STATE.MAIN_MENU;
		
		isRefreshAll = true;
		
	}
	
	
	
	public void updateStateRecord(){
		if(loadingState==-1)
			loadStateRecord();
		
		if(wasKeyPressed(64)
				|| UTILITY.isPointInRect(iCurrPointerPressX , iCurrPointerPressY , 430,270,50,50) 
		){
			unloadStateRecord();
		}
		
		
		
	}
	
	public void paintStateRecord(Graphics g){

		
		if(loadingState!=-1){	
			paintMenuBG(g);
			UTILITY.paintTransBG(g, spriteUI.getCollisionRect(18), imgTransBG);
			
			
			spriteMainMenu.paintFrame(g, 12, 0, 0);
			menuFont.setFont(0);
			menuFont.drawString(g, Str_Records, 240 , 25 ,48);
			
			int iY=0;
			String strDetail = "";
			smallFont.setFont(0);
			// Indexes are matched by their offset from rms_REC_START, and the loop stops before
			// rms_REC_END - 1. The best-bowling line also reads the slot after its own index and
			// shows the two values as x/y.
			for (int i = rms_Define.rms_REC_START; i < rms_Define.rms_REC_END-1	; i++) {
				if(i==rms_Define.rms_REC_START+rms_Define.rms_REC_100)
					strDetail = "100 Scored : "+strRecData[i] + " Times";
				else if(i==rms_Define.rms_REC_START+rms_Define.rms_REC_50)
					strDetail = "50 Scored : "+strRecData[i] + " Times";
				else if(i==rms_Define.rms_REC_START+rms_Define.rms_REC_TOTAL_WKT)
					strDetail = "Total Wickets Taken : "+strRecData[i];
				else if(i==rms_Define.rms_REC_START+rms_Define.rms_REC_FAST_50)
					strDetail = "Fastest 50 in : "+strRecData[i] + " Balls";
				else if(i==rms_Define.rms_REC_START+rms_Define.rms_REC_FAST_100)
					strDetail = "Fastest 100 in : "+strRecData[i] + " Balls";
				else if(i==rms_Define.rms_REC_START+rms_Define.rms_REC_5_WKT)
					strDetail = "5 Wkts Taken : "+strRecData[i] + " Times";
				else if(i==rms_Define.rms_REC_START+rms_Define.rms_REC_WON)
					strDetail = "Matches Won : "+strRecData[i];
				else if(i==rms_Define.rms_REC_START+rms_Define.rms_REC_LOSE)
					strDetail = "Matches Lost : "+strRecData[i];
				else if(i==rms_Define.rms_REC_START+rms_Define.rms_REC_KO_WON)
					strDetail = "KO Tournaments Won : "+strRecData[i];
				else if(i==rms_Define.rms_REC_START+rms_Define.rms_REC_WC_WON)
					strDetail = "World Cups Won : "+strRecData[i];
				else if(i==rms_Define.rms_REC_START+rms_Define.rms_REC_HIGH_SCORE)
					strDetail = "Highest Runs : "+strRecData[i];
				else if(i==rms_Define.rms_REC_START+rms_Define.rms_REC_BEST_WKT)
					strDetail = "Best Bowling : "+strRecData[i] +"/"+ strRecData[i+1];
				
				cGame.smallFont.drawString(g, strDetail, 180,100+iY,3 );
				// Line pitch is the font height plus an eighth of it, for example 16 + (16 >> 3) =
				// 18 px.
				iY += cGame.smallFont.getFontHeight()+(cGame.smallFont.getFontHeight()>>3);
			}
			
			paintSoftKeys(g, "",Str_Back);
		}
	}
	
	/**
	 * Marks both sound tables unloaded, so the next loadSound selects a table again. It also
	 * forgets the current and previous sound, so a following ResumeSound plays nothing.
	 */
	public static void unLoadSound(){
		
		strSoundFileName = null;
		
		playerToPlay = null;
		
		currentSoundId = -1;
		currentLoopCount = 0;

		isMMSoundLoaded = false;
		isInGameLoaded = false;
		
		prevSoundId = -1;
		prevLoopCount = 0;
		
	}
	//==========================================================
	//Start Sound Vars
	//==========================================================

	public static final int SOUND_TITLE = 0;
	public static final int SOUND_SHOT= 1;
	/**
	 * SOUND_TITLE and SOUND_CROWD are both index 0, so which file plays depends on the loaded
	 * table: the menu intro or the in-game crowd. SOUND_SHOT is index 1 in both tables.
	 */
	public static final int SOUND_CROWD= 0;
	
	public static final int iMaxTry = 15;

	//Sound varaiables
	static MediaPlayer player = null;
	static int prevSoundId = -1;
	static int prevLoopCount = 0;
	
	static int currentSoundId = -1;
	static int currentLoopCount = 0;
	
	/**
	 * Points at one of the two resource tables below, and stays null until the first loadSound.
	 */
	static int[] strSoundFileName;
	static int[] strSoundFilesForMM = new int[]{R.raw.intro,R.raw.shot};
	static int[] strSoundFilesInGame = new int[]{R.raw.crowd,R.raw.shot};

	static MediaPlayer[] playerToPlay;
	
	/**
	 * Index the settings screen plays when sound is switched on; it equals SOUND_SHOT.
	 */
	public static int SOUND_CONFIRM = SOUND_SHOT; 
	
	public static boolean isMMSoundLoaded = false;
	public static boolean isInGameLoaded = false;
	
	//==========================================================
	// Start Load Sound
	//==========================================================
	public static boolean isLoadSound = false;
	public static boolean isPlaySound = false;
	public static String strDebug = "";
	/**
	 * Records which table is wanted, then selects it. isLoadSound stays true if that table was
	 * already marked loaded, because loadSound() returns before clearing it.
	 */
	public static void loadSound(boolean isInGameSound){		
		isLoadSound = true;		
		isInGameSoundToLoad = isInGameSound;
		loadSound();
	}
 
	public static boolean isInGameSoundToLoad;
	
	/**
	 * Switches tables only when the wanted one is not yet marked loaded. Once both flags are set,
	 * neither request changes the table until unLoadSound clears them.
	 */
	public static void loadSound() {
		strDebug = "No";
		if(isInGameSoundToLoad && !isInGameLoaded){
			strSoundFileName = strSoundFilesInGame;
			isInGameLoaded = true;
		}else if(!isInGameSoundToLoad && !isMMSoundLoaded){
			strSoundFileName = strSoundFilesForMM;
			isMMSoundLoaded = true;
		}else{			
			return;
		}
		
		strDebug = "Yes";
		prevSoundId = -1;
		currentSoundId = -1;
		isLoadSound = false;
	} // end of load sound

	/**
	 * Stops the current sound, releases the previous player and creates a new one from the
	 * resource id, with cView.c1 as context. MediaPlayer.create returns null on failure, and then
	 * nothing plays. A loop count of -1 loops forever and any other value plays once. A successful
	 * start clears the remembered previous sound.
	 */
	public static void PlaySound(final int index, final int iLoopCount) {

		if (!isSoundOn)
			return;
		// Returns silently when sound is off or the index is outside the loaded table. ResumeSound
		// relies on this when there is no previous sound (-1).
		if (index < 0 || index >= strSoundFileName.length)
			return;
		StopSound();
		try {

				if (player != null)
					player.release();
				player = MediaPlayer.create(cView.c1, strSoundFileName[index]);						
				if (player != null) {
					if (iLoopCount == -1)
						player.setLooping(true);
					else
						player.setLooping(false);
					
					player.setVolume(100f,100f);
					player.start();

					currentSoundId = index;
					currentLoopCount = iLoopCount;

					prevSoundId = -1;
					prevLoopCount = 0;

				}

		} catch (Exception e) {
			StopSound();
			e.printStackTrace();
		}
	}

	/**
	 * Only a sound that is still playing is stopped and remembered, so a finished one-shot is not
	 * saved. Stopping moves the current id and loop count into prev, so ResumeSound can replay it
	 * from the start.
	 */
	public static void StopSound() {
		if (currentSoundId == -1 || player == null || !player.isPlaying())
			return;
		try {
				player.stop();
				prevSoundId = currentSoundId;
				prevLoopCount = currentLoopCount;
				currentSoundId = -1;
				currentLoopCount = 0;
		} catch (Exception e) {}
	}

	public static void ResumeSound() {
		PlaySound(prevSoundId, prevLoopCount);
	}
	
	/**
	 * Vibration happens only while the setting is on.
	 */
	public static void vibratePhone(int duration){
		if ( isVibrationOn)
			Act_Cricket.vibratePhone(duration);
	}

	int icounter;
	String[] strUrlList;
	String strURLText,strURL,strUrl1,strUrl2,strUrl3;
	Image imgSelected,imgUnselected;
	public Image imgMoreGameBG,imgMoreGameSelection;
	boolean isConfirming;
	int iCurSelection;
	public static boolean isFromExit = false;
	/**
	 * Entering sets isFromExit, hides the ad, and clears the touch point so the touch that opened
	 * the screen does not select an entry on the first frame.
	 */
	public void loadMoreGamePromo(){
		isFromExit = true;
		icounter=0;
		
		strUrlList = new String[]{"https://market.android.com/details?id=com.example.gameone&feature=search_result",
				"https://market.android.com/details?id=com.example.gametwo&feature=search_result",
				"https://market.android.com/details?id=com.example.gamethree"};
		isConfirming=false;
		iCurSelection=0;
		
		//Hiding The advt
		Act_Cricket._App.adv.setVisibility(View.INVISIBLE);
		System.out.println("LoadingtStateMoe=reGameP:romo");
		
		imgMoreGameBG = SynImage.createImage("/moregames.png");
		imgMoreGameSelection = SynImage.createImage("/moregames_selection.png");
		
		iCurrPointerPressX=-1;
		iCurrPointerPressY=-1;

		loadingState++;
	}
	public void unloadMoreGamePromo(){
		strUrlList=null;
		imgMoreGameBG=null;
		imgMoreGameSelection=null;
		isConfirming=false;
		isFromExit = false;
		loadingState=-1;
	}
	
	public boolean updateMoreGamePromo(){
		System.out.println("updateStateMoe=reGameP:romo");
		if(loadingState==-1)
			loadMoreGamePromo();
		
		int iSelection = -1;
		// Entries are boxes the size of the highlight image at x 90, stacked 65 px apart from y
		// 75; for example, entry 1 starts at y 140.
		for (int i = 0; i < strUrlList.length; i++) 
			if(UTILITY.isPointInRect(iCurrPointerPressX, iCurrPointerPressY
					, 90, i*65+75, imgMoreGameSelection.getWidth(), imgMoreGameSelection.getHeight()
			)){
				iSelection = i;
				break;
			}
		
		// Same two-touch rule as the main menu: a touch on another entry selects it, and a touch
		// on the selected entry opens its link through Act_Cricket, frees this screen and exits
		// the app. Exceptions are swallowed and the screen stays.
		if(iSelection !=-1&&iSelection !=iCurSelection)
			iCurSelection = iSelection;
		else if(iSelection !=-1)
		{
				try {
			 		if(strUrlList[iCurSelection]!=null
			 				&& !strUrlList[iCurSelection].equals("")
			 				&& !strUrlList[iCurSelection].equals(" ")
			 		){
						Act_Cricket.setURL(strUrlList[iCurSelection]);
						Act_Cricket.openURL();
						unloadMoreGamePromo();
						isFromExit = true;
						Act_Cricket.Exit();
						return false;
					}
						
				} catch (Exception e) {
				}
				isConfirming=false;
			
		}
		// Up and down wrap the selection. The left soft key or bottom-left square returns to the
		// main menu, and key 16 opens the selected link the same way as a second touch.
		if(wasKeyPressed(4)){
			iCurSelection = (iCurSelection + strUrlList.length - 1)
			% strUrlList.length;
		}
		else if( wasKeyPressed(8)){
			iCurSelection = (iCurSelection + 1)
			% strUrlList.length;
		}
		else if(wasKeyPressed(32)||UTILITY.isPointInRect(iCurrPointerPressX , iCurrPointerPressY , 0,270,50,50) ){
			_state = STATE.MAIN_MENU;
			unloadMoreGamePromo();
		}
		else if(wasKeyPressed(16)){
			try {
		 		if(strUrlList[iCurSelection]!=null
		 				&& !strUrlList[iCurSelection].equals("")
		 				&& !strUrlList[iCurSelection].equals(" ")
		 		){
					Act_Cricket.setURL(strUrlList[iCurSelection]);
					Act_Cricket.openURL();
					unloadMoreGamePromo();
					isFromExit = true;
					Act_Cricket.Exit();
					return false;
				}
					
			} catch (Exception e) {
			}
			
		}
		else if(wasKeyPressed(64)||UTILITY.isPointInRect(iCurrPointerPressX , iCurrPointerPressY , 430,270,50,50) ){
				// loadMoreGamePromo sets isFromExit, so on this screen the right soft key exits
				// the app.
				if(isFromExit){
					Act_Cricket.Exit();
					return false;
				}else{
					_state = STATE.MAIN_MENU;
					unloadMoreGamePromo();
				}
			
		}
		// icounter runs from 0 to 99 and drives the highlight blink in paintMoreGamePromo.
		icounter++;
		if(icounter==100)
			icounter=0;
		return true;
	}
	
	/**
	 * Also loads on demand, since paint can run before the first update of this state.
	 */
	public void paintMoreGamePromo(Graphics g){
		if(loadingState==-1|| imgMoreGameBG==null|| imgMoreGameSelection==null)
			loadMoreGamePromo();
		System.out.println("paintStateMoe=reGameP:romo");
	
		g.drawImage(imgMoreGameBG, 0 ,0, 3);
		
		// The highlight is drawn only when icounter % 8 == 0, one frame in eight. Around the wrap
		// the gap is shorter: 96 draws, 97 to 99 do not, and 0 draws again.
		for (int i = 0; i < strUrlList.length; i++) 
			if(i==iCurSelection)
			{
				// blinking selection highlight
				if(icounter%8==0)
					g.drawImage(imgMoreGameSelection, 90, 75+i*65, 3);
			}
		
		// With isFromExit set, the soft keys show the Back and No frames; otherwise Yes draws the
		// Select frame and Back the back frame.
		paintSoftKeys(g,isFromExit?"Back":"Yes",isFromExit?"No":"Back");
	}
	
	Thread runner;
	public String strErr;
	
	int iCurGameId=4;
	boolean isAppPaused;
	boolean isShowPopUp;
	/**
	 * isAppPaused makes repeated calls pause only once. The active match-setup menu, match or
	 * tournament is paused and sound is stopped, which saves it for ResumeSound.
	 */
	public void hideNotify() {
		 
		 if(!isAppPaused){
			 isAppPaused = true;
			 
			 if(_state==STATE.MATCH_SETTINGS)
				 menu_Ui.pauseGame();
			 else if( _state==STATE.GAME)
				gameObj.pauseGame();
			 else if( _state==STATE.WORLD_CUP)
				 worldCup.pauseGame();
			 StopSound();
			 
		 }
		 
	 }
	 /**
	  * On the main menu this forces a reload on the next frame; in a match it switches the match
	  * to its in-game menu state. It then replays the sound saved by StopSound and clears the
	  * pause flag so the next hideNotify pauses again.
	  */
	 public void showNotify() {
		 
		 {
			 if(_state==STATE.MAIN_MENU)
				 loadingState=-1;
			 else if( _state==STATE.GAME)
				gameObj._state = gameObj.STATE_IGM;
			 
			 ResumeSound();
			 isAppPaused = false;
		 }
		 
	 }
	 
	 boolean [] isChoosen;
	 public Image imgSplashBG;
	 public Image imgTitle;
	 
	 public String Str_Records;
	 public int iPlayed;
	 
	 Image imgInstruction;
	int iBannerHeight;
	Image[] imgBanner;
	int[] iBannerIndex;
	int iBannerWidth;
	public static final int TOTAL_BANNER = 11;
	public Image imgTransBG;
	
	public Image imgTransBGWhite;
	static Image imgArrwBackGround;
		 
	public static Image  imgBack,imgSelect;
	Image imgPlayer;	
	int iTotalMenuLength;
	Image imgFooter,imgHeader;
}
