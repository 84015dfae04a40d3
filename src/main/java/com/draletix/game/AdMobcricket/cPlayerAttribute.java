/*
 * Holds one cricket player's skill ratings and roles, unpacked from an info string whose last four
 * characters carry bit fields, along with the batting and bowling tallies for an innings. The
 * constructor decodes the info string, the getters and setters expose the fields, and the increase
 * methods add to the stats as play goes on. Each run milestone has a status that goes -1, then 0,
 * then 1: increaseRunTaken marks a fifty or a century as waiting, and the first isAchievement50 or
 * isAchievement100 call after that returns true and marks it displayed.
 */
package com.draletix.game.AdMobcricket;

public class cPlayerAttribute {
	String name="";
	/**
	 * Each rating is taken through a 0x0f mask, so after construction it lies in 0..15; the
	 * setters do not limit the value.
	 */
	int iBatTech,iBatTime,iBowlAcc,iBowlMove,iField; // 4-bit values
	boolean isWicketKeeper,isFastBowler,isOffSpinBowler,isLegSpinBowler,isMediumBowler,isMediumFastBowler;
	boolean isRightHandedBatsman,isRightHandedBowler;
	
	//for innings
	boolean isOnStrike;
	/**
	 * sBallPlayed starts at -1, so the first increaseBallPlayed call brings it to 0.
	 */
	short sRunScored,sBallPlayed,sBallBowled,sRunGiven,sWicketTaken;
	 /**
	  * Holds one of the out-type constants below; setOut stores whatever int it receives, cast to
	  * byte.
	  */
	 byte iOutType;
	 public static final byte NOT_OUT=0;
	 public static final byte BOWLED=1;
	 public static final byte LBW=2;
	 public static final byte RUN_OUT=3;
	 public static final byte CAUGHT=4;
	 public static final byte C_AND_B=5;
	/**
	 * Set only by setOut and null until then; caughtBy may be null for a dismissal that is not a
	 * catch.
	 */
	cPlayerAttribute outBy,caughtBy;
	
	public byte iAchievement50Status=-1; // -1 not yet, 0.. waiting to be displayed, 1.. verified to be  displayed
	public byte iAchievement100Status=-1; // -1 not yet, 0.. waiting to be displayed, 1.. verified to be  displayed
	
	public cPlayerAttribute(String pInfo) {
	  iBatTech=iBatTime=iBowlAcc=iBowlMove=iField=0;
	  isWicketKeeper=isFastBowler=isOffSpinBowler=isLegSpinBowler=isMediumBowler=isMediumFastBowler=false;
	  isRightHandedBatsman=isRightHandedBowler=true;
	  isOnStrike=false;	sRunScored=0;	sBallPlayed=-1;	iOutType=NOT_OUT;	sBallBowled=0;	sRunGiven=0;
	  sWicketTaken=0;	
	 
		 // pInfo must have at least four characters, or substring throws
		 // StringIndexOutOfBoundsException.
		 name=pInfo.substring(0,pInfo.length()-4); // last four character store the attributes
		//each attribute character packs two 4-bit values
		int t;
		char ch;
		// Example: a last character with value 0x5A gives iBatTime 10 (low nibble 0xA) and
		// iBatTech 5 (high nibble).
		ch=pInfo.charAt( pInfo.length()-1 );		t = ch & 0x0f; iBatTime = t; // attribute in low 4 bits
		t = (ch >> 4) & 0x0f; iBatTech = t;
		ch=pInfo.charAt( pInfo.length()-2 );	t = ch & 0x0f; iBowlMove = t; // attribute in low 4 bits
		t = (ch >> 4) & 0x0f; iBowlAcc = t;
		ch=pInfo.charAt( pInfo.length()-3 );	t = ch & 0x0f; iField = t;
		// The high nibble picks the bowler type: 1 fast, 2 medium fast, 3 medium, 4 off spin, 5
		// leg spin. Any other value leaves every bowler flag false.
		ch=pInfo.charAt( pInfo.length()-3 );	t = (ch >> 4) & 0x0f; // bowler type in high 4 bits
		if(t==1)isFastBowler=true;if(t==2)isMediumFastBowler=true;if(t==3)isMediumBowler=true;
		if(t==4)isOffSpinBowler=true;if(t==5) isLegSpinBowler=true;
		ch= pInfo.charAt( pInfo.length()-4 );
		// flags: bit 0 wicket keeper, bit 1 left-arm bowler, bit 2 left-handed batsman
		if((ch&1)==1) isWicketKeeper=true;
		// A set bit 1 means a left-arm bowler and a set bit 2 means a left-handed batsman; a clear
		// bit keeps the right-handed default.
		if((ch&2)==2) isRightHandedBowler=false;else isRightHandedBowler=true;
		if((ch&4)==4) isRightHandedBatsman=false;else isRightHandedBatsman=true;
	 }	 
	
	 //getter
	 public int getBatTech() { return iBatTech; }
	  public int getBatTime() { return iBatTime; }
	 public int getBowlAcc() { return iBowlAcc; }
	  public int getBowlMove() { return iBowlMove; }
	  public int getField() { return iField; }
	  public boolean isWicketKeeper () { return isWicketKeeper; }
	  public boolean isFastBowler () { return isFastBowler; }
	  public boolean isOffSpinBowler () { return isOffSpinBowler; }
	  public boolean isLegSpinBowler () { return isLegSpinBowler; }
	  public boolean isMediumBowler () { return isMediumBowler; }
	  public boolean isMediumFastBowler () { return isMediumFastBowler; }
	  public boolean isRightHandedBatsman () { return isRightHandedBatsman; }
	  public boolean isRightHandedBowler () { return isRightHandedBowler; }
	  public boolean isSpinBowler(){
		  return (isOffSpinBowler() || isLegSpinBowler());
	  }
	  public String getName() {  //return 6 chaecter only
		  // Example: "Sachinda" trims to length 8 and returns "Sachin". A short name is returned
		  // untrimmed, so "Ravi  " keeps its trailing spaces.
		  return (name.trim().length()<7) ? name:name.trim().substring(0, 6);
	  }
	  public String getFullName() {
		  return name.trim();
	  }
	  public boolean isOnStrike() {
	  		  return isOnStrike;
	  }
	  public short getRunScored() {
		  return sRunScored; 
	  }
	  public short getBallPlayed() { return sBallPlayed; }
	  public byte getOutType() { return iOutType; }
	  public short getBallBowled() {  return sBallBowled; }
	  public short getRunGiven() { return sRunGiven;  }
	  public short getWicketTaken() { return sWicketTaken;  }
	  public cPlayerAttribute getOutBy() { return outBy;  }
	  public cPlayerAttribute getcaughtBy() { return caughtBy;  }
	  
	  //setter
	  public void setBatTech(int iStrength) {  iBatTech=iStrength; }
	  public void setBatTime(int iStrength) {  iBatTime=iStrength; }
	  public void setBowlAcc(int iStrength) {  iBowlAcc=iStrength; }
	  public void setBowlMove(int iStrength) {  iBowlMove=iStrength; }
	  public void setField(int iStrength) {  iField=iStrength; }
	  public void setWicketKeeper() {   isWicketKeeper=true; }
	  /**
	   * Fast, off spin and leg spin clear each other, but none of them clears the medium flags,
	   * and the medium setters clear nothing.
	   */
	  public void setFastBowler() {  isFastBowler=true; isOffSpinBowler=false; isLegSpinBowler=false; }
	  public void setOffSpinBowler() {  isOffSpinBowler=true; isFastBowler=false; isLegSpinBowler=false; }
	  public void setLegSpinBowler() {  isLegSpinBowler=true; isFastBowler=false; isOffSpinBowler=false; }
	  public void setMediumBowler() {  isMediumBowler=true; }
	  public void setMediumFastBowler() { isMediumFastBowler=true; }
	  public void setRightHandedBatsman() {  isRightHandedBatsman=true; }
	  public void setLeftHandedBatsman () {   isRightHandedBatsman=false; }
	  public void setRightHandedBowler () {  isRightHandedBowler=true; }
	  public void setName(String name) {  this.name=name; }
	  
	  //set on striker
	  public void setOnStrike(boolean bStrike) {  isOnStrike=bStrike; }
	  public void revertStrike() {  if(isOnStrike) isOnStrike=false; else isOnStrike=true; }
	
	  //set out
	  public void setOut (cPlayerAttribute bowler, cPlayerAttribute caughtBy, int outType) {
		  // Dismissing a batsman also takes him off strike.
		  outBy=bowler; this.caughtBy=caughtBy; iOutType=(byte) outType;
		  setOnStrike(false);
	  }	  
	  //set stats
	  public void increaseRunTaken(int noOfRuns) {
		  sRunScored+=noOfRuns;
		  System.out.println("sRunScored"+sRunScored);
		  // Example: at 48, a boundary brings the total to 52 and the status goes from -1 to 0.
		  // Later runs leave it alone because it is no longer -1. A six from 98 reaches 104 and
		  // can set both milestones in one call.
		  if(sRunScored >= 50 && iAchievement50Status==-1) iAchievement50Status=0;
		  if(sRunScored >= 100 && iAchievement100Status==-1) iAchievement100Status=0;
	  }
	  
	  public boolean isAchievement50() { //return true.. if achivemnt true else.. false
		  boolean b=false;
		  // Reading the flag uses it up: the call returns true once, moves the status to 1, and
		  // every later call returns false.
		  if(iAchievement50Status==0) { displayedAchievement50(); b=true; }
		  return b;
	  }
	  
	  public boolean isAchievement100() { //return true.. if achivemnt true else.. false
		  boolean b=false;
		  if(iAchievement100Status==0) { displayedAchievement100(); b=true; }
		  return b;
	  }
	  
	  public void displayedAchievement50() { //set displayed status   0...> 1
		  iAchievement50Status=1;
	  }
	  
	  public void displayedAchievement100() { //set displayed status   0...> 1
		  iAchievement100Status=1;
	  }
	  
	  public void increaseRunGiven(int noOfRuns) { 
		  sRunGiven+=noOfRuns;		  
	  }
	  
	  /**
	   * The counters are shorts with no upper limit.
	   */
	  public void increaseBallPlayed() {  sBallPlayed++; }
	  public void increaseBallBowled() {  sBallBowled++; }
	  public void increaseWKTTaken() {  sWicketTaken++; }
	  
	  
	  
	  
	  
}
