package com.fenleria.hanuman;

/**
 * The interstitial's pacing. PhotoGridActivity's timer sets isSecond once adTime milliseconds have
 * passed, and showInterstitial clears it when it tries an interstitial.
 */
public class Utils {

    public static final long adTime = 30000;
    public static boolean isSecond = false;
}
