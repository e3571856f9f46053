/*
 * Holds one sound entry: a display name plus three int values used as the icon, clicked icon, and
 * sound. All four are set in the constructor and read only through getters.
 */
package com.garvotix.ertugrulgazi.ringtones.android.model;

public class SoundModel {
    String name;
    int icon;
    int iconClicked;
    int sound;
    public SoundModel(String name, int icon, int iconClicked, int sound) {
        this.name = name;
        this.icon = icon;
        this.iconClicked = iconClicked;
        this.sound = sound;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public int getIconClicked() {
        return iconClicked;
    }

    public int getSound() {
        return sound;
    }
}
