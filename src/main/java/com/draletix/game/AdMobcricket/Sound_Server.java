/*
 * Declares an empty public class with no fields or methods.
 */
package com.draletix.game.AdMobcricket;

public class Sound_Server {}
