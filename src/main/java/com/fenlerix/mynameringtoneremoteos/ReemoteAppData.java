package com.fenlerix.mynameringtoneremoteos;

/**
 * Values shared by the screens: the interstitial ad unit id and the name text that the user chose.
 */
public class ReemoteAppData {
    /** Google's published test interstitial unit; the release id goes here. */
    public static String adId = "ca-app-pub-3940256099942544/1033173712";
    /** Set by FourActivity's Next and shown by ThreeActivity. */
    public static String ringtext = "";
}
