/*
 * Finds the app's launcher activity through the package manager and launches it with Robolectric.
 * It then clicks grid cells and checks that each click records its position in magic1gridview.pos
 * and starts magic1imageview.
 */
package com.brareNo.open.magic_box;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class magic1gridviewTest {

    @Test
    public void launcherGridPicksTrick() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.brareNo.open.magic_box");
        // Resolving by launcher intent rather than naming a class checks that the declared
        // launcher entry is the screen holding the grid.
        String name = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(launch, 0).activityInfo.name;
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), launch)
                .setup().get();
        GridView grid = (GridView) activity.findViewById(R.id.gridView);
        // Clicking 7 then 2 shows that pos is overwritten each time. Each getNextStartedActivity
        // call takes one queued intent, matching one start per click.
        for (int position : new int[]{7, 2}) {
            grid.performItemClick(null, position, position);
            assertEquals(position, magic1gridview.pos);
            assertEquals(magic1imageview.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
