/*
 * Stand-in for the ad service, which is not rebuilt here (see README): no interstitial is loaded or
 * shown, so the caller's action runs at once, as when no ad loads.
 */
package com.garvotix.ertugrulgazi.ringtones.android.ads;

import android.app.Activity;
import android.content.Context;

public class InterstitialClass {

    public static void request_interstitial(Context context, Activity activity, String adUnit,
                                            ActionOnAdClosedListener listener) {
        listener.ActionAfterAd();
    }
}
