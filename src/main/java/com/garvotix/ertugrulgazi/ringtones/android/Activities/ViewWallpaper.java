/*
 * Shows one bundled wallpaper image, chosen by the "position" extra, and sets it as the device
 * wallpaper when the button is tapped. The image is scaled to the display's pixel size and handed
 * to WallpaperManager, then an interstitial ad is requested. The toast and finish run from the
 * ad-closed callback. When setBitmap throws IOException, the stack trace is printed and the screen
 * stays open.
 */
package com.garvotix.ertugrulgazi.ringtones.android.Activities;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.garvotix.ertugrulgazi.ringtones.android.Fragments.WallpaperFragment;
import com.garvotix.ertugrulgazi.ringtones.android.R;
import com.garvotix.ertugrulgazi.ringtones.android.ads.ActionOnAdClosedListener;
import com.garvotix.ertugrulgazi.ringtones.android.ads.Banner_Native_MATHODS;
import com.garvotix.ertugrulgazi.ringtones.android.ads.InterstitialClass;
import com.garvotix.ertugrulgazi.ringtones.android.utils.Globals;

import java.io.IOException;

public class ViewWallpaper extends AppCompatActivity {

    Button setWallpaper;
    ImageView image;
    int position;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_wallpaper);
        getSupportActionBar().hide();
        // Read again from the extras bundle below; both reads use the same key.
        position = getIntent().getIntExtra("position", 0);

        image = findViewById(R.id.imageWallpaper);
        setWallpaper = findViewById(R.id.setWallapaper);

        // WallpaperFragment.count is static state shared with the fragment. A value of 0 is set to
        // 4 here, and any other value is left as it is.
        if( WallpaperFragment.count == 0)   {
            try {
                WallpaperFragment.count = 4;
            }
            catch (Exception e){

            }
        }


        Bundle extras = getIntent().getExtras();
       // getInt returns 0 when the key is absent, so the first image is used. position indexes
       // Globals.images for both the preview and the bitmap set later.
       position = extras.getInt("position");
       image.setImageResource(Globals.images[position]);
         setWallpaper.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 DisplayMetrics metrics = new DisplayMetrics();
                 getWindowManager().getDefaultDisplay().getMetrics(metrics);

                 int height = metrics.heightPixels;
                 int width = metrics.widthPixels;

                 // Decodes the full drawable, then scales it to the exact screen size with
                 // filtering, without keeping its aspect ratio. On a 1080 x 1920 display the
                 // result is 1080 x 1920 whatever the source's shape.
                 Bitmap bitmap = Bitmap.createScaledBitmap(
                         BitmapFactory.decodeResource(
                                 getResources(),
                                 Globals.images[position]),
                         width,height,true);

                 WallpaperManager wm = WallpaperManager.getInstance(ViewWallpaper.this);
                 // Offset steps of 1 on each axis; the same suggested size is sent again after
                 // setBitmap below.
                 wm.setWallpaperOffsetSteps(1 , 1);
                 wm.suggestDesiredDimensions(width, height);



                 try {
                     WallpaperManager myWallpaperManager = (WallpaperManager)
                             getSystemService(WALLPAPER_SERVICE);

                     myWallpaperManager.setBitmap(bitmap);

                     myWallpaperManager.suggestDesiredDimensions(width, height);


                     // The ad request starts only after setBitmap returns without IOException; the
                     // toast and finish are passed to it as the ad-closed callback.
                     InterstitialClass.request_interstitial(ViewWallpaper.this,ViewWallpaper.this,getString( R.string.intrestitial_list), new ActionOnAdClosedListener() {
                         @Override
                         public void ActionAfterAd() {
                             Toast.makeText(ViewWallpaper.this, "Wallpaper Changed", Toast.LENGTH_SHORT).show();
                             finish();

                         }
                     });


                 } catch (IOException e) {
                     e.printStackTrace();

                 }

             }
         });


    }

    /**
     * Loads a banner into banner_vcard, passing the benner_ad string resource.
     */
    private void load_banner() {
        LinearLayout bannerlay = findViewById(R.id.banner_vcard);
        Banner_Native_MATHODS.load_smart_banner(this,bannerlay,getString(R.string.benner_ad));
    }
}
