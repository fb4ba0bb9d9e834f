/*
 * Shows one of ten frame animations with a looping sound, chosen by the grid position read from
 * magic1gridview.pos, alongside a banner ad and an interstitial ad. onCreate starts the ads, picks
 * the drawable and sound for that position, then posts a task that starts the animation. The
 * lifecycle methods pause, resume and release the banner and the player, and a back press stops
 * the sound and shows the interstitial before leaving.
 */
package com.brareNo.open.magic_box;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class magic1imageview extends AppCompatActivity {

    ImageView selectedImage;
    /**
     * Null until a pos branch creates it, and set back to null by onBackPressed after release, so
     * every later use checks for null.
     */
    MediaPlayer mediaPlayer;

    private static int pos;
    /**
     * Created in initializeAds during onCreate, so it exists by the time onBackPressed calls
     * show().
     */
    InterstitialAd interstitial;
    AdView mAdView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_magic1imageview);

        // The ads SDK is initialized before initializeAds asks for any ad.
        MobileAds.initialize(this,getString(R.string.app_id));
        initializeAds();




        selectedImage=(ImageView)findViewById(R.id.selectedImage);
        // looping sound for each grid position
        int[] mMusicArray1=new int[]{
                R.raw.cc1,
                R.raw.cc1,
                R.raw.cc1,
                R.raw.cc1,
                R.raw.cc1,
                R.raw.cc1,
                R.raw.cc1,
                R.raw.cc1,
                R.raw.cc1,
                R.raw.cc1,


        };


        // The index into mMusicArray1 always equals pos, and every entry is R.raw.cc1, so only the
        // drawable differs between branches. For example, pos 3 shows magic1runanimation3 and
        // loops cc1. For pos outside 0 to 9 no branch runs and mediaPlayer stays null.
        if(magic1gridview.pos==0){
            selectedImage.setImageResource(R.drawable.magic1runanimation);

            mediaPlayer = MediaPlayer.create(getApplicationContext(), mMusicArray1[0]);
            mediaPlayer.setLooping(true);
            mediaPlayer.start();




        }

        if (magic1gridview.pos==1){

            selectedImage.setImageResource(R.drawable.magic1runanimation1);

            mediaPlayer = MediaPlayer.create(getApplicationContext(), mMusicArray1[1]);
            mediaPlayer.setLooping(true);
            mediaPlayer.start();



        }
        if (magic1gridview.pos==2){

            selectedImage.setImageResource(R.drawable.magic1runanimation2);

            mediaPlayer = MediaPlayer.create(getApplicationContext(), mMusicArray1[2]);
            mediaPlayer.setLooping(true);
            mediaPlayer.start();


        }
        if (magic1gridview.pos==3){

            selectedImage.setImageResource(R.drawable.magic1runanimation3);

            mediaPlayer = MediaPlayer.create(getApplicationContext(), mMusicArray1[3]);
            mediaPlayer.setLooping(true);
            mediaPlayer.start();


        }
        if (magic1gridview.pos==4){

            selectedImage.setImageResource(R.drawable.magic1runanimation4);

            mediaPlayer = MediaPlayer.create(getApplicationContext(), mMusicArray1[4]);
            mediaPlayer.setLooping(true);
            mediaPlayer.start();

        }
        if (magic1gridview.pos==5){

            selectedImage.setImageResource(R.drawable.magic1runanimation5);
            mediaPlayer = MediaPlayer.create(getApplicationContext(), mMusicArray1[5]);
            mediaPlayer.setLooping(true);
            mediaPlayer.start();

        }
        if (magic1gridview.pos==6){

            selectedImage.setImageResource(R.drawable.magic1runanimation6);
            mediaPlayer= MediaPlayer.create(getApplicationContext(),mMusicArray1[6]);
            mediaPlayer.setLooping(true);
            mediaPlayer.start();

        }
        if (magic1gridview.pos==7){

            selectedImage.setImageResource(R.drawable.magic1runanimation7);
            mediaPlayer=MediaPlayer.create(getApplicationContext(),mMusicArray1[7]);
            mediaPlayer.setLooping(true);
            mediaPlayer.start();

        }
        if (magic1gridview.pos==8){

            selectedImage.setImageResource(R.drawable.magic1runanimation8);
            mediaPlayer=MediaPlayer.create(getApplicationContext(),mMusicArray1[8]);
            mediaPlayer.setLooping(true);
            mediaPlayer.start();


        }
        if (magic1gridview.pos==9){

            selectedImage.setImageResource(R.drawable.magic1runanimation9);
            mediaPlayer=MediaPlayer.create(getApplicationContext(),mMusicArray1[9]);
            mediaPlayer.setLooping(true);
            mediaPlayer.start();
        }



        // Starting the AnimationDrawable is deferred until the view has been attached and laid
        // out, because starting it directly in onCreate may not animate.
        selectedImage.post(new Runnable() {
            @Override
            public void run() {
                // The cast holds only if the image set by the chosen branch is an animation-list
                // drawable.
                AnimationDrawable frame = (AnimationDrawable) selectedImage.getDrawable();
                frame.start();
            }
        });





    }

    @Override
    public void onBackPressed() {
        // The player is stopped and released only while it is playing. A player that is not
        // playing is left for onDestroy to release.
        if (mediaPlayer != null){
            if(mediaPlayer.isPlaying()){
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer=null;
            }
        }

        // The interstitial is shown before super.onBackPressed finishes the activity.
        interstitial.show();
        super.onBackPressed();
    }

    private void initializeAds(){
        mAdView = (AdView) findViewById(R.id.adView);
        // The banner request marks the emulator as a test device. The interstitial request below
        // carries no test device.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .build();
        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);

        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.interstitial_key));

        // Create ad request.
        AdRequest adRequest1 = new AdRequest.Builder().build();

        // Begin loading your interstitial.
        interstitial.loadAd(adRequest1);



    }
    @Override
    public void onPause() {
        // The banner and the sound are paused together when the activity leaves the foreground.
        if (mAdView != null) {
            mAdView.pause();
        }
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
        super.onPause();
    }

    // Called when returning to the activity
    @Override
    public void onResume() {
        super.onResume();
        // The sound restarts from its paused position. It keeps looping because setLooping was set
        // when it was created.
        if (mAdView != null) {
            mAdView.resume();
        }
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    // Called before the activity is destroyed
    @Override
    public void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
        // After a back press mediaPlayer is already null here, so the player is not released
        // twice.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        super.onDestroy();
    }
}
