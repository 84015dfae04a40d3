/*
 * Runs the cricket game's menus as a state machine, in which _state picks the screen whose update
 * and paint methods updateGame and paintGame call: staged asset loading, the game-mode menu, team
 * and squad picking, the toss, and the match itself. Each screen has load, unload, update and
 * paint methods. A loadingState of -1 means the screen is not loaded, so its update method loads
 * it on first call and its paint method waits until then. Screens move on by setting _state and
 * resetting loadingState and bLoadingStep. Exits that leave this menu set _NextState and make
 * updateGame return false. Team ids, elevens and settings are held in static fields and read when
 * the match object is built.
 */
package com.draletix.game.AdMobcricket;

public class cCricket_MenuUI
{
	/**
	 * Values for _NextState, which the caller reads after updateGame returns false. MAIN_MENU has
	 * the same value 0 as UI_STATE_PLAY, so assigning it to _state opens the game-mode menu
	 * handled by updateStatePlay.
	 */
	public  final static int MAIN_MENU								=	0;
	public	final static int RESUME_TOURNAMET						=	2;
	public	final static int START_TOURNAMET						=	1;
	
	/**
	 * Game modes stored in iGameMode. GM_WC and GM_TOURNAMENT are the two tournament modes that
	 * the settings, squad, loading and resume screens branch on.
	 */
	public 	final static int	GM_QUICK_MATCH						=	0;
	public 	final static int	GM_TOURNAMENT						=	1;
	public 	final static int	GM_WC								=	2;
	public 	final static int	GM_TRAINING							=	3;
	
	public 	final static int	DIFFICULTY_NORMAL					=	0;
	public 	final static int	DIFFICULTY_HARD						=	1;
	
	/**
	 * Indexes into Define.iOverSelection, whose entries are the over counts shown on the settings
	 * screen; stepping curr_Overs wraps within that array's length.
	 */
	public 	final static int	OVERS_5								=	0;
	public 	final static int	OVERS_10							=	1;
	public 	final static int	OVERS_15							=	2;
	public 	final static int	OVERS_20							=	3;
				
	/**
	 * Screen ids for _state, dispatched by updateGame and paintGame.
	 */
	public 	final static int	STATE_QM_SETTING					=	1;	
	public 	final static int	STATE_QM_TEAM_SELECT				=	2;
	public 	final static int	STATE_QM_PLAYER_SELECT				=	3;
	public 	final static int	STATE_QM_TOSS						=	4;
	public 	final static int	STATE_MATCH_START					=	8;
	public 	final static int	STATE_PICK_TEAM						=	9;
	public 	final static int	STATE_RESUME						=	10;
	
	public final static int		UI_STATE_PLAY						=	0;
	public final static int		UI_STATE_LOAD						=	7;
		
	/**
	 * Current screen; the constructor starts it at UI_STATE_LOAD. _NextState only carries meaning
	 * right after updateGame has returned false.
	 */
	public int _state												=	-1;
	public int _NextState											=	-1;
	/**
	 * Squad row marked for swapping on the player-select screen, or -1 when no row is marked.
	 */
	int iLastSelection												=	-1;
	
	/**
	 * isUserBatting is set on the toss screen and passed to cMap to decide who bats first. When
	 * isInWorldCup is true the coin toss is played; when it is false the user chooses bat or bowl
	 * directly.
	 */
	boolean isUserBatting											=	false;
	boolean isInWorldCup											=	false;
	
	/**
	 * Static, so it is shared by every instance: -1 means the current screen is not loaded, each
	 * loadState method raises it to 0, and each unload or transition puts it back to -1.
	 */
	public static int loadingState									=	-1;
	/**
	 * Highlighted row of the game-mode and resume menus, as an index into STR_MENU_ARRAY.
	 */
	public static int curSel										=	0;
	
	public static int curr_Difficulty								=	DIFFICULTY_NORMAL;
	public static int curr_Overs									=	OVERS_5;
	public static int curr_Mode										=	GM_QUICK_MATCH;
	
	public String[] Str_MatchDiff_Options , Str_MatchMode_Options;
	
	/**
	 * Toss-screen choice: 0 is heads or bat and 1 is tails or bowl, matching the upper and lower
	 * buttons.
	 */
	public static int	iCurSel										=	0;
	
	public static int iGameMode;
	public String Str_QuickMatch	,	Str_MatchSettings	,	Str_Scenario				;
	public String Str_MatchDifficulty,	Str_MatchOvers		,	Str_MatchMode				;
	public String Str_Knockout		,	Str_WorldCup		,	Str_PracticeNets			;
	public String Str_NewGame		,	Str_Resume																;
	//**************Match Start
	public static cPlayerAttribute userTeam[];
	public static cPlayerAttribute aiTeam[];
		
	public static 	int		iPlayerTeamID;
	public static 	int		iAITeamID;
	/**
	 * The running match. It is set in loadStateMatchStart and set to null again when its update
	 * reports the end.
	 */
	cMap 					gameObj;

	public static 	Image	imgBack;
	public 	static Image	mm_Bg							,		mm_CalLogo,imgSelect;
	
	SynAnimSprite 			spriteUI,flagsSprite,spriteKeys;
	public 	SynAnimSprite 	inMenuSprite;
	
	public Image	imgMenuBG;
	/**
	 * Full squad loaded from a team .bin file. Swaps on the player-select screen reorder it in
	 * place, and it is replaced by the opponent's squad when that screen unloads.
	 */
	public static 	 cPlayerAttribute[] 	cur_Squard;
	public static String[]	STR_MENU_ARRAY;
	
	/**
	 * Patch images drawn through UTILITY.paintTransBG for panels, the loading bar and the white
	 * overlay; they are created when the object is constructed.
	 */
	Image imgTransBG												=	SynImage.createImage("/patch.png");
	Image imgLoading												=	SynImage.createImage("/loading.png");
	Image imgTransBGWhite											=	SynImage.createImage("/whitepatch.png");
	
	/**
	 * Per-frame step counter. updateGame advances it modulo 10 for screens whose case breaks, and
	 * loadStateLoad does one piece of work per value.
	 */
	byte bLoadingStep												=	0;

	/**
	 * Focused row: on team select 0 is the user and 1 the opponent; on settings 0 is difficulty
	 * and 1 is overs; on player select it is the squad index.
	 */
	int 	iCur_Sel;
	String  strTeamName;
	String  strTeamName1;
	/**
	 * Tap rectangles stored as {x, y, width, height}. The number of rows and what each one means
	 * are set by whichever screen's load method ran last.
	 */
	int[][]	iTouchPoints;
	int		iMaxTeam;
	byte	frameCounter;
	int		iLineSpacing;
	/**
	 * Opponent name shown on the toss screen after a lost toss.
	 */
	String	strTeamName123;
	boolean	isTossWon;
	/**
	 * isTossing is true while the user still has to call heads or tails. isConfirm is true while
	 * the resume screen shows the progress-loss prompt.
	 */
	boolean isTossing;
	boolean	isConfirm;
	
	String[] strTeamNames;
		
	String[]	strRmsData;
	/**
	 * Starts on the staged loading screen with no game mode, so loadStateLoad begins at step 0 on
	 * the first update.
	 */
	public cCricket_MenuUI()
	{
		loadingState										=	-1;
		bLoadingStep										=	0;
		
		iGameMode											=	-1;
		
		_state												=	UI_STATE_LOAD;
	}	
	
	/**
	 * Builds the game-mode menu from localized strings. STR_MENU_ARRAY holds the very same String
	 * objects as the Str_ fields, which updateStatePlay relies on when it compares entries with
	 * ==.
	 */
	public void loadStatePlay()
	{   
		Str_QuickMatch		=	UTILITY.getString(STR_ID.STR_QUICK_MATCH);
		Str_WorldCup		=	UTILITY.getString(STR_ID.STR_WORLDCUP);
		Str_Knockout		=	UTILITY.getString(STR_ID.STR_KNOCKOUT);
		Str_PracticeNets	=	UTILITY.getString(STR_ID.STR_PRACTICE_NETS);
		STR_MENU_ARRAY		=	new String[] { Str_QuickMatch, Str_WorldCup, Str_Knockout, Str_PracticeNets};
		curSel				=	0;
		loadingState++;
	}
	public void unloadStatePlay()
	{   
		loadingState	=	-1;
	}
	public boolean updateStatePlay()
	{
		if(loadingState	==	-1)	loadStatePlay();
		
		int iCurSelection		= -1;
		if(cGame.iCurrPointerPressX != -1)
		{
			// Buttons are frame 2 of inMenuSprite, centred at x 240 with the first at y 100 and
			// each next one MENU_HEIGHT lower. For a font height of 20, button 2 is centred at y
			// 100 + 2*45 = 190. There is no break, so if rectangles overlap the last hit wins.
			int MENU_HEIGHT			= cGame.menuFont.getFontHeight()+25;
			int iButttonW			=	inMenuSprite.getFrameWidthof(2);
			int iButttonH			=	inMenuSprite.getFrameHeightof(2);
			for (int i = 0; i < STR_MENU_ARRAY.length; i++)
			{
				if(UTILITY.isPointInRect(cGame.iCurrPointerPressX,cGame.iCurrPointerPressY,
					240 - (iButttonW>>1), 100 + i * MENU_HEIGHT - (iButttonH>>1), iButttonW,iButttonH) )
					iCurSelection = i;
			}
			// A tap on a different item only moves the highlight and clears iCurSelection, so the
			// same tap does not also confirm. A tap on the item already highlighted leaves
			// iCurSelection set, and that confirms below.
			if(iCurSelection != curSel && iCurSelection != -1)
			{
				curSel			= iCurSelection;
				iCurSelection	= -1;
			}
		}
		// Key 64, or a tap in the 50x50 square at (430,270), unloads the menu and returns false
		// with _NextState MAIN_MENU for the caller.
		if (cGame.wasKeyPressed(64) || UTILITY.isPointInRect(cGame.iCurrPointerPressX,cGame.iCurrPointerPressY,430,270,50,50))
		{
			unloadStatePlay();
			_NextState		=	MAIN_MENU;
			return false;
		}
		else if (iCurSelection != -1 || cGame.wasKeyPressed(32) || cGame.wasKeyPressed(16) || cGame.wasKeyPressed(2048) || UTILITY.isPointInRect(cGame.iCurrPointerPressX,cGame.iCurrPointerPressY,0,270,50,50))
		{
			unloadStatePlay();
			// Entries are matched by reference, not by text, so this only works while
			// STR_MENU_ARRAY holds the Str_ field objects built in loadStatePlay.
			if (STR_MENU_ARRAY[curSel] == Str_QuickMatch)
			{
				iGameMode		=	GM_QUICK_MATCH;
				_state			=	STATE_QM_TEAM_SELECT;
			}
			else if (STR_MENU_ARRAY[curSel] == Str_PracticeNets)
			{
				iGameMode		=	GM_TRAINING;
				_state			=	STATE_QM_TOSS;
			}
			else
			{
				// The first stored value of the mode's block decides the next screen: the string
				// "-1" leads to team picking and any other value to the resume prompt.
				iGameMode		=	(STR_MENU_ARRAY[curSel] == Str_WorldCup) ? GM_WC : GM_TOURNAMENT;
				// a tournament of this mode saved in the record store is offered to resume
				_state			=	SynRMS.readRMS(SynRMS.recordStoreName)[iGameMode == GM_WC ? rms_Define.rms_WC_DATA_START : rms_Define.rms_KO_DATA_START].equals("-1") ? STATE_PICK_TEAM : STATE_RESUME;
			}
			// Reset so that the next screen's staged counter starts from zero.
			bLoadingStep		=	0;
		}
		else if (cGame.wasKeyPressed(4))
			curSel				= (curSel + STR_MENU_ARRAY.length - 1) % STR_MENU_ARRAY.length;
		else if (cGame.wasKeyPressed(8))
			curSel				= (curSel + 1) % STR_MENU_ARRAY.length;
		// Returns true to stay with this object; choosing a mode only changes _state.
		return true;
	}
	public void paintStatePlay(Graphics g)
	{   
		// Nothing is drawn until updateStatePlay has loaded the menu strings.
		if(loadingState ==	-1)
			return;
		
		paintMenuBG(g);
		
		inMenuSprite				. paintFrame(g,	0,	0,	0);
		cGame.menuFont.setFont(0);
		cGame.menuFont.drawString( g,"Game Modes",25,30,33);
		cGame.paintMenu(g, STR_MENU_ARRAY, curSel , inMenuSprite);
		cGame.paintSoftKeys(g, cGame.Str_Select,cGame.Str_Back);
	}	
	/**
	 * Draws two soft-key labels at the bottom of a 480x320 screen: the left text at x 5 and the
	 * right text at x 475, both at y 320 in font style 1.
	 */
	public static void paintSoftKeys(Graphics g, String strLeft,String strRight)
	{
		cGame.menuFont.setFont(1);
		cGame.menuFont.drawString(g,strLeft,5,320,9);
		cGame.menuFont.drawString(g,strRight,475,320,12);	 
	}
	/**
	 * Opens the two-row team chooser with the user on team 0 and the opponent on team 1, so the
	 * two start out different, and focus on the user row. iTouchPoints gets four arrow rectangles:
	 * rows 0 and 1 are the left and right arrows of the user row, and rows 2 and 3 those of the
	 * opponent row.
	 */
	public void loadStateTeamSelect()
	{   	
		 iMaxTeam												= 14;
		 
		 iPlayerTeamID											=	0;
	 	 iAITeamID												=	1;
	 	 
		 strTeamName											= 	UTILITY.getString(iPlayerTeamID + STR_ID.STR_TEAM_1);
		 strTeamName1											=	UTILITY.getString(iAITeamID + STR_ID.STR_TEAM_1);	 
	 	 iCur_Sel												=	0;

		 flagsSprite											= 	new SynAnimSprite("/flags.png","/flags.bin");
		 flagsSprite.loadSprite();
		 
		 iTouchPoints											=	new int[4][4];	
		 iTouchPoints[0][0]										=	inMenuSprite.getFrameOXof(16) ;
		 iTouchPoints[0][1] 									=	inMenuSprite.getFrameOYof(16) ;
		 iTouchPoints[0][2] 									=	inMenuSprite.getFrameWidthof(16) ;
		 iTouchPoints[0][3] 									=	inMenuSprite.getFrameHeightof(16) ;
		 // The +160/+118 offsets are 10 less than where the arrow is painted (170,128), and the
		 // +20 adds 20 to the size, so the tap area reaches 10 pixels past the arrow frame's box
		 // on every side. The other three rectangles follow the same pattern.
		 iTouchPoints[0][0] +=	160;
		 iTouchPoints[0][1] +=	118;
		 iTouchPoints[0][2] +=	20;
		 iTouchPoints[0][3] +=	20;
		 
		 iTouchPoints[1][0]										=	inMenuSprite.getFrameOXof(15);
		 iTouchPoints[1][1] 									=	inMenuSprite.getFrameOYof(15) ;
		 iTouchPoints[1][2] 									=	inMenuSprite.getFrameWidthof(15);
		 iTouchPoints[1][3] 									=	inMenuSprite.getFrameHeightof(15);
		 iTouchPoints[1][0] +=	300;
		 iTouchPoints[1][1] +=	118;
		 iTouchPoints[1][2] +=	20;
		 iTouchPoints[1][3] +=	20;
		 
		 iTouchPoints[2][0]										=	inMenuSprite.getFrameOXof(16) ;
		 iTouchPoints[2][1] 									=	inMenuSprite.getFrameOYof(16) ;
		 iTouchPoints[2][2] 									=	inMenuSprite.getFrameWidthof(16) ;
		 iTouchPoints[2][3] 									=	inMenuSprite.getFrameHeightof(16) ;
		 iTouchPoints[2][0] +=	160;
		 iTouchPoints[2][1] +=	258;
		 iTouchPoints[2][2] +=	20;
		 iTouchPoints[2][3] +=	20;
		 
		 iTouchPoints[3][0]										=	inMenuSprite.getFrameOXof(15);
		 iTouchPoints[3][1] 									=	inMenuSprite.getFrameOYof(15) ;
		 iTouchPoints[3][2] 									=	inMenuSprite.getFrameWidthof(15);
		 iTouchPoints[3][3] 									=	inMenuSprite.getFrameHeightof(15);
		 iTouchPoints[3][0] +=	300;
		 iTouchPoints[3][1] +=	258;
		 iTouchPoints[3][2] +=	20;
		 iTouchPoints[3][3] +=	20;		 
		 	 
		loadingState++;
	}	
	/**
	 * Frees the flags sprite and the tap rectangles. The later update branches read iTouchPoints,
	 * and the if-else chain in updateStateTeamSelect keeps them from running after this call in
	 * the same frame.
	 */
	public void unloadStateTeamSelect()
	{   
		flagsSprite			.	unLoadSprite();
		flagsSprite			=	null;
		iTouchPoints		=	null;
		loadingState		=	-1;
	}
	public void updateStateTeamSelect()
	{   
		if(loadingState	==	-1)	loadStateTeamSelect();
		
		// Backing out sets cGame._state, the outer game's state, rather than this object's _state.
		if(cGame.wasKeyPressed(64) || UTILITY.isPointInRect(cGame.iCurrPointerPressX,cGame.iCurrPointerPressY,430,270,50,50))
		{	
			System.out.println("comes here");
			unloadStateTeamSelect();
			cGame._state						=	STATE.MAIN_MENU;
			bLoadingStep									=	0;
		}
		else	if(cGame.wasKeyPressed(32) || cGame.wasKeyPressed(16) || cGame.wasKeyPressed(2048) || UTILITY.isPointInRect(cGame.iCurrPointerPressX,cGame.iCurrPointerPressY,0,270,50,50))
		{
			// The first confirm moves focus from the user row to the opponent row. The second
			// unloads this screen and moves on to match settings.
			if(iCur_Sel == 0)
			{	iCur_Sel						=	(iCur_Sel	+	1)%2;		}
			else
			{   
				unloadStateTeamSelect();
				_state							=	STATE_QM_SETTING;
				loadingState					=	-1;
				bLoadingStep					=	0;
			}
		}				
		else	if(cGame.wasKeyPressed(1) || ((iCur_Sel ==0) && UTILITY.isPointInRect(cGame.iCurrPointerPressX,cGame.iCurrPointerPressY,iTouchPoints[0][0],iTouchPoints[0][1],iTouchPoints[0][2],iTouchPoints[0][3])) || ((iCur_Sel ==1) &&UTILITY.isPointInRect(cGame.iCurrPointerPressX,cGame.iCurrPointerPressY,iTouchPoints[2][0],iTouchPoints[2][1],iTouchPoints[2][2],iTouchPoints[2][3])))
		{
			// Key 1, or a tap on the focused row's left arrow, steps that team back with
			// wrap-around, so team 0 becomes 13. The two ids are kept different after every step.
			if(iCur_Sel == 0)
			{	
				iPlayerTeamID				=	(iPlayerTeamID + iMaxTeam - 1)%iMaxTeam;
				// If the user lands on the opponent, the opponent moves up one into the user's old
				// slot, so the two swap. For example, user 5 and opponent 4 become user 4 and
				// opponent 5 after a left step.
				if(iAITeamID == iPlayerTeamID)
				{	
					iAITeamID				=	(iAITeamID + 1)%iMaxTeam;
					strTeamName1			=	UTILITY.getString(iAITeamID + STR_ID.STR_TEAM_1);
				}
				strTeamName					= 	UTILITY.getString(iPlayerTeamID + STR_ID.STR_TEAM_1);
			}
			else
			{
				// If the opponent steps onto the user, it skips one further. For example, user 3
				// and opponent 4 give opponent 2 after a left step.
				iAITeamID					=	(iAITeamID + iMaxTeam - 1)%iMaxTeam;
				if(iAITeamID == iPlayerTeamID)
				{	iAITeamID				=	(iAITeamID + iMaxTeam - 1)%iMaxTeam;	}
				strTeamName1				=	UTILITY.getString(iAITeamID + STR_ID.STR_TEAM_1);
			}
		}
		else	if(cGame.wasKeyPressed(2) || ((iCur_Sel ==0) && UTILITY.isPointInRect(cGame.iCurrPointerPressX,cGame.iCurrPointerPressY,iTouchPoints[1][0],iTouchPoints[1][1],iTouchPoints[1][2],iTouchPoints[1][3])) || ((iCur_Sel ==1) &&UTILITY.isPointInRect(cGame.iCurrPointerPressX,cGame.iCurrPointerPressY,iTouchPoints[3][0],iTouchPoints[3][1],iTouchPoints[3][2],iTouchPoints[3][3])) )
		{
			if(iCur_Sel == 0)
			{	
				iPlayerTeamID				=	(iPlayerTeamID + 1)%iMaxTeam;
				// Mirror of the left step: on a collision the opponent moves down one, into the
				// user's old slot.
				if(iAITeamID == iPlayerTeamID)
				{	
					iAITeamID				=	(iAITeamID + iMaxTeam - 1)%iMaxTeam;
					strTeamName1			=	UTILITY.getString(iAITeamID + STR_ID.STR_TEAM_1);
				}
				strTeamName					= 	UTILITY.getString(iPlayerTeamID + STR_ID.STR_TEAM_1);
			}
			else
			{
				// The opponent skips over the user's team going right. For example, user 5 and
				// opponent 4 give opponent 6.
				iAITeamID				=	(iAITeamID + 1)%iMaxTeam;
				if(iAITeamID == iPlayerTeamID)
				{	iAITeamID				=	(iAITeamID + 1)%iMaxTeam; }
				strTeamName1				=	UTILITY.getString(iAITeamID + STR_ID.STR_TEAM_1);
			}
		}
		else	if(cGame.wasKeyPressed(4) || cGame.wasKeyPressed(8))
		{
			// left and right keys have no action on this screen
		}
	}	
	/**
	 * The opponent row, its panel and its arrows are drawn only once focus has moved there. The
	 * user row keeps its arrows and font 1 only while it has focus.
	 */
	public void paintStateTeamSelect(Graphics g)
	{  	
		if(loadingState	== -1)	return;		
	
		UTILITY.paintBlackBG(g);
		paintMenuBG(g);
		
		inMenuSprite			.	paintFrame(g,	0,	0,	0);
		
		cGame.menuFont.setFont(0);
		cGame.menuFont.drawString(g, "Choose Sides" , 25, 30 ,	33);
		
		UTILITY.paintTransBG(g, inMenuSprite.getCollisionRect(5), imgTransBG);

		inMenuSprite			.	paintFrame(g,	5,	0,	0);

		if(iCur_Sel	== 0)
		{
			inMenuSprite			.	paintFrame(g,	16,	170,	128);
			inMenuSprite			.	paintFrame(g,	15,	310,	128);		
			
			cGame.menuFont.setFont(1);
		}
		else
		{
			cGame.menuFont.setFont(0);
		}

		cGame.menuFont.drawString( g,""+strTeamName,240,85,48);
		flagsSprite	.	paintFrame(g ,	 iPlayerTeamID, 240,	128);

		if(iCur_Sel	== 1)
		{
			UTILITY.paintTransBG(g, inMenuSprite.getCollisionRect(6), imgTransBG);
			inMenuSprite			.	paintFrame(g,	6,	0,	0);
		
			inMenuSprite			.	paintFrame(g,	16,	170,	268);
			inMenuSprite			.	paintFrame(g ,	15,	310,	268);
			
			cGame.menuFont.setFont(1);
			
			cGame.menuFont.drawString( g,""+strTeamName1,240,220,48);
			flagsSprite	.	paintFrame(g ,	 iAITeamID, 240,	268);
		}

		cGame.paintSoftKeys(g, cGame.Str_Select, cGame.Str_Back);
	}
	/**
	 * Resets overs to the first option, then unloads at once and switches _state to player
	 * selection. loadingState is therefore still -1, and the settings screen is passed over when
	 * entered this way; curr_Difficulty keeps its last value.
	 */
	public void loadStateMatchSetting()
	{   
		curr_Overs						=	OVERS_5;

		unloadStateMatchSetting();
		
		_state									=	STATE_QM_PLAYER_SELECT;
	}
	
	public void unloadStateMatchSetting()
	{   
		iTouchPoints							=	null;
		loadingState							=	-1;		
	}
	
	/**
	 * Because loadStateMatchSetting leaves loadingState at -1 and changes _state, this call
	 * returns right after loading.
	 */
	public boolean updateStateMatchSetting()
	{
		if(loadingState	==	-1)
		{
			loadStateMatchSetting();
			return true;
		}

		// Back returns the tournament modes to the single-team picker and every other mode to the
		// two-team chooser.
		if(cGame.wasKeyPressed(64) || UTILITY.isPointInRect(cGame.iCurrPointerPressX,cGame.iCurrPointerPressY,430,270,50,50))
		{
			if(iGameMode	==	GM_WC || iGameMode	== GM_TOURNAMENT)
				_state							=	STATE_PICK_TEAM;
			else
			_state							=	STATE_QM_TEAM_SELECT;
			unloadStateMatchSetting();
			loadingState						=	-1;
			bLoadingStep						=	0;
			return true;
		}
		else if(cGame.wasKeyPressed(32) || cGame.wasKeyPressed(16) || cGame.wasKeyPressed(2048) || UTILITY.isPointInRect(cGame.iCurrPointerPressX,cGame.iCurrPointerPressY,0,270,50,50))
		{
		 	// In the tournament modes, confirming hands control to the caller with
		 	// START_TOURNAMET. The other modes go on to pick the eleven.
		 	if(iGameMode	==	GM_WC || iGameMode	== GM_TOURNAMENT)
		 	{
			 	_NextState		=	START_TOURNAMET;
				return false;
		 	}
		 	_NextState		=	MAIN_MENU;
	 		unloadStateMatchSetting();
	 		_state		=	STATE_QM_PLAYER_SELECT;
	 		loadingState								=	-1;
	 		bLoadingStep								=	0;
			return true;
		}
		else if (cGame.wasKeyPressed(4) || cGame.wasKeyPressed(8))
		{
			// Keys 4 and 8 both flip focus between the difficulty row and the overs row.
			iCur_Sel																= (iCur_Sel + 1) % 2;
		}
		else if(cGame.wasKeyPressed(1) || (iCur_Sel == 0) && UTILITY.isPointInRect( cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, iTouchPoints[0][0], iTouchPoints[0][1], iTouchPoints[0][2], iTouchPoints[0][3] ) || (iCur_Sel == 1) && UTILITY.isPointInRect( cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, iTouchPoints[2][0], iTouchPoints[2][1], iTouchPoints[2][2], iTouchPoints[2][3] ))
		{
			// Steps back with wrap-around. The option count is added before the modulo so that
			// index 0 becomes the last index instead of -1.
			if(iCur_Sel	==	0)	curr_Difficulty					=	(curr_Difficulty - 1 + Str_MatchDiff_Options.length)%Str_MatchDiff_Options.length;
			else			 	curr_Overs						=	(curr_Overs - 1 + Define.iOverSelection.length)%Define.iOverSelection.length;	
		}		
		else if(cGame.wasKeyPressed(2) || (iCur_Sel == 0) && UTILITY.isPointInRect( cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, iTouchPoints[1][0], iTouchPoints[1][1], iTouchPoints[1][2], iTouchPoints[1][3] ) || (iCur_Sel == 1) && UTILITY.isPointInRect( cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, iTouchPoints[3][0], iTouchPoints[3][1], iTouchPoints[3][2], iTouchPoints[3][3] ))
		{
			if(iCur_Sel	==	0)	curr_Difficulty					=	(curr_Difficulty + 1)%Str_MatchDiff_Options.length;
			else	 			curr_Overs						=	(curr_Overs + 1)%Define.iOverSelection.length;	
		}
		else if(UTILITY.isPointInRect(cGame.iCurrPointerPressX,cGame.iCurrPointerPressY,iTouchPoints[0][0] + iTouchPoints[0][2],iTouchPoints[0][1], iTouchPoints[1][0] - iTouchPoints[0][0] - iTouchPoints[0][2], iTouchPoints[0][3]))
		{
			 // A tap in the gap between a row's two arrows focuses that row. The gap runs from the
			 // right edge of the left arrow's rectangle to the left edge of the right arrow's
			 // rectangle.
			 iCur_Sel																=	0;
		}
		else if(UTILITY.isPointInRect(cGame.iCurrPointerPressX,cGame.iCurrPointerPressY,iTouchPoints[2][0] + iTouchPoints[2][2], iTouchPoints[2][1], iTouchPoints[3][0] - iTouchPoints[2][0] - iTouchPoints[2][2], iTouchPoints[1][3]))
		{
			 iCur_Sel																=	1;
		}	

		return true;
	}

	/**
	 * Calls the loader instead of drawing while the screen is unloaded. The focused row gets
	 * highlight frame 4 and both arrow frames before its value text is drawn over them.
	 */
	public void paintStateMatchSetting(Graphics g)
	{   
		if(loadingState	==	-1)
			loadStateMatchSetting();
		else
		{
			UTILITY.paintBlackBG(g);
			
			paintMenuBG(g);
			inMenuSprite			.	paintFrame(g,	0,	0,	0);
			
			UTILITY.paintTransBG(g, inMenuSprite.getCollisionRect(3), imgTransBG);

			inMenuSprite			.	paintFrame(g,	3,	0,	0);
			
			cGame.menuFont.setFont(0);
			cGame.smallFont.setFont(0);
			
			cGame.menuFont.drawString(g, Str_MatchSettings , 10, 30 ,	33);
			
			cGame.menuFont.setFont(1);
			cGame.menuFont.drawString( g, Str_MatchDifficulty,240,110,48);
			
			if(iCur_Sel	== 0)
			{
				inMenuSprite			.	paintFrame(g,	4,	240,	145);
				inMenuSprite			.	paintFrame(g,	16,	170,	145);
				inMenuSprite			.	paintFrame(g,	15,	310,	145);
			}
			
			cGame.smallFont.drawString( g,Str_MatchDiff_Options[curr_Difficulty],240,145,48);
			
			cGame.menuFont.drawString( g,Str_MatchOvers,240,190,48);
			if(iCur_Sel	== 1)
			{
				inMenuSprite			.	paintFrame(g,	4,	240,	225);
				inMenuSprite			.	paintFrame(g,	16,	170,	225);
				inMenuSprite			.	paintFrame(g,	15,	310,	225);
			}
			cGame.smallFont.drawString( g, ""+Define.iOverSelection[curr_Overs],240,225,48);
	
			cGame.paintSoftKeys(g, cGame.Str_Select, cGame.Str_Back);
		}
	}
	
	/**
	 * Loads the user's full squad from the .bin file named by the team's short-name string and
	 * allocates two 11-player elevens. It needs spriteUI loaded, which step 6 of loadStateLoad or
	 * unloadStateMatchStart provides. iTouchPoints gets three rectangles at y 265, each grown by
	 * 20: [0] at x 120 increments the cursor, [1] at x 360 decrements it, and [2] at x 240 is OK.
	 */
	public void loadStatePlayerSelect()
	{   
		cur_Squard								=	UTILITY.getPlayerAttribute("/" + UTILITY.getString(iPlayerTeamID + STR_ID.STR_TEAM_SHORT_1) + ".bin");
		userTeam								=	new cPlayerAttribute[11];
		aiTeam									=	new cPlayerAttribute[11];
	
		iLastSelection							=	-1;
		
		// The row pitch is the row frame's height plus a fixed gap. It is used for every row and
		// for the extra space before the reserves.
		iLineSpacing							=	spriteUI.getFrameHeightof(2);
		iLineSpacing							+=	Define.SQUARD_SELECTION_GAP_IN_STRIP;
		frameCounter							=	0;
		
		spriteKeys								=	new SynAnimSprite("/ts_keys.png","/ts_keys.bin");
		spriteKeys								.	loadSprite();
		
		iTouchPoints							=	new int[3][4];
		iTouchPoints[0]							=	spriteKeys.getCollisionRect(1);
		iTouchPoints[0][0]						+=	120;
		iTouchPoints[0][1]						+=	265;
		
		iTouchPoints[0][2]						+=	20;
		iTouchPoints[0][3]						+=	20;
		
		iTouchPoints[1]							=	spriteKeys.getCollisionRect(2);
		iTouchPoints[1][0]						+=	360;
		iTouchPoints[1][1]						+=	265;
		
		iTouchPoints[1][2]						+=	20;
		iTouchPoints[1][3]						+=	20;
		
		iTouchPoints[2]							=	spriteKeys.getCollisionRect(0);
		iTouchPoints[2][0]						+=	240;
		iTouchPoints[2][1]						+=	265;
		
		iTouchPoints[2][2]						+=	20;
		iTouchPoints[2][3]						+=	20;
		
		iCur_Sel								=	0;
		
		loadingState++;
	}
	/**
	 * Commits the user's eleven as the first 11 entries of the reordered squad. It then loads the
	 * opponent's squad and takes its first 11 unchanged, so both squads need at least 11 players.
	 * cur_Squard is left holding the opponent's squad.
	 */
	public void unloadStatePlayerSelect()
	{   
		spriteKeys						.	unLoadSprite();
		spriteKeys						=	null;
		iTouchPoints					=	null;
		int	i;
		
		for(i = 0;i < userTeam.length;i++)
			userTeam[i]					=	cur_Squard[i];
		
		cur_Squard						=	UTILITY.getPlayerAttribute("/" + UTILITY.getString(iAITeamID + STR_ID.STR_TEAM_SHORT_1) + ".bin");
		
		for(i = 0;i < aiTeam.length;i++)
			aiTeam[i]					=	cur_Squard[i];
		
		loadingState					=	-1;
	}
	public void updateStatePlayerSelect()
	{   
		if(loadingState	==	-1)
			loadStatePlayerSelect();
		
		// Back from the squad: in a tournament, the knockout mode returns to settings and the
		// World Cup to the mode menu; otherwise it returns to the two-team chooser. With
		// loadingState at -1 the next visit reloads the squad from file, and earlier swaps are
		// dropped.
		if(cGame.wasKeyPressed(64) || UTILITY.isPointInRect(cGame.iCurrPointerPressX,cGame.iCurrPointerPressY,430,270,50,50))
		{
			if(isInWorldCup)
			{
				if(iGameMode	==	GM_TOURNAMENT)
					_state						=	STATE_QM_SETTING;
				else
					_state						=	UI_STATE_PLAY;
			}
			else
				_state							=	STATE_QM_TEAM_SELECT;
			loadingState						=	-1;
			bLoadingStep						=	0;
		}
		else
		if(cGame.wasKeyPressed(32) || UTILITY.isPointInRect( cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, 0, 270, 50, 50))
		{	
			// Key 32, or the lower-left tap, confirms the line-up. The unload builds userTeam and
			// aiTeam before the toss and match use them.
			unloadStatePlayerSelect();
			_state						=	STATE_QM_TOSS;
			loadingState				=	-1;
			bLoadingStep				=	0;
		}
		else
		if( cGame.wasKeyPressed(16) || cGame.wasKeyPressed(2048) || UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, 	iTouchPoints[2][0], 	iTouchPoints[2][1], 	iTouchPoints[2][2], 	iTouchPoints[2][3]) )
		{
			// OK marks a row on the first press and swaps the marked row with the cursor row on
			// the second. For example, mark row 2, move to reserve row 13 and press OK, and the
			// reserve moves into the eleven at row 2. Pressing twice on one row just clears the
			// mark.
			if(iLastSelection	==	-1)
				iLastSelection	=	iCur_Sel;
			else
			{
				cPlayerAttribute temp	=	cur_Squard[iCur_Sel];
				cur_Squard[iCur_Sel]	=	cur_Squard[iLastSelection];
				cur_Squard[iLastSelection]	=	temp;
				iLastSelection		=	-1;
			}
		}
		else
		if ( cGame.isKeyPressed( 4 ) || UTILITY.isPointInRect( cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, 	iTouchPoints[1][0], 	iTouchPoints[1][1], 	iTouchPoints[1][2], 	iTouchPoints[1][3]) )
		{
			// The cursor is clamped at both ends rather than wrapped, and the paint then shows the
			// inactive control frames at the limits.
			iCur_Sel--;
			if(iCur_Sel < 0)	iCur_Sel	=	0;
		}
		else if ( cGame.isKeyPressed( 8 ) || UTILITY.isPointInRect( cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, 	iTouchPoints[0][0], 	iTouchPoints[0][1], 	iTouchPoints[0][2], 	iTouchPoints[0][3]) )
		{
				iCur_Sel++;
				if (iCur_Sel >= cur_Squard.length)
				iCur_Sel =  cur_Squard.length - 1;
		}
		// Counts 0 to 9 and wraps, so the byte never overflows. The paint uses it to blink the
		// hint text.
		frameCounter++;
		frameCounter %= 10;
	}
	
	public void paintStatePlayerSelect(Graphics g)
	{   
		if(loadingState ==	-1)
			return;
		
		UTILITY.paintBlackBG(g);
		paintMenuBG(g);
		
		UTILITY.paintTransBG(g, spriteUI.getCollisionRect(0), imgTransBG);
		spriteUI							.	paintFrame(g,	0,	0,	0);

		cGame.menuFont.setFont(0);
		cGame.menuFont.drawString(g, "Pick your XI" , 25, 30 ,	33);
		
		cGame.menuFont.setFont(1);
		cGame.smallFont.setFont(0);
		cGame.menuFont.drawString( g,"Name" , 65 , 60 , 48);
		cGame.menuFont.drawString( g,"Attribute" , 335 , 60 , 48);
		
		cGame.smallFont.drawString( g,"Batting" , 300 , 75 , 48);
		cGame.smallFont.drawString( g,"Bowling" , 370 , 75 , 48);
		
		int	i;
		// The first row sits one and a half row pitches below y 60, clearing the header lines, and
		// each later row adds one pitch.
		int iY					=	iLineSpacing + 60;
		
		iY						+=	(iLineSpacing>>1);
		// keep the selected row within the nine visible rows
		int	iStartIndex			=	iCur_Sel - 8;
		
		// The visible window starts eight rows above the cursor; with the cursor at 3, 3-8 is
		// negative, so the list starts at row 0. Near the end of the squad, the start is pinned to
		// the squad length minus the visible row count.
		if(iStartIndex < 0)
			iStartIndex			=	0;
		else
			if(iStartIndex > cur_Squard.length - 10)
				iStartIndex		=	cur_Squard.length - Define.SQUARD_SELECTION_MAX_NAME_ON_SCREEN;
		
		spriteKeys			.	paintFrame(		g,	0,		240,		265	);

		cGame.menuFont.drawString( g,"OK" , 240	, 265 , 48);
		
		// Frames 3 and 4 replace the increment and decrement controls when the cursor is already
		// on the last or first row.
		if(iCur_Sel	<	cur_Squard.length - 1)
			spriteKeys			.	paintFrame(		g,	1,		120,		265	);
		else
			spriteKeys			.	paintFrame(		g,	3,		120,		265	);
		
		if(iCur_Sel	> 0)
			spriteKeys			.	paintFrame(		g,	2,		360,		265	);
		else
			spriteKeys.			paintFrame(		g,	4,		360,		265	);
			
			
		
		for(i = iStartIndex;i < iStartIndex + Define.SQUARD_SELECTION_MAX_NAME_ON_SCREEN;i++)
		{
			// Row frames in priority order: the marked row (4), then the cursor row (2), then the
			// eleven at rows 0 to 10 (1), then the reserves (3).
			if(iLastSelection	==	i)
				spriteUI			.	paintFrame(		g,	4,		0,		iY	);
			else
			if(i == iCur_Sel)
				spriteUI.paintFrame(g,2,0,iY);
			else if(i < 11)
				spriteUI.paintFrame(g,1,0,iY);
			else
				spriteUI.paintFrame(g,3,0,iY);
				
			if(iLastSelection	==	i)
				cGame.smallFont.setFont(1);
			else
				cGame.smallFont.setFont(0);
			
			cGame.smallFont.drawString( g,cur_Squard[i].getFullName() , 45	, iY , 3);
			
			// The batting figure is technique plus timing, and the bowling figure is accuracy plus
			// movement.
			cGame.smallFont.drawString( g,""+(cur_Squard[i].getBatTech() + cur_Squard[i].getBatTime()) , 300	, iY , 18);
			
			cGame.smallFont.drawString( g,""+(cur_Squard[i].getBowlAcc() + cur_Squard[i].getBowlMove()) , 370	, iY , 18);

			// After the eleventh row, index 10, an extra pitch and a Reserves label separate the
			// reserves from the eleven.
			if(i	==	10)
			{
				iY			+=	iLineSpacing;
				
				cGame.smallFont.drawString( g,"Reserves" , 240	, iY , 18);
			}
			
			iY					+= 	iLineSpacing;
		}

		cGame.smallFont.setFont(0);
		
		// frameCounter runs 0 to 9, so %5 < 3 shows the hint on frames 0, 1, 2, 5, 6 and 7 and
		// hides it on the rest. The wording depends on whether a row is marked.
		if((frameCounter % 5) < 3)
		{
			if(iLastSelection == -1)
				cGame.smallFont.drawString( g,"Tap OK To Select" , 240	, 305 , 48);
			else
				cGame.smallFont.drawString( g,"Tap OK To Swap" , 240	, 305 , 48);
		}
		
		cGame.paintSoftKeys(g, cGame.Str_Select ,cGame.Str_Back);
	}
	
	/**
	 * Outside a tournament the coin is skipped: isTossWon is forced true, so the user picks bat or
	 * bowl directly. Loads the menu sprite into the shared cMap.spriteMainMenu, whose frames 14
	 * and 13 draw the highlighted and plain buttons on this screen.
	 */
	public void loadStateToss()
	{   	
		if(isInWorldCup	==	true)
		{
			isTossing				=	true;
		}
		else
		{
			isTossing				=	false;
			isTossWon				=	true;
		}
		iCurSel					=	0;

		// Images Load Here
		cMap.spriteMainMenu								=	new SynAnimSprite("/menu.png","/menu.bin");
		cMap.spriteMainMenu								.	loadSprite();
	       
		loadingState++;
	}	
	public void unloadStateToss()
	{   
		loadingState		=	-1;
	}
	public void updateStateToss()
	{   
		if(loadingState	==	-1)	loadStateToss();
		
		if(cGame.iCurrPointerPressX != -1)
		{
			// Tap targets are frame 14 of the menu sprite, centred at x 240 at the Define y
			// positions: heads and tails while calling, and bat and bowl in training or after a
			// won toss. After a lost toss there are no buttons, so only the lower-left square
			// proceeds.
			int xPos			=	240;
			int i				=	cGame.menuFont.getFontHeight() + 25;
			int iCurSelection	=	-1;
			
			int iButttonW			=	cMap.spriteMainMenu.getFrameWidthof(14);
			int iButttonH			=	cMap.spriteMainMenu.getFrameHeightof(14);
			
			if(isTossing ==	true)
			{
				if(UTILITY.isPointInRect(cGame.iCurrPointerPressX,cGame.iCurrPointerPressY,
					xPos - (iButttonW>>1), Define.TEXT_HEADS_Y - (iButttonH>>1), iButttonW,iButttonH))
					iCurSelection					=	0;
				else if(UTILITY.isPointInRect(cGame.iCurrPointerPressX,cGame.iCurrPointerPressY,
					xPos - (iButttonW>>1), Define.TEXT_TAILS_Y - (iButttonH>>1), iButttonW,iButttonH))
					iCurSelection					=	1;
			}
			else
			{
				if(iGameMode				==	GM_TRAINING)
				{
					if(UTILITY.isPointInRect(cGame.iCurrPointerPressX,cGame.iCurrPointerPressY,
						xPos - (iButttonW>>1), Define.TEXT_BAT_Y - (iButttonH>>1), iButttonW,iButttonH))
						iCurSelection					=	0;
					else if(UTILITY.isPointInRect(cGame.iCurrPointerPressX,cGame.iCurrPointerPressY,
						xPos - (iButttonW>>1), Define.TEXT_BOWL_Y - (iButttonH>>1), iButttonW,iButttonH))
						iCurSelection					=	1;
				}
				else if(isTossWon ==	true)
				{
					if(UTILITY.isPointInRect(cGame.iCurrPointerPressX,cGame.iCurrPointerPressY,
						xPos - (iButttonW>>1), Define.TEXT_BAT_Y - (iButttonH>>1), iButttonW,iButttonH))
						iCurSelection					=	0;
					else if(UTILITY.isPointInRect(cGame.iCurrPointerPressX,cGame.iCurrPointerPressY,
						xPos - (iButttonW>>1), Define.TEXT_BOWL_Y - (iButttonH>>1), iButttonW,iButttonH))
						iCurSelection					=	1;
				}
			}

			// As in the mode menu, a tap on a new option only highlights it. A tap on the
			// highlighted option, or on the lower-left square, acts on it.
			if(iCurSelection != -1 && iCurSelection != iCurSel)
			{
				iCurSel					=	iCurSelection;
			}
			else if(iCurSelection != -1 || UTILITY.isPointInRect(cGame.iCurrPointerPressX,cGame.iCurrPointerPressY,0,270,50,50))
			{
				if(isTossing ==	true)
				{
					isTossing					=	false;
					
					// The coin is a random 0 or 1 compared with the call. Winning resets the
					// highlight to BAT. Losing stores the opponent's name and leaves a second
					// random draw to decide whether the user bats.
					int iRan					=	UTILITY.getRandomInt(2);
				
					if(iCurSel					==	iRan)
					{
						isTossWon				=	true;
						iCurSel					=	0;
					}
					else
					{
						isTossWon				=	false;
						strTeamName123			=	UTILITY.getString(iAITeamID + STR_ID.STR_TEAM_1);
						
						if(UTILITY.getRandomInt(2) == 0)
						{
							isUserBatting		=	true;
						}
						else
						{
							isUserBatting		=	false;
						}
					}
				}
				else
				{
					
					// isUserBatting is set from the highlight only when the user made the choice.
					// After a lost toss it keeps the random value drawn during the call.
					if(iGameMode != GM_TRAINING && isTossWon ==	true)
					{
						if(iCurSel							==	0)
						{
							isUserBatting					=	true;
						}
						else
						{
							isUserBatting					=	false;
						}
					}
					else
					{
						if(iGameMode				==	GM_TRAINING)
						{
							if(iCurSel == 0)
								isUserBatting			=	true;
							else
								isUserBatting			=	false;
						}
					}
					
					// Every decision here starts the match. Resetting loadingState and
					// bLoadingStep makes loadStateMatchStart run on the next update.
					_state									=	STATE_MATCH_START;
					cGame.isRefreshAll						=	true;
					loadingState							=	-1;	
					bLoadingStep							=	0;
				}
			}
		}
		
		// The back check runs after the tap handling, not in an else branch. Its square does not
		// overlap the lower-left square, so a single tap cannot trigger both.
		if(cGame.wasKeyPressed(64) ||  UTILITY.isPointInRect(cGame.iCurrPointerPressX,cGame.iCurrPointerPressY,430,270,50,50))
		{
			// Training goes back to the mode menu, because it passed over team and player
			// selection.
			if(iGameMode	==	GM_TRAINING)
				_state						=	UI_STATE_PLAY;
			else
				_state						=	STATE_QM_PLAYER_SELECT;

			loadingState						=	-1;
		}
		
		if(cGame.wasKeyPressed(4))
		{
			// Keys 4 and 8 both toggle between the two options, since 1 - 0 = 1 and 1 - 1 = 0.
			iCurSel	=	1 - iCurSel;
		}
		else if(cGame.wasKeyPressed(8))
		{
			iCurSel	=	1 - iCurSel;
		}
		else if(cGame.wasKeyPressed(32) || cGame.wasKeyPressed(16) || cGame.wasKeyPressed(2048))
		{	
			// The keyed call mirrors the tap path but returns right after the coin. The result is
			// therefore shown before a second press chooses or proceeds.
			if(isTossing ==	true)
			{
				isTossing					=	false;
				
				int iRan					=	UTILITY.getRandomInt(2);
			
				if(iCurSel	==	iRan)
				{
					isTossWon				=	true;
					iCurSel					=	0;
				}
				else
				{
					isTossWon				=	false;
					strTeamName123			=	UTILITY.getString(iAITeamID + STR_ID.STR_TEAM_1);
					
					if(UTILITY.getRandomInt(2) == 0)
					{
						isUserBatting		=	true;
					}
					else
					{
						isUserBatting		=	false;
					}
				}
				return;
			}
			
			if(iGameMode != GM_TRAINING && isTossWon ==	true)
			{
				if(iCurSel							==	0)
				{
					isUserBatting					=	true;
				}
				else
				{
					isUserBatting					=	false;
				}
			}
			else
			{
				if(iGameMode				==	GM_TRAINING)
				{
					if(iCurSel == 0)
						isUserBatting			=	true;
					else
						isUserBatting			=	false;
				}
			}
			_state									=	STATE_MATCH_START;
			cGame.isRefreshAll						=	true;
			loadingState							=	-1;
			bLoadingStep							=	0;
		}
	}
	
	/**
	 * Three layouts: the heads or tails call, the bat or bowl choice for training or a won toss,
	 * and the lost-toss message.
	 */
	public void paintStateToss(Graphics g)
	{   
		if(loadingState ==	-1)
			return;
		else
		{
			UTILITY.paintBlackBG(g);
			paintMenuBG(g);
			
			cMap.spriteMainMenu									.	paintFrame(g,	0,	0,	0);

			
			if(isTossing ==	true)
			{
				UTILITY.paintTransBG(g, cMap.spriteMainMenu.getCollisionRect(7), imgTransBG);
				cMap.spriteMainMenu									.	paintFrame(g,	7,	0,	0);
				
				cGame.menuFont.setFont(0);
				cGame.menuFont.drawString( g,"Toss",25,30,33);
				cGame.menuFont.setFont(0);
				
				if(iCurSel == 0)
					cMap.spriteMainMenu					.	paintFrame(g,	14,	240,	135);
				else
					cMap.spriteMainMenu					.	paintFrame(g,	13,	240,	135);
				
				cGame.menuFont.drawString( g,"Heads",240,135,48);
				
				if(iCurSel == 1)
					cMap.spriteMainMenu					.	paintFrame(g,	14,	240,	195);
				else
					cMap.spriteMainMenu					.	paintFrame(g,	13,	240,	195);
				cGame.menuFont.drawString( g,"Tails",240,195,48);
			}
			else
			{   
				if(iGameMode	==	GM_TRAINING)
				{
					UTILITY.paintTransBG(g, cMap.spriteMainMenu.getCollisionRect(7), imgTransBG);
					cMap.spriteMainMenu									.	paintFrame(g,	7,	0,	0);
					
					cGame.menuFont.setFont(0);
					cGame.menuFont.drawString( g,"Practice",25,30,33);
					
					cGame.menuFont.setFont(1);
					cGame.menuFont.drawString( g,"Please Choose",240,135,48);

					cGame.menuFont.setFont(0);
	
					if(iCurSel == 0)
						cMap.spriteMainMenu					.	paintFrame(g,	14,	240,	160);
					else
						cMap.spriteMainMenu					.	paintFrame(g,	13,	240,	160);
					
					cGame.menuFont.drawString( g,"BAT",240,160,48);
					
					if(iCurSel == 1)
						cMap.spriteMainMenu					.	paintFrame(g,	14,	240,	200);
					else
						cMap.spriteMainMenu					.	paintFrame(g,	13,	240,	200);	
						
					cGame.menuFont.drawString( g,"BOWL",240,200,48);				
				}
				else if(isTossWon ==	true)
				{
				
					UTILITY.paintTransBG(g,cMap.spriteMainMenu.getCollisionRect(7), imgTransBG);
					cMap.spriteMainMenu									.	paintFrame(g,	7,	0,	0);
					cGame.menuFont.setFont(0);
					cGame.menuFont.drawString( g,"Toss",25,30,33);
					
					cGame.menuFont.setFont(1);
					cGame.menuFont.drawString( g,"You Won",240,115,48);
					cGame.menuFont.drawString( g,"Please Choose",240,135,48);
					
					cGame.menuFont.setFont(0);

					if(iCurSel == 0)
						cMap.spriteMainMenu					.	paintFrame(g,	14,	240,	160);
					else
						cMap.spriteMainMenu					.	paintFrame(g,	13,	240,	160);
					
					cGame.menuFont.drawString( g,"BAT",240,160,48);
					
					if(iCurSel == 1)
						cMap.spriteMainMenu					.	paintFrame(g,	14,	240,	200);
					else
						cMap.spriteMainMenu					.	paintFrame(g,	13,	240,	200);	
						
					cGame.menuFont.drawString( g,"BOWL",240,200,48);				
				}
				else
				{
					UTILITY.paintTransBG(g,cMap.spriteMainMenu.getCollisionRect(7), imgTransBG);
					cMap.spriteMainMenu									.	paintFrame(g,	7,	0,	0);
					cGame.menuFont.setFont(0);
					cGame.menuFont.drawString( g,"Toss",25,30,33);
					
					cGame.menuFont.setFont(1);
					cGame.menuFont.drawString( g,"You Lost",240,115,48);
					
					// isUserBatting false means the opponent bats, so the message states the
					// opponent's choice as the opposite of the user's role.
					if(isUserBatting ==	false)
						cGame.menuFont.drawStringWrap(g,""+strTeamName123 + " Has Elected To Bat First" ,240,180,48, 240, 160);
					else
						cGame.menuFont.drawStringWrap(g,""+strTeamName123 + " Has Elected To Bowl First",240,180,48, 240, 160);
				}
			}
			cGame.paintSoftKeys(g,cGame.Str_Select, cGame.Str_Back);
		}
	}

	/**
	 * Called once per frame while loadingState is -1 and never raises loadingState, so
	 * bLoadingStep, advanced by updateGame after each call, picks the step. Steps 0 to 2 load the
	 * splash image and menu sprite, steps 5 and 6 the player-selection sprite, step 7 builds
	 * tournament tables and step 9 leaves the screen. Steps 3, 4 and 8 do nothing, and
	 * paintStateLoad draws the bar from the same counter.
	 */
	public void loadStateLoad()
	{	
		if(bLoadingStep	==	0)
		{
			imgMenuBG							=	SynImage.createImage("/splash.png");
		}
		else if(bLoadingStep	==	1)
		{
			inMenuSprite						=	new SynAnimSprite("/menu.png", "/menu.bin");		
		}
		else if(bLoadingStep	==	2)
		{
			inMenuSprite						.	loadSprite();
		}
		else if(bLoadingStep	==	3)
		{

		}
		else if(bLoadingStep	==	4)
		{
		}	
		else if(bLoadingStep	==	5)
		{
			spriteUI						=	new SynAnimSprite("/player_selection.png", "/player_selection.bin");	
		}
		else if(bLoadingStep	==	6)
		{
			spriteUI						.	loadSprite();	
		}
		else if(bLoadingStep	==	7)
		{
			if(isInWorldCup)
			{
				System.out.println("************");
				if(iGameMode	==	GM_WC)
				{	
					System.out.println("/////////////");

					// Each group row stores its team id in slot 0, and the other four slots start
					// at 0 because Java zero-fills new arrays. The user's group is the one whose
					// row holds iPlayerTeamID.
					WorldCup.iGroupTable	=	new int[Define.GROUPS.length][Define.GROUPS[0].length][5];
					

					for(int i=0;i<Define.GROUPS.length;i++)
					{
						for(int j=0;j<Define.GROUPS[0].length;j++)
						{
							System.out.println("Coming in Infinite .....");
							WorldCup.iGroupTable[i][j][0]	=	Define.GROUPS[i][j];
							System.out.println(WorldCup.iGroupTable[i][j][0] + " " + WorldCup.iGroupTable[i][j][1] + " " + WorldCup.iGroupTable[i][j][2] + " " 
									+ WorldCup.iGroupTable[i][j][3] + " " + WorldCup.iGroupTable[i][j][4]);
							if(WorldCup.iGroupTable[i][j][0] == iPlayerTeamID)
							{
								WorldCup.iUserGroupID	=	i;
							}
						}
					}
					
					//Generate Fixturelist
					WorldCup.intFixture					=	new int[Define.MATCH_TO_PLAY.length << 1][3];

					// There are two fixtures per MATCH_TO_PLAY pair: the even row comes from group
					// 0 and the odd row from group 1, each with slot 2 set to -1. For example,
					// pair i = 1 fills rows 2 and 3. Only the first two groups get fixtures.
					for(int i=0;i<Define.MATCH_TO_PLAY.length;i++)
					{
						WorldCup.intFixture[i << 1][0]						=	Define.GROUPS[0][Define.MATCH_TO_PLAY[i][0]];
						WorldCup.intFixture[i << 1][1]						=	Define.GROUPS[0][Define.MATCH_TO_PLAY[i][1]];
						WorldCup.intFixture[i << 1][2]						=	-1;
						
						WorldCup.intFixture[(i << 1) + 1 ][0]					=	Define.GROUPS[1][Define.MATCH_TO_PLAY[i][0]];
						WorldCup.intFixture[(i << 1) + 1][1]					=	Define.GROUPS[1][Define.MATCH_TO_PLAY[i][1]];
						WorldCup.intFixture[(i << 1) + 1][2]					=	-1;
					}
					
					// All three knockout entries start at -1.
					WorldCup.iKnockOutHistory							=	new int [3] ;
					WorldCup.iKnockOutHistory[0]						= 	-1;
					WorldCup.iKnockOutHistory[1]						= 	-1;
					WorldCup.iKnockOutHistory[2]						= 	-1;
				}
				else
				{
					// The local iMaxTeam shadows the field and has the same value, 14. Column 1 of
					// every tournament row starts at -1.
					int         iMaxTeam			= 	14;
					WorldCup.iTournamentTable		=	new int [4][2];
					
					int iRandom											= 	-1;
					boolean shouldGanerateAgain							= 	false;
					
					// pick distinct random opponents other than the player's team
					for(int i=0;i<WorldCup.iTournamentTable.length;i++)
					{
						WorldCup.iTournamentTable[i][1]				= 	-1;
						WorldCup.iTournamentTable[i][0]				= -1;
						iRandom											=	UTILITY.getRandomInt(iMaxTeam);
						
						// Draws again until the value is neither the user's team nor an earlier
						// pick. With 14 team ids and at most four excluded values, there are
						// always values left to accept.
						while(true)
						{
							shouldGanerateAgain							=	false;
							
							if(iRandom ==	iPlayerTeamID )
								shouldGanerateAgain						=	true;
							
							for(int j=0;j<i;j++)
							{
								if(iRandom ==	WorldCup.iTournamentTable[j][0])
								{
									shouldGanerateAgain					=	true;
									break;
								}
							}
							if(shouldGanerateAgain == false)
							{
								System.out.println("iRandom:" + iRandom);
								WorldCup.iTournamentTable[i][0]		=	iRandom;
								break;
							}
							iRandom											=	UTILITY.getRandomInt(iMaxTeam);
			 			}
					}
				}
			}
		}
		else if(bLoadingStep	==	9)
		{
			// Step 9 picks the first interactive screen. imgLoading is dropped because the bar is
			// drawn only while _state is UI_STATE_LOAD.
			if(isInWorldCup)
			{
				if(iGameMode	==	GM_TOURNAMENT)
					_state						=	STATE_QM_SETTING;
				else
					_state						=	MAIN_MENU;
			}
			else
				_state							=	MAIN_MENU;
			
			imgLoading							=	null;
		}
	}
	public void updateStateLoad()
	{   
		if(loadingState	==	-1)	loadStateLoad();
	}
	
	public void paintStateLoad(Graphics g)
	{   
		// Clears the 480x320 screen to black and draws the bar for the current step. The test
		// always passes during loading, because loadStateLoad keeps loadingState at -1.
		if(loadingState	==	-1)
	    {	
			g.setColor(0x00000);
			g.fillRect(0, 	0, 	480, 	320);
			g.setColor(255, 255, 255);
			UTILITY.paintLoadingBar(g, bLoadingStep , imgLoading, imgTransBG);
	    }
	}
	
	/**
	 * Builds the match: training gives cMap only the batting flag, and other modes pass both
	 * elevens, both team ids and who bats. The menu image and sprites are released afterwards, and
	 * unloadStateMatchStart must reload them before any menu screen paints.
	 */
	public void loadStateMatchStart()
	{   
		cMap.iGameDifficultyMode							=	curr_Difficulty;
		
		if(iGameMode == GM_TRAINING )
		{
			gameObj				=	new cMap(isUserBatting);
		}
		else
			gameObj				=	new cMap(userTeam , aiTeam ,iPlayerTeamID, iAITeamID,isUserBatting, false);
			
		// release the menu background and sprites while the match runs
		imgMenuBG							=	null;
		inMenuSprite						.	unLoadSprite();
		
		inMenuSprite						=	null;
		spriteUI							.	unLoadSprite();
		spriteUI							=	null;

		loadingState++;
	}
	/**
	 * Reloads exactly the assets that loadStateMatchStart released and marks the screen unloaded.
	 */
	public void unloadStateMatchStart()
	{   
		imgMenuBG								=	SynImage.createImage("/splash.png");
		
		inMenuSprite							=	new SynAnimSprite("/menu.png", "/menu.bin");
		
		inMenuSprite							.	loadSprite();
		
		spriteUI								=	new SynAnimSprite("/player_selection.png", "/player_selection.bin");
		spriteUI								.	loadSprite();
		
		loadingState							=	-1;
	}

	public boolean updateStateMatchStart()
	{
		if(loadingState	==	-1)
			loadStateMatchStart();
		
		// cMap.update returning false ends the match. Whether it reached STATE_MATCH_RESULT is
		// read before gameObj is dropped; then the menu assets are reloaded and control goes to
		// team select. The return value is true only for a match that reached its result, and
		// _NextState is not changed here.
		if(gameObj.update()	==	false)
		{
			boolean isMatchOver				=	gameObj._state == gameObj.STATE_MATCH_RESULT;
			gameObj							=	null;
	
			loadingState							=	-1;
			unloadStateMatchStart();
			
			_state									=	STATE_QM_TEAM_SELECT;
			
			return	isMatchOver;
		}
	
		return	true;
	}
	public void paintStateMatchStart(Graphics g)
	{   
		if(loadingState == -1)
			return;
		gameObj.paint(g);//	paint match
	}

	/**
	 * Single-team chooser for the tournament modes. It resets the user to team 0 and builds two
	 * arrow rectangles, [0] left and [1] right, padded like the team-select ones around arrows
	 * painted at (170,170) and (310,170).
	 */
	public void loadStatePickTeam()
	{   
		 iMaxTeam												= 14;
		 
		 iPlayerTeamID											=	0;
		 
		 strTeamName											= 	UTILITY.getString(iPlayerTeamID + STR_ID.STR_TEAM_1);
		 		 
	 	 iCur_Sel												=	0;

		 flagsSprite											= 	new SynAnimSprite("/flags.png","/flags.bin");
		 flagsSprite.loadSprite();
		 
		 iTouchPoints											=	new int[2][4];	
		 iTouchPoints[0][0]										=	inMenuSprite.getFrameOXof(16) ;
		 iTouchPoints[0][1] 									=	inMenuSprite.getFrameOYof(16) ;
		 iTouchPoints[0][2] 									=	inMenuSprite.getFrameWidthof(16) ;
		 iTouchPoints[0][3] 									=	inMenuSprite.getFrameHeightof(16) ;
		 iTouchPoints[0][0] +=	160;
		 iTouchPoints[0][1] +=	160;
		 iTouchPoints[0][2] +=	20;
		 iTouchPoints[0][3] +=	20;
	
		 iTouchPoints[1][0]										=	inMenuSprite.getFrameOXof(15) ;
		 iTouchPoints[1][1] 									=	inMenuSprite.getFrameOYof(15) ;
		 iTouchPoints[1][2] 									=	inMenuSprite.getFrameWidthof(15) ;
		 iTouchPoints[1][3] 									=	inMenuSprite.getFrameHeightof(15) ;
		 iTouchPoints[1][0] +=	300;
		 iTouchPoints[1][1] +=	160;
		 iTouchPoints[1][2] +=	20;
		 iTouchPoints[1][3] +=	20;
		 	 
		loadingState++;
	}	
	public void unloadStatePickTeam()
	{   
		flagsSprite								.	unLoadSprite();
		flagsSprite								=	null;
		iTouchPoints							=	null;
		loadingState							=	-1;
	}
	
	public boolean updateStatePickTeam()
	{   
		if(loadingState	==	-1)	loadStatePickTeam();
		
		// Back goes to the mode menu, since MAIN_MENU has the same value as UI_STATE_PLAY.
		if(cGame.wasKeyPressed(64) || UTILITY.isPointInRect(cGame.iCurrPointerPressX,cGame.iCurrPointerPressY,430,270,50,50))
		{
			_state									=	MAIN_MENU;
			loadingState									=	-1;
			bLoadingStep									=	0;
		}
		else	if(cGame.wasKeyPressed(32) || cGame.wasKeyPressed(16) || UTILITY.isPointInRect(cGame.iCurrPointerPressX,cGame.iCurrPointerPressY,0,270,50,50))
		{
			// Confirming returns false with _NextState START_TOURNAMET for the caller.
			_NextState								=	START_TOURNAMET;
			return false;
		}
		else	if(cGame.wasKeyPressed(1) || UTILITY.isPointInRect(cGame.iCurrPointerPressX,cGame.iCurrPointerPressY,iTouchPoints[0][0],iTouchPoints[0][1],iTouchPoints[0][2],iTouchPoints[0][3]))
		{

				// Left and right wrap over the 14 teams: left from 0 gives 13, and right from 13
				// gives 0.
				iPlayerTeamID			=	(iPlayerTeamID + iMaxTeam - 1)%iMaxTeam;
				strTeamName				= 	UTILITY.getString(iPlayerTeamID + STR_ID.STR_TEAM_1);
			
		}
		else	if(cGame.wasKeyPressed(2) || UTILITY.isPointInRect(cGame.iCurrPointerPressX,cGame.iCurrPointerPressY,iTouchPoints[1][0],iTouchPoints[1][1],iTouchPoints[1][2],iTouchPoints[1][3]))
		{
				iPlayerTeamID			=	(iPlayerTeamID + 1)%iMaxTeam;
				strTeamName				= 	UTILITY.getString(iPlayerTeamID + STR_ID.STR_TEAM_1);
		}
		return true;
	}	
	public void paintStatePickTeam(Graphics g)
	{  	
		if(loadingState	== -1)	return;		
	
		UTILITY.paintBlackBG(g);
		paintMenuBG(g);
		
		inMenuSprite			.	paintFrame(g,	0,	0,	0);
		
		cGame.menuFont.setFont(0);
		cGame.menuFont.drawString(g, "Pick A Team" , 25, 30 ,	33);

		UTILITY.paintTransBG(g, inMenuSprite.getCollisionRect(9), imgTransBG);

		inMenuSprite			.	paintFrame(g,	9,	0,	0);

		inMenuSprite			.	paintFrame(g,	16,	170,	170);
		inMenuSprite			.	paintFrame(g,	15,	310,	170);

		cGame.menuFont.setFont(0);
		cGame.menuFont.drawString( g,""+strTeamName,240,125,48);
		flagsSprite	.	paintFrame(g ,	 iPlayerTeamID, 240,	170);
		
		cGame.paintSoftKeys(g, cGame.Str_Select,cGame.Str_Back);
	}
	
	/**
	 * Builds the two-item Resume and New Game menu from the string file. An exception while
	 * reading is caught and dropped, and the menu then uses whatever the two fields hold.
	 */
	public void loadStateResume()
	{   
		try
		{
			UTILITY.openBinFile("/STR_ID.bin");
			
			Str_Resume			= 	UTILITY.getString(STR_ID.STR_RESUME);
			Str_NewGame			=	UTILITY.getString(STR_ID.STR_GAME);
			
			UTILITY.closeBinFile();
		}
		catch(Exception e){}
		
		STR_MENU_ARRAY								= new String[] { Str_Resume,Str_NewGame};
		
		curSel										=	0; 
		isConfirm									=	false;
		
		loadingState++;
	}	
	public void unloadStateResume()
	{   
		loadingState						= -1;
	}
	
	public boolean updateStateResume()
	{   
		if(loadingState	==	-1)	loadStateResume();
		
		if(cGame.iCurrPointerPressX != -1)
		{
			// Buttons are stacked like the mode menu, centred at x 240 from y 100 and one
			// MENU_HEIGHT apart. The loop stops at the first hit.
			int xPos				= 240;
			int MENU_HEIGHT			= cGame.menuFont.getFontHeight()+25;
			int yPos				= 100;
			int iCurSelection		= -1;	
			int iButttonW			=	inMenuSprite.getFrameWidthof(2);
			int iButttonH			=	inMenuSprite.getFrameHeightof(2);
			for (int i = 0; i < STR_MENU_ARRAY.length; i++)
			{
				if(UTILITY.isPointInRect(cGame.iCurrPointerPressX,cGame.iCurrPointerPressY,
					xPos - (iButttonW>>1), yPos - (iButttonH>>1), iButttonW,iButttonH) )
				{
					iCurSelection = i;
					break;
				}
				yPos				+= MENU_HEIGHT;
			} 
 			
			// Taps act only while no prompt is shown: the first tap selects an item, and a second
			// tap on the same item either resumes or opens the prompt.
			if(iCurSelection != curSel && iCurSelection != -1)
			{
				curSel = iCurSelection;
			}
			else if(iCurSelection != -1 && isConfirm == false)
			{
				if (STR_MENU_ARRAY[curSel] == Str_Resume)
				{
					_NextState = RESUME_TOURNAMET;
					return false;
				}
				else if (STR_MENU_ARRAY[curSel] == Str_NewGame)
				{
					isConfirm	=	true;
				}
			}
		}
		if (cGame.wasKeyPressed(64) || UTILITY.isPointInRect(cGame.iCurrPointerPressX,cGame.iCurrPointerPressY,430,270,50,50))
		{
			// Back first dismisses the prompt; only a second back leaves for the mode menu.
			if(isConfirm ==	true)		{	isConfirm	=	false;	}
			else
			{
				_state									=	MAIN_MENU;
				loadingState									=	-1;
				bLoadingStep									=	0;
			}
		}
		else
		if (cGame.wasKeyPressed(32) || cGame.wasKeyPressed(16) || cGame.wasKeyPressed(2048) || UTILITY.isPointInRect(cGame.iCurrPointerPressX,cGame.iCurrPointerPressY,0,270,50,50) )
		{
			// Confirming the prompt erases the saved data of the current mode and goes to team
			// picking. loadingState is set to -1 so that screen loads.
			if(isConfirm ==	true)
			{
				if( iGameMode	==	GM_WC)
			    		resetWCData();
		    	else	if(iGameMode	==	GM_TOURNAMENT)
		    		resetKOData();

			    	loadingState	=	-1;
			    	_state			=	STATE_PICK_TEAM;					       	
			}
			else
			if (STR_MENU_ARRAY[curSel] == Str_Resume)
			{
				_NextState = RESUME_TOURNAMET;
				return false;
			}
			else if (STR_MENU_ARRAY[curSel] == Str_NewGame)
			{
				isConfirm	=	true;
			}
		}	
		else if (cGame.wasKeyPressed(4))
		{
			// Adding the item count before the modulo keeps the index non-negative: from 0 with
			// two items, (0+2-1)%2 = 1.
			curSel												= (curSel + STR_MENU_ARRAY.length - 1) % STR_MENU_ARRAY.length;
		}
		else if (cGame.wasKeyPressed(8))
		{
			curSel												= (curSel + 1) % STR_MENU_ARRAY.length;
		}

		return true;
	}
	public void paintStateResume(Graphics g)
	{   
		if(loadingState ==	-1)
			return;
	
		paintMenuBG(g);
		
		inMenuSprite				. paintFrame(g,	0,	0,	0);
		cGame.menuFont.setFont(0);
		cGame.menuFont.drawString( g,"Resume",25,30,33);
		if(isConfirm == false)
			cGame.paintMenu(g, STR_MENU_ARRAY, curSel , inMenuSprite);
		else
		{
			
			// The warning is centred in frame 3's collision rectangle {x, y, w, h} and wrapped to
			// a width 10 pixels narrower than it.
			int[] iCollision						=	inMenuSprite.getCollisionRect(3);

			UTILITY.paintTransBG(g, iCollision, imgTransBG);

			inMenuSprite							.	paintFrame(g,	3,	0,	0);
			
			cGame.menuFont.setFont(0);

			cGame.menuFont.drawStringWrap(g,"Your Progress Will Be Lost, Are You Sure ?", (iCollision[0]+(iCollision[2]>>1)),(iCollision[1]+(iCollision[3]>>1)),48,iCollision[2] - 10,iCollision[3]);
		}

		cGame.paintSoftKeys(g, cGame.Str_Select,cGame.Str_Back);
	}

	/**
	 * Reads the stored string array, changes it and writes it back. Index i runs from 0 while it
	 * is below both the array length and rms_WC_KO_END; indices below rms_KO_Table_END get
	 * bResetIndex and the rest get bResetValue, all stored as strings.
	 */
	public void resetWCData()
	{	
		String[] strData							=	SynRMS.readRMS(SynRMS.recordStoreName);

		for(int i=0; i < strData.length && i < rms_Define.rms_WC_KO_END ;i++)
		{
			if(i < rms_Define.rms_KO_Table_END)
				strData[i]				=	"" + SynRMS.bResetIndex ; 
			else	
				strData[i]				=	"" + SynRMS.bResetValue;
		}
		SynRMS.writeRMS(SynRMS.recordStoreName, strData);
	}
	
	/**
	 * Writes bResetIndex into indices from rms_KO_DATA_START up to rms_KO_Table_END, stopping
	 * early if the stored array is shorter. It then writes the whole array back, so every other
	 * entry keeps its value.
	 */
	public void resetKOData()
	{	
		String[] strData							=	SynRMS.readRMS(SynRMS.recordStoreName);

		for(int i=rms_Define.rms_KO_DATA_START; i < strData.length && i < rms_Define.rms_KO_Table_END ;i++)
		{
			if(i < rms_Define.rms_KO_Table_END)
				strData[i]				=	"" + SynRMS.bResetIndex ; 
			else	
				strData[i]				=	"" + SynRMS.bResetValue;
		}
		SynRMS.writeRMS(SynRMS.recordStoreName, strData);
	}
	
	/**
	 * States whose case breaks (loading, team select, player select and toss) fall through to
	 * advance bLoadingStep; states that return skip it. A false return reports an exit for the
	 * caller: through _NextState, or from the match screen, a match that ended without a result.
	 */
	public boolean updateGame()
	{   
		switch(_state)
    	{    
    		case UI_STATE_LOAD:												updateStateLoad();										break;
    		case UI_STATE_PLAY:
    			return	updateStatePlay();    	    	
	    	case STATE_QM_SETTING:
	    		return	updateStateMatchSetting();
    		case STATE_QM_TEAM_SELECT:											updateStateTeamSelect();								break;
    		case STATE_QM_PLAYER_SELECT:										updateStatePlayerSelect();								break;
    		case STATE_QM_TOSS:													updateStateToss();										break;
    	    case STATE_MATCH_START:
    	    	return	updateStateMatchStart();    
    	    case STATE_PICK_TEAM:
    	    	return updateStatePickTeam();
    	    case STATE_RESUME:
    	    	return updateStateResume();
    	}
    	
		// bLoadingStep is a byte, and the modulo keeps it within 0 to 9, the range loadStateLoad's
		// steps use.
		bLoadingStep++;
		bLoadingStep			%= 10;
		
		return	true;
	}
	
	/**
	 * Same dispatch as updateGame, without a return value. Each paint method either draws nothing
	 * or calls its loader while its screen is unloaded.
	 */
	public void	paintGame(Graphics g)
	{
		switch(_state)
    	{    
    		case UI_STATE_LOAD:										paintStateLoad(g);										break;
    		case UI_STATE_PLAY:										paintStatePlay(g);										break;	    	    
    	   	case STATE_QM_SETTING:									paintStateMatchSetting(g);								break;
    	   	case STATE_QM_TEAM_SELECT:								paintStateTeamSelect(g);								break;
    	   	case STATE_QM_PLAYER_SELECT:							paintStatePlayerSelect(g);								break;
    	   	case STATE_QM_TOSS:										paintStateToss(g);										break;
   	    	case STATE_MATCH_START:									paintStateMatchStart(g);								break;
   	    	case STATE_PICK_TEAM:									paintStatePickTeam(g);									break;	
   	    	case STATE_RESUME:
   	    		paintStateResume(g);
   	    		break;
    	}	
	}
	
	/**
	 * Draws the splash image at the origin, then covers the whole 480x320 screen with the white
	 * patch through paintTransBG. imgMenuBG must be loaded; match start releases it until
	 * unloadStateMatchStart reloads it.
	 */
	public void paintMenuBG(Graphics g)
	{
		g.drawImage(imgMenuBG, 0, 0, 0);
		UTILITY.paintTransBG(g,new int[]{0,0,480,320}, imgTransBGWhite);
	}

	/**
	 * Only a running match handles pause; on every menu screen this does nothing.
	 */
	public void pauseGame()
	{
		switch(_state)
    	{    
	   	    case STATE_MATCH_START:									gameObj.pauseGame();										break;
    	}
	}
}
