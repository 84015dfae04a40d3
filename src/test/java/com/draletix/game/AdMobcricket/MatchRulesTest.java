/*
 * Checks scoring and match rules on a real cScoreBoard and cMap built from the team files for a
 * five-over match, along with the keeper's one-shot animation, the field runners and the stored
 * records. setUp loads the string table and the player attributes before it builds the board, then
 * starts the first innings.
 */
package com.draletix.game.AdMobcricket;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h320dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MatchRulesTest {

	cPlayerAttribute[] user, ai;
	cScoreBoard sb;

	/** A five-over match, India (the user) batting first against Australia. */
	@Before
	public void setUp() {
		Play.start();
		UTILITY.openBinFile("/STR_ID.bin");
		cMap.iPlayerTeam = 0;
		cMap.iOpositeTeam = 1;
		cMap.isKnockOutMatch = false;
		user = Arrays.copyOf(UTILITY.getPlayerAttribute("/IND.bin"), 11);
		ai = Arrays.copyOf(UTILITY.getPlayerAttribute("/AUS.bin"), 11);
		sb = new cScoreBoard(user, ai, true, 5, false);
		// Here changeInning returns true because it starts an innings.
		assertTrue(sb.changeInning());
	}

	@Test
	public void runsExtrasAndBallsMakeTheTotalAndTheOver() {
		cPlayerAttribute bat = user[0], bowler = ai[10];
		// Runs count as a four only when they are scored with isBoundry set.
		cMap.isBoundry = true;
		sb.increaseRuns(bat, bowler, 4);
		sb.increaseBall(bat, bowler);
		cMap.isBoundry = false;
		sb.increaseRuns(bat, bowler, 3);
		sb.increaseBall(bat, bowler);
		sb.increaseExtra(bowler, 1);
		// From 4, 3 and 1 extra, the total of 8 includes the extra and the batsman's 7 does not;
		// the bowler is charged all 8, and the extra is not a ball.
		assertEquals(8, sb.getTotalScore(0));
		assertEquals(7, sb.getScore(0));
		assertEquals(1, sb.getExtra(0));
		assertEquals(7, bat.getRunScored());
		assertEquals(8, bowler.getRunGiven());
		assertEquals(2, sb.getTotalBalls(0));
		assertEquals(2, bowler.getBallBowled());
		assertEquals(1, sb.iFourCnt);
		assertEquals(8, sb.iRunCnt);
	}

	@Test
	public void wicketsOversAndTheChaseEndAnInnings() {
		// A run out is not credited to the bowler, so he takes two wickets of the three; a catch
		// is credited to a fielder who is neither the bowler nor the keeper.
		sb.playerOut(user[0], ai[10], cPlayerAttribute.RUN_OUT);
		sb.playerOut(user[1], ai[10], cPlayerAttribute.BOWLED);
		sb.playerOut(user[2], ai[10], cPlayerAttribute.CAUGHT);
		assertEquals(3, sb.getWKTFall(0));
		assertEquals(2, ai[10].getWicketTaken());
		assertSame(ai[10], user[1].getOutBy());
		assertNotSame(ai[10], user[2].getcaughtBy());
		assertFalse(user[2].getcaughtBy().isWicketKeeper());
		// Thirty balls are five overs: the 29th leaves the innings open and the 30th ends it.
		for (int i = 0; i < 29; i++) sb.increaseBall(user[3], ai[9]);
		assertFalse(sb.isInningOver());
		sb.increaseBall(user[3], ai[9]);
		assertTrue(sb.isInningOver());
		sb.increaseRuns(user[3], ai[9], 10);

		assertTrue(sb.changeInning());
		// Chasing 10, equalling the total keeps the innings going and the extra run passes the
		// target; after the last innings, changeInning returns false and the innings index stays
		// 1.
		sb.increaseRuns(ai[0], user[9], 10);
		assertFalse(sb.isInningOver());
		sb.increaseExtra(user[9], 1);
		assertTrue(sb.isInningOver());
		assertFalse(sb.changeInning());
		assertEquals(1, sb.getCurrentInning());

		cScoreBoard other = new cScoreBoard(user, ai, false, 5, false);
		other.changeInning();
		// Nine wickets leave the innings open and the tenth ends it.
		for (int i = 2; i < 11; i++) other.playerOut(ai[i], user[10], cPlayerAttribute.LBW);
		assertFalse(other.isInningOver());
		other.playerOut(ai[0], user[10], cPlayerAttribute.LBW);
		assertTrue(other.isInningOver());
	}

	@Test
	public void theKeepersAnimationIsOverOnlyAfterItsLastFrame() {
		BV_WicketKeeper keeper = new BV_WicketKeeper(240, 90);
		keeper.setAnimation(1);
		// Three updates after setting animation 1 still report it running; the fourth update
		// reaches its end.
		for (int i = 1; i < 4; i++) {
			keeper.update();
			assertFalse(keeper.isAnimOver());
		}
		keeper.update();
		assertTrue(keeper.isAnimOver());
	}

	@Test
	public void fieldRunnersReachAPointAsFarAcrossAsDown() {
		cMap.iFV_MapCollidData = UTILITY.createMap("/mapdatacollision.bin", 24, 46, true);
		int x = Define.fv_BATSMAN_X[0], y = Define.fv_BATSMAN_Y[0], bx = Define.fv_BOWLER_X[0], by = Define.fv_BOWLER_Y[0];
		FV_Batsman batsman = new FV_Batsman(x, y, 0);
		FV_Bowler bowler = new FV_Bowler(bx, by, 0);
		boolean batsmanIn = false, bowlerRunning = true;
		for (int i = 0; i < 20; i++) {
			batsmanIn = batsman.runToWords(x + 40, y + 40);
			bowlerRunning = bowler.runToWords(bx - 30, by + 30);
		}
		assertTrue(batsmanIn);
		assertFalse(bowlerRunning);
	}

	@Test
	public void theAIBowlsEachOverWithANewBowlerWithinHisLimit() {
		cPlayerAttribute last = null;
		for (int over = 0; over < 5; over++) {
			// Each over, the AI picks a bowler other than the previous one, never the keeper, from
			// index 5 on, and with fewer than six balls bowled.
			cPlayerAttribute b = sb.updateGetNewBowler();
			assertNotSame(last, b);
			assertFalse(b.isWicketKeeper());
			assertTrue(Arrays.asList(ai).indexOf(b) >= 5);
			assertTrue(b.getBallBowled() < 6);
			for (int i = 0; i < 6; i++) sb.increaseBall(user[0], b);
			last = b;
		}
		assertTrue(sb.isLastOverOfTheInning());
		assertTrue(sb.isInningOver());
	}

	@Test
	public void theResultFollowsTheTotalsAndATiedKnockoutGoesToTheStrongerSide() {
		cMap m = new cMap(true);
		cMap.iPlayerTeam = 0;
		cMap.iOpositeTeam = 1;
		m.scoreBoard = sb;
		// 20 against 19 is a user win. One extra makes it a tie, which is a draw unless the match
		// is a knockout, where the side with the greater STRENGTH_TEAM value wins. A second extra
		// gives the AI 21 and makes isUserWin return -1.
		sb.increaseRuns(user[0], ai[10], 20);
		sb.changeInning();
		sb.increaseRuns(ai[0], user[10], 19);
		m.changeInning();
		assertTrue(cMap.isMatchOver);
		assertTrue(cMap.isUserWin);
		sb.increaseExtra(user[10], 1);
		m.changeInning();
		assertFalse(cMap.isUserWin);
		assertTrue(cMap.isMatchDraw);
		cMap.isKnockOutMatch = true;
		m.changeInning();
		assertFalse(cMap.isMatchDraw);
		assertEquals(Define.STRENGTH_TEAM[0] > Define.STRENGTH_TEAM[1], cMap.isUserWin);
		cMap.isKnockOutMatch = false;
		sb.increaseExtra(user[10], 1);
		m.changeInning();
		assertFalse(cMap.isUserWin);
		assertFalse(cMap.isMatchDraw);
		assertEquals(-1, sb.isUserWin());
	}

	@Test
	public void theRecordsAfterAMatchCountAWinOrALossButNotADraw() {
		cMap m = new cMap(true);
		int rec = rms_Define.rms_REC_START;
		m.shRmsData = new short[13];
		m.shRmsData[rms_Define.rms_REC_HIGH_SCORE] = 57;
		boolean[][] results = {{true, false}, {false, false}, {false, true}};
		// shRmsData is not changed between passes, so each pass stores its own result only: a win
		// stores 1 won, a loss 1 lost, a draw neither, and 57 is kept each time.
		for (boolean[] r : results) {
			cMap.isUserWin = r[0];
			cMap.isMatchDraw = r[1];
			m.unloadStateMatchResult();
			String[] data = SynRMS.readRMS(SynRMS.recordStoreName);
			assertEquals(r[0] ? "1" : "0", data[rec + rms_Define.rms_REC_WON]);
			assertEquals(r[0] || r[1] ? "0" : "1", data[rec + rms_Define.rms_REC_LOSE]);
			assertEquals("57", data[rec + rms_Define.rms_REC_HIGH_SCORE]);
		}
	}
}
