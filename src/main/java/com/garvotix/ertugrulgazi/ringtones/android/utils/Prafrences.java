/*
 * Holds one shared, mutable string in a static field that starts at "0".
 */
package com.garvotix.ertugrulgazi.ringtones.android.utils;

public class Prafrences {
    public static String activityno = "0";
}
