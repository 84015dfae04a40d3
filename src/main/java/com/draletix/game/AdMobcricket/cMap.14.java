package com.draletix.game.AdMobcricket;

public class cMap {

    public static String[] STR_MENU_ARRAY;
    public static String[] STR_SETTINGS_ARRAY;
    public static String[] STR_BOWLER_TYPE_ARRAY;
    public static String[] STR_BATSMAN_TYPE_ARRAY;
    public boolean isShowingFieldSettings;
    public boolean isAvailableFieldSettings;
    public boolean isShowingScoreCard;
    public static SynAnimSprite spriteMainMenu;
    byte bLoadingStep = -1;
    byte curSel;
    public int _prevState;
    int iSubIGMState;
    cScoreBoard scoreBoard;
    byte bFrameCounter;
    SynAnimSprite spriteFrame;
    public Image imgMiniGround;
    public static Image imgTransBGWhite;
    public static Image imgTransBG;
    public BV_Bowler bv_bowler;
    public BV_Batsman bv_batsman;
    public cPlayerAttribute BowlerAttrib;
    public cPlayerAttribute BatsManStrikerAttrib;
    public int BALL_SPIN_MIN_BAR;
    public int BALL_SPIN_MAX_BAR;
    int iSpinAnimation;

    public void updateStateIGMSettings() {
        int i;
        if (cGame.iCurrPointerPressX != -1) {
            final int xPos = 240;
            final int MENU_HEIGHT = cGame.menuFont.getFontHeight() + 25;
            int yPos = 160 - ((STR_SETTINGS_ARRAY.length * MENU_HEIGHT) >> 1);
            int iCurSelection = -1;
            final int iButttonW = spriteMainMenu.getFrameWidthof(2);
            final int iButttonH = spriteMainMenu.getFrameHeightof(2);

            for (i = 0; i < STR_SETTINGS_ARRAY.length; i++) {
                if (UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, xPos - (iButttonW >> 1), yPos - (iButttonH >> 1), iButttonW, iButttonH)) {
                    iCurSelection = i;
                    break;
                }
                yPos += MENU_HEIGHT;
            }
            // A tap on the already selected entry toggles it
            if (iCurSelection != -1 && iCurSelection != curSel) {
                curSel = (byte) iCurSelection;
            } else if (iCurSelection != -1 || (iCurSelection != -1 && UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, 0, 270, 50, 50))) {
                if (iCurSelection == 0) {
                    cGame.isSoundOn = !cGame.isSoundOn;
                    if (cGame.isSoundOn) {
                        cGame.PlaySound(cGame.SOUND_CONFIRM, 1);
                    } else {
                        cGame.StopSound();
                    }
                } else {
                    cGame.isVibrationOn = !cGame.isVibrationOn;
                    if (cGame.isVibrationOn) {
                        cGame.vibratePhone(200);
                    }
                }
            }
        }
        if (cGame.wasKeyPressed(4) || cGame.wasKeyPressed(16384)) {
            curSel = (byte) ((curSel + STR_SETTINGS_ARRAY.length - 1) % STR_SETTINGS_ARRAY.length);
        } else if (cGame.wasKeyPressed(8) || cGame.wasKeyPressed(131072)) {
            curSel = (byte) ((curSel + 1) % STR_SETTINGS_ARRAY.length);
        } else if (cGame.wasKeyPressed(32) || cGame.wasKeyPressed(16) || cGame.wasKeyPressed(2048) || UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, 0, 270, 50, 50)) {
            if (curSel == 0) {
                cGame.isSoundOn = !cGame.isSoundOn;
                if (cGame.isSoundOn) {
                    cGame.PlaySound(cGame.SOUND_CONFIRM, 1);
                } else {
                    cGame.StopSound();
                }
            } else {
                cGame.isVibrationOn = !cGame.isVibrationOn;
                if (cGame.isVibrationOn) {
                    cGame.vibratePhone(200);
                }
            }
        } else if (cGame.wasKeyPressed(64) || UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, 430, 270, 50, 50)) {
            iSubIGMState = -1;
        }
    }

    public void updateStateBowlerType() {
        if (cGame.iCurrPointerPressX != -1) {
            final int xPos = 240;
            final int MENU_HEIGHT = cGame.menuFont.getFontHeight() + 25;
            int yPos = 160 - ((STR_BOWLER_TYPE_ARRAY.length * MENU_HEIGHT) >> 1);
            int iCurSelection = -1;
            final int iButttonW = spriteMainMenu.getFrameWidthof(2);
            final int iButttonH = spriteMainMenu.getFrameHeightof(2);

            for (int i = 0; i < STR_BOWLER_TYPE_ARRAY.length; i++) {
                if (UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, xPos - (iButttonW >> 1), yPos - (iButttonH >> 1), iButttonW, iButttonH)) {
                    iCurSelection = i;
                    break;
                }

                yPos += MENU_HEIGHT;
            }
            if (iCurSelection != -1 && iCurSelection != curSel) {
                curSel = (byte) iCurSelection;
            } else if (iCurSelection != -1 || (iCurSelection != -1 && UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, 0, 270, 50, 50))) {
                iSubIGMState = -1;
                BowlerAttrib.setRightHandedBowler();
                switch (iCurSelection) {
                    case 0:
                        BowlerAttrib.setFastBowler();
                        break;

                    case 1:
                        BowlerAttrib.setOffSpinBowler();
                        break;

                    case 2:
                        BowlerAttrib.setLegSpinBowler();
                        break;
                }
                resetBall();
                resetChooseBowlerSide();
            }
        }
        if (cGame.wasKeyPressed(4) || cGame.wasKeyPressed(16384)) {
            curSel = (byte) ((curSel + STR_BOWLER_TYPE_ARRAY.length - 1) % STR_BOWLER_TYPE_ARRAY.length);
        } else if (cGame.wasKeyPressed(8) || cGame.wasKeyPressed(131072)) {
            curSel = (byte) ((curSel + 1) % STR_BOWLER_TYPE_ARRAY.length);
        } else if (cGame.wasKeyPressed(32) || cGame.wasKeyPressed(16) || cGame.wasKeyPressed(2048) || UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, 0, 270, 50, 50)) {
            iSubIGMState = -1;
            BowlerAttrib.setRightHandedBowler();
            switch (curSel) {
                case 0:
                    BowlerAttrib.setFastBowler();
                    break;

                case 1:
                    BowlerAttrib.setOffSpinBowler();
                    break;

                case 2:
                    BowlerAttrib.setLegSpinBowler();
                    break;
            }
            resetBall();
            resetChooseBowlerSide();
        } else if (cGame.wasKeyPressed(64) || UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, 430, 270, 50, 50)) {
            iSubIGMState = -1;
        }
    }

    public void updateStateBatsmanType() {
        if (cGame.iCurrPointerPressX != -1) {
            final int xPos = 240;
            final int MENU_HEIGHT = cGame.menuFont.getFontHeight() + 25;
            int yPos = 160 - ((STR_BATSMAN_TYPE_ARRAY.length * MENU_HEIGHT) >> 1);
            int iCurSelection = -1;
            final int iButttonW = spriteMainMenu.getFrameWidthof(2);
            final int iButttonH = spriteMainMenu.getFrameHeightof(2);

            for (int i = 0; i < STR_BATSMAN_TYPE_ARRAY.length; i++) {
                if (UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, xPos - (iButttonW >> 1), yPos - (iButttonH >> 1), iButttonW, iButttonH)) {
                    iCurSelection = i;
                    break;
                }
                yPos += MENU_HEIGHT;
            }
            if (iCurSelection != -1 && iCurSelection != curSel) {
                curSel = (byte) iCurSelection;
            } else if (iCurSelection != -1 || (iCurSelection != -1 && UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, 0, 270, 50, 50))) {
                iSubIGMState = -1;
                if (curSel == 0) {
                    BatsManStrikerAttrib.setLeftHandedBatsman();
                    bv_batsman.setBatType((byte) 1);
                    resetBall();
                } else {
                    BatsManStrikerAttrib.setRightHandedBatsman();
                    bv_batsman.setBatType((byte) 0);
                    resetBall();
                }
            }
        }
        if (cGame.wasKeyPressed(4) || cGame.wasKeyPressed(16384)) {
            curSel = (byte) ((curSel + STR_BATSMAN_TYPE_ARRAY.length - 1) % STR_BATSMAN_TYPE_ARRAY.length);
        } else if (cGame.wasKeyPressed(8) || cGame.wasKeyPressed(131072)) {
            curSel = (byte) ((curSel + 1) % STR_BATSMAN_TYPE_ARRAY.length);
        } else if (cGame.wasKeyPressed(32) || cGame.wasKeyPressed(16) || cGame.wasKeyPressed(2048) || UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, 0, 270, 50, 50)) {
            iSubIGMState = -1;
            if (curSel == 0) {
                BatsManStrikerAttrib.setLeftHandedBatsman();
                bv_batsman.setBatType((byte) 1);
                resetBall();
            } else {
                BatsManStrikerAttrib.setRightHandedBatsman();
                bv_batsman.setBatType((byte) 0);
                resetBall();
            }
        } else if (cGame.wasKeyPressed(64) || UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, 430, 270, 50, 50)) {
            iSubIGMState = -1;
        }
    }

    public boolean updateStateMainMenuConfirmation() {
        boolean keepOpen = true;
        if (cGame.wasKeyPressed(32) || cGame.wasKeyPressed(16) || cGame.wasKeyPressed(2048) || UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, 0, 270, 50, 50)) {
            cCricket_MenuUI.loadingState = -1;

            cGame.isRefreshAll = true;
            keepOpen = false;
        } else if (cGame.wasKeyPressed(64) || UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, 430, 270, 50, 50)) {
            iSubIGMState = -1;
            keepOpen = true;
        }

        return keepOpen;
    }

    public boolean updateStateExitConfirmation() {
        boolean keepOpen = true;
        if (cGame.wasKeyPressed(32) || cGame.wasKeyPressed(16) || cGame.wasKeyPressed(2048) || UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, 0, 270, 50, 50)) {
            cGame.unLoadSound();
            cGame.StopSound();
            Act_Cricket.Exit();
            keepOpen = false;
        } else if (cGame.wasKeyPressed(64) || UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, 430, 270, 50, 50)) {
            iSubIGMState = -1;
            keepOpen = true;
        }

        return keepOpen;
    }

    public void resetChooseBowlerSide() {
        if (BowlerAttrib.isRightHandedBowler()) {
            if (BowlerAttrib.isOffSpinBowler()) {
                iSpinAnimation = 4;
                BALL_SPIN_MIN_BAR = -2;
                BALL_SPIN_MAX_BAR = 5;
            } else if (BowlerAttrib.isLegSpinBowler()) {
                System.out.println("devlog2");
                iSpinAnimation = 3;
                BALL_SPIN_MIN_BAR = -5;
                BALL_SPIN_MAX_BAR = 2;
            } else {
                System.out.println("devlog3");
                iSpinAnimation = 2;
                BALL_SPIN_MIN_BAR = -3;
                BALL_SPIN_MAX_BAR = 3;
            }
        } else if (BowlerAttrib.isOffSpinBowler()) {
            System.out.println("devlog4");
            iSpinAnimation = 3;
            BALL_SPIN_MIN_BAR = -5;
            BALL_SPIN_MAX_BAR = 2;
        } else if (BowlerAttrib.isLegSpinBowler()) {
            System.out.println("devlog5");
            iSpinAnimation = 4;
            BALL_SPIN_MIN_BAR = -2;
            BALL_SPIN_MAX_BAR = 5;
        } else {
            System.out.println("devlog6");
            iSpinAnimation = 2;
            BALL_SPIN_MIN_BAR = -3;
            BALL_SPIN_MAX_BAR = 3;
        }
        if (BowlerAttrib.isSpinBowler()) {
            bv_bowler.setTypeFastSpin(1);
        } else {
            bv_bowler.setTypeFastSpin(0);
        }
        if (BowlerAttrib.isRightHandedBowler()) {
            bv_bowler.setOrientation(0);
        } else {
            bv_bowler.setOrientation(1);
        }
        bv_bowler.setTypeOverRound(0);
        bv_bowler.resetAnimation();
    }

    public void paintStateIGM(Graphics g) {
        if (bLoadingStep != -1) {
            if (iSubIGMState != -1) {
                switch (iSubIGMState) {
                    case 0:
                        paintStateIGMSettings(g);
                        break;

                    case 1:
                        paintStateBowlerType(g);
                        break;

                    case 2:
                        paintStateBatsmanType(g);
                        break;

                    case 3:
                        paintStateMainMenuConfirmation(g);
                        break;

                    case 4:
                        paintStateExitConfirmation(g);
                        break;
                }
            } else if (isShowingScoreCard) {
                paintPreviousState(g, _prevState);
                UTILITY.paintTransBG(g, new int[]{0, 0, 480, 320}, imgTransBGWhite);
                scoreBoard.paintScoreCard(g);
                cGame.paintSoftKeys(g, "", "Back");
            } else if (isShowingFieldSettings) {
                paintPreviousState(g, _prevState);
                UTILITY.paintTransBG(g, new int[]{0, 0, 480, 320}, imgTransBGWhite);

                if (isAvailableFieldSettings) {
                    paintFieldSettings(g);
                    cGame.paintSoftKeys(g, "Select", "Back");

                    cGame.smallFont.setFont(0);
                    cGame.smallFont.drawString(g, String.valueOf(Field_Setting.iSTYLE_NAME[curSel / 4]) + " " + (curSel % 4 + 1), 240, 65, 48);
                    spriteMainMenu.paintFrame(g, 16, 170, 65);
                    spriteMainMenu.paintFrame(g, 15, 310, 65);
                } else {
                    cGame.smallFont.setFont(0);
                    if (bFrameCounter % 5 < 3) {
                        cGame.smallFont.drawString(g, "Change Field Setting Before Bowler Runs", 240, 20, 24);
                    }
                    cGame.paintSoftKeys(g, "", "Back");
                }
            } else {
                paintPreviousState(g, _prevState);
                UTILITY.paintTransBG(g, new int[]{0, 0, 480, 320}, imgTransBGWhite);

                paintIGMMenu(g, STR_MENU_ARRAY, curSel, spriteMainMenu);
                cGame.paintSoftKeys(g, "Select", "Back");
            }
        }
    }

    public void paintStateIGMSettings(Graphics g) {
        paintPreviousState(g, _prevState);
        UTILITY.paintTransBG(g, new int[]{0, 0, 480, 320}, imgTransBGWhite);
        String[] strArray = new String[STR_SETTINGS_ARRAY.length];
        System.arraycopy(STR_SETTINGS_ARRAY, 0, strArray, 0, STR_SETTINGS_ARRAY.length);
        if (cGame.isSoundOn) {
            strArray[0] = "SOUND ON";
        } else {
            strArray[0] = "SOUND OFF";
        }
        if (cGame.isVibrationOn) {
            strArray[1] = "VIBRATION ON";
        } else {
            strArray[1] = "VIBRATION OFF";
        }
        paintIGMMenu(g, strArray, curSel, spriteMainMenu);
        cGame.paintSoftKeys(g, "Select", "Back");
    }

    public void paintStateBowlerType(Graphics g) {
        paintPreviousState(g, _prevState);
        UTILITY.paintTransBG(g, new int[]{0, 0, 480, 320}, imgTransBGWhite);
        paintIGMMenu(g, STR_BOWLER_TYPE_ARRAY, curSel, spriteMainMenu);
        cGame.paintSoftKeys(g, "Select", "Back");
    }

    public void paintStateBatsmanType(Graphics g) {
        paintPreviousState(g, _prevState);
        UTILITY.paintTransBG(g, new int[]{0, 0, 480, 320}, imgTransBGWhite);
        paintIGMMenu(g, STR_BATSMAN_TYPE_ARRAY, curSel, spriteMainMenu);
        cGame.paintSoftKeys(g, "Select", "Back");
    }

    public void paintStateMainMenuConfirmation(Graphics g) {
        paintPreviousState(g, _prevState);
        UTILITY.paintTransBG(g, new int[]{0, 0, 480, 320}, imgTransBGWhite);
        UTILITY.paintTransBG(g, new int[]{0, 120, 480, 80}, imgTransBG);
        cGame.smallFont.setFont(0);
        cGame.smallFont.drawStringWrap(g, "Are you sure? Your current progress will be lost.", 240, 160, 48, 450, 80);
        cGame.paintSoftKeys(g, "Select", "Back");
    }

    public void paintStateExitConfirmation(Graphics g) {
        paintPreviousState(g, _prevState);
        UTILITY.paintTransBG(g, new int[]{0, 0, 480, 320}, imgTransBGWhite);
        UTILITY.paintTransBG(g, new int[]{0, 120, 480, 80}, imgTransBG);
        cGame.smallFont.setFont(0);
        cGame.smallFont.drawStringWrap(g, "Are you sure You want to Exit ?", 240, 160, 48, 450, 80);
        cGame.paintSoftKeys(g, "Select", "Back");
    }

    public static void paintIGMMenu(final Graphics g, final String[] STR_MENU_ARRAY, int iCurSelection, SynAnimSprite spriteMenu) {
        final int xPos = 240;
        final int MENU_HEIGHT = cGame.menuFont.getFontHeight() + 25;
        int yPos = 160 - ((STR_MENU_ARRAY.length * MENU_HEIGHT) >> 1);
        final int anchor = 48;

        for (int i = 0; i < STR_MENU_ARRAY.length; i++) {
            if (i == iCurSelection) {
                cGame.menuFont.setFont(1);
                spriteMenu.paintFrame(g, 2, xPos, yPos);
            } else {
                cGame.menuFont.setFont(0);
                spriteMenu.paintFrame(g, 1, xPos, yPos);
            }

            cGame.menuFont.drawString(g, STR_MENU_ARRAY[i], xPos, yPos, anchor);

            yPos += MENU_HEIGHT;
        }
    }

    public void paintFieldSettings(Graphics g) {
        int[] iCollision = spriteFrame.getCollisionRect(58);
        UTILITY.paintTransBG(g, iCollision, imgTransBG);
        spriteFrame.paintFrame(g, 58, 0, 0);
        spriteFrame.paintFrame(g, 59, iCollision[0] + (iCollision[2] >> 1), iCollision[1] + (iCollision[3] >> 1));

        paintMiniFieldSettings(g, iCollision[0] + (iCollision[2] >> 1) - (imgMiniGround.getWidth() >> 1), iCollision[1] + (iCollision[3] >> 1) - (imgMiniGround.getHeight() >> 1), imgMiniGround.getWidth(), imgMiniGround.getHeight(), curSel);
    }

    public void paintMiniFieldSettings(final Graphics g, final int x, final int y, final int w, final int h, final int iFieldID) {
        int iFieldSlot, iX, iY, iFieldX, iFieldY;

        g.setColor(16773120);
        int innerW = w - 2;
        int innerH = h - 2;
        int s;
        for (s = 0; s < Field_Setting.iFieldSettings[iFieldID / 4][iFieldID % 4].length; s++) {
            iFieldSlot = Field_Setting.iFieldSettings[iFieldID / 4][iFieldID % 4][s] - 1;
            iX = x;
            iY = y;
            iFieldX = (Field_Setting.iMiniFieldPositionsX[iFieldSlot] * innerW) / 200;
            iFieldY = (Field_Setting.iMiniFieldPositionsY[iFieldSlot] * innerH) / 200;
            // Mirror the field horizontally for a left-handed batsman
            if (BatsManStrikerAttrib == null || BatsManStrikerAttrib.isRightHandedBatsman()) {
                iX += iFieldX;
            } else {
                iX += innerW - iFieldX;
            }
            iY += iFieldY;
            g.fillRect(iX - 2, iY - 2, 4, 4);
        }
    }
}
