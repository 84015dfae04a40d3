package com.draletix.game.AdMobcricket;

import java.util.Vector;

/**
 * Match map: fielder throw state, out details and the result screen.
 */

public class cMap {
	public static int[][] iTouchPoints;
	static boolean isMatchOver;
	static boolean isUserWin;
	static boolean isMatchDraw;
	static boolean isMatchDrawn;
	static boolean isKnockOutMatch;
	static boolean isBoundry;
	String aiTeamName;

	
	String userTeamName;


	public static int iPlayerTeam;
	public static int iOpositeTeam;
	String strOutDetailsPlayerName;

	String strOutDetailsPlayerOutBy;

	String strOutDetailsPlayerOutByFullName;
	
	String strOutDetailsPlayerRunScored ;
	String strOutDetailsPlayerBallPlayed;
	String strOutDetailsStrikeRate ;
	String strOutDetail;
	
	int iStateBeforeResult;
	byte bLoadingStep=-1;
	public boolean isUserBatting;
	public int _state;
	public int _prevState;
	public boolean isWideBall;
	public boolean isNoBall;
	public boolean isLBW;
	public boolean isAPPEAL;
	public boolean isBOWLED;
	public boolean isFREEHIT;
	public boolean isInningSimulated;
	


	
	byte bCounter;
	boolean isChangeInning;
	boolean isSwitchToNextView;

	byte bFrameCounter;

	//ICON PLAYER RUN
	public static int iRunButton=20;

	FV_Batsman[] fv_BatsMan;
	FV_Ball fvBall;
	boolean canTakeRun;
	
	boolean isRunCompleted;
	boolean isRunning;
	boolean isRunCancel;
	int iCurRunTaken;
	public cPlayerAttribute BowlerAttrib;
	public cPlayerAttribute BatsManStrikerAttrib;
	public cPlayerAttribute BatsManNonStrikerAttrib;

	cScoreBoard scoreBoard;
	FV_Fielder[] Fielders;
	FV_Fielder runningFielder;
	boolean isCaught;
	boolean isThrowAtKeeper;
	boolean isRunOut;
	boolean isSix;
	boolean isFour;

	Vector vectorBallDetails;

	public short[] shRmsData;

	boolean can50,can100,isFastest,is5WKT,isHighScore,isBestBowling;
	// this flag shows that the ball collecting by a fielder or not!
	boolean isBallCollecting;
	// this flag shows whether the fielder has started the throw
	boolean isBallThrowing;
	// this flag shows that the ball has left the fielder's hand
	boolean isBallThrown;
	boolean shouldBallPaint;
	public void updateStateFielderThrow(){
		
		// if statement for loading this state for once
		if(bLoadingStep==-1){
			loadStateFielderThrow();
		}

		if(cGame.wasKeyPressed(64)){
			_prevState=_state;
			bLoadingStep=-1;
			_state=18;
		}else{
			if(!isBallThrowing){
				isThrowAtKeeper = isKeeperNearToThrow();
				if(isThrowAtKeeper){
					getTheFaceing(runningFielder, 703, 356,16);
				}else{
					getTheFaceing(runningFielder, Define.fv_BOWLER_X[1], Define.fv_BOWLER_Y[1],16);
				}
				isBallThrowing=true;
			}
			// if the player presses left or right arrow..then run statrts and runs will be taken
			if(isRunning){
				// if the player cancels the rung taken..then reverse run takes place
			
				if(isUserBatting && !isRunCancel && 
						(cGame.wasKeyPressed(16384) || 	
						UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, iTouchPoints[iRunButton][0], iTouchPoints[iRunButton][1],iTouchPoints[iRunButton][2], iTouchPoints[iRunButton][3]))
						){
					
					isRunCancel=true;
					if(iCurRunTaken%2!=0){
						fv_BatsMan[0].setAnimID(0);
						fv_BatsMan[1].setAnimID(1);
					}else{
						fv_BatsMan[1].setAnimID(0);
						fv_BatsMan[0].setAnimID(1);
					}
				
					
				}else if(isUserBatting && (cGame.wasKeyPressed(131072) || UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, iTouchPoints[iRunButton][0], iTouchPoints[iRunButton][1],iTouchPoints[iRunButton][2], iTouchPoints[iRunButton][3])
						)){
					isRunCancel=false;
					if(iCurRunTaken%2==0){
						fv_BatsMan[0].setAnimID(0);
						fv_BatsMan[1].setAnimID(1);
					}else{
						fv_BatsMan[1].setAnimID(0);
						fv_BatsMan[0].setAnimID(1);
					}
				}
			}else{
				// else the run starts..and ask the player for reverse the run later either by left or right arrows
				if(isUserBatting && (cGame.wasKeyPressed(131072)|| UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, iTouchPoints[iRunButton][0], iTouchPoints[iRunButton][1],iTouchPoints[iRunButton][2], iTouchPoints[iRunButton][3])) 
						|| !isUserBatting && canTakeRun
						){
					// this run state is on;
					isRunning=true;
					
					// pre setting of the run
					// make ready one batsman to run
					if(iCurRunTaken%2==0){
						fv_BatsMan[0].setAnimID(0);
						fv_BatsMan[1].setAnimID(1);
					}else{
						fv_BatsMan[1].setAnimID(0);
						fv_BatsMan[0].setAnimID(1);
					}
				}
			}

			
			if( bFrameCounter%2==0){
				
				if(isRunning){
					// striker turn to run
					if(iCurRunTaken%2==0){
						
						if(isRunCancel){
							isRunCompleted = fv_BatsMan[0].runToWords(Define.fv_BATSMAN_X[0], Define.fv_BATSMAN_Y[0]);
							isRunCompleted = fv_BatsMan[1].runToWords(Define.fv_BATSMAN_X[1], Define.fv_BATSMAN_Y[1]) && isRunCompleted;
						}else{
							isRunCompleted =fv_BatsMan[0].runToWords(Define.fv_BATSMAN_TAR_X[1], Define.fv_BATSMAN_TAR_Y[1]);
							isRunCompleted =fv_BatsMan[1].runToWords(Define.fv_BATSMAN_TAR_X[0], Define.fv_BATSMAN_TAR_Y[0]) && isRunCompleted;
						}
						if(isRunCompleted){
							// reverse the anim id form bowling to matching striker 
							if(isRunCancel){
								fv_BatsMan[0].setAnimID(2);
								fv_BatsMan[1].setAnimID(3);
							}else{
								fv_BatsMan[0].setAnimID(3);
								fv_BatsMan[1].setAnimID(2);
							}
						}
					}else{
						// non striker turn to run
						if(isRunCancel){
							isRunCompleted = fv_BatsMan[0].runToWords(Define.fv_BATSMAN_TAR_X[1], Define.fv_BATSMAN_TAR_Y[1]);
							isRunCompleted =fv_BatsMan[1].runToWords(Define.fv_BATSMAN_TAR_X[0], Define.fv_BATSMAN_TAR_Y[0]) && isRunCompleted;
						}else{
							isRunCompleted =fv_BatsMan[0].runToWords(Define.fv_BATSMAN_X[0], Define.fv_BATSMAN_Y[0]);
							isRunCompleted =fv_BatsMan[1].runToWords(Define.fv_BATSMAN_X[1], Define.fv_BATSMAN_Y[1]) && isRunCompleted;
							
						}
						
						if(isRunCompleted){
							// change the anim id for the run
							if(isRunCancel){
								fv_BatsMan[0].setAnimID(3);
								fv_BatsMan[1].setAnimID(2);
							}else{
								fv_BatsMan[0].setAnimID(2);
								fv_BatsMan[1].setAnimID(3);
							}
						}
					}
					
					if(isRunCompleted ){
	
						if(!isRunCancel){
							// run is completed
							iCurRunTaken++;
						}
						isRunning=false;
						isRunCancel=false;
						isRunCompleted=false;
					}
				}
				fv_BatsMan[0].update();
				fv_BatsMan[1].update();
				
				// allow to throw the ball
				if(isBallThrowing){
					for (int i = 0; i < Fielders.length; i++) {
							Fielders[i].update();
							
							if(Fielders[i] == runningFielder && runningFielder.isBallThrowFrame()){
								isBallThrown = true;
								isBallCollecting = false;
								shouldBallPaint=true;
								int[] iCollision = runningFielder.getCollisionRect();
								if(isThrowAtKeeper){
									fvBall.calculateThrowSpeed(703, 356, -iCollision[1]);
								}else{
									fvBall.calculateThrowSpeed(Define.fv_BOWLER_X[1], Define.fv_BOWLER_Y[1], -iCollision[1]);
								}
							}
					}
				}
				if(isBallThrown){
					fvBall.update(0);
				}
				moveCameraTo(fvBall.iBallX-240, fvBall.iBallY-160);

				
				if(isBallCollected()){
					shouldBallPaint=false;
					
					if(isRunning){
						// player is run out
						isRunOut=true;
						cGame.vibratePhone(200);
						
						if(iCurRunTaken%2==0 && !isRunCancel){
							// player is non striker
							System.out.println("NON STRIKER OUT");
					

						}else{
							System.out.println("STRIKER OUT");
							// player is striker
						
						}
					}
					bLoadingStep=-1;
					iStateBeforeResult=_state;
					_state=16;
				}
			}
			
		}
	}
	
	public void paintStateFielderThrow(Graphics g){
		if(bLoadingStep==-1){
		}else{
			drawGround(g);
		}
		
	}

	public void getPlayerInfoOnOut(cPlayerAttribute player, cPlayerAttribute bowler){
		if(isCaught || isRunOut || isLBW || isBOWLED){
			//if player is out
			
			strOutDetailsPlayerName=player.getFullName();

			String strOutBy = "";
			if(player.getOutType()==5){
				strOutBy = "Caught";
			}else if(player.getOutType()==4){
				strOutBy = "Caught";
			}else if(player.getOutType()==1){
				strOutBy = "Bowled";
			}else if(player.getOutType()==2){
				strOutBy = "LBW";
			}else if(player.getOutType()==3){
				strOutBy = "Run Out";
			}else if(player.getOutType()==0){
				strOutBy =strOutBy+ "not out";
			}
			strOutDetailsPlayerOutBy = strOutBy;
			strOutDetailsPlayerOutByFullName = bowler.getFullName();
			final int iBallPlayed = player.getBallPlayed();
			final int iRunScored = player.getRunScored();
			strOutDetailsPlayerRunScored =""+ iRunScored;
			strOutDetailsPlayerBallPlayed =""+ iBallPlayed;
			if(iBallPlayed ==0){
				strOutDetailsStrikeRate ="S/R : "+0;
			}else{
				strOutDetailsStrikeRate ="S/R : "+((iRunScored*100)/iBallPlayed);
			}
			if(!isUserBatting){
				System.out.println("@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@");
				shRmsData[2]++;
			}

			
		}
	}

	public void loadStateResultScreen(){
		

		can50=false;
		can100=false;
		isFastest = false;
		is5WKT = false;
		isHighScore= false;
		isBestBowling = false;		
		userTeamName=UTILITY.getString(iPlayerTeam+60);
		aiTeamName = UTILITY.getString(iOpositeTeam+60);
		
		if(isInningSimulated){
			bCounter=3;
		}else{
			if(isWideBall || isNoBall){
				scoreBoard.increaseExtra(BowlerAttrib,1);
			}else{
				scoreBoard.increaseBall(BatsManStrikerAttrib,BowlerAttrib);
			}
			
			if(isNoBall || isFREEHIT){
				isLBW = false;
				isBOWLED = false;
				scoreBoard.increaseBall(BatsManStrikerAttrib);
			}

			if(isSix){
				iCurRunTaken=6;
			}else if(isFour){
				iCurRunTaken=4;
			}
			if(iCurRunTaken>0 && !isCaught)
			scoreBoard.increaseRuns(BatsManStrikerAttrib,BowlerAttrib,iCurRunTaken);
			
			if(isUserBatting){
				
				
				if(BatsManStrikerAttrib!=null && BatsManStrikerAttrib.isAchievement50()){
					System.out.println("strikcer 50");
					can50=true;
				}else if(BatsManStrikerAttrib!=null && BatsManStrikerAttrib.isAchievement100()){
					System.out.println("strikcer 100");
					can100=true;
				}else if(BatsManNonStrikerAttrib!=null && BatsManNonStrikerAttrib.isAchievement50()){
					System.out.println("non strikcer 50");
					can50=true;
				}else if(BatsManNonStrikerAttrib!=null && BatsManNonStrikerAttrib.isAchievement100()){
					System.out.println("non strikcer 100");
					can100=true;
				}
			}else{
				
				if(BowlerAttrib.getWicketTaken()==4){
					is5WKT=true;
				}
			}

			
			
			int iPrevRec;
		
			if(isUserBatting){
				// MASTER RECORDS FOR CAPTIC CAREER
				if(BatsManStrikerAttrib==null){
					can50=false;can100=false;
				}else{
					if(can50){
						iPrevRec = Integer.parseInt(""+shRmsData[3]);
						if((iPrevRec==0) || iPrevRec>BatsManStrikerAttrib.getBallPlayed()){
							isFastest=true;
							shRmsData[3] = BatsManStrikerAttrib.getBallPlayed();
						}

					}else if(can100){
						iPrevRec = Integer.parseInt(""+shRmsData[4]);
						if((iPrevRec==0) || iPrevRec>BatsManStrikerAttrib.getBallPlayed()){
							isFastest=true;
							shRmsData[4] = BatsManStrikerAttrib.getBallPlayed();
						}

					}
					// high score by batsman
					iPrevRec = Integer.parseInt(""+shRmsData[10]);
					if(iPrevRec<BatsManStrikerAttrib.getRunScored()){
						shRmsData[10] = BatsManStrikerAttrib.getRunScored();
					}
				}
			}
			if(isCaught){
				scoreBoard.playerOut(BatsManStrikerAttrib,BowlerAttrib,(byte)4);
				strOutDetail=BatsManStrikerAttrib.getFullName()+" caught";
				if(iCurRunTaken%2!=0){
					revertBattingStrike();
					getPlayerInfoOnOut(BatsManNonStrikerAttrib, BowlerAttrib);
					BatsManNonStrikerAttrib.setOnStrike(false);
					BatsManNonStrikerAttrib=null;
				}else{
					BatsManStrikerAttrib.setOnStrike(false);
					getPlayerInfoOnOut(BatsManStrikerAttrib, BowlerAttrib);
					BatsManStrikerAttrib=null;
				}
			}else if(isRunOut){
				if(iCurRunTaken%2==0){
					if(isThrowAtKeeper){
						scoreBoard.playerOut(BatsManNonStrikerAttrib,BowlerAttrib,(byte)3);
						revertBattingStrike();
						BatsManStrikerAttrib.setOnStrike(false);
						getPlayerInfoOnOut(BatsManStrikerAttrib, BowlerAttrib);
						BatsManStrikerAttrib=null;
					}else{
						scoreBoard.playerOut(BatsManStrikerAttrib,BowlerAttrib,(byte)3);
						revertBattingStrike();
						BatsManNonStrikerAttrib.setOnStrike(false);
						getPlayerInfoOnOut(BatsManNonStrikerAttrib, BowlerAttrib);
						BatsManNonStrikerAttrib=null;
					}
				}else{
					if(isThrowAtKeeper){
						scoreBoard.playerOut(BatsManStrikerAttrib,BowlerAttrib,(byte)3);
						BatsManStrikerAttrib.setOnStrike(false);
						getPlayerInfoOnOut(BatsManStrikerAttrib, BowlerAttrib);
						BatsManStrikerAttrib=null;
					}else{
						scoreBoard.playerOut(BatsManNonStrikerAttrib,BowlerAttrib,(byte)3);
						BatsManNonStrikerAttrib.setOnStrike(false);
						getPlayerInfoOnOut(BatsManNonStrikerAttrib, BowlerAttrib);
						BatsManNonStrikerAttrib=null;
					}
				}
			}else if(isLBW){
				scoreBoard.playerOut(BatsManStrikerAttrib,BowlerAttrib,(byte)2);
				BatsManStrikerAttrib.setOnStrike(false);
				getPlayerInfoOnOut(BatsManStrikerAttrib, BowlerAttrib);
				BatsManStrikerAttrib=null;
			}else if(isBOWLED){
				scoreBoard.playerOut(BatsManStrikerAttrib,BowlerAttrib,(byte)1);
				BatsManStrikerAttrib.setOnStrike(false);
				getPlayerInfoOnOut(BatsManStrikerAttrib, BowlerAttrib);
				BatsManStrikerAttrib=null;
			}
			
				
			
			isSwitchToNextView=false;
			if(!isCaught && !isLBW && !isBOWLED && !isRunOut  && iCurRunTaken%2!=0 && iCurRunTaken>0){
				revertBattingStrike();
			}
			scoreBoard.resetScoreCardDisplay();
			if(!isUserBatting){

				if(is5WKT && BowlerAttrib.getWicketTaken() != 5){
					is5WKT=false;
				}

				if(is5WKT){
					shRmsData[5]++;
				}

				int iPrevRec1 = Integer.parseInt(""+shRmsData[11]);
				int iPrevRec2 = Integer.parseInt(""+shRmsData[12]);
				
				if((BowlerAttrib.getWicketTaken()>iPrevRec1) || (BowlerAttrib.getWicketTaken()==iPrevRec1 && iPrevRec2>BowlerAttrib.getRunGiven())){
					shRmsData[11] = BowlerAttrib.getWicketTaken();
					shRmsData[12] = BowlerAttrib.getRunGiven();
				}

			}
			if(isCaught || isRunOut || isLBW || isBOWLED){
				vectorBallDetails.addElement("W");
			}else if(isWideBall || isNoBall){
				if(iCurRunTaken>-1){
					vectorBallDetails.addElement(""+(iCurRunTaken+1));
				}else{
					vectorBallDetails.addElement("1");
				}
			}else{
				if(iCurRunTaken>-1){
					vectorBallDetails.addElement(""+iCurRunTaken);
				}else{
					vectorBallDetails.addElement("0");
				}
			}
			
			if(isAPPEAL || isCaught || isRunOut || isLBW || isBOWLED){
				
			
				bCounter=0;
			}else if(!isBoundry && iCurRunTaken>-1 ){
				bCounter=1;
			}else{
				if(scoreBoard.getBallsOfCurrentOver()==6){
					isSwitchToNextView=true;
					bCounter=2;
				}else if(scoreBoard.isInningOver()){
					bCounter=3;
				}else{
					unLoadStateResultScreen();
				}
			}
		}

		if(scoreBoard.getCurrentInning()>0){
		if(scoreBoard.isInningOver()){

			isUserWin=false;isMatchDraw=false;isMatchDrawn=false;
			//are we check for user wins.. or draw
			if(scoreBoard.isUserWin()==1){
				isUserWin=true;
			}else if(scoreBoard.isUserWin()==0){
				if(isKnockOutMatch){

					isMatchDrawn=true;isMatchDraw=false;
					// the stronger team wins a tied knock out match
					int iTeam1Strength = Define.STRENGTH_TEAM[iPlayerTeam];
					int iTeam2Strength =Define.STRENGTH_TEAM[iOpositeTeam];
					if(iTeam1Strength>iTeam2Strength){
						isUserWin=true;
					}else{
						isUserWin=false;
					}
				}else{
					isMatchDraw=true;
				}
			}else{
				isUserWin=false;
			}
		}}
		bLoadingStep++;
	}
	public void unLoadStateResultScreen(){
		Act_Cricket._App.adv.setVisibility(4);
		if(isInningSimulated){
			isChangeInning=true;
			
			
		}else{
			if(scoreBoard.isInningOver()){
				isChangeInning=true;
			}else{
				if(scoreBoard.getBallsOfCurrentOver()==6){
					BowlerAttrib=null;
					
					
					resetBall();
				}else{
					resetBall();
				}
			}
		}
		System.out.println("unLoadStateResultScreen bLoadingStep:"+bLoadingStep);
		isSwitchToNextView=false;
	}
	public void updateStateResultScreen(){

		if(isChangeInning){
			changeInning();
			resetBall();
			
			if(!isMatchOver){
				_state=0;
			}
			bLoadingStep=-1;
			isChangeInning=false;
			isInningSimulated=false;
			if(isSwitchToNextView){
				scoreBoard.updateScoreCard();
			}
		}else{

			// if statement for loading this state for once
			if(bLoadingStep==-1){
				loadStateResultScreen();
			}
			if(bCounter!=3 && cGame.wasKeyPressed(64)){
				_prevState=_state;
				bLoadingStep=-1;
				_state=18;
			}else{
				if(cGame.wasKeyPressed(16)||cGame.wasKeyPressed(2048)||UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, 0, 0, 480, 320)){
					if(bCounter>0){
						if( isSwitchToNextView){
							if(scoreBoard.isInningOver()){
								isSwitchToNextView=false;
								bCounter=3;
							}else{
								unLoadStateResultScreen();
							}

						}else if(scoreBoard.getBallsOfCurrentOver()==6 && bCounter<2){
							bCounter=2;
							isSwitchToNextView=true;
						}
						else if(scoreBoard.isInningOver() && bCounter<3){
							isSwitchToNextView=false;
							bCounter = 3;
						}else{
							
							unLoadStateResultScreen();
						}
					}else{
						


						if(isRunOut || isCaught || isLBW || isBOWLED || isBoundry || bCounter>=1 || iCurRunTaken<0){
							if(isCaught || isRunOut || isLBW || isBOWLED ||  scoreBoard.getBallsOfCurrentOver()==6){
								isSwitchToNextView=true;
								bCounter=2;
							}else if(scoreBoard.isInningOver()){
								isSwitchToNextView=false;
								bCounter=3;
							}else{
								unLoadStateResultScreen();
							}
						}else{
							
							bCounter=1;

						}
					}
				}
				if(!isChangeInning){
					if(isSwitchToNextView){
						scoreBoard.updateScoreCard();
					}
				}
			}
		}
	}
	
}
