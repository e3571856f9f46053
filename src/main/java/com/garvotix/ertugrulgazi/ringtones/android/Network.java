package com.garvotix.ertugrulgazi.ringtones.android;

/**
 * Held by the screens beside their LoadingsAdDialog; they only create it.
 */
public class Network {
}
