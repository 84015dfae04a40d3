/*
 * Holds the wicket keeper's position and animation for the field view and paints it; each
 * constructor loads a team-tinted sprite into the static field shared by all instances, replacing
 * the previous one.
 */
package com.draletix.game.AdMobcricket;

public class FV_WicketKeeper {
static SynAnimSprite sprite;
public int iAnimNo;
public int iPlayerX, iPlayerY;

    public FV_WicketKeeper(int iX, int iY, int iAttribIndex )
    {
	iPlayerX = iX;
	iPlayerY = iY;

        int iTeamColor[] = cScoreBoard.getFielderColor();

	Image img = SynImage.createImage("/fv_keeper.png");
        img = SynImage.changeColors(img, cScoreBoard.iOrignalColors, iTeamColor);
	sprite= new SynAnimSprite(img, "/fv_wk.bin");
	sprite.loadSprite();
	iAnimNo = fv_wk_Anims.ANIM_wk_right;
    }

    public void  setAnimID(int iAnimID)
    {
	iAnimNo = iAnimID;
    }

    public void paint(Graphics gh)
    {
    sprite.paintAnim(gh, iAnimNo, iPlayerX, iPlayerY);
    }
}
