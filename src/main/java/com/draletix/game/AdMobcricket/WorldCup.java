/*
 * Runs the World Cup and knockout-tournament modes of a cricket game as a state machine. update()
 * and paint() dispatch on _state; each state's update loads its assets on first entry
 * (loadingState -1), sets loadingState to 0, and sets it back to -1 when it hands over to another
 * state. In World Cup mode two groups from Define.GROUPS follow the Define.MATCH_TO_PLAY schedule,
 * matches without the user are simulated from team strengths, and the top four of each group feed
 * three knockout rounds. Tournament mode draws four distinct opponents instead, which the user
 * must beat in order. The user's own match passes through VS screen, player select, toss and a
 * cMap match, and progress is saved to and restored from the record store.
 */
package com.draletix.game.AdMobcricket;

/**
 * Most tables and team ids are static, so they outlive any one WorldCup instance and keep their
 * values until the constructor, the loader or a resume overwrites them.
 */
public class WorldCup {
  
// **********************************STATE DEFINED FOR WORLD CUP ******************************** //

  public static final int STATE_WC_HOME     = 0 ;
  /**
   * State ids for _state; update() and paint() route each id that appears in their switches to a
   * matching update/paint pair.
   */
  public static final int STATE_TOUR_HOME         = 1;
  public static final int STATE_QM_PLAYER_SELECT  = 2;
  public static final int STATE_QM_TOSS           = 3;
  /**
   * The constructor starts here; while in this state, updateStateLoad runs one loading step per
   * frame until step 9 picks the mode's home screen.
   */
  public static final int UI_STATE_LOAD           = 4;
  public static final int STATE_MATCH_START      = 5;
  public static final int STATE_WC_STANDING       = 6;
  public static final int STATE_WC_VS_SCREEN    = 7;
  public static final int STATE_WC_WIN_SCREEN    = 8;
  public static final int STATE_WC_KNOCKOUT_SCREEN    = 9;
  public static final int STATE_WC_FIXTURE    = 10;
  
  
  
// **********************************CONSTANT DEFINED FOR WORLD CUP ******************************** //
  public static final int GM_TOURNAMENT =  1;
  /**
   * Mode ids compared against iGameMode; training mode is tested against
   * cCricket_MenuUI.GM_TRAINING instead.
   */
  public static final int GM_WC   =  2;
  /**
   * Column indexes into the last dimension of iGroupTable, whose column 0 holds the team id: MATCH
   * counts games played, WIN, LOSE and TIE count results. WIN and LOSE also serve as the result
   * codes stored in iTournamentTable[round][1], where -1 means not yet played.
   */
  public static final int MATCH =  1;
  public static final int WIN   =  2;
  public static final int LOSE  =  3;
  public static final int TIE   =  4;
  /**
   * Column of the first team in a fixture row; the second team is the next column and the winner
   * sits at column 2.
   */
  public static final int KO_TAB_TEAM_ID      =  0;
  
  
  
  
  
  /**
   * Current screen, one of the STATE_ or UI_STATE_ ids; it stays -1 only until the constructor
   * sets UI_STATE_LOAD.
   */
  public int _state = -1;
  /**
   * -1 means the current state's assets are not loaded: each update method then calls its load
   * method first, which increments this to 0, and each paint method draws nothing while it is -1.
   * Every transition resets it to -1 so the next state loads itself. The loader state never
   * increments it, so loadStateLoad runs on every frame.
   */
  public int loadingState = -1;
  public int _NextState = -1;

  /**
   * Index in cur_Squard of the player marked for a swap on player select, or -1 when none is
   * marked.
   */
  int iLastSelection = -1;
  public String Str_Play,Str_Fitxure,Str_Standing,Str_Exit;
  public static String []STR_MENU_ARRAY;
  boolean isUserBatting = false;
  /**
   * Row of intFixture holding the user's current knockout match; simulateKnockOutMatch sets it and
   * updateStatePlay_Match writes the winner there.
   */
  int iIndexForCurMatch = 0;
  String strTeamName[];
  /**
   * Highlighted entry on the World Cup menu, and the page on the standings screen (0 and 1 are the
   * groups, 2 the knockout results).
   */
  int cur_Sel = 0,iMaxTeam; // Used as current selection 
  /**
   * Touch rectangles as {x, y, width, height}, rebuilt by each screen that uses them.
   */
  int iTouchPoints[][];
  /**
   * Outcome of the run once it ends: selects the champion or losing art and decides whether
   * unloadStatePlay_Match adds one to the mode's won counter in the record store.
   */
  boolean isTournamentWin = false;
  
  
  
  /**
   * Mode passed to the constructor: GM_TOURNAMENT, GM_WC or cCricket_MenuUI.GM_TRAINING; most
   * transitions choose between tournament and World Cup screens from it.
   */
  public static int iGameMode;
  /**
   * When true, the user calls the toss and step 7 of the loader builds the mode's tables; when
   * false the toss is treated as won and player-select back goes to tournament home.
   */
  boolean isInWorldCup = true;

  // Loading Data defined here
  Image imgLoading; // This Image Hold the "lOading string" frames 
  Image imgTransBG,imgTransBGWhite;  // This Image Holds the Trans Box frames
  /**
   * Cycled 0 to 9 by update(); the loader uses it to choose which asset to load, and
   * paintStateLoad hands it to the loading bar.
   */
  byte bLoadingStep;
  /**
   * Indexed [group][slot][column]: slot order follows Define.GROUPS, column 0 is the team id and
   * columns MATCH to TIE are counters, so a team's points are WIN*3 + TIE.
   */
  public static int[][][] iGroupTable; // 0->Team ID,1->Played,2->Won,3->Lost,4->Tied
  /**
   * Four rounds of {opponent team id, result}, the result being -1, WIN or LOSE.
   */
  public static int[][] iTournamentTable; // 0->Team ID 1-> W Or L
  /**
   * Teams still alive in the World Cup knockouts: eight after the groups, halved by each
   * simulateKnockOutMatch call. Unlike the other tables it is an instance field.
   */
  public int[] iKnockOutTable;
  /**
   * The user's opponent in the quarter, semi and final, indexed by iCurMatch minus the number of
   * group rounds; -1 until that round is drawn.
   */
  public static int[] iKnockOutHistory;
  /**
   * Rows of {team A, team B, winner}, winner -1 while unplayed. Group rows are interleaved as row
   * 2*round + group, and each knockout round is appended after them.
   */
  public static int[][] intFixture;
  /**
   * iCurMatch is the next round to play: below Define.MATCH_TO_PLAY.length a group round, then one
   * step per knockout round; in tournament mode it indexes iTournamentTable. iLastSimulatedMatch
   * holds the round whose other matches were already simulated, so pressing Play again after
   * backing out does not simulate that round twice.
   */
  public static int iCurMatch,iUserGroupID,iLastSimulatedMatch;
  SynAnimSprite flagsSprite;
  cMap gameObj;
  /**
   * Full roster from the team's .bin file; player select reorders it in place and its first 11
   * become userTeam, after which it is reused for the opponent's roster.
   */
  public static cPlayerAttribute[] cur_Squard;
  /**
   * Elevens handed to cMap for the next match, filled by unloadStatePlayerSelect.
   */
  public static cPlayerAttribute[] userTeam;
  public static cPlayerAttribute[] aiTeam;
  /**
   * Cycles 0 to 9 on player select and drives the blinking hint.
   */
  byte frameCounter;
  /**
   * Team ids of the user and the current opponent; both also index team names and flag frames.
   */
  public static int iPlayerTeamID,iAITeamID;
  public Image imgMenuBG;
  /**
   * Set by the constructor when continuing a saved run; the first home-state load reads the save
   * and clears this, so later returns to home keep the live data.
   */
  boolean isTournamentResumed;
  Image imgChampion,imgTryAgain;
  SynAnimSprite spriteInGameMsg;
  /**
   * Selected toss-screen button, 0 or 1, where 0 is the upper button (Heads or BAT).
   */
  public static int iCurSel = 0;
  /**
   * Number of standings pages: 2 during the group stage, 3 once knockouts begin.
   */
  int iMaxSel;
  /**
   * Row pitch for the squad list: the height of spriteUI frame 2 plus 2 pixels.
   */
  int iLineSpacing;

  public SynAnimSprite inMenuSprite;
  SynAnimSprite spriteUI;
  SynAnimSprite spriteKeys;
  
  /**
   * isTossing: the user still has to call heads or tails. isTossWon: the call matched the random
   * result, so the user chooses to bat or bowl.
   */
  boolean isTossWon,isTossing;
  /**
   * Cursor in the squad list on player select, and the first visible row on the fixtures screen.
   */
  int iCur_Sel; // variable for selecting a team 
  /**
   * Height of imgChampion, used to place the try-again image below it.
   */
  int iHeight;
  
  String []strTeamNames;
  /**
   * Opponent's display name for the toss-lost message.
   */
  String strTeamName123;
  
  /**
   * Loads the loading-screen images, resets the match counters, allocates the eight-slot knockout
   * table, loads the menu sprite and enters the loader. A resumed run keeps these defaults until
   * the home state reads the save.
   */
  public WorldCup(int _iGameMode, int iPlayerTeamIndex, boolean isResumedTournament) {
	iGameMode = _iGameMode;
    imgLoading = SynImage.createImage("/loading.png");
    imgTransBG = SynImage.createImage("/patch.png");
    imgTransBGWhite = SynImage.createImage("/whitepatch.png");
  
    bLoadingStep = 0;
    iCurMatch = 0;
    iLastSimulatedMatch = -1;

    
    iPlayerTeamID = iPlayerTeamIndex;  
    // Eight slots: the top four of each of the two groups.
    iKnockOutTable = new int[8];  
    
    loadingState = -1;
    bLoadingStep = 0;
    
    isTournamentResumed = isResumedTournament;
    inMenuSprite = new SynAnimSprite("/menu.png","/menu.bin");
    inMenuSprite.loadSprite();

    
    // The first update() call then runs the stepped loader.
    _state = UI_STATE_LOAD;    
  }

  //*****************************************************************************************************
  // Main Update Loop which control all the state of the world cup.
  //*****************************************************************************************************
  public boolean update() {    
    // World Cup home, tournament home and the win screen return their own result, and false from
    // them means the user left the mode; every other state falls through to return true.
    switch (_state) {
      case STATE_QM_PLAYER_SELECT : updateStatePlayerSelect();  break;
      case STATE_QM_TOSS          : updateStateToss();          break;
      case STATE_MATCH_START      : updateStatePlay_Match();    break;
      case STATE_WC_HOME          : return updateStateWorldCup_Home();        
      case STATE_TOUR_HOME        : return updateStateTournament_Home();
      case STATE_WC_VS_SCREEN     : updateStateVS_Screen();     break;
      case STATE_WC_WIN_SCREEN    : return updateStateWin_Screen();                  
      case STATE_WC_STANDING      : updateStateWorldCup_Table();break;
      case UI_STATE_LOAD          : updateStateLoad();          break;
      case STATE_WC_FIXTURE       : updateStateFixtures();      break;
    }
    // Reached only by the states that break out of the switch. In UI_STATE_LOAD this is what moves
    // loadStateLoad on to its next step on the next frame, wrapping after 9.
    bLoadingStep++;
    bLoadingStep %= 10;    
    return true;
  }

  
  //*****************************************************************************************************
  // Main Paint loop which control all the paint functions of Cricket Games
  //*****************************************************************************************************
  public void paint(Graphics g) {
    // Mirror of update(): each state paints itself, and its paint method skips drawing until its
    // load has run.
    switch (_state) {
      case STATE_QM_PLAYER_SELECT : paintStatePlayerSelect(g); break;
      case STATE_QM_TOSS          : paintStateToss(g);         break;
      case STATE_MATCH_START      : paintStatePlay_Match(g);   break;
      case STATE_WC_HOME          : paintStateWorldCup_Home(g);break;
      case STATE_TOUR_HOME        : paintStateTournament_Home(g);break;
      case STATE_WC_VS_SCREEN     : paintStateVS_Screen(g);    break;
      case STATE_WC_WIN_SCREEN    : paintStateWin_Screen(g);   break;
      case STATE_WC_STANDING      : paintStateWorldCup_Table(g);break;
      case UI_STATE_LOAD          : paintStateLoad(g);         break;
      case STATE_WC_FIXTURE       : paintStateFixtures(g);     break;
    }
  }

  
  //*********************************************************************
  // Loads the squad and the touch areas of the player select screen.
  //*********************************************************************
  public void loadStatePlayerSelect() {
    // The squad file path is '/' plus the team's short name plus '.bin'; short names sit at
    // STR_TEAM_SHORT_1 + team id in the string table.
    cur_Squard = UTILITY.getPlayerAttribute("/" + UTILITY.getString(iPlayerTeamID + STR_ID.STR_TEAM_SHORT_1) + ".bin");
    userTeam = new cPlayerAttribute[11];
    aiTeam = new cPlayerAttribute[11];
    
    iLastSelection = -1;
    // Needs spriteUI, which loader step 6 or unloadStatePlay_Match has loaded.
    iLineSpacing = spriteUI.getFrameHeightof(2);
    iLineSpacing += 2;
    
    frameCounter = 0;

    spriteKeys = new SynAnimSprite("/ts_keys.png","/ts_keys.bin");
    spriteKeys.loadSprite();
    
    // Touch areas for the three key sprites: each collision rectangle is moved to where
    // paintStatePlayerSelect draws that frame (x 120, 360 and 240 at y 265) and grown by 20 in
    // width and height. Entry 0 moves the cursor to the next index, entry 1 to the previous, entry
    // 2 is OK.
    iTouchPoints = new int[3][4];
    iTouchPoints[0] = spriteKeys.getCollisionRect(1);
    iTouchPoints[0][0] += 120;iTouchPoints[0][1] += 265;
    iTouchPoints[0][2] += 20;iTouchPoints[0][3] += 20;
    iTouchPoints[1] = spriteKeys.getCollisionRect(2);
    iTouchPoints[1][0] += 360;iTouchPoints[1][1] += 265;
    iTouchPoints[1][2] += 20;iTouchPoints[1][3] += 20;
    iTouchPoints[2] = spriteKeys.getCollisionRect(0);
    iTouchPoints[2][0] += 240;iTouchPoints[2][1] += 265;
    iTouchPoints[2][2] += 20;iTouchPoints[2][3] += 20;
    iCur_Sel = 0;
    // Marks the screen loaded, so update and paint stop calling the loader.
    loadingState++;
    return;
  }

  /**
   * Commits the user's order: the first 11 of cur_Squard become userTeam. cur_Squard is then
   * reused for the opponent, loaded from cCricket_MenuUI.iAITeamID, whose first 11 in file order
   * become aiTeam. Both squads must hold at least 11 players.
   */
  public void unloadStatePlayerSelect() {
    spriteKeys.unLoadSprite();
    spriteKeys = null;
    iTouchPoints = null;
    for (int i=0;i<userTeam.length;i++) {
      userTeam[i] = cur_Squard[i];
    }
    cur_Squard = UTILITY.getPlayerAttribute("/" + UTILITY.getString(cCricket_MenuUI.iAITeamID + STR_ID.STR_TEAM_SHORT_1) + ".bin");
    for (int i=0;i<aiTeam.length;i++) {
      aiTeam[i] = cur_Squard[i];
    }
    loadingState = -1;
  }

  //*****************************************************************************************************
  // Update Loop of the Quick Match Player Select state.
  //*****************************************************************************************************
  public void updateStatePlayerSelect() {
    if (loadingState == -1) {loadStatePlayerSelect();}
    // Back (key 64 or the 50 by 50 square at 430,270) returns to the mode's home without calling
    // unloadStatePlayerSelect, so userTeam and aiTeam keep their previous contents.
    if (cGame.wasKeyPressed(64) || UTILITY.isPointInRect(cGame.iCurrPointerPressX,cGame.iCurrPointerPressY,430,270,50,50)) {
        if (isInWorldCup) {
          if (iGameMode==GM_TOURNAMENT) {_state = STATE_TOUR_HOME;}
          else {_state = STATE_WC_HOME;}
        }
        else {
          _state = STATE_TOUR_HOME;
        }
      loadingState = -1;
      bLoadingStep = 0;
    }
    else if (cGame.wasKeyPressed(32) || UTILITY.isPointInRect(cGame.iCurrPointerPressX,cGame.iCurrPointerPressY,0,270,50,50)) {
      unloadStatePlayerSelect();
      _state = STATE_QM_TOSS;
      loadingState = -1;
      bLoadingStep = 0;
    }
    else if (cGame.wasKeyPressed(16) || cGame.wasKeyPressed(2048) || UTILITY.isPointInRect(cGame.iCurrPointerPressX,cGame.iCurrPointerPressY,iTouchPoints[2][0],iTouchPoints[2][1],iTouchPoints[2][2],iTouchPoints[2][3])) {
      if (iLastSelection == -1) {
        iLastSelection = iCur_Sel;
      }
      else {
        cPlayerAttribute temp = cur_Squard[iCur_Sel];
        cur_Squard[iCur_Sel] = cur_Squard[iLastSelection];
        cur_Squard[iLastSelection] = temp;
        iLastSelection = -1;
      }
    }
    else if (cGame.isKeyPressed(4) || UTILITY.isPointInRect(cGame.iCurrPointerPressX,cGame.iCurrPointerPressY,iTouchPoints[1][0],iTouchPoints[1][1],iTouchPoints[1][2],iTouchPoints[1][3])) {
      iCur_Sel-- ;
      if (iCur_Sel<0) iCur_Sel = 0;
    }
    else if (cGame.isKeyPressed(8) || UTILITY.isPointInRect(cGame.iCurrPointerPressX,cGame.iCurrPointerPressY,iTouchPoints[0][0],iTouchPoints[0][1],iTouchPoints[0][2],iTouchPoints[0][3])) {
      iCur_Sel++ ;
      if (iCur_Sel >= cur_Squard.length) iCur_Sel = cur_Squard.length-1;
    }
    frameCounter++;
    frameCounter %= 10;
  }
  

  //*****************************************************************************************************
  // Paint Loop of the Quick Match Player Select state.
  //*****************************************************************************************************
  public void paintStatePlayerSelect(Graphics g) {
    // Nothing to draw until loadStatePlayerSelect has run.
    if (loadingState == -1) return;
    UTILITY.paintBlackBG(g);
    paintMenuBG(g);
    UTILITY.paintTransBG(g, spriteUI.getCollisionRect(0),imgTransBG);
    spriteUI.paintFrame(g, 0, 0, 0);

    // Title Color *****************
    cGame.menuFont.setFont(0);
    cGame.menuFont.drawString(g, "Pick your XI", 25, 30, 33);
    // String Headers **************
    cGame.menuFont.setFont(1);
    cGame.smallFont.setFont(0);
    cGame.menuFont.drawString(g, "Name",65,60,48);
    cGame.menuFont.drawString(g, "Attribute",335,60,48);
    cGame.smallFont.drawString(g,"Batting"  ,300,75,48);
    cGame.smallFont.drawString(g,"Bowling"  ,370,75,48);

    
    // The first row's centre is 60 plus one and a half row pitches.
    int iY = iLineSpacing+60+(iLineSpacing>>1) ;
    // Nine-row window that follows the cursor: it starts 8 rows above the cursor, not below 0, and
    // near the end it starts at length-9. Example with 15 players: cursor 13 shows rows 5 to 13,
    // cursor 14 shows rows 6 to 14.
    int iStartIndex = iCur_Sel - 8;
    if (iStartIndex<0) {iStartIndex = 0;}
    else if (iStartIndex>cur_Squard.length-10) {iStartIndex = cur_Squard.length-9;}
    
    spriteKeys.paintFrame(g, 0, 240 ,265);
    cGame.menuFont.drawString(g, "OK",240, 265, 48);
    // Frames 1 and 2 are drawn while the cursor can still move that way, frames 3 and 4 once it
    // sits on the last or first row.
    if (iCur_Sel<cur_Squard.length-1) {spriteKeys.paintFrame(g, 1, 120, 265 );}
    else {spriteKeys.paintFrame(g, 3, 120, 265);}
    if (iCur_Sel>0) {spriteKeys.paintFrame(g, 2, 360, 265);}
    else {spriteKeys.paintFrame(g, 4, 360, 265);}
    for (int i=iStartIndex ; i<iStartIndex + 9 ; i++) {
      // Row background priority: marked player, then cursor, then the playing eleven (indexes 0 to
      // 10), then reserves.
      if (iLastSelection == i) spriteUI.paintFrame(g, 4, 0,iY);
      else if (i == iCur_Sel) spriteUI.paintFrame(g, 2, 0,iY);
      else if (i<11) spriteUI.paintFrame(g, 1, 0,iY);
      else spriteUI.paintFrame(g, 3, 0,iY);
      if (iLastSelection == i) {cGame.smallFont.setFont(1);}
      else {cGame.smallFont.setFont(0);}
      cGame.smallFont.drawString(g, cur_Squard[i].getFullName(), 45, iY , 3);
      // The batting figure is BatTech plus BatTime and the bowling figure BowlAcc plus BowlMove.
      cGame.smallFont.drawString(g, ""+(cur_Squard[i].getBatTech()+cur_Squard[i].getBatTime()), 300, iY , 18);
      cGame.smallFont.drawString(g, ""+(cur_Squard[i].getBowlAcc()+cur_Squard[i].getBowlMove()), 370, iY , 18);
      // After index 10 an extra gap and a "Reserves" label separate the eleven from the rest.
      if (i == 10 ) {
        iY+=iLineSpacing;
        cGame.smallFont.drawString(g, "Reserves", 240, iY , 18);
      }
      iY += iLineSpacing;
    }
    cGame.smallFont.setFont(0);    
    // The hint is drawn only when frameCounter%5 is 0, 1 or 2, so it shows on 3 of every 5 frames
    // and blinks.
    if (frameCounter%5<3) {
      if (iLastSelection == -1) cGame.smallFont.drawString(g, "Tap OK To Select", 240, 305 , 48);
      else cGame.smallFont.drawString(g, "Tap OK To Swap", 240, 305 , 48);
    }
    cGame.paintSoftKeys(g,cGame.Str_Select,cGame.Str_Back);
  }

  // **************************************************************************************************************
  // Prepares the toss screen.	
  // *************************************************************************************************************** 
  public void loadStateToss() {
    // Only the World Cup path asks for a call; otherwise the toss counts as won and the screen
    // goes straight to bat or bowl.
    if (isInWorldCup) isTossing = true;
    else {
      isTossing = false;
      isTossWon = true;
    }
    iCurSel = 0;
    // The toss buttons are drawn from cMap's static menu sprite, created here.
    cMap.spriteMainMenu = new SynAnimSprite("/menu.png","/menu.bin");
    cMap.spriteMainMenu.loadSprite();
    loadingState++;
    return;
  }

  public void unloadStateToss() {
    loadingState = -1;
  }

  public void updateStateToss() {
    if (loadingState == -1) {loadStateToss();}
    
    
    // Touch input is read only while a press position is set, that is x is not -1.
    if(cGame.iCurrPointerPressX != -1){
		int xPos = 240;
	    int i = cGame.menuFont.getFontHeight() + 25;
	    int iCurSelection = -1;
	    
	    // Buttons are sized like frame 14 and centred on x 240: at y 135 and 195 for the call, at
	    // 160 and 200 for bat or bowl. After a lost toss no branch matches, so iCurSelection stays
	    // -1 and only the square at 0,270 confirms.
	    int iButttonW = cMap.spriteMainMenu.getFrameWidthof(14);
	    int iButttonH = cMap.spriteMainMenu.getFrameHeightof(14);
	    
	    if(isTossing){
	    	int yPos = 135;
	    	if(UTILITY.isPointInRect( cGame.iCurrPointerPressX,  cGame.iCurrPointerPressY,
			   		  xPos - (iButttonW>>1), yPos - (iButttonH>>1), iButttonW, iButttonH))
	        		iCurSelection = 0; 
	        else if(UTILITY.isPointInRect( cGame.iCurrPointerPressX,  cGame.iCurrPointerPressY,
				   		  xPos - (iButttonW>>1), (yPos+60) - (iButttonH>>1), iButttonW, iButttonH))
	        		iCurSelection = 1;
	        
	    }else if(iGameMode == cCricket_MenuUI.GM_TRAINING){
	    	int yPos = 160;
	    	if(UTILITY.isPointInRect( cGame.iCurrPointerPressX,  cGame.iCurrPointerPressY,
			   		  xPos - (iButttonW>>1), yPos - (iButttonH>>1), iButttonW, iButttonH))
	    		iCurSelection = 0;
	    	else if(UTILITY.isPointInRect( cGame.iCurrPointerPressX,  cGame.iCurrPointerPressY,
					  xPos - (iButttonW>>1), (yPos+40) - (iButttonH>>1), iButttonW, iButttonH))
	    		iCurSelection = 1;
	    }else if(isTossWon){
	    	int yPos = 160;
	    	if(UTILITY.isPointInRect( cGame.iCurrPointerPressX,  cGame.iCurrPointerPressY,
			   		  xPos - (iButttonW>>1), yPos - (iButttonH>>1), iButttonW, iButttonH))
	    		 iCurSelection = 0;
	    	else if(UTILITY.isPointInRect( cGame.iCurrPointerPressX,  cGame.iCurrPointerPressY,
					  xPos - (iButttonW>>1), (yPos+40) - (iButttonH>>1), iButttonW, iButttonH))
	    		 iCurSelection = 1;
	    }
	    
	    // A tap on the unselected button only moves the selection; a tap on the selected button,
	    // or on the 50 by 50 square at 0,270, confirms it.
	    if(iCurSelection!=-1 && iCurSelection != iCurSel)
	        iCurSel = iCurSelection;        
	    else{
	    	if(iCurSelection != -1 ||
	    			UTILITY.isPointInRect( cGame.iCurrPointerPressX,  cGame.iCurrPointerPressY,0,270,50,50)){
	    		// Resolving the call: a random 0 or 1 equal to the call wins and resets the
	    		// selection to BAT. On a loss the opponent decides at random, with isUserBatting
	    		// true on a 0. The screen stays up showing the result until the next confirm
	    		// starts the match.
	    		if (isTossing) {
	    	      isTossing = false;
	    	      int iRan = UTILITY.getRandomInt(2);
	    	      if (iCurSel == iRan) {
	    	        isTossWon = true;
	    	        iCurSel = 0;
	    	      }
	    	      else {
	    	        isTossWon = false;
	    	        strTeamName123 = UTILITY.getString(iAITeamID+STR_ID.STR_TEAM_1);
	    	        if (UTILITY.getRandomInt(2)==0) {
	    	          isUserBatting = true;
	    	        }
	    	        else isUserBatting = false;
	    	      }
	    	    }
	    		
	    		else if (iGameMode == cCricket_MenuUI.GM_TRAINING) {
	    	        if (iCurSel == 0) {
	    	          isUserBatting = true;
	    	        }
	    	        else isUserBatting = false;    
	    	    	  _state = STATE_MATCH_START;
			          cGame.isRefreshAll=true;
			          loadingState = -1;
			          bLoadingStep = 0;
	    	    }
	    	    else {
	    	        // After a lost toss isUserBatting keeps the opponent's choice; after a won
	    	        // toss the selected button decides it.
	    	        if (isTossWon) {
	    	          if (iCurSel == 0) {
	    	            isUserBatting = true;
	    	          }
	    	          else isUserBatting = false;
	    	        }      
	    			// Every path into the match sets cGame.isRefreshAll, as the VS screen does
	    			// when it leaves.
	    			_state = STATE_MATCH_START;
	    			cGame.isRefreshAll = true;
	      			loadingState = -1;
	      			bLoadingStep = 0;
	    	      }
	    	    }
	    	}    
    }

    
    
    // Back leaves training for World Cup home and otherwise returns to player select.
    if (cGame.wasKeyPressed(64) || UTILITY.isPointInRect(cGame.iCurrPointerPressX,cGame.iCurrPointerPressY,430,270,50,50)) {
      if (iGameMode == cCricket_MenuUI.GM_TRAINING) _state = STATE_WC_HOME;
      else _state = STATE_QM_PLAYER_SELECT;
      loadingState = -1;
    }
    // With two buttons, 1 - iCurSel flips between them, so both keys have the same effect.
    if (cGame.wasKeyPressed(4) ) {
      iCurSel = 1 - iCurSel;
    }
    else if (cGame.wasKeyPressed(8) ) {
      iCurSel = 1 - iCurSel;
    }
    else if (cGame.wasKeyPressed(32) || cGame.wasKeyPressed(16) || cGame.wasKeyPressed(2048)) {
      if (isTossing) {
        isTossing = false;
        int iRan = UTILITY.getRandomInt(2);
        if (iCurSel == iRan) {
          isTossWon = true;
          iCurSel = 0;
        }
        else {
          isTossWon = false;
          strTeamName123 = UTILITY.getString(iAITeamID+STR_ID.STR_TEAM_1);
          if (UTILITY.getRandomInt(2)==0) {
            isUserBatting = true;
          }
          else isUserBatting = false;
        }
      }
      
      else if (iGameMode == cCricket_MenuUI.GM_TRAINING) {
        if (iCurSel == 0) {
          isUserBatting = true;
        }
        else isUserBatting = false;    
		  _state = STATE_MATCH_START;
        cGame.isRefreshAll=true;
        loadingState = -1;
        bLoadingStep = 0;
      }
      else {
        if (isTossWon) {
           if (iCurSel == 0) {
            isUserBatting = true;
          }
          else isUserBatting = false;
        }      
        _state = STATE_MATCH_START;
        cGame.isRefreshAll=true;
        loadingState = -1;
        bLoadingStep = 0;
      }
    }
  }

  /**
   * Four layouts: the heads-or-tails call, training's bat-or-bowl choice, bat-or-bowl after a won
   * toss, and the opponent's decision after a lost toss. The selected button uses frame 14, the
   * other frame 13.
   */
  public void paintStateToss(Graphics g) {
    if (loadingState == -1) return;
     UTILITY.paintBlackBG(g);
     paintMenuBG(g);
     cMap.spriteMainMenu.paintFrame(g, 0, 0, 0);

     if (isTossing) {
       UTILITY.paintTransBG(g, cMap.spriteMainMenu.getCollisionRect(7),imgTransBG);
       cMap.spriteMainMenu.paintFrame(g, 7, 0, 0);
       cGame.menuFont.setFont(0);
       cGame.menuFont.drawString(g, "Toss", 25, 30, 33);
       cGame.menuFont.setFont(0);
       if (iCurSel == 0) {
    	       cMap.spriteMainMenu.paintFrame(g, 14, 240, 135);
       }
       else cMap.spriteMainMenu.paintFrame(g, 13, 240, 135);
       cGame.menuFont.drawString(g, "Heads", 240, 135, 48);
       if (iCurSel == 1) {
   	     cMap.spriteMainMenu.paintFrame(g, 14, 240, 135+60);
       }
       else cMap.spriteMainMenu.paintFrame(g, 13, 240, 135+60);
       cGame.menuFont.drawString(g, "Tails", 240, 135+60, 48);
     }
     else if (iGameMode == cCricket_MenuUI.GM_TRAINING) {
       UTILITY.paintTransBG(g, cMap.spriteMainMenu.getCollisionRect(7),imgTransBG);
       cMap.spriteMainMenu.paintFrame(g, 7, 0, 0);
       cGame.menuFont.setFont(0);
       cGame.menuFont.drawString(g, "Practice", 25, 30, 33);
       cGame.menuFont.setFont(1);
       cGame.menuFont.drawString(g, "Please Choose", 240, 135, 48);
       cGame.menuFont.setFont(0);
       if (iCurSel == 0) {
         cMap.spriteMainMenu.paintFrame(g, 14, 240, 160);
       }
       else cMap.spriteMainMenu.paintFrame(g, 13, 240, 160);
       cGame.menuFont.drawString(g, "BAT", 240, 160, 48);
       if (iCurSel == 1) {
         cMap.spriteMainMenu.paintFrame(g, 14, 240, 160+40);
       }
       else cMap.spriteMainMenu.paintFrame(g, 13, 240, 160+40);
       cGame.menuFont.drawString(g, "BOWL", 240, 160+40, 48);
     }
     else if (isTossWon) {
       UTILITY.paintTransBG(g, cMap.spriteMainMenu.getCollisionRect(7),imgTransBG);
       cMap.spriteMainMenu.paintFrame(g, 7, 0, 0);
       cGame.menuFont.setFont(0);
       cGame.menuFont.drawString(g, "Toss", 25, 30, 33);
       cGame.menuFont.setFont(1);
       cGame.menuFont.drawString(g, "You Won", 240, 135-20, 48);
       cGame.menuFont.drawString(g, "Please Choose", 240, 135, 48);
       cGame.menuFont.setFont(0);
       if (iCurSel == 0) {
         cMap.spriteMainMenu.paintFrame(g, 14, 240, 160);
       }
       else cMap.spriteMainMenu.paintFrame(g, 13, 240, 160);
       cGame.menuFont.drawString(g, "BAT", 240, 160, 48);
       if (iCurSel == 1) {
         cMap.spriteMainMenu.paintFrame(g, 14, 240, 160+40);
       }
       else cMap.spriteMainMenu.paintFrame(g, 13, 240, 160+40);
       cGame.menuFont.drawString(g, "BOWL", 240, 160+40, 48);
     }
     else {
       UTILITY.paintTransBG(g, cMap.spriteMainMenu.getCollisionRect(7),imgTransBG);
       cMap.spriteMainMenu.paintFrame(g, 7, 0, 0);
       cGame.menuFont.setFont(0);
       cGame.menuFont.drawString(g, "Toss", 25, 30, 33);
       cGame.menuFont.setFont(1);
       cGame.menuFont.drawString(g, "You Lost", 240, 135-20, 48);
       // isUserBatting false means the opponent bats, so the message names the opponent as batting
       // first.
       if (!isUserBatting) cGame.menuFont.drawStringWrap(g,strTeamName123+" Has Elected To Bat First", 240, 135+45, 48,240,160);
       else cGame.menuFont.drawStringWrap(g,strTeamName123+" Has Elected To Bowl First", 240, 135+45, 48,240,160);
     }
     cGame.paintSoftKeys(g,cGame.Str_Select,cGame.Str_Back);
  }
  
  // **************************************************************************************************************
  // This function will load Data requirement for the world cup game.	
  // ************** *************************************************************************************************
  public void loadStateLoad() {
    // Loads one asset per call, chosen by bLoadingStep, which update() advances each frame;
    // loading is thus spread over ten frames while paintStateLoad shows the bar. Step 7 builds the
    // mode's tables and step 9 leaves for the mode's home screen.
    if (bLoadingStep==0) {
      imgMenuBG = SynImage.createImage("/splash.png");
    }
    else if (bLoadingStep==1) {      
    	inMenuSprite = new SynAnimSprite("/menu.png","/menu.bin");
    }
    else if (bLoadingStep==2) {
        inMenuSprite.loadSprite();
    }
    else if (bLoadingStep == 3 || bLoadingStep == 4) {
       // nothing is loaded in these steps
    }
    else if (bLoadingStep == 5) {
      spriteUI = new SynAnimSprite("/player_selection.png","/player_selection.bin");
    }
    else if (bLoadingStep == 6) {
      spriteUI.loadSprite();
    }
    else if (bLoadingStep == 7) {
	   
	      if (isInWorldCup) {
	    	  System.out.println("************");
	        if (iGameMode == GM_WC) {
	        	System.out.println("/////////////");
	            // The group table's shape comes from Define.GROUPS; only the team id column is set
	            // here and the counters start at 0. The user's group is found by matching
	            // iPlayerTeamID. A resumed run still needs this array, because readWCData reads
	            // back only the counter columns.
	            iGroupTable = new int[Define.GROUPS.length][Define.GROUPS[0].length][5];
	            for (int i=0;i<Define.GROUPS.length;i++) {
	              for (int j=0;j<Define.GROUPS[0].length;j++) {
	            	  System.out.println("Coming in Infinite .....");
	                iGroupTable[i][j][0] = Define.GROUPS[i][j];
	                System.out.println(iGroupTable[i][j][0]+" "+iGroupTable[i][j][1]+" "+iGroupTable[i][j][2]+" "+iGroupTable[i][j][3]+" "+iGroupTable[i][j][4]);
	                
	                if (iGroupTable[i][j][0] == iPlayerTeamID) iUserGroupID = i;
	              }
	            }
	            // Two fixture rows per scheduled pairing: row 2i for group 0 and row 2i+1 for
	            // group 1, both with winner -1. Example: pairing 1 fills rows 2 and 3.
	            // simulateGroupMatch and updateStatePlay_Match write winners at row 2*round +
	            // group, which relies on this layout.
	            intFixture = new int[Define.MATCH_TO_PLAY.length<<1][3];
	            for (int i = 0; i < Define.MATCH_TO_PLAY.length; i++) {
                    intFixture[i*2+0][0] =  Define.GROUPS[0][Define.MATCH_TO_PLAY[i][0]];
                    intFixture[i*2+0][1] =  Define.GROUPS[0][Define.MATCH_TO_PLAY[i][1]];
                    intFixture[i*2+0][2] =  -1;
                    intFixture[i*2+1][0] =  Define.GROUPS[1][Define.MATCH_TO_PLAY[i][0]];
                    intFixture[i*2+1][1] =  Define.GROUPS[1][Define.MATCH_TO_PLAY[i][1]];
                    intFixture[i*2+1][2] =  -1;
                  }	        
	            // One slot per knockout round (quarter, semi, final), empty until that round is
	            // drawn.
	            iKnockOutHistory = new int[3];
	            iKnockOutHistory[0] = -1;
	            iKnockOutHistory[1] = -1;
	            iKnockOutHistory[2] = -1;	            
	        }
	        else {
	          // Tournament mode: four opponents come from UTILITY.getRandomInt(14); a draw equal
	          // to the user's id or to an earlier pick is redrawn, so the four ids differ from
	          // each other and from the user. The local 14 is used here, not the iMaxTeam field.
	          int iMaxTeam = 14;
	          
	          iTournamentTable = new int[4][2];
	          for (int i=0;i<iTournamentTable.length;i++) {
	            iTournamentTable[i][1] = -1;
	            iTournamentTable[i][0] = -1;
	            int iRandom = UTILITY.getRandomInt(iMaxTeam);
	            
	            while (true) {
	              boolean shouldGanerateAgain = false;
	              if (iRandom == iPlayerTeamID) shouldGanerateAgain = true;
	              for (int k=0;k<i;k++) {
	                if (iRandom == iTournamentTable[k][0]) {
	                  shouldGanerateAgain = true;
	                  break;
	                }
	              }
	              if (!shouldGanerateAgain) {
	            	  System.out.println("iRandom:"+iRandom);
	                iTournamentTable[i][0] = iRandom;
	                break;
	              }
	              iRandom = UTILITY.getRandomInt(iMaxTeam);
	            }           
	          }
	        }
	      }
	}
    else if (bLoadingStep == 9) {
      // Leaves the loader for the mode's home screen and drops the loading image, which only this
      // state draws.
      if (isInWorldCup) {
        if (iGameMode == GM_TOURNAMENT)  _state = STATE_TOUR_HOME;
        else _state = STATE_WC_HOME;
      }
      else {
        _state = STATE_WC_HOME;
      }
      imgLoading = null;
    }
  }
  
  
  /**
   * loadingState stays -1 for the whole loader, so a step runs every frame until step 9 changes
   * _state.
   */
  public void updateStateLoad() {
    if (loadingState == -1) {
      loadStateLoad();
    }
  }
  
  /**
   * Clears the 480 by 320 area to black and draws the bar for the current step.
   */
  public void paintStateLoad(Graphics g) {  
    if (loadingState == -1) {
      g.setColor(0);
      g.fillRect(0, 0, 480, 320);
      g.setColor(255,255,255);
      UTILITY.paintLoadingBar(g, bLoadingStep,imgLoading,imgTransBG);
    }
  }

  /**
   * Copies the difficulty to cMap and builds the match: training passes only the batting flag,
   * group matches pass false as the last argument, knockout and tournament matches pass true. The
   * menu background and spriteUI are released for the match and reloaded by unloadStatePlay_Match.
   */
  public void loadStatePlay_Match() {
    cMap.iGameDifficultyMode = cCricket_MenuUI.curr_Difficulty;
    
    if (iGameMode == cCricket_MenuUI.GM_TRAINING) {
      gameObj = new cMap(isUserBatting);
    }
    else {
      if (iCurMatch < Define.MATCH_TO_PLAY.length && iGameMode != GM_TOURNAMENT)  {
        gameObj = new cMap(userTeam,aiTeam,iPlayerTeamID,iAITeamID,isUserBatting,false);
      }
      else {
        gameObj = new cMap(userTeam,aiTeam,iPlayerTeamID,iAITeamID,isUserBatting,true);
      }
    }
    imgMenuBG = null;
    spriteUI.unLoadSprite();
    spriteUI = null;
    loadingState++;
  }
  
  /**
   * Runs after _state has been set for after the match: when that is the win screen and
   * isTournamentWin is set, the mode's won counter is read as a decimal string, incremented and
   * written back. The menu assets released for the match are then reloaded.
   */
  public void unloadStatePlay_Match() {
    if (_state == STATE_WC_WIN_SCREEN) {
      if (isTournamentWin) {
        String []strData = SynRMS.readRMS(SynRMS.recordStoreName);
        if (iGameMode==GM_WC) {
        	strData[rms_Define.rms_REC_START+rms_Define.rms_REC_WC_WON] = (Integer.parseInt(strData[rms_Define.rms_REC_START+rms_Define.rms_REC_WC_WON])+1)+"";
        	
        }
        else {
        	strData[rms_Define.rms_REC_START+rms_Define.rms_REC_KO_WON] = ((Integer.parseInt(strData[rms_Define.rms_REC_START+rms_Define.rms_REC_KO_WON])+1)+"");
        }
        SynRMS.writeRMS(SynRMS.recordStoreName, strData);
      }
    }
    imgMenuBG = SynImage.createImage("/splash.png");
    spriteUI = new SynAnimSprite("/player_selection.png","/player_selection.bin");
    spriteUI.loadSprite();
    loadingState = -1;
  }
  //*****************************************************************************************************
  // Update Loop of the Play Match state
  //*****************************************************************************************************
  public void updateStatePlay_Match() {
    // The match runs until gameObj.update() returns false; the result flags on cMap then decide
    // the bookkeeping and the next state.
    if (loadingState == -1) loadStatePlay_Match();
    if (!gameObj.update()) {
    	// Only a match that ended with a result is recorded; the else branch further down returns
    	// to home without writing anything or advancing iCurMatch.
    	if (cMap.isMatchOver) {
    		if (iGameMode == GM_WC) {
    			if (cMap.isUserWin) {
    				System.out.println("Index:"+(iCurMatch*2+iUserGroupID));
    				System.out.println("Total:"+intFixture.length);
    				int length = iGroupTable[iUserGroupID].length;
    				// Group win: the user's fixture row is 2*round + group. Whichever side of the
    				// scheduled pairing is the user gets the win, the other side the loss.
    				if (iCurMatch < Define.MATCH_TO_PLAY.length) {

    					intFixture[iCurMatch*2+iUserGroupID][2] = iPlayerTeamID;	            
    					if(Define.GROUPS[iUserGroupID][Define.MATCH_TO_PLAY[iCurMatch][0]] == iPlayerTeamID) {
    						iGroupTable[iUserGroupID][Define.MATCH_TO_PLAY[iCurMatch][0]][WIN]++;
    						iGroupTable[iUserGroupID][Define.MATCH_TO_PLAY[iCurMatch][0]][MATCH]++;
    						iGroupTable[iUserGroupID][Define.MATCH_TO_PLAY[iCurMatch][1]][MATCH]++;
    						iGroupTable[iUserGroupID][Define.MATCH_TO_PLAY[iCurMatch][1]][LOSE]++;
    					}
    					else {
    						iGroupTable[iUserGroupID][Define.MATCH_TO_PLAY[iCurMatch][1]][WIN]++;
    						iGroupTable[iUserGroupID][Define.MATCH_TO_PLAY[iCurMatch][1]][MATCH]++;
    						iGroupTable[iUserGroupID][Define.MATCH_TO_PLAY[iCurMatch][0]][MATCH]++;
    						iGroupTable[iUserGroupID][Define.MATCH_TO_PLAY[iCurMatch][0]][LOSE]++;
    					}
    					
	    			    iCurMatch++;
	    			    // After the last group round the user goes on only if getKnockOutTeams
	    			    // places them in the top four; winning this match alone does not settle
	    			    // it.
	    			    if (iCurMatch == Define.MATCH_TO_PLAY.length) {
    			    	  if (getKnockOutTeams()) _state = STATE_WC_HOME;
    			    	  else {
    			    	    isTournamentWin = false;
    				        loadingState = -1;
    			    	    _state = STATE_WC_WIN_SCREEN;
    			    	  }
	    			    }
	    			    else _state = STATE_WC_HOME;
	    			}
	    		    else {
	    		       // Knockout win: the winner goes into the row simulateKnockOutMatch
	    		       // recorded. Three knockout wins take iCurMatch to group rounds + 3, which
	    		       // ends the run as champion.
	    		       intFixture[iIndexForCurMatch][2] = iPlayerTeamID;
	    		       iCurMatch++;
	    		       if (iCurMatch == Define.MATCH_TO_PLAY.length + 3) {
			    		 	isTournamentWin = true;
			    		 	loadingState = -1;
			    		 	_state = STATE_WC_WIN_SCREEN;
	    		       }
	    		       else {
	    		         _state = STATE_WC_HOME;
	    		       }
    		      }
    			}
    			else if (cMap.isMatchDraw) {
    				// A group tie gives both teams one played and one tie, worth one point each.
    				// In the knockouts a tie moves the user on like a win without writing a
    				// fixture winner, and a tie in the final ends the run as champion.
    				isTournamentWin = false;
					if (iCurMatch < Define.MATCH_TO_PLAY.length) {
						iGroupTable[iUserGroupID][Define.MATCH_TO_PLAY[iCurMatch][1]][MATCH]++;
						iGroupTable[iUserGroupID][Define.MATCH_TO_PLAY[iCurMatch][1]][TIE]++;
						iGroupTable[iUserGroupID][Define.MATCH_TO_PLAY[iCurMatch][0]][MATCH]++;
						iGroupTable[iUserGroupID][Define.MATCH_TO_PLAY[iCurMatch][0]][TIE]++;
					  iCurMatch++;
				      if (iCurMatch == Define.MATCH_TO_PLAY.length) {
			    		if (getKnockOutTeams()) _state = STATE_WC_HOME;
			    		else {
			    		 isTournamentWin = false;
				         loadingState = -1;				    
				         _state = STATE_WC_WIN_SCREEN;
			    	   }
				      }
				      else {
				         _state = STATE_WC_HOME;
			          }
					}
					else {
			    	  if (iCurMatch+1 == Define.MATCH_TO_PLAY.length + 3) {
			    	    iCurMatch++;
			    	    isTournamentWin = true;
					    loadingState = -1;
			    	    _state = STATE_WC_WIN_SCREEN;
			    	  }
			    	  else {
			    		iCurMatch++;
			    	    _state = STATE_WC_HOME;
			    	  }
			    	}
				}
				else {
				// the user's team lost
					 intFixture[iCurMatch < Define.MATCH_TO_PLAY.length ? iCurMatch*2+iUserGroupID : iIndexForCurMatch][2] = iAITeamID;
					 isTournamentWin = false;
				
					// Group-stage loss: the opponent was written as winner above and gets the
					// table win. The run continues while rounds remain, and after the last round
					// only if getKnockOutTeams still places the user in the top four; the || keeps
					// it from being called earlier.
					if (iCurMatch < Define.MATCH_TO_PLAY.length) {
						if(Define.GROUPS[iUserGroupID][Define.MATCH_TO_PLAY[iCurMatch][0]] == iPlayerTeamID) {
							iGroupTable[iUserGroupID][Define.MATCH_TO_PLAY[iCurMatch][1]][MATCH]++;
							iGroupTable[iUserGroupID][Define.MATCH_TO_PLAY[iCurMatch][1]][WIN]++;
							iGroupTable[iUserGroupID][Define.MATCH_TO_PLAY[iCurMatch][0]][MATCH]++;
							iGroupTable[iUserGroupID][Define.MATCH_TO_PLAY[iCurMatch][0]][LOSE]++;
						}
						else {
							iGroupTable[iUserGroupID][Define.MATCH_TO_PLAY[iCurMatch][0]][MATCH]++;
							iGroupTable[iUserGroupID][Define.MATCH_TO_PLAY[iCurMatch][0]][WIN]++;
							iGroupTable[iUserGroupID][Define.MATCH_TO_PLAY[iCurMatch][1]][MATCH]++;
							iGroupTable[iUserGroupID][Define.MATCH_TO_PLAY[iCurMatch][1]][LOSE]++;
						}
						if (iCurMatch+1 < Define.MATCH_TO_PLAY.length || getKnockOutTeams()) _state = STATE_WC_HOME;
						else {
						  loadingState = -1;
						  _state = STATE_WC_WIN_SCREEN;
						}
					} 
					else {
						// Any knockout or tournament-stage loss here ends the run.
						isTournamentWin = false;
						_state = STATE_WC_WIN_SCREEN;
						loadingState = -1;
					}					
					// iCurMatch advances only after the checks above, which is why they test
					// iCurMatch+1.
					iCurMatch++;		
				}
			}
			else { // TOURNAMENT userMode
				// Tournament mode: a win marks the round WIN and the fourth win ends the run as
				// champion; a loss marks LOSE and ends the run.
				if (cMap.isUserWin) {
					System.out.println("iCurMatch:"+iCurMatch);
					iTournamentTable[iCurMatch][1] = WIN;
					iCurMatch++;
					if (iCurMatch == 4) {
						_state = STATE_WC_WIN_SCREEN;
						loadingState = -1;
						isTournamentWin = true;
					}
				    else {
				      _state = STATE_TOUR_HOME;
				    }
				}
				else {
					iTournamentTable[iCurMatch][1] = LOSE;
					iCurMatch++;
					isTournamentWin = false;
					_state = STATE_WC_WIN_SCREEN;
					loadingState = -1;
				}
			}
		} else {			
			// No result: back to the mode's home with the round unchanged.
			if (iGameMode == GM_WC) _state = STATE_WC_HOME;
			else _state = STATE_TOUR_HOME;
		}         
		
		// Drops the match and reloads menu assets; this must follow the state change because
		// unloadStatePlay_Match reads _state.
		gameObj = null;
		unloadStatePlay_Match();
    }
  }
  
  //*****************************************************************************************************
  // Paint Loop of the Play Match
  //*****************************************************************************************************
  
  public void paintStatePlay_Match(Graphics g){
    if (loadingState==-1) return;
    gameObj.paint(g);
  }
  
  //*****************************************************************************************************
  // Picks the top four teams of each group for the knockout stage.
  // Returns true if the user's team qualified.
  //*****************************************************************************************************
  
  public boolean getKnockOutTeams() {   
    // The names are looked up only for console output.
    String []strTeamNames1 = new String[Define.STRENGTH_TEAM.length];
	for(int i=0;i< strTeamNames1.length;i++){
		strTeamNames1[i] = UTILITY.getString(i+STR_ID.STR_TEAM_1);
	}
	// Per group, four {team, points} slots ranked best first; points start at -1 so any team, even
	// on 0 points, displaces an empty slot.
	int [][][]iTopFourTeams = new int[2][4][2];
	for (int k=0;k<4;k++) iTopFourTeams[0][k][1] = iTopFourTeams[1][k][1] = -1;
    for (int i=0;i<iGroupTable.length;i++) {
      for (int j=0;j<iGroupTable[i].length;j++) {
        // Three points a win, one a tie, as shown on the standings screen.
        int iTotalPoints = iGroupTable[i][j][WIN]*3+iGroupTable[i][j][TIE];
        int iTeamID = iGroupTable[i][j][0]; 
        System.out.println(iTotalPoints+" "+strTeamNames1[iTeamID]);
        // Insertion by carrying: walking down the slots, a team with more points takes the slot
        // and the displaced entry carries on down. Example: slots (A,6), (B,3), empty, empty and
        // team C on 4: C takes slot 1, B moves to slot 2 and the carried empty entry settles in
        // slot 3. Equal points keep the earlier team ahead because the test is strict, and
        // anything past fourth is dropped.
        for (int k=0;k<iTopFourTeams[i].length;k++) {
          if (iTotalPoints>iTopFourTeams[i][k][1]) {
            int iTempId = iTopFourTeams[i][k][0];
            int iTempPoint = iTopFourTeams[i][k][1];
            iTopFourTeams[i][k][0] = iTeamID;
            iTopFourTeams[i][k][1] = iTotalPoints;
            iTeamID = iTempId;
            iTotalPoints = iTempPoint;
          }
          else {
        	  if(i==1)System.out.println("Points"+iTopFourTeams[i][k][1]+" Team:"+strTeamNames1[ iTopFourTeams[i][k][0]]);
          }
        }
      }
    }
    boolean returnVal = false;
    System.out.println("getKnockOutTeams");
    // Seeding: slots 0 to 3 take group 0's top four in rank order and slots 4 to 7 group 1's.
    // Returns true if the user is among the eight. The table is rebuilt from iGroupTable on each
    // call, so a repeat call gives the same result.
    for (int i=0;i<iKnockOutTable.length>>1;i++) {
      iKnockOutTable[i] = iTopFourTeams[0][i][0];
      iKnockOutTable[(iKnockOutTable.length>>1)+i] = iTopFourTeams[1][i][0];
      
      System.out.println(iKnockOutTable[i]+" "+strTeamNames1[iKnockOutTable[i]]);
      System.out.println(iKnockOutTable[(iKnockOutTable.length>>1)+i]+" "+strTeamNames1[iKnockOutTable[(iKnockOutTable.length>>1)+i]]);
      
      if (iKnockOutTable[i] == iPlayerTeamID || iKnockOutTable[(iKnockOutTable.length>>1)+i] == iPlayerTeamID) { 
        returnVal = true;
      }
    }
    System.out.println("getKnockOutTeams");
    for(int i=0;i<iKnockOutTable.length; i++){
    	System.out.println("Team "+i+":"+iKnockOutTable[i]);
    }
    return returnVal;
  }

	//*****************************************************************************************************
	// This Screen shows the group standings and the knockout results.
	//*****************************************************************************************************
  public void loadStateWorldCup_Table() {
	  // Team names indexed by id for the table rows.
	  strTeamName = new String[Define.STRENGTH_TEAM.length];
		for(int i=0;i < strTeamName.length;i++){
			strTeamName[i] = UTILITY.getString(i+STR_ID.STR_TEAM_1);
		}
	// The knockout page is offered only once iCurMatch has left the group stage.
	if (iCurMatch < Define.MATCH_TO_PLAY.length) iMaxSel = 2; 
	else {
		iMaxSel = 3;
	}
	  
    cur_Sel = 0;    
	// Touch areas from inMenuSprite frames 16 and 15, placed near where paint draws those frames
	// at y 270 and grown by 20; entry 0 pages back, entry 1 forward.
	iTouchPoints = new int[3][4];        
	iTouchPoints[0][0] = inMenuSprite.getFrameOXof(16);iTouchPoints[0][1] = inMenuSprite.getFrameOYof(16);
	iTouchPoints[0][2] = inMenuSprite.getFrameWidthof(16);iTouchPoints[0][3] = inMenuSprite.getFrameHeightof(16);
	iTouchPoints[0][0] += 120;iTouchPoints[0][1] += 270;
	iTouchPoints[0][2] += 20;iTouchPoints[0][3] += 20;
	iTouchPoints[1][0] = inMenuSprite.getFrameOXof(15);iTouchPoints[1][1] = inMenuSprite.getFrameOYof(15);
	iTouchPoints[1][2] = inMenuSprite.getFrameWidthof(15);iTouchPoints[1][3] = inMenuSprite.getFrameHeightof(15);
	iTouchPoints[1][0] += 350;iTouchPoints[1][1] += 270;
	iTouchPoints[1][2] += 20;iTouchPoints[1][3] += 20;
    loadingState++;   
  }
  public void unloadStateWorldCup_Table() { 
    loadingState = -1;
  }

  
  //*****************************************************************************************************
  // Update loop for world  cup table display.
  //*****************************************************************************************************
  public boolean updateStateWorldCup_Table() {
    if (loadingState == -1) loadStateWorldCup_Table();
    boolean returnVal=true;
   	// Back returns to World Cup home; the other keys leave the page unchanged.
   	if(cGame.wasKeyPressed(64)
		|| UTILITY.isPointInRect( cGame.iCurrPointerPressX,  cGame.iCurrPointerPressY,
				  430, 270, 50, 50)){
		unloadStateWorldCup_Table();
		_state = STATE_WC_HOME;
		loadingState = -1;
		bLoadingStep = 0;
		returnVal = false;
	}
	else if (cGame.wasKeyPressed(32) || cGame.wasKeyPressed(16)
			|| cGame.wasKeyPressed(2048)) {
		   // No work done
    }
	else if (cGame.wasKeyPressed(2) 
  			|| UTILITY.isPointInRect( cGame.iCurrPointerPressX,  cGame.iCurrPointerPressY,
					  iTouchPoints[1][0], iTouchPoints[1][1],
					  iTouchPoints[1][2], iTouchPoints[1][3])) {      
        // Paging wraps: with 3 pages, forward from 2 gives 0 and back from 0 gives (0-1+3)%3 = 2.
        cur_Sel = (cur_Sel+1)%iMaxSel;
    }
    else if (cGame.wasKeyPressed(1)
 		    || UTILITY.isPointInRect( cGame.iCurrPointerPressX,  cGame.iCurrPointerPressY,
					  iTouchPoints[0][0], iTouchPoints[0][1],
					  iTouchPoints[0][2], iTouchPoints[0][3])) {      
      cur_Sel = (cur_Sel-1+iMaxSel)%iMaxSel;
    }
    return returnVal;
}
  
  public void paintStateWorldCup_Table(Graphics g) {
    if (loadingState == -1) return;
    UTILITY.paintBlackBG(g);
    paintMenuBG(g);
    inMenuSprite.paintFrame(g, 0, 0, 0);
    cGame.menuFont.setFont(0);
    cGame.menuFont.drawString(g, "Standings", 25, 30, 33);
    // Pages 0 and 1 are the two groups, listed in Define.GROUPS order rather than by points, with
    // points computed as getKnockOutTeams does.
    if (cur_Sel < 2) { // Group table
      UTILITY.paintTransBG(g, spriteUI.getCollisionRect(10),imgTransBG);
      spriteUI.paintFrame(g, 10, 0, 0);

      int iY = 90;
      cGame.smallFont.setFont(0);
      cGame.smallFont.drawString(g, "Name", 50+40, iY, 48);
      cGame.smallFont.drawString(g, "M", 195, iY, 48);
      cGame.smallFont.drawString(g, "W", 250, iY, 48);
      cGame.smallFont.drawString(g, "L", 310, iY, 48);
      cGame.smallFont.drawString(g, "T", 370, iY, 48);
      cGame.smallFont.drawString(g, "Pts", 425, iY, 48);
      
      iY = 125;

      int iLineSpacing = spriteUI.getFrameHeightof(2);
      iLineSpacing += 2;

      cGame.smallFont.setFont(0);
      for (int j=0;j<Define.GROUPS[0].length;j++) {
        cGame.smallFont.drawString(g, ""+strTeamName[iGroupTable[cur_Sel][j][0]], 50+40, iY, 48);
        cGame.smallFont.drawString(g, ""+iGroupTable[cur_Sel][j][MATCH], 195, iY, 48);
        cGame.smallFont.drawString(g, ""+iGroupTable[cur_Sel][j][WIN], 250, iY, 48);
        cGame.smallFont.drawString(g, ""+iGroupTable[cur_Sel][j][LOSE], 310, iY, 48);
        cGame.smallFont.drawString(g, ""+iGroupTable[cur_Sel][j][TIE], 370, iY, 48);
        cGame.smallFont.drawString(g, ""+(iGroupTable[cur_Sel][j][WIN]*3+iGroupTable[cur_Sel][j][TIE]), 425, iY, 48);
        iY += iLineSpacing;
      } 
      cGame.menuFont.setFont(1);
      if (cur_Sel == 0) {
    	  cGame.menuFont.drawString(g, "Group A", 240, 270 , 48);
      }
      else {
    	  cGame.menuFont.drawString(g, "Group B", 240, 270, 48);
      }
    }
    else { // Show the results of the knockout matches played
      // Page 2 lists the knockout rounds and, for each round drawn so far, the user's opponent
      // from iKnockOutHistory.
      cGame.menuFont.setFont(0);
      UTILITY.paintTransBG(g, spriteUI.getCollisionRect(16),imgTransBG);
      spriteUI.paintFrame(g, 16, 0, 0);
      
      int iLineSpacing = spriteUI.getFrameHeightof(2) + 10;
      int iY = iLineSpacing + 115;
      iLineSpacing += 2;
      for (int i = 0 ;i < iKnockOutHistory.length ; i++) {   
          iY += iLineSpacing;
          spriteUI.paintFrame(g, 1, 0, iY);
          if (i == 0) {cGame.smallFont.drawString(g, "QTR", 65, iY, 18);}
          else if (i == 1) {cGame.smallFont.drawString(g, "SEMI", 65, iY, 18);}
          else if (i == 2) {cGame.smallFont.drawString(g, "FINAL", 65, iY, 18);}
          if (iKnockOutHistory[i]!=-1) {
            cGame.smallFont.drawString(g, ""+strTeamName[iKnockOutHistory[i]], 240 , iY, 18);
            cGame.smallFont.drawString(g, "Won", 395, iY, 18);
          }
      }
      cGame.menuFont.setFont(1);
      cGame.menuFont.drawString(g, "Stage", 65, 115, 18);
      cGame.menuFont.drawString(g, "Versus", 240, 115, 18);
      cGame.menuFont.drawString(g, "Result", 395, 115, 18);                
      spriteUI.paintFrame(g, 16, 0, 0);
    }
    inMenuSprite.paintFrame(g, 16, 120, 270);
    inMenuSprite.paintFrame(g, 15, 360, 270);
    cGame.paintSoftKeys(g,"",cGame.Str_Back);
  }
 
  /**
   * Simulates this round's pairing in one group and writes both counters and the fixture winner,
   * so it must run before iCurMatch advances. The strength gap divided by 10 picks a row of
   * Define.iProbability; a roll from UTILITY.getRandomInt(100) below that row's column 1 lets the
   * weaker side win, otherwise the stronger one does. Example: strengths 80 and 55 give gap 25 and
   * row 2, and a roll under iProbability[2][1] hands the win to the 55 side. On equal strengths
   * team 2 wins on a low roll.
   */
  public void simulateGroupMatch(int iGroupID) {
    int iTeam1Strength = Define.STRENGTH_TEAM[Define.GROUPS[iGroupID][Define.MATCH_TO_PLAY[iCurMatch][0]]];
    int iTeam2Strength = Define.STRENGTH_TEAM[Define.GROUPS[iGroupID][Define.MATCH_TO_PLAY[iCurMatch][1]]];
    int iStrengthDiff = Math.abs(iTeam1Strength-iTeam2Strength);
    iStrengthDiff /= 10;
    int iRandom = UTILITY.getRandomInt(100);
    if (iRandom < Define.iProbability[iStrengthDiff][1]) {
      if (iTeam1Strength<iTeam2Strength) {
    	   iGroupTable[iGroupID][Define.MATCH_TO_PLAY[iCurMatch][0]][MATCH]++;
           iGroupTable[iGroupID][Define.MATCH_TO_PLAY[iCurMatch][0]][WIN]++;
           iGroupTable[iGroupID][Define.MATCH_TO_PLAY[iCurMatch][1]][MATCH]++;
           iGroupTable[iGroupID][Define.MATCH_TO_PLAY[iCurMatch][1]][LOSE]++;
           intFixture[iCurMatch*2+iGroupID][2] = Define.GROUPS[iGroupID][Define.MATCH_TO_PLAY[iCurMatch][0]];
      }
      else {
    	   iGroupTable[iGroupID][Define.MATCH_TO_PLAY[iCurMatch][1]][MATCH]++;
           iGroupTable[iGroupID][Define.MATCH_TO_PLAY[iCurMatch][1]][WIN]++;
           iGroupTable[iGroupID][Define.MATCH_TO_PLAY[iCurMatch][0]][MATCH]++;
           iGroupTable[iGroupID][Define.MATCH_TO_PLAY[iCurMatch][0]][LOSE]++;
           intFixture[iCurMatch*2+iGroupID][2] = Define.GROUPS[iGroupID][Define.MATCH_TO_PLAY[iCurMatch][1]];
      }
    }
    else {
      if (iTeam1Strength<iTeam2Strength) {
    	  iGroupTable[iGroupID][Define.MATCH_TO_PLAY[iCurMatch][1]][MATCH]++;
           iGroupTable[iGroupID][Define.MATCH_TO_PLAY[iCurMatch][1]][WIN]++;
           iGroupTable[iGroupID][Define.MATCH_TO_PLAY[iCurMatch][0]][MATCH]++;
           iGroupTable[iGroupID][Define.MATCH_TO_PLAY[iCurMatch][0]][LOSE]++;
           intFixture[iCurMatch*2+iGroupID][2] = Define.GROUPS[iGroupID][Define.MATCH_TO_PLAY[iCurMatch][1]];
      }
      else {
    	   iGroupTable[iGroupID][Define.MATCH_TO_PLAY[iCurMatch][0]][MATCH]++;
           iGroupTable[iGroupID][Define.MATCH_TO_PLAY[iCurMatch][0]][WIN]++;
           iGroupTable[iGroupID][Define.MATCH_TO_PLAY[iCurMatch][1]][MATCH]++;
           iGroupTable[iGroupID][Define.MATCH_TO_PLAY[iCurMatch][1]][LOSE]++;
           intFixture[iCurMatch*2+iGroupID][2] = Define.GROUPS[iGroupID][Define.MATCH_TO_PLAY[iCurMatch][0]];
      }
    }
  }
  /* Builds the next knockout round; every match not involving
   * the user's team is simulated, the user's team advances to be played*/
  public void simulateKnockOutMatch() {
	    
	  System.out.println("simulateKnockOutMatch");
	  System.out.println("iCurMatch:"+iCurMatch);
	  System.out.println("iLastSimulatedMatch:"+iLastSimulatedMatch);
	  for(int i=0;i<iKnockOutTable.length; i++){
		  System.out.println("Team "+i+":"+iKnockOutTable[i]);
	  }
	  System.out.println("simulateKnockOutMatch");
	  // The next round is half the size and pair i meets pair length-1-i. With eight seeds that is
	  // A1 v B4, A2 v B3, A3 v B2 and A4 v B1 (slots 0v7, 1v6, 2v5, 3v4). Winners are stored in
	  // pair order, so in the semis the winner of 0v7 meets the winner of 3v4.
	  int[] newKnockOutTable = new int[iKnockOutTable.length>>1];
	  int iIndex = 0;
	  // The fixture list grows by one row per pair and keeps every earlier row.
	  int intNewFixture[][] = new int[intFixture.length+(iKnockOutTable.length>>1)][3];
	  for (int i = 0; i < intFixture.length; i++) {
		  intNewFixture[i][KO_TAB_TEAM_ID+0] = intFixture[i][KO_TAB_TEAM_ID+0];
		  intNewFixture[i][KO_TAB_TEAM_ID+1] = intFixture[i][KO_TAB_TEAM_ID+1];
		  intNewFixture[i][2] =  intFixture[i][2];
	  }
	  
	  for (int i=0;i<iKnockOutTable.length>>1;i++) {
		  intNewFixture[intFixture.length+i][0] = iKnockOutTable[i];
		  intNewFixture[intFixture.length+i][1] = iKnockOutTable[iKnockOutTable.length-i-1];
		  intNewFixture[intFixture.length+i][2] = -1;
		  // User's pair: the opponent becomes iAITeamID and is logged in iKnockOutHistory at round
		  // iCurMatch minus the group rounds (0, 1 or 2), the row is kept in iIndexForCurMatch and
		  // its winner stays -1. The user is put through to the next round now;
		  // updateStatePlay_Match ends the run if that match is lost.
		  if (iKnockOutTable[i] == iPlayerTeamID) {
			  System.out.println("Came in 000000  iCurMatch:"+iCurMatch);
			  iAITeamID = iKnockOutTable[iKnockOutTable.length-i-1];
			  iIndexForCurMatch = intFixture.length+i;
			  iKnockOutHistory[iCurMatch-Define.MATCH_TO_PLAY.length] = iAITeamID;// Put The AI Team
			  newKnockOutTable[iIndex++] = iPlayerTeamID;        
			  System.out.println("Came in 000000  Added:"+newKnockOutTable[iIndex-1]);
		  }
		  else if (iKnockOutTable[iKnockOutTable.length-i-1] == iPlayerTeamID) {
			  iIndexForCurMatch = intFixture.length+i;
			  System.out.println("Came in 222222  iCurMatch:"+iCurMatch);
			  iAITeamID = iKnockOutTable[i];
			  iKnockOutHistory[iCurMatch-Define.MATCH_TO_PLAY.length] = iAITeamID; // Put The AI Team
			  newKnockOutTable[iIndex++] = iPlayerTeamID;
			  System.out.println("Came in 222222  Added:"+newKnockOutTable[iIndex-1]);
		  }
		  else {
		        // Other pairs are settled with the same strength roll as simulateGroupMatch, and
		        // the winner is written to the fixture row and the next round.
		        System.out.println("Came in 11111111  iCurMatch:"+iCurMatch);
		        int iTeam1Strength = Define.STRENGTH_TEAM[iKnockOutTable[i]];
		        int iTeam2Strength = Define.STRENGTH_TEAM[iKnockOutTable[iKnockOutTable.length-i-1]];
		        int iStrengthDiff = Math.abs(iTeam1Strength-iTeam2Strength);
		        iStrengthDiff /= 10;
		        int iRandom = UTILITY.getRandomInt(100);
		        // Need To Modify The Fixture Table by adding the winner
		        if (iRandom < Define.iProbability[iStrengthDiff][1]) {
		        		if (iTeam1Strength<iTeam2Strength) { // Team 2 Is Stronger
		        			intNewFixture[intFixture.length+i][2] = iKnockOutTable[i];
		        			newKnockOutTable[iIndex++] = iKnockOutTable[i];
		        		}
		        		else {// Team 1 Is Stronger
		        			intNewFixture[intFixture.length+i][2] = iKnockOutTable[iKnockOutTable.length-i-1];
		        			newKnockOutTable[iIndex++] = iKnockOutTable[iKnockOutTable.length-i-1];
		        		}
		        }
		        else {
		        		if (iTeam1Strength<iTeam2Strength) { // Team 2 Is Stronger
		        			intNewFixture[intFixture.length+i][2] = iKnockOutTable[iKnockOutTable.length-i-1];
		        			newKnockOutTable[iIndex++] = iKnockOutTable[iKnockOutTable.length-i-1];
		        		}
		        		else {// Team 1 Is Stronger 
		        			intNewFixture[intFixture.length+i][2] = iKnockOutTable[i];
		        			newKnockOutTable[iIndex++] = iKnockOutTable[i];
		        		}
		        }	
		        System.out.println("Came in 111111  Added:"+newKnockOutTable[iIndex-1]);
		  }
	  }      
	  // Both tables are replaced, so each call draws a further round; callers guard it with
	  // iLastSimulatedMatch to run it once per round.
	  intFixture = intNewFixture;
	  iKnockOutTable = newKnockOutTable;
  }
  
	//*****************************************************************************************************
	// World cup home menu: play, fixtures, standings and exit.	
	//*****************************************************************************************************
  public void loadStateWorldCup_Home() {
    // Menu strings come from STR_ID.bin, which is opened only around the lookups.
    cur_Sel = 0;
    if (inMenuSprite == null) {
    	inMenuSprite = new SynAnimSprite("/menu.png","/menu.bin");
    	inMenuSprite.loadSprite();
    }
    UTILITY.openBinFile("/STR_ID.bin");
    Str_Play = UTILITY.getString(STR_ID.STR_PLAY);
    Str_Fitxure = UTILITY.getString(STR_ID.STR_FITXURE);
    Str_Standing = UTILITY.getString(STR_ID.STR_STANDING);
    Str_Exit = UTILITY.getString(STR_ID.STR_EXIT);
    UTILITY.closeBinFile();
    // The array holds the very String objects stored in the fields, and the menu handlers compare
    // entries with ==; the entries must come from those fields for the comparisons to match.
    STR_MENU_ARRAY = new String[4];
    STR_MENU_ARRAY[0] = Str_Play;
    STR_MENU_ARRAY[1] = Str_Fitxure;
    STR_MENU_ARRAY[2] = Str_Standing;
    STR_MENU_ARRAY[3] = Str_Exit;
    // A resumed run overwrites the freshly loaded tables with the saved ones, once.
    if (isTournamentResumed) {
      readWCData();
      isTournamentResumed = false;
    }  
    loadingState++;
  }
  
  public void unloadStateWorldCup_Home() {
    loadingState = -1;
  }

  //*****************************************************************************************************
  // Parse Logic For the String parsed And Stored in the Record Store 
  //*****************************************************************************************************
  
  public void readWCData() {
	// Restores a saved World Cup; returns without change when there is no record or the first
	// World Cup field is "-1". iGroupTable must already exist from loader step 7, since team ids
	// are not saved.
	String []strData = SynRMS.readRMS(SynRMS.recordStoreName);		
	if(strData ==null|| strData[rms_Define.rms_WC_DATA_START].equals("-1"))
		return;
	// Scalars sit at their own indexes; each field from rms_WC_DATA_END up to rms_WC_TABLE_END
	// holds one team's counters as "played^won^lost^tied^". Offset k maps to group k / group size
	// and slot k % group size, mirroring saveWCData. Example: with 4 teams per group, k = 5 is
	// group 1, slot 1.
	for (int i=0;i<rms_Define.rms_WC_TABLE_END;i++) {
    	System.out.println("````````````` strData[i]:"+strData[i]);
	  if (i == rms_Define.rms_Cur_Match) iCurMatch = Integer.parseInt(strData[i]);
	  else if (i == rms_Define.rms_Last_Simulated_Match) iLastSimulatedMatch = Integer.parseInt(strData[i]);
	  else if (i == rms_Define.rms_User_Team_Id) iPlayerTeamID = Integer.parseInt(strData[i]);
	  else if (i == rms_Define.rms_User_Group_Id) iUserGroupID=Integer.parseInt(strData[i]);
	  else if (i == rms_Define.rms_WC_Difficulty) cCricket_MenuUI.curr_Difficulty = Integer.parseInt(strData[i]);
	  else if (i == rms_Define.rms_WC_MaxOver) cCricket_MenuUI.curr_Overs = Integer.parseInt(strData[i]);
	  else if (i>=rms_Define.rms_WC_DATA_END) {// iGroupTable 
		  int k = i-rms_Define.rms_WC_DATA_END;
		  System.out.println( "k: "+k +" ("+i+") "+strData[i]);
		 int iStartIndex = 0;
		 // Each value lies between the current start and the next '^'; the start then moves just
		 // past that '^'.
		 int iLastIndex = strData[i].indexOf('^', iStartIndex);
		 for (int j=1;j<iGroupTable[0][0].length;j++) {
			 int iData = Integer.parseInt(strData[i].substring(iStartIndex, iLastIndex));
			 iGroupTable[k/Define.GROUPS[0].length][k%Define.GROUPS[0].length][j] = iData;
	         iStartIndex = iLastIndex+1;
	         iLastIndex = strData[i].indexOf('^', iStartIndex);
		 }
	  }
	}
	// Fixture field: the row count, then three values per row, each followed by '^'; the column
	// count is fixed at 3.
	int []dims = new int[2];
	int iStartIndex = 0;
	int iLastIndex = strData[rms_Define.rms_WC_TABLE_END+0].indexOf('^', iStartIndex);
	dims[0] = Integer.parseInt(strData[rms_Define.rms_WC_TABLE_END+0].substring(iStartIndex, iLastIndex));
	dims[1] = 3;
	iStartIndex = iLastIndex + 1;
	iLastIndex = strData[rms_Define.rms_WC_TABLE_END+0].indexOf('^', iStartIndex);
	intFixture = new int[dims[0]][dims[1]];
	for (int i=0;i<intFixture.length;i++) {
	  for (int k=0;k<intFixture[0].length;k++) {
	    int iData = Integer.parseInt(strData[rms_Define.rms_WC_TABLE_END+0].substring(iStartIndex, iLastIndex));
	    System.out.println("iData:"+iData);
	    intFixture[i][k] = iData;
	    iStartIndex = iLastIndex + 1;
	    iLastIndex = strData[rms_Define.rms_WC_TABLE_END+0].indexOf('^', iStartIndex);
	  }
	}
	  
	// Knockout table field: its length first, then the team ids.
	iStartIndex = 0;
	iLastIndex = strData[rms_Define.rms_WC_FIXTURE_END+0].indexOf('^', iStartIndex);
	int iData1 = Integer.parseInt(strData[rms_Define.rms_WC_FIXTURE_END+0].substring(iStartIndex, iLastIndex));
	iStartIndex = iLastIndex + 1;
	iLastIndex = strData[rms_Define.rms_WC_FIXTURE_END+0].indexOf('^', iStartIndex);
	iKnockOutTable = new int[iData1];
	for (int i=0;i<iKnockOutTable.length;i++) {
	  int iData = Integer.parseInt(strData[rms_Define.rms_WC_FIXTURE_END+0].substring(iStartIndex, iLastIndex));
	  System.out.println("iData:"+iData);
	  iKnockOutTable[i] = iData;
	  iStartIndex = iLastIndex + 1;
	  iLastIndex = strData[rms_Define.rms_WC_FIXTURE_END+0].indexOf('^', iStartIndex);
	}

	// Knockout history field in the same length-first form.
	iStartIndex = 0;
	iLastIndex = strData[rms_Define.rms_WC_FIXTURE_END+1].indexOf('^', iStartIndex);
	iData1 = Integer.parseInt(strData[rms_Define.rms_WC_FIXTURE_END+1].substring(iStartIndex, iLastIndex));
	iStartIndex = iLastIndex + 1;
	iLastIndex = strData[rms_Define.rms_WC_FIXTURE_END+1].indexOf('^', iStartIndex);
	iKnockOutHistory = new int[iData1];
	for (int i=0;i<iKnockOutHistory.length;i++) {
	  int iData = Integer.parseInt(strData[rms_Define.rms_WC_FIXTURE_END+1].substring(iStartIndex, iLastIndex));
	  System.out.println("iData:"+iData);
	  iKnockOutHistory[i] = iData;
	  iStartIndex = iLastIndex + 1;
	  iLastIndex = strData[rms_Define.rms_WC_FIXTURE_END+1].indexOf('^', iStartIndex);
	}
	// Stored as a plain number without a trailing '^'.
	iIndexForCurMatch=Integer.parseInt(strData[rms_Define.rms_WC_FIXTURE_END+2]);
  }

  /**
   * Writes World Cup progress into the existing record, leaving its other fields as read, in the
   * '^' formats readWCData parses. Example: a knockout table holding 4, 9, 2 and 6 is stored as
   * "4^4^9^2^6^".
   */
  public void saveWCData() {
	String []strData = SynRMS.readRMS(SynRMS.recordStoreName);	
	strData[rms_Define.rms_Cur_Match] = iCurMatch+"";
	strData[rms_Define.rms_Last_Simulated_Match] = iLastSimulatedMatch+"";
	strData[rms_Define.rms_User_Team_Id] = iPlayerTeamID+"";
	strData[rms_Define.rms_User_Group_Id] = iUserGroupID+"";
	strData[rms_Define.rms_WC_Difficulty] = cCricket_MenuUI.curr_Difficulty+"";
	strData[rms_Define.rms_WC_MaxOver] = cCricket_MenuUI.curr_Overs+"";
	for (int i=0;i<Define.GROUPS.length;i++) {
	  for (int j=0;j<Define.GROUPS[i].length;j++) {
	    String data = "";
	    for (int k=1;k<iGroupTable[i][j].length;k++) {
	      data += iGroupTable[i][j][k];
	      data += '^';
	    }
	    // Team j of group i goes to field rms_WC_DATA_END + j + groupSize*i; its id column is left
	    // out.
	    strData[(rms_Define.rms_WC_DATA_END+j+Define.GROUPS[i].length*i)] = data;
	  }
	}
	String data = intFixture.length+"^";    
	for (int i=0;i<intFixture.length;i++) {
	    for (int k=0;k<intFixture[0].length;k++) {
	      data += intFixture[i][k];
	      data += '^';
	    }
	  }
	strData[rms_Define.rms_WC_TABLE_END+0] = data;
	data = iKnockOutTable.length+"^"; 

	for (int i=0;i<iKnockOutTable.length;i++) {
	  data += iKnockOutTable[i];					      
	  data += '^';
	}
	strData[rms_Define.rms_WC_FIXTURE_END+0] = data;

	data = iKnockOutHistory.length+"^";

	for (int i=0;i<iKnockOutHistory.length;i++) {
		data += iKnockOutHistory[i];					      
		data += '^';
	}
	strData[rms_Define.rms_WC_FIXTURE_END+1] = data;
	strData[rms_Define.rms_WC_FIXTURE_END+2] = iIndexForCurMatch+"";
	SynRMS.writeRMS(SynRMS.recordStoreName, strData);	
  }
  /**
   * World Cup menu; returns false when the user exits or backs out, both after saving progress.
   */
  public boolean updateStateWorldCup_Home() {
    if (loadingState == -1) {loadStateWorldCup_Home();}
    boolean returnVal=true;
    
    if(cGame.iCurrPointerPressX != -1){
	    int xPos = 240;
	    // Touch buttons are sized like inMenuSprite frame 2 and centred on x 240, the first at y
	    // 100 and each next one font height + 25 lower. Example: with a 20-pixel font they sit at
	    // 100, 145, 190 and 235.
	    int MENU_HEIGHT = cGame.menuFont.getFontHeight() + 25;
	    int yPos = 100;
	    int iCurSelection = -1;
	    
	    int iButttonW = inMenuSprite.getFrameWidthof(2);
	    int iButttonH = inMenuSprite.getFrameHeightof(2);
		   
	    
	    for (int i = 0; i < STR_MENU_ARRAY.length; i++) {
	    	
	      if(UTILITY.isPointInRect( cGame.iCurrPointerPressX,  cGame.iCurrPointerPressY,
				   		  xPos - (iButttonW>>1), yPos - (iButttonH>>1), iButttonW, iButttonH)){
	        iCurSelection = i;
	        break;
	      }
	        
	      yPos += MENU_HEIGHT;
	    }
	    
	    // A first tap only moves the highlight; tapping the highlighted entry activates it.
	    if(iCurSelection!=-1 && iCurSelection != cur_Sel)
	        cur_Sel = iCurSelection;        
	    else{
	    	if(iCurSelection != -1){
	    		if (STR_MENU_ARRAY[cur_Sel] == Str_Play) {
	    			int length = iGroupTable[iUserGroupID].length;       
			        if (iCurMatch < Define.MATCH_TO_PLAY.length) {
			          System.out.println("%%%%%%%%%%%%%%%%%%%%%%%%%%");
			          // Play in the group stage: the first Play of a round simulates, for both
			          // groups at once, whole rounds in which the user's team appears in neither
			          // pairing. If that finishes the group stage and the user misses the top
			          // four, the run ends here; if they qualify the loop stops and a knockout
			          // round is drawn below.
			          if (iLastSimulatedMatch != iCurMatch) {
			            System.out.println("iCurMatch:"+iCurMatch);
			            while (Define.GROUPS[0][Define.MATCH_TO_PLAY[iCurMatch][0]] != iPlayerTeamID &&
			                   Define.GROUPS[0][Define.MATCH_TO_PLAY[iCurMatch][1]] != iPlayerTeamID &&
			                   Define.GROUPS[1][Define.MATCH_TO_PLAY[iCurMatch][0]] != iPlayerTeamID &&
			                   Define.GROUPS[1][Define.MATCH_TO_PLAY[iCurMatch][1]] != iPlayerTeamID) {
			              // Simulate the group matches that do not involve the user's team
			              System.out.println("Simulating iCurMatch:"+iCurMatch);
			              simulateGroupMatch(0);
			              simulateGroupMatch(1);
			              iCurMatch++;
			              if (iCurMatch == Define.MATCH_TO_PLAY.length) {
			                if (!getKnockOutTeams()) {
			                  unloadStateWorldCup_Home();						                  
			                  loadingState = -1;
			                  bLoadingStep = 0;
			                  isTournamentWin = false;
			                  loadingState = -1;
			                  _state = STATE_WC_WIN_SCREEN;	
			                  
			                  iLastSimulatedMatch = iCurMatch;   
										returnVal = true;	
			                  return returnVal;
			                }						                
			                break;
			              }
			            }
			            // Marks the round prepared; the other group's match is simulated now and
			            // the opponent is the other side of the user's pairing. Pressing Play
			            // again after backing out only works the opponent out again.
			            iLastSimulatedMatch = iCurMatch;
			            if (iCurMatch == Define.MATCH_TO_PLAY.length) {
			              simulateKnockOutMatch();
			              iAITeamID = iKnockOutHistory[iCurMatch-Define.MATCH_TO_PLAY.length];
			            }
			            else {
			              simulateGroupMatch((iUserGroupID+1)%2);
			              if (Define.GROUPS[iUserGroupID][Define.MATCH_TO_PLAY[iCurMatch][0]] == iPlayerTeamID) iAITeamID = Define.GROUPS[iUserGroupID][Define.MATCH_TO_PLAY[iCurMatch][1]];
			              else iAITeamID = Define.GROUPS[iUserGroupID][Define.MATCH_TO_PLAY[iCurMatch][0]];
			            }						            
			          }
			          else {
			            if (Define.GROUPS[iUserGroupID][Define.MATCH_TO_PLAY[iCurMatch][0]] == iPlayerTeamID) 
			              iAITeamID = Define.GROUPS[iUserGroupID][Define.MATCH_TO_PLAY[iCurMatch][1]];
			            else iAITeamID = Define.GROUPS[iUserGroupID][Define.MATCH_TO_PLAY[iCurMatch][0]];
			          }
			        }
			        else {
			        	// Knockout stage: each round is drawn once by simulateKnockOutMatch, and
			        	// the opponent is read from iKnockOutHistory.
			        	if (iLastSimulatedMatch != iCurMatch) {
			        		iLastSimulatedMatch = iCurMatch;
			        		simulateKnockOutMatch();
			        		iAITeamID = iKnockOutHistory[iCurMatch-Define.MATCH_TO_PLAY.length];
			        	}
			        	else {
			        		iAITeamID = iKnockOutHistory[iCurMatch-Define.MATCH_TO_PLAY.length];
			        	}   
			        }
			        unloadStateWorldCup_Home();
			        // Published to cCricket_MenuUI, from which unloadStatePlayerSelect loads the
			        // opponent's squad.
			        cCricket_MenuUI.iAITeamID = iAITeamID;
			        System.out.println("iAITeamID:"+iAITeamID);
			        _state = STATE_WC_VS_SCREEN;
			        loadingState = -1;
			        bLoadingStep = 0;						        
	    		}
	    		else if (STR_MENU_ARRAY[cur_Sel] == Str_Fitxure) {
			        unloadStateWorldCup_Home();
			        _state = STATE_WC_FIXTURE;	
			        loadingState = -1;
			        bLoadingStep = 0;
			    }
			    else if (STR_MENU_ARRAY[cur_Sel] == Str_Standing) {
			        unloadStateWorldCup_Home();
			        _state = STATE_WC_STANDING;
			        loadingState = -1;
			        bLoadingStep = 0;
			    }   
			    else if (STR_MENU_ARRAY[cur_Sel] == Str_Exit) {
			        // Exit saves progress and returns false at once so the caller leaves the mode.
			        unloadStateWorldCup_Home();
			        saveWCData();
			        loadingState = -1;
			        bLoadingStep = 0;
			        returnVal = false;
			        return returnVal;
			    }
	    	}
	    }
    }

    
    // Back also saves and leaves the mode.
    if (cGame.wasKeyPressed(64)
    		|| UTILITY.isPointInRect( cGame.iCurrPointerPressX,  cGame.iCurrPointerPressY,
										  430, 270, 50, 50)) {
      unloadStateWorldCup_Home();
      saveWCData();
      loadingState = -1;
      bLoadingStep = 0;
      returnVal = false;
    }
    else if (cGame.wasKeyPressed(4)) {
      // Up and down wrap over the four entries: back from 0 gives 3.
      cur_Sel = (cur_Sel + STR_MENU_ARRAY.length-1) % STR_MENU_ARRAY.length;
    }
    else if (cGame.wasKeyPressed(8)) {
      cur_Sel = (cur_Sel+1) % STR_MENU_ARRAY.length;
    }
    else if (cGame.wasKeyPressed(32) || cGame.wasKeyPressed(16) || 
    		 cGame.wasKeyPressed(2048) || 
    		 UTILITY.isPointInRect( cGame.iCurrPointerPressX,  cGame.iCurrPointerPressY, 
										 0, 270, 50, 50)) {
      // Keyboard confirm, or the square at 0,270, runs the same actions as the touch confirm
      // above.
      if (STR_MENU_ARRAY[cur_Sel] == Str_Play) {
        int length = iGroupTable[iUserGroupID].length;       
        if (iCurMatch < Define.MATCH_TO_PLAY.length) {
          System.out.println("%%%%%%%%%%%%%%%%%%%%%%%%%%");
          if (iLastSimulatedMatch != iCurMatch) {
            System.out.println("iCurMatch:"+iCurMatch);
            while (Define.GROUPS[0][Define.MATCH_TO_PLAY[iCurMatch][0]] != iPlayerTeamID &&
                   Define.GROUPS[0][Define.MATCH_TO_PLAY[iCurMatch][1]] != iPlayerTeamID &&
                   Define.GROUPS[1][Define.MATCH_TO_PLAY[iCurMatch][0]] != iPlayerTeamID &&
                   Define.GROUPS[1][Define.MATCH_TO_PLAY[iCurMatch][1]] != iPlayerTeamID) {
              // Simulate the group matches that do not involve the user's team
              System.out.println("Simulating iCurMatch:"+iCurMatch);
              simulateGroupMatch(0);
              simulateGroupMatch(1);
              iCurMatch++;
              if (iCurMatch == Define.MATCH_TO_PLAY.length) {
                if (!getKnockOutTeams()) {
                  unloadStateWorldCup_Home();						                  
                  loadingState = -1;
                  bLoadingStep = 0;
                  isTournamentWin = false;
                  loadingState = -1;
                  _state = STATE_WC_WIN_SCREEN;	
                  
                  iLastSimulatedMatch = iCurMatch;   
					returnVal = true;	
                  return returnVal;
                }						                
                break;
              }
            }
            iLastSimulatedMatch = iCurMatch;
            if (iCurMatch == Define.MATCH_TO_PLAY.length) {
              System.out.println("~~~~~~~~~~~~~~~ Simulate 1");
              System.out.println("1 iCurMatch:"+iCurMatch);
              System.out.println("1 iLastSimulatedMatch:"+iLastSimulatedMatch);
              simulateKnockOutMatch();
              iAITeamID = iKnockOutHistory[iCurMatch-Define.MATCH_TO_PLAY.length];
            }
            else {
              simulateGroupMatch((iUserGroupID+1)%2);
              System.out.println("Playing iCurMatch:"+iCurMatch);
              if (Define.GROUPS[iUserGroupID][Define.MATCH_TO_PLAY[iCurMatch][0]] == iPlayerTeamID) iAITeamID = Define.GROUPS[iUserGroupID][Define.MATCH_TO_PLAY[iCurMatch][1]];
              else iAITeamID = Define.GROUPS[iUserGroupID][Define.MATCH_TO_PLAY[iCurMatch][0]];
            }						            
          }
          else {
            if (Define.GROUPS[iUserGroupID][Define.MATCH_TO_PLAY[iCurMatch][0]] == iPlayerTeamID) 
              iAITeamID = Define.GROUPS[iUserGroupID][Define.MATCH_TO_PLAY[iCurMatch][1]];
            else iAITeamID = Define.GROUPS[iUserGroupID][Define.MATCH_TO_PLAY[iCurMatch][0]];
          }
        }
        else {
          System.out.println("^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^");
          if (iLastSimulatedMatch != iCurMatch) {
            System.out.println("~~~~~~~~~~~~~~~ Simulate 2");
            System.out.println("2 iCurMatch:"+iCurMatch);
            System.out.println("2 iLastSimulatedMatch:"+iLastSimulatedMatch);
            
            iLastSimulatedMatch = iCurMatch;
            simulateKnockOutMatch();
            iAITeamID = iKnockOutHistory[iCurMatch-Define.MATCH_TO_PLAY.length];
          }
          else {
            iAITeamID = iKnockOutHistory[iCurMatch-Define.MATCH_TO_PLAY.length];
          }   
        }
        unloadStateWorldCup_Home();
        cCricket_MenuUI.iAITeamID = iAITeamID;
        System.out.println("iAITeamID:"+iAITeamID);
        _state = STATE_WC_VS_SCREEN;
        loadingState = -1;
        bLoadingStep = 0;
      }
      else if (STR_MENU_ARRAY[cur_Sel] == Str_Fitxure) {
        unloadStateWorldCup_Home();
        _state = STATE_WC_FIXTURE;	
        loadingState = -1;
        bLoadingStep = 0;
      }
      else if (STR_MENU_ARRAY[cur_Sel] == Str_Standing) {
        unloadStateWorldCup_Home();
        _state = STATE_WC_STANDING;
        loadingState = -1;
        bLoadingStep = 0;
      }   
      else if (STR_MENU_ARRAY[cur_Sel] == Str_Exit) {
        unloadStateWorldCup_Home();
        saveWCData();	
        loadingState = -1;
        bLoadingStep = 0;
        returnVal = false;
      }
    }
    return returnVal;
  }

  public void paintStateWorldCup_Home(Graphics g) {
    if (loadingState==-1) {return;}
    UTILITY.paintBlackBG(g);
    paintMenuBG(g);
    inMenuSprite.paintFrame(g, 0, 0, 0);
    cGame.menuFont.setFont(0);
    cGame.menuFont.drawString(g, "World Cup", 25, 30, 33);
    // cGame.paintMenu draws the four entries with cur_Sel highlighted.
    cGame.paintMenu(g,STR_MENU_ARRAY,cur_Sel,inMenuSprite);
    cGame.paintSoftKeys(g,cGame.Str_Select,cGame.Str_Back);
  }

  //*****************************************************************************************************
  // Load The world cup Vs screen Data
  //*****************************************************************************************************
  
  public void loadStateVS_Screen() {
    // Names and flag frames are both indexed by team id.
    strTeamName = new String[Define.STRENGTH_TEAM.length];
	for(int i=0;i < strTeamName.length;i++){
		strTeamName[i] = UTILITY.getString(i+STR_ID.STR_TEAM_1);
	}
    flagsSprite = new SynAnimSprite("/flags.png","/flags.bin");
    flagsSprite.loadSprite();
    
    loadingState++;
  }
  
  /**
   * Also releases inMenuSprite; the home, tournament and win-screen loaders create it again when
   * it is null.
   */
  public void unloadStateVS_Screen() {
    flagsSprite.unLoadSprite();
    flagsSprite = null;
    strTeamName = null;
    
    inMenuSprite.unLoadSprite();
    inMenuSprite = null;
    
    loadingState = -1;
  }
  
  //*****************************************************************************************************
  // Update Loop for the world cup Vs Screen.
  //*****************************************************************************************************
  public void updateStateVS_Screen() {
    if (loadingState == -1) {loadStateVS_Screen();}
    // Back returns to the mode's home, where the round stays prepared; confirm goes on to player
    // select.
    if ( cGame.wasKeyPressed(64) 
    	||	UTILITY.isPointInRect( cGame.iCurrPointerPressX,  cGame.iCurrPointerPressY,
										  430, 270, 50, 50)) {
    	if (iGameMode == GM_WC) _state = STATE_WC_HOME;
    	else _state = STATE_TOUR_HOME;
    	unloadStateVS_Screen();
    	bLoadingStep = 0;
    }
    else if (cGame.wasKeyPressed(32) || cGame.wasKeyPressed(16)
    		|| cGame.wasKeyPressed(2048)
    		|| UTILITY.isPointInRect( cGame.iCurrPointerPressX,  cGame.iCurrPointerPressY,
										 0, 270, 50, 50)) {
      _state = STATE_QM_PLAYER_SELECT;
      unloadStateVS_Screen();
      cGame.isRefreshAll = true;
      loadingState = -1;
      bLoadingStep = 0;	  
    }
  }

  public void paintStateVS_Screen(Graphics g) {
    if (loadingState==-1) {return;}
    UTILITY.paintBlackBG(g);
    paintMenuBG(g);
    inMenuSprite.paintFrame(g, 0, 0, 0);
    cGame.menuFont.setFont(0);
    cGame.menuFont.drawString(g, "VS Screen", 25, 30, 33);
    UTILITY.paintTransBG(g, inMenuSprite.getCollisionRect(8),imgTransBG);
    inMenuSprite.paintFrame(g, 8, 0, 0);
    
    // Flag frames are team ids: the user's at the upper left, the opponent's at the lower right.
    flagsSprite.paintFrame(g, iPlayerTeamID, 120, 140);
    flagsSprite.paintFrame(g, iAITeamID, 360, 220);
    cGame.smallFont.setFont(0);      
    cGame.smallFont.drawString(g, ""+strTeamName[iPlayerTeamID], 120, 110, 48);
    cGame.smallFont.drawString(g, ""+strTeamName[iAITeamID], 360, 225+20 , 48);
    cGame.paintSoftKeys(g,cGame.Str_Next,cGame.Str_Back);
  }

  //*****************************************************************************************************
  // Load the winning screen data.
  //*****************************************************************************************************
  
  public void loadStateWin_Screen() {   
    // Art is recoloured from the scoreboard's original palette to the user's team colours, row
    // iPlayerTeamID + 1 of cScoreBoard.iTeamColors. A won run loads the champions image; otherwise
    // the losing image plus a try-again image.
    flagsSprite = new SynAnimSprite("/flags.png","/flags.bin");
    flagsSprite.loadSprite();
    
    if (inMenuSprite == null) {
    	inMenuSprite = new SynAnimSprite("/menu.png","/menu.bin");
        inMenuSprite.loadSprite();
    }
    int []iOrignalColors = cScoreBoard.iOrignalColors;
    int []iPlayerColors = cScoreBoard.iTeamColors[iPlayerTeamID+1];
    spriteInGameMsg = new SynAnimSprite("/ingamemasseges.png","/ingamemasseges.bin");
    spriteInGameMsg.loadSprite();
    if (isTournamentWin) {
      imgChampion = SynImage.createImage("/champions.png");
      imgChampion = SynImage.changeColors(imgChampion, iOrignalColors, iPlayerColors);
    }
    else {
        imgChampion = SynImage.createImage("/bowler_lose.png");
        imgChampion = SynImage.changeColors(imgChampion, iOrignalColors, iPlayerColors);
        imgTryAgain = SynImage.createImage("/tryagain.png");
    }
    iHeight = imgChampion.getHeight();
    loadingState++;
  }

  public void unloadStateWin_Screen() {
    flagsSprite.unLoadSprite();
    flagsSprite = null;
    loadingState = -1;
  }

  //*****************************************************************************************************
  // When the your team wins the world cup or otherwise elimited from world cup
  //*****************************************************************************************************
  
  public boolean updateStateWin_Screen() {
	  // The screen only waits for back; returning false ends the mode.
	  if (loadingState == -1) {loadStateWin_Screen();}
	  boolean returnVal=true;
	  if ( cGame.wasKeyPressed(64) 
	    	||	UTILITY.isPointInRect( cGame.iCurrPointerPressX,  cGame.iCurrPointerPressY,
											  430, 270, 50, 50)) {
		   unloadStateWin_Screen();
		   loadingState = -1;
		   bLoadingStep = 0;
		   returnVal = false;
	  }
	  return returnVal;
  }
  
  public void paintStateWin_Screen(Graphics g) {
    if (loadingState==-1) {return;}
    UTILITY.paintBlackBG(g);
    paintMenuBG(g);
 
    UTILITY.paintTransBG(g, spriteInGameMsg.getCollisionRect(12),imgTransBG);
    // Only a won run draws message frame 12 (World Cup) or 13 (other modes); after a loss the
    // try-again image sits 15 pixels below the bottom of the main image.
    if (isTournamentWin) {
      if (iGameMode == GM_WC)  spriteInGameMsg.paintFrame(g, 12, 0, 0);
      else spriteInGameMsg.paintFrame(g, 13, 0, 0);
      g.drawImage(imgChampion, 240, 152 , 48);
    }
    else {
      g.drawImage(imgChampion, 240, 152 , 48);
      g.drawImage(imgTryAgain, 240, iHeight+15+152 , 48);
    }
    flagsSprite.paintFrame(g, iPlayerTeamID, 240 , 75);
    cGame.paintSoftKeys(g,"",cGame.Str_Back);
  }
 
  //*****************************************************************************************************
  // Load the Knockout Tournament Data
  //*****************************************************************************************************
  
  public void loadStateTournament_Home() {
	  // Team names indexed by id for the round rows.
	  strTeamName = new String[Define.STRENGTH_TEAM.length];
		for(int i=0;i < strTeamName.length;i++){
			strTeamName[i] = UTILITY.getString(i+STR_ID.STR_TEAM_1);
		}
	  
    if (isTournamentResumed) {
      readKOData();
      isTournamentResumed = false;
    }   
    if (inMenuSprite == null) {
    	inMenuSprite = new SynAnimSprite("/menu.png","/menu.bin");
        inMenuSprite.loadSprite();
    }  
    loadingState++;
  }
  
  public void unloadStateTournament_Home() {
    loadingState = -1;
  }
 

  //*****************************************************************************************************
  // Update Loop for the Knock out tournament of the world cup
  //*****************************************************************************************************
  
  public boolean updateStateTournament_Home() {
	    // Back saves and leaves; confirm takes the opponent for round iCurMatch from
	    // iTournamentTable, publishes it to cCricket_MenuUI and goes to the VS screen.
	    if (loadingState == -1) {loadStateTournament_Home();}
	    boolean returnVal=true;
	    if ( cGame.wasKeyPressed(64) 
		    	||	UTILITY.isPointInRect( cGame.iCurrPointerPressX,  cGame.iCurrPointerPressY,
												  430, 270, 50, 50)) {	      
	      unloadStateTournament_Home();
	      saveKOData();
	      bLoadingStep = 0;      
	      returnVal = false;
	    }
	    else if (cGame.wasKeyPressed(32) || cGame.wasKeyPressed(16) || 
	    		 cGame.wasKeyPressed(2048) || 
	    		 UTILITY.isPointInRect( cGame.iCurrPointerPressX,  cGame.iCurrPointerPressY, 
												 0, 270, 50, 50)) {
	      cCricket_MenuUI.iAITeamID = iTournamentTable[iCurMatch][0];
	      iAITeamID = iTournamentTable[iCurMatch][0];
	      System.out.println("iCurMatch:"+iCurMatch);
	      unloadStateTournament_Home();
	      _state = STATE_WC_VS_SCREEN;
	      loadingState = -1;
	      bLoadingStep = 0;	  
	    }
	    return returnVal;
	  }

  //*****************************************************************************************************
  // Paint Loop for the Knock out tournament of the world cup
  //*****************************************************************************************************
	  
  public void paintStateTournament_Home(Graphics g) {
    if (loadingState==-1) {return;}
    UTILITY.paintBlackBG(g);
    paintMenuBG(g);
    if (inMenuSprite!=null) {
      inMenuSprite.paintFrame(g, 0, 0, 0);
    }
    cGame.menuFont.setFont(0);
    cGame.menuFont.drawString(g, "Tournament Home", 25, 30, 33);

    
    // Draws from spriteUI, which loader step 6 or unloadStatePlay_Match has loaded.
    UTILITY.paintTransBG(g, spriteUI.getCollisionRect(16),imgTransBG);
    int iY;
    iY = 115;
    cGame.menuFont.setFont(1);
    cGame.menuFont.drawString(g, "Stage", 65, iY, 18);
    cGame.menuFont.drawString(g, "Versus", 240, iY, 18);
    cGame.menuFont.drawString(g, "Result", 395, iY, 18);
    cGame.smallFont.setFont(0);
    int iLineSpacing = spriteUI.getFrameHeightof(2);
    iLineSpacing += 12;

    iY = 125;
    for (int i = 0 ; i < iTournamentTable.length ; i++) {
      iY += iLineSpacing;
      spriteUI.paintFrame(g, 1, 0, iY);
      if (i == 0) cGame.smallFont.drawString(g, "RND 1", 65, iY, 18);
      else if (i == 1) cGame.smallFont.drawString(g, "QTR", 65, iY, 18);
      else if (i == 2) cGame.smallFont.drawString(g, "SEMI", 65, iY, 18);
      else if (i == 3) cGame.smallFont.drawString(g, "FINAL", 65, iY, 18);  
      // Rows up to the current round show their opponent; later rounds show only the stage name,
      // and a result appears once it is WIN or LOSE.
      if (i<=iCurMatch) {
        cGame.smallFont.drawString(g, ""+strTeamName[iTournamentTable[i][0]], 240, iY, 18);
        if (iTournamentTable[i][1] != -1) {
          if (iTournamentTable[i][1] == WIN) {
            cGame.smallFont.drawString(g, "Won", 395, iY, 18);
          }
          else if (iTournamentTable[i][1] == LOSE) {
            cGame.smallFont.drawString(g, "Lose", 395, iY, 18);
          }
        }
      }
    }

    spriteUI.paintFrame(g, 16, 0, 0);
    cGame.paintSoftKeys(g,cGame.Str_Next,cGame.Str_Back);
  }

  //*****************************************************************************************************
  // Parsing And Reading Data from the Rms
  //*****************************************************************************************************
  
  public void readKOData() {
	// Restores tournament progress; returns without change when there is no record or the first
	// tournament field is "-1". Four scalar fields follow rms_KO_DATA_START, then the table as a
	// row count and two values per row. Example: rows {3, WIN} and {7, -1} followed by two more
	// are read from "4^3^2^7^-1^...".
	String []strData = SynRMS.readRMS(SynRMS.recordStoreName);
	if (strData ==null || strData[rms_Define.rms_KO_DATA_START+0].equals("-1"))
		return ;
    for (int i=rms_Define.rms_KO_DATA_START+0;i<rms_Define.rms_KO_DATA_END;i++) {
      if (i==rms_Define.rms_KO_DATA_START+0) iCurMatch = Integer.parseInt(strData[i]);
      else if (i==rms_Define.rms_KO_DATA_START+1) iPlayerTeamID = Integer.parseInt(strData[i]);
      else if (i==rms_Define.rms_KO_DATA_START+2) cCricket_MenuUI.curr_Difficulty = Integer.parseInt(strData[i]);
      else if (i==rms_Define.rms_KO_DATA_START+3) cCricket_MenuUI.curr_Overs = Integer.parseInt(strData[i]);
    }
    
	int [] dims = new int[2];
	int iStartIndex = 0;
	int iLastIndex = strData[rms_Define.rms_KO_DATA_END+0].indexOf('^', iStartIndex);
	dims[0] = Integer.parseInt(strData[rms_Define.rms_KO_DATA_END+0].substring(iStartIndex, iLastIndex));
	dims[1] = 2;
	iStartIndex = iLastIndex+1;
	iLastIndex = strData[rms_Define.rms_KO_DATA_END+0].indexOf('^', iStartIndex);
	iTournamentTable = new int[dims[0]][dims[1]];
	for (int i=0;i<iTournamentTable.length;i++) {
	  for (int k=0;k<iTournamentTable[0].length;k++) {
	    int iData = Integer.parseInt(strData[rms_Define.rms_KO_DATA_END+0].substring(iStartIndex, iLastIndex));
	    System.out.println("iData:"+iData);				      
	    iTournamentTable[i][k] = iData;
	    iStartIndex = iLastIndex + 1;
	    iLastIndex = strData[rms_Define.rms_KO_DATA_END+0].indexOf('^', iStartIndex);
	  }
	}
  }

  /**
   * Writes tournament progress in the format readKOData parses, leaving the record's other fields
   * as read; the loop only prints fields to the console.
   */
  public void saveKOData() {
	String []strData = SynRMS.readRMS(SynRMS.recordStoreName);
	if(strData != null){
		System.out.println("rms_KO_DATA_START:"+rms_Define.rms_KO_DATA_START);
		
		for(int i = rms_Define.rms_KO_DATA_START; i < strData.length; i++)
			System.out.println(i + ") "+strData[i]);
	}
	
	strData[rms_Define.rms_KO_DATA_START+0] = iCurMatch+""; 
	strData[rms_Define.rms_KO_DATA_START+1] = iPlayerTeamID+""; 
	strData[rms_Define.rms_KO_DATA_START+2] = cCricket_MenuUI.curr_Difficulty+"";
	strData[rms_Define.rms_KO_DATA_START+3] = cCricket_MenuUI.curr_Overs+"";
    // Example: a table starting {3, WIN} and {7, -1} is written as "4^3^2^7^-1^..." with WIN
    // stored as 2.
    String data = iTournamentTable.length+"^";    
    for (int i=0;i<iTournamentTable.length;i++) {
      for (int k=0;k<iTournamentTable[0].length;k++) {
        data += iTournamentTable[i][k];
        data += '^';
      }
    }
    strData[rms_Define.rms_KO_DATA_END+0] = data;
	SynRMS.writeRMS(SynRMS.recordStoreName, strData);
  }
  
	//*****************************************************************************************************
	// Display the Fixures of the Group.
	//*****************************************************************************************************
  public void loadStateFixtures() {
	  iCur_Sel = 0;
	    strTeamName = new String[Define.STRENGTH_TEAM.length];
		for(int i=0;i < strTeamName.length;i++){
			strTeamName[i] = UTILITY.getString(i+STR_ID.STR_TEAM_1);
		}
	  
    spriteKeys = new SynAnimSprite("/ts_keys.png","/ts_keys.bin");
    spriteKeys.loadSprite();
    
    // Key touch areas placed near where paintStateFixtures draws the keys and grown by 20: entry 0
    // scrolls forward, entry 1 back.
    iTouchPoints = new int[3][4];
    iTouchPoints[0] = spriteKeys.getCollisionRect(1);
    iTouchPoints[0][0] += 110;
    iTouchPoints[0][1] += 255;
    iTouchPoints[0][2] += 20;iTouchPoints[0][3] += 20;
    iTouchPoints[1] = spriteKeys.getCollisionRect(2);
    iTouchPoints[1][0] += 350;iTouchPoints[1][1] += 255;
    iTouchPoints[1][2] += 20;iTouchPoints[1][3] += 20;
    iTouchPoints[2] = spriteKeys.getCollisionRect(0);
    iTouchPoints[2][0] += 230;iTouchPoints[2][1] += 255;
    iTouchPoints[2][2] += 20;iTouchPoints[2][3] += 20;
    loadingState++;
  }

  public void unloadStateFixtures() {
	  strTeamName = null;
    spriteKeys.unLoadSprite();
    spriteKeys = null;
    loadingState = -1;
  }
  
  //*****************************************************************************************************
  // Update Loop for Displaying fixtures.
  //*****************************************************************************************************
  public void updateStateFixtures() {
    if (loadingState == -1) {loadStateFixtures();}
    if ( cGame.wasKeyPressed(64) 
	    	||	UTILITY.isPointInRect( cGame.iCurrPointerPressX,  cGame.iCurrPointerPressY,
											  430, 270, 50, 50)) {
      // Back returns to World Cup home and releases the key sprite.
      _state = STATE_WC_HOME;
      unloadStateFixtures();
      bLoadingStep = 0;	
    }
    else if (cGame.isKeyPressed(4) ||
			   UTILITY.isPointInRect( cGame.iCurrPointerPressX,  cGame.iCurrPointerPressY,
									  iTouchPoints[1][0], iTouchPoints[1][1],
									  iTouchPoints[1][2], iTouchPoints[1][3])) {
      iCur_Sel--;
      if (iCur_Sel<0) iCur_Sel = 0;
    }
    else if (cGame.isKeyPressed(8) ||
			   UTILITY.isPointInRect( cGame.iCurrPointerPressX,  cGame.iCurrPointerPressY,
									  iTouchPoints[0][0], iTouchPoints[0][1],
									  iTouchPoints[0][2], iTouchPoints[0][3])) {
			   iCur_Sel++;
			   // iCur_Sel is the first of six visible rows, kept between 0 and length-6. Example:
			   // 22 rows allow a start of 16, showing rows 16 to 21.
			   if (iCur_Sel>intFixture.length-6) iCur_Sel = intFixture.length-6;
    }
  }
  
  //*****************************************************************************************************
  // Paint Loop for Displaying fixtures
  //*****************************************************************************************************
	  
  public void paintStateFixtures(Graphics g) {
    if (loadingState==-1) {return;}
    UTILITY.paintBlackBG(g);
    paintMenuBG(g);
    inMenuSprite.paintFrame(g, 0, 0, 0);
    cGame.menuFont.setFont(0);
    cGame.menuFont.drawString(g, "Fixtures", 25, 30, 33);
    
    UTILITY.paintTransBG(g, spriteUI.getCollisionRect(5),imgTransBG); 
    cGame.menuFont.setFont(1);
    cGame.menuFont.drawString(g, "Schedule", 95, 110, 48);
    cGame.menuFont.drawString(g, "Won By", 330, 110, 48);
    
    int iY = 133;
    int iLineSpacing = spriteUI.getFrameHeightof(2)+2;

    // Key frames switch once the window reaches either end, as on player select.
    if (iCur_Sel<intFixture.length-6) {spriteKeys.paintFrame(g, 1, 120, 265);}
    else {spriteKeys.paintFrame(g, 3, 120, 265);}
    if (iCur_Sel>0) {spriteKeys.paintFrame(g, 2, 360, 265);}
    else {spriteKeys.paintFrame(g, 4, 360, 265);}
    
    for (int i=iCur_Sel ; i<iCur_Sel + 6 ; i++) {
      spriteUI.paintFrame(g, 1, 0, iY);
      // The user's fixtures use font 0, all others font 1.
      if (intFixture[i][0] == iPlayerTeamID || intFixture[i][1] == iPlayerTeamID) {cGame.smallFont.setFont(0);}
      else {cGame.smallFont.setFont(1);}
      cGame.smallFont.drawString(g, strTeamName[intFixture[i][0]]+" V "+strTeamName[intFixture[i][1]], 70, iY, 3);
      // The winner column shows the winner's name, or "-" while unplayed.
      if (intFixture[i][2] != -1) {cGame.smallFont.drawString(g,strTeamName[intFixture[i][2]], 330, iY , 18);}
      else {cGame.smallFont.drawString(g, "-", 330, iY , 18);} 
      iY += iLineSpacing;
    }
    spriteUI.paintFrame(g, 5, 0, 0);
    cGame.paintSoftKeys(g,"",cGame.Str_Back);
  }

  //*********************************************************************************************************/
  // PAINT MENU BG
  //*********************************************************************************************************/
  
  public void paintMenuBG(Graphics g) {
	  // Draws the splash image, then the white patch over a 480 by 320 rectangle from the origin.
	  // Needs imgMenuBG, which is null during a match; the match state paints through cMap
	  // instead.
	  g.drawImage(imgMenuBG, 0, 0, 0);
      int []iRect = new int[4];
      iRect[2] = 480;iRect[3] = 320;
      UTILITY.paintTransBG(g, iRect,imgTransBGWhite);
  }
  
  /*~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~*/
  /* Pause Game */
  /*~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~*/
  public void pauseGame() {
	  // Only a running match has anything to pause; other states ignore the call.
	  if (_state == STATE_MATCH_START) { gameObj.pauseGame();} 
  }
}
