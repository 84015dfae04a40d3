package com.draletix.game.AdMobcricket;

public class Field_Setting {
	// slots (1-based) for a right-handed striker facing the bowler (+x), off side below (+y):
	// 1 first slip, 2 second slip, 3 gully, 4 silly point, 5 point, 6 cover, 7 mid-off, 8 mid-on,
	// 9 midwicket, 10 square leg, 11 short leg, 12 fine leg, 13 third man, 14 deep point,
	// 15 deep cover, 16 long-off, 17 long-on, 18 deep midwicket, 19 deep square leg
	public static final int iFieldPositionsX[] = {659, 644, 635, 704, 644, 765, 883, 954, 882, 768, 735, 423, 250, 464, 877, 1253, 1310, 1134, 828};
	/**
	 * The four position arrays and the two mini arrays are parallel, with 19 entries each. A slot
	 * number n reads index n - 1.
	 */
	public static final int iFieldPositionsY[] = {365, 372, 398, 382, 443, 460, 446, 350, 301, 274, 341, 215, 400, 624, 671, 530, 403, 213, 147};
	// the same slots mirrored about the pitch for a left-handed striker
	public static final int iFieldPositionsX_Flip[] = {677, 676, 703, 735, 768, 882, 954, 883, 765, 644, 704, 253, 450, 828, 1134, 1310, 1253, 877, 464};
	public static final int iFieldPositionsY_Flip[] = {339, 329, 306, 341, 274, 301, 350, 446, 460, 443, 382, 379, 203, 147, 213, 403, 530, 671, 624};
	// mini ground (0..200): striker at the top, bowler below, off side on the left
	public static final int iMiniFieldPositionsX[] = {96, 94, 87, 95, 78, 79, 87, 115, 126, 129, 107, 128, 67, 28, 35, 83, 117, 165, 172};
	public static final int iMiniFieldPositionsY[] = {81, 80, 82, 89, 87, 103, 116, 119, 106, 87, 89, 29, 31, 82, 133, 169, 169, 133, 82};

	/**
	 * The order matches the first index of iFieldSettings.
	 */
	public static final String iSTYLE_NAME[] = {"Attacking", "Normal", "Defensive"};

	/**
	 * Indexed [style][variant][fielder]. Each row holds nine 1-based slot numbers, one for each of
	 * the nine fielders.
	 */
	public static final int iFieldSettings[][][] = {
		{ // attacking (power play: at most two out deep)
			{1, 2, 3, 5, 6, 7, 8, 10, 12},
			{1, 2, 5, 6, 7, 8, 9, 10, 13},
			{1, 3, 4, 5, 6, 8, 9, 11, 12},
			{1, 5, 6, 7, 8, 9, 10, 12, 13}},
		{ // normal
			{1, 5, 6, 7, 8, 9, 10, 13, 17},
			{3, 5, 6, 7, 8, 9, 12, 13, 18},
			{1, 5, 6, 7, 8, 10, 12, 15, 17},
			{5, 6, 7, 8, 9, 10, 13, 16, 19}},
		{ // defensive
			{5, 6, 8, 9, 12, 13, 15, 16, 17},
			{6, 7, 8, 10, 12, 13, 14, 17, 18},
			{5, 7, 8, 9, 13, 15, 16, 18, 19},
			{6, 8, 10, 12, 14, 15, 16, 17, 18}}};
}
