/*
 * Runs magic1imageview under Robolectric after setting magic1gridview.pos. It checks that the
 * picked trick's animation shows and runs and that the sound loops. It also checks that back,
 * pause, resume and destroy move the media player through the expected states.
 */
package com.brareNo.open.magic_box;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class magic1imageviewTest {

    @Before
    public void registerSound() {
        // ShadowMediaPlayer needs info for each data source it plays. This registers cc1, by
        // resource URI, with a 1000 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(),
                Uri.parse("android.resource://com.brareNo.open.magic_box/" + R.raw.cc1)),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    private magic1imageview open(int pos) {
        // Set before the build because the activity takes the pick while it is being set up.
        magic1gridview.pos = pos;
        magic1imageview activity = Robolectric.buildActivity(magic1imageview.class).setup().get();
        // Runs tasks queued on the main thread during setup, so the checks below see their
        // effects.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void showsPickedTrickAndLoopsSound() {
        // Each pair is a position and its expected animation; position 3 expects
        // magic1runanimation3.
        int[][] cases = {{3, R.drawable.magic1runanimation3}, {9, R.drawable.magic1runanimation9}};
        for (int[] c : cases) {
            magic1imageview activity = open(c[0]);
            AnimationDrawable frame = (AnimationDrawable) activity.selectedImage.getDrawable();
            assertEquals(c[1], shadowOf(frame).getCreatedFromResId());
            assertTrue(frame.isRunning());
            assertTrue(activity.mediaPlayer.isPlaying() && activity.mediaPlayer.isLooping());
        }
    }

    @Test
    public void backStopsSoundAndCloses() {
        magic1imageview activity = open(0);
        ShadowMediaPlayer player = shadowOf(activity.mediaPlayer);
        activity.onBackPressed();
        // One back press releases the player, leaving it in END, and finishes the activity.
        assertEquals(State.END, player.getState());
        assertTrue(activity.isFinishing());
        // A second press comes after release and must not throw.
        activity.onBackPressed();
    }

    @Test
    public void soundAndAdsFollowTheLifecycle() {
        magic1gridview.pos = 5;
        ActivityController<magic1imageview> c = Robolectric.buildActivity(magic1imageview.class).setup();
        // Pausing right after setup must pause the sound, resume must restart it, and destroy must
        // release it.
        ShadowMediaPlayer player = shadowOf(c.pause().get().mediaPlayer);
        assertEquals(State.PAUSED, player.getState());
        c.resume();
        assertEquals(State.STARTED, player.getState());
        c.pause().stop().destroy();
        assertEquals(State.END, player.getState());
    }
}
