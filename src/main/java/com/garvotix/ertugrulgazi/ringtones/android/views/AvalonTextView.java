/*
 * A text view that renders its text in a font bundled with the app's assets.
 */
package com.garvotix.ertugrulgazi.ringtones.android.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class AvalonTextView extends AppCompatTextView {

    /**
     * Layout inflation calls this two-argument constructor.
     */
    public AvalonTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The path is relative to the app's assets folder, and the font is loaded again for each
        // view created.
        Typeface mTypeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/Avalon.ttf");
        setTypeface(mTypeface);
    }
}
