/*
 * Plain data holder with public fields for a play value, a title, and an apply value.
 */
package com.garvotix.ertugrulgazi.ringtones.android.utils;

public class Information {
    public int btn_play;
    public String title;
    public int btn_apply;
}
