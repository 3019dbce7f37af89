/*
 * Starts the app under Robolectric as the launcher would, then prints a summary of its first
 * screen. The launch intent comes from the package manager for this package. Its component's class
 * is loaded by name and built with that intent, and setup takes the activity through create, start
 * and resume. The summary lists the action bar title, the text of any selected tab view that is
 * shown, whether the online view shows, and the pager's page count.
 */
package com.dravenix.sounddj;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command, not a test: under Robolectric it does the host's part, starting the
 * activity that Android's launcher would start for this package, and prints the first screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage resolves the activity that the manifest declares for the
        // launcher, and it returns null if there is none.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        StringBuilder selected = new StringBuilder();
        for (int id : new int[] {R.id.view_face2, R.id.view_pet2, R.id.view_netural2, R.id.view_setting2}) {
            // isShown also requires every ancestor to be visible, so only tab views that are
            // actually on screen add their text.
            if (activity.findViewById(id).isShown()) {
                selected.append(((TextView) activity.findViewById(id)).getText());
            }
        }
        System.out.println("Title:    " + ((AppCompatActivity) activity).getSupportActionBar().getTitle());
        System.out.println("Tab:      " + selected);
        System.out.println("Network:  " + (activity.findViewById(R.id.viewIsnet).isShown() ? "online" : "offline"));
        System.out.println("Pages:    "
                + ((ViewPager) activity.findViewById(R.id.pager)).getAdapter().getCount());
    }
}
