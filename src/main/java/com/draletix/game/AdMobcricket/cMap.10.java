package com.draletix.game.AdMobcricket;

// Loads the shot tables and runs and paints the ball-hit and
// wicketkeeper-collecting game states.
public class cMap {
    public int _state;
    public int _prevState;
    public boolean isTrainingMode = false;
    int iStateBeforeResult;
    public Image bv_imgBall;
    public Image bv_imgBallShadow;
    public int bv_iBallIncrX;
    public int bv_iBallIncrY;
    public int bv_iBallIncrZ;
    public int bv_iBallX;
    public int bv_iBallY;
    public int bv_iBallZ;
    public BV_Batsman bv_batsman;
    public BV_WicketKeeper bv_wicketkeeper;
    public BV_Bowler bv_bowler;
    public BV_Umpire bv_umpire;
    byte bFrameCounter;
    public int BALL_BOWLING_START_Y;
    int iCounter;
    public int[][][] iShotDirectionArray;
    public int[][][] iShotForceArray;
    public int[][][] iShotAnimArray;
    int iTimingStatus;
    public int TIMING_PERFECT;
    byte bLoadingStep = -1;
    public boolean isUserBatting;
    public boolean isNoBall;
    public boolean isWideBall;
    public int iBallPaintX;
    public int iBallPaintY;
    public int iBallPaintZ;
    boolean isWideBallUmpireAnimSet;
    int iCurRunTaken;
    String strTrainingModeHelp;
    String str_Press_5;
    public cPlayerAttribute BatsManStrikerAttrib;

    public void bv_loadShots() {
        this.iShotAnimArray = new int[0x2][0x1c][0x3];
        this.iShotAnimArray[0x0][0x0] = new int[]{0xa, 0x6, 0x9};
        this.iShotAnimArray[0x1][0x0] = new int[]{0x25, 0x6, 0xe};
        this.iShotAnimArray[0x0][0x1] = new int[]{0x36, 0x6, 0xc};
        this.iShotAnimArray[0x1][0x1] = new int[]{0x37, 0x6, 0xc};
        this.iShotAnimArray[0x0][0x2] = new int[]{0xc, 0x8, 0xc};
        this.iShotAnimArray[0x1][0x2] = new int[]{0x27, 0x8, 0xc};
        this.iShotAnimArray[0x0][0x3] = new int[]{0xd, 0x5, 0xe};
        this.iShotAnimArray[0x1][0x3] = new int[]{0x28, 0x5, 0x9};
        this.iShotAnimArray[0x0][0x4] = new int[]{0x38, 0x5, 0x6};
        this.iShotAnimArray[0x1][0x4] = new int[]{0x39, 0x5, 0x2};
        this.iShotAnimArray[0x0][0x5] = new int[]{0x3, 0x8, 0x4};
        this.iShotAnimArray[0x1][0x5] = new int[]{0x1e, 0x8, 0x4};
        this.iShotAnimArray[0x0][0x6] = new int[]{0x4, 0x5, 0x2};
        this.iShotAnimArray[0x1][0x6] = new int[]{0x1f, 0x5, 0x6};
        this.iShotAnimArray[0x0][0x7] = new int[]{0x8, 0x5, 0x7};
        this.iShotAnimArray[0x1][0x7] = new int[]{0x23, 0x5, 0x1};
        this.iShotAnimArray[0x0][0x8] = new int[]{0x7, 0x6, 0x5};
        this.iShotAnimArray[0x1][0x8] = new int[]{0x22, 0x6, 0x3};
        this.iShotAnimArray[0x0][0x9] = new int[]{0x9, 0x5, 0x3};
        this.iShotAnimArray[0x1][0x9] = new int[]{0x24, 0x5, 0x5};
        this.iShotAnimArray[0x0][0xa] = new int[]{0x15, 0x6, 0x8};
        this.iShotAnimArray[0x1][0xa] = new int[]{0x30, 0x6, 0x0};
        this.iShotAnimArray[0x0][0xb] = new int[]{0x1a, 0x7, 0x4};
        this.iShotAnimArray[0x1][0xb] = new int[]{0x35, 0x7, 0x4};
        this.iShotAnimArray[0x0][0xc] = new int[]{0x17, 0x7, 0xf};
        this.iShotAnimArray[0x1][0xc] = new int[]{0x32, 0x7, 0x9};
        this.iShotAnimArray[0x0][0xd] = new int[]{0x6, 0x5, 0x7};
        this.iShotAnimArray[0x1][0xd] = new int[]{0x21, 0x5, 0x1};
        this.iShotAnimArray[0x0][0xe] = new int[]{0x5, 0x5, 0x5};
        this.iShotAnimArray[0x1][0xe] = new int[]{0x20, 0x5, 0x3};
        this.iShotAnimArray[0x0][0xf] = new int[]{0x12, 0x5, 0x0};
        this.iShotAnimArray[0x1][0xf] = new int[]{0x2d, 0x5, 0x8};
        this.iShotAnimArray[0x0][0x10] = new int[]{0x10, 0x6, 0x6};
        this.iShotAnimArray[0x1][0x10] = new int[]{0x2b, 0x6, 0x2};
        this.iShotAnimArray[0x0][0x11] = new int[]{0x16, 0x5, 0x4};
        this.iShotAnimArray[0x1][0x11] = new int[]{0x31, 0x5, 0x4};
        this.iShotAnimArray[0x0][0x12] = new int[]{0x11, 0x5, 0x2};
        this.iShotAnimArray[0x1][0x12] = new int[]{0x2c, 0x5, 0x6};
        this.iShotAnimArray[0x0][0x13] = new int[]{0x13, 0xa, 0x9};
        this.iShotAnimArray[0x1][0x13] = new int[]{0x2e, 0xa, 0xf};
        this.iShotAnimArray[0x0][0x14] = new int[]{0x19, 0x6, 0xa};
        this.iShotAnimArray[0x1][0x14] = new int[]{0x34, 0x6, 0xe};
        this.iShotAnimArray[0x0][0x15] = new int[]{0x14, 0x7, 0xe};
        this.iShotAnimArray[0x1][0x15] = new int[]{0x2f, 0x7, 0xa};
        this.iShotAnimArray[0x0][0x16] = new int[]{0xe, 0x7, 0x7};
        this.iShotAnimArray[0x1][0x16] = new int[]{0x29, 0x7, 0x1};
        this.iShotAnimArray[0x0][0x17] = new int[]{0xf, 0x7, 0x5};
        this.iShotAnimArray[0x1][0x17] = new int[]{0x2a, 0x7, 0x3};
        this.iShotAnimArray[0x0][0x18] = new int[]{0xb, 0x6, 0xf};
        this.iShotAnimArray[0x1][0x18] = new int[]{0x26, 0x6, 0x9};
        this.iShotAnimArray[0x0][0x19] = new int[]{0x0, 0xa, 0x6};
        this.iShotAnimArray[0x1][0x19] = new int[]{0x1b, 0xa, 0x2};
        this.iShotAnimArray[0x0][0x1a] = new int[]{0x2, 0xa, 0x5};
        this.iShotAnimArray[0x1][0x1a] = new int[]{0x1d, 0xa, 0x3};
        this.iShotAnimArray[0x0][0x1b] = new int[]{0x1, 0xa, 0x2};
        this.iShotAnimArray[0x1][0x1b] = new int[]{0x1c, 0xa, 0x6};
        this.iShotDirectionArray = new int[0x2][0x1c][];
        this.iShotDirectionArray[0x0][0x0] = new int[]{0x19};
        this.iShotDirectionArray[0x0][0x1] = new int[]{0x1f};
        this.iShotDirectionArray[0x0][0x2] = new int[]{0x1f};
        this.iShotDirectionArray[0x0][0x3] = new int[]{0x0, 0x1};
        this.iShotDirectionArray[0x0][0x4] = new int[]{0x11, 0x10};
        this.iShotDirectionArray[0x0][0x5] = new int[]{0xa};
        this.iShotDirectionArray[0x0][0x6] = new int[]{0x7, 0x8};
        this.iShotDirectionArray[0x0][0x7] = new int[]{0xf, 0xe};
        this.iShotDirectionArray[0x0][0x8] = new int[]{0xa, 0xb};
        this.iShotDirectionArray[0x0][0x9] = new int[]{0x8, 0x9};
        this.iShotDirectionArray[0x0][0xa] = new int[]{0x17, 0x18};
        this.iShotDirectionArray[0x0][0xb] = new int[]{0xa};
        this.iShotDirectionArray[0x0][0xc] = new int[]{0x1, 0x2};
        this.iShotDirectionArray[0x0][0xd] = new int[]{0x11, 0x12};
        this.iShotDirectionArray[0x0][0xe] = new int[]{0xa, 0xb};
        this.iShotDirectionArray[0x0][0xf] = new int[]{0x3, 0x4};
        this.iShotDirectionArray[0x0][0x10] = new int[]{0xe, 0xf};
        this.iShotDirectionArray[0x0][0x11] = new int[]{0xa, 0xb};
        this.iShotDirectionArray[0x0][0x12] = new int[]{0x8, 0x9};
        this.iShotDirectionArray[0x0][0x13] = new int[]{0x19};
        this.iShotDirectionArray[0x0][0x14] = new int[]{0x19, 0x1a};
        this.iShotDirectionArray[0x0][0x15] = new int[]{0x1d, 0x1e};
        this.iShotDirectionArray[0x0][0x16] = new int[]{0x11, 0x12};
        this.iShotDirectionArray[0x0][0x17] = new int[]{0xa, 0xb};
        this.iShotDirectionArray[0x0][0x18] = new int[]{0x1};
        this.iShotDirectionArray[0x0][0x19] = new int[]{0xe, 0xf};
        this.iShotDirectionArray[0x0][0x1a] = new int[]{0xa, 0xb};
        this.iShotDirectionArray[0x0][0x1b] = new int[]{0x7};
        this.iShotDirectionArray[0x1][0x0] = new int[]{0x1};
        this.iShotDirectionArray[0x1][0x1] = new int[]{0x1f};
        this.iShotDirectionArray[0x1][0x2] = new int[]{0x1f};
        this.iShotDirectionArray[0x1][0x3] = new int[]{0x19};
        this.iShotDirectionArray[0x1][0x4] = new int[]{0x6, 0x7};
        this.iShotDirectionArray[0x1][0x5] = new int[]{0xa};
        this.iShotDirectionArray[0x1][0x6] = new int[]{0x10, 0x11};
        this.iShotDirectionArray[0x1][0x7] = new int[]{0x8, 0x9};
        this.iShotDirectionArray[0x1][0x8] = new int[]{0xa, 0xb};
        this.iShotDirectionArray[0x1][0x9] = new int[]{0xd, 0xe};
        this.iShotDirectionArray[0x1][0xa] = new int[]{0x3};
        this.iShotDirectionArray[0x1][0xb] = new int[]{0xa};
        this.iShotDirectionArray[0x1][0xc] = new int[]{0x17, 0x18};
        this.iShotDirectionArray[0x1][0xd] = new int[]{0x6, 0x7};
        this.iShotDirectionArray[0x1][0xe] = new int[]{0xa, 0xb};
        this.iShotDirectionArray[0x1][0xf] = new int[]{0x17, 0x18};
        this.iShotDirectionArray[0x1][0x10] = new int[]{0x7};
        this.iShotDirectionArray[0x1][0x11] = new int[]{0xa, 0xb};
        this.iShotDirectionArray[0x1][0x12] = new int[]{0xd, 0xe};
        this.iShotDirectionArray[0x1][0x13] = new int[]{0x2};
        this.iShotDirectionArray[0x1][0x14] = new int[]{0x1, 0x0};
        this.iShotDirectionArray[0x1][0x15] = new int[]{0x1a};
        this.iShotDirectionArray[0x1][0x16] = new int[]{0x6, 0x7};
        this.iShotDirectionArray[0x1][0x17] = new int[]{0xa, 0xb};
        this.iShotDirectionArray[0x1][0x18] = new int[]{0x18};
        this.iShotDirectionArray[0x1][0x19] = new int[]{0x8, 0x9};
        this.iShotDirectionArray[0x1][0x1a] = new int[]{0x9, 0xa};
        this.iShotDirectionArray[0x1][0x1b] = new int[]{0xe};
        this.iShotForceArray = new int[0x2][0x1c][];
        this.iShotForceArray[0x0][0x0] = new int[]{0xa, 0x2};
        this.iShotForceArray[0x0][0x1] = new int[]{-1, -1};
        this.iShotForceArray[0x0][0x2] = new int[]{-1, -1};
        this.iShotForceArray[0x0][0x3] = new int[]{0x7, 0x4};
        this.iShotForceArray[0x0][0x4] = new int[]{0x7, 0x4};
        this.iShotForceArray[0x0][0x5] = new int[]{-1, -1};
        this.iShotForceArray[0x0][0x6] = new int[]{0x7, 0x4};
        this.iShotForceArray[0x0][0x7] = new int[]{0x7, 0x4};
        this.iShotForceArray[0x0][0x8] = new int[]{0x7, 0x4};
        this.iShotForceArray[0x0][0x9] = new int[]{0x7, 0x4};
        this.iShotForceArray[0x0][0xa] = new int[]{0xd, 0x3};
        this.iShotForceArray[0x0][0xb] = new int[]{-1, -1};
        this.iShotForceArray[0x0][0xc] = new int[]{0x9, 0x4};
        this.iShotForceArray[0x0][0xd] = new int[]{0xc, 0x3};
        this.iShotForceArray[0x0][0xe] = new int[]{0xd, 0x4};
        this.iShotForceArray[0x0][0xf] = new int[]{0xe, 0x2};
        this.iShotForceArray[0x0][0x10] = new int[]{0xc, 0x6};
        this.iShotForceArray[0x0][0x11] = new int[]{0xd, 0x6};
        this.iShotForceArray[0x0][0x12] = new int[]{0xd, 0x4};
        this.iShotForceArray[0x0][0x13] = new int[]{0xd, 0x3};
        this.iShotForceArray[0x0][0x14] = new int[]{0xa, 0xf};
        this.iShotForceArray[0x0][0x15] = new int[]{0x6, 0x11};
        this.iShotForceArray[0x0][0x16] = new int[]{0xb, 0x13};
        this.iShotForceArray[0x0][0x17] = new int[]{0xb, 0x13};
        this.iShotForceArray[0x0][0x18] = new int[]{0x9, 0x10};
        this.iShotForceArray[0x0][0x19] = new int[]{0xc, 0x13};
        this.iShotForceArray[0x0][0x1a] = new int[]{0xb, 0x14};
        this.iShotForceArray[0x0][0x1b] = new int[]{0xc, 0x13};
        this.iShotForceArray[0x1][0x0] = new int[]{0xa, 0x2};
        this.iShotForceArray[0x1][0x1] = new int[]{-1, -1};
        this.iShotForceArray[0x1][0x2] = new int[]{-1, -1};
        this.iShotForceArray[0x1][0x3] = new int[]{0x8, 0x5};
        this.iShotForceArray[0x1][0x4] = new int[]{0x7, 0x4};
        this.iShotForceArray[0x1][0x5] = new int[]{-1, -1};
        this.iShotForceArray[0x1][0x6] = new int[]{0x7, 0x4};
        this.iShotForceArray[0x1][0x7] = new int[]{0x7, 0x4};
        this.iShotForceArray[0x1][0x8] = new int[]{0x7, 0x4};
        this.iShotForceArray[0x1][0x9] = new int[]{0x7, 0x4};
        this.iShotForceArray[0x1][0xa] = new int[]{0xc, 0x3};
        this.iShotForceArray[0x1][0xb] = new int[]{-1, -1};
        this.iShotForceArray[0x1][0xc] = new int[]{0xb, 0x3};
        this.iShotForceArray[0x1][0xd] = new int[]{0xb, 0x3};
        this.iShotForceArray[0x1][0xe] = new int[]{0xc, 0x6};
        this.iShotForceArray[0x1][0xf] = new int[]{0xe, 0x2};
        this.iShotForceArray[0x1][0x10] = new int[]{0xc, 0x6};
        this.iShotForceArray[0x1][0x11] = new int[]{0xd, 0x6};
        this.iShotForceArray[0x1][0x12] = new int[]{0xc, 0x5};
        this.iShotForceArray[0x1][0x13] = new int[]{0xb, 0x3};
        this.iShotForceArray[0x1][0x14] = new int[]{0x6, 0xd};
        this.iShotForceArray[0x1][0x15] = new int[]{0x9, 0x13};
        this.iShotForceArray[0x1][0x16] = new int[]{0xc, 0x13};
        this.iShotForceArray[0x1][0x17] = new int[]{0xc, 0x13};
        this.iShotForceArray[0x1][0x18] = new int[]{0xb, 0x13};
        this.iShotForceArray[0x1][0x19] = new int[]{0xc, 0x13};
        this.iShotForceArray[0x1][0x1a] = new int[]{0xc, 0x14};
        this.iShotForceArray[0x1][0x1b] = new int[]{0xc, 0x13};
    }

    public void updateStateShotHit() {
        if (cGame.wasKeyPressed(0x40)) {
            this._prevState = this._state;
            this.bLoadingStep = -1;
            this._state = 0x12;
        } else {
            this.bv_iBallX += this.bv_iBallIncrX;
            this.bv_iBallY += this.bv_iBallIncrY;
            this.bv_iBallZ += this.bv_iBallIncrZ;
            this.iBallPaintZ = (this.bv_iBallZ / 0x64) + (((this.bv_iBallY / 0x64) - 0x3c) * 0x1e) / (this.BALL_BOWLING_START_Y - 0x3c);
            this.iBallPaintX = this.bv_iBallX / 0x64;
            this.iBallPaintY = (this.bv_iBallY / 0x64) - (((this.bv_iBallZ * 0x2) / 0x64) / 0x3);
            this.bv_batsman.update();
            if (this.bv_wicketkeeper.isAnimStarted()) {
                this.bv_wicketkeeper.update();
            }
            this.bv_umpire.update();
            this.iCounter--;
            if (this.iCounter < 0 && ((this.isTrainingMode && (cGame.wasKeyPressed(0x10) || cGame.wasKeyPressed(0x800))) || UTILITY.isPointInRect(cGame.iCurrPointerPressX, cGame.iCurrPointerPressY, 0x0, 0x0, 0x1e0, 0x140))) {
                resetBall();
                this.bLoadingStep = -1;
            }
            if (!UTILITY.isPointInRect(this.iBallPaintX, this.iBallPaintY, 0xa, 0xa, 0x1cc, 0x12c)) {
                Act_Cricket._App.adv.setVisibility(0x0);
                Act_Cricket._App.adv.requestFreshAd();
                if (!this.isTrainingMode) {
                    this._state = 0xd;
                } else if (this.isUserBatting && this.strTrainingModeHelp == null) {
                    if (this.iTimingStatus == this.TIMING_PERFECT) {
                        this.strTrainingModeHelp = "Great timing";
                    } else {
                        this.strTrainingModeHelp = "Time the ball better to achieve the best results.";
                    }
                }
                this.bLoadingStep = -1;
            }
        }
    }

    public void paintStateShotHit(Graphics g) {
        paintBV(g);
        int ballZ = (this.bv_iBallZ / 0x64) + (((this.bv_iBallY / 0x64) - 0x3c) * 0x1e) / (this.BALL_BOWLING_START_Y - 0x3c);
        int iBallPaintX = this.bv_iBallX / 0x64;
        int iBallPaintY = (this.bv_iBallY / 0x64) - (((this.bv_iBallZ * 0x2) / 0x64) / 0x3);
        if (!this.isTrainingMode) {
            if (this.bv_wicketkeeper.isAnimStarted()) {
                this.bv_wicketkeeper.paint(g);
            } else {
                this.bv_wicketkeeper.paintIdleSittingFrame(g);
            }
            this.bv_umpire.paint(g);
        }
        this.bv_batsman.paint(g);
        paintNonStriker(g);
        g.drawImage(this.bv_imgBallShadow, this.bv_iBallX / 0x64, this.bv_iBallY / 0x64, 0x30);
        g.drawImage(this.bv_imgBall, iBallPaintX, iBallPaintY, 0x30);
        this.bv_bowler.paint(g);
        paintShotTypeIcon(g);
        cGame.menuFont.setFont(0x0);
        if (this.isUserBatting) {
            paintTimingMeter(g);
            if (this.bFrameCounter % 0x5 < 0x3) {
                cGame.smallFont.drawString(g, this.str_Press_5, 0xf0, 0x140, 0x18);
            }
        } else if (this.bFrameCounter % 0x5 < 0x3) {
            cGame.smallFont.drawString(g, this.str_Press_5, 0xf0, 0x140, 0x18);
        }
        if (this.isTrainingMode) {
            paintTrainingMsgs(g);
        }
    }

    public void loadStateWkCollecting() {
        this.isWideBallUmpireAnimSet = true;
        this.iCounter = 0;
        this.bLoadingStep++;
    }

    public void updateStateWkCollecting() {
        if (this.bLoadingStep == -1) {
            loadStateWkCollecting();
        }
        this.bv_batsman.update();
        if (this.bv_wicketkeeper.isAnimStarted()) {
            this.bv_wicketkeeper.update();
        }
        this.bv_umpire.update();
        if (this.BatsManStrikerAttrib.isRightHandedBatsman()) {
            if ((this.bv_iBallX / 0x64 < 0xbe || (this.bv_iBallX / 0x64 > 0x104 && this.bv_iBallX / 0x64 > this.bv_batsman.getX())) && !this.isNoBall) {
                this.isWideBall = true;
            }
        } else if (((this.bv_iBallX / 0x64 < 0xdc && this.bv_iBallX / 0x64 < this.bv_batsman.getX()) || this.bv_iBallX / 0x64 > 0x122) && !this.isNoBall) {
            this.isWideBall = true;
        }
        if (this.isWideBall && this.isWideBallUmpireAnimSet) {
            this.isWideBallUmpireAnimSet = false;
            this.bv_umpire.setAnimation(0x1);
        }
        if (cGame.wasKeyPressed(0x40)) {
            this._prevState = this._state;
            this.bLoadingStep = -1;
            this._state = 0x12;
        } else {
            this.iCounter++;
            if (cGame.wasKeyPressed(0x10) || cGame.wasKeyPressed(0x800) || this.iCounter > 0xf) {
                this.iStateBeforeResult = this._state;
                this.iCurRunTaken = -1;
                if (this.isTrainingMode) {
                    resetBall();
                } else {
                    this._state = 0x10;
                }
                this.bLoadingStep = -1;
            }
        }
    }

    public void paintStateWkCollecting(Graphics g) {
        paintBV(g);
        if (!this.isTrainingMode) {
            this.bv_wicketkeeper.paint(g);
            this.bv_umpire.paint(g);
        }
        this.bv_bowler.paint(g);
        this.bv_batsman.paint(g);
        paintNonStriker(g);
        if (this.isWideBall) {
            paintWideBall(g);
        } else if (this.isNoBall) {
            paintNoBall(g);
        }
        paintFrameElements(g);
    }
}
