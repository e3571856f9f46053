/*
 * Stand-in for the ad service, which is not rebuilt here (see README): the callback that runs once
 * an interstitial is closed, or at once when none is shown.
 */
package com.garvotix.ertugrulgazi.ringtones.android.ads;

public interface ActionOnAdClosedListener {
    void ActionAfterAd();
}
