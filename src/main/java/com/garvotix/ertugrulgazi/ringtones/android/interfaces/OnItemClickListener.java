/*
 * Callback that reports a click on the item at a given position.
 */
package com.garvotix.ertugrulgazi.ringtones.android.interfaces;

public interface OnItemClickListener {
    void onClick(int pos);
}
