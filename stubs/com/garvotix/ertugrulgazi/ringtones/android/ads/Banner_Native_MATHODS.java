/*
 * Stand-in for the ad service, which is not rebuilt here (see README): no banner is loaded, so the
 * banner container stays empty.
 */
package com.garvotix.ertugrulgazi.ringtones.android.ads;

import android.app.Activity;
import android.widget.LinearLayout;

public class Banner_Native_MATHODS {

    public static void load_smart_banner(Activity activity, LinearLayout bannerLayout, String adUnit) {
    }
}
