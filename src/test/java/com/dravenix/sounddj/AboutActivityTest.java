/*
 * Checks the About screen under Robolectric: the version text, that Up finishes it, and which link
 * tapping its image opens. startHandling registers one view handler for a single link and turns on
 * activity checking, so only that link can be started. openedByFacebookImage then taps the image
 * and reads the data of the started intent. With only the app link handled, the image must open
 * it; with only the web page handled, it must open the page.
 */
package com.dravenix.sounddj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    private static final String APP = "fb://page/000000000000000";
    private static final String PAGE = "https://www.facebook.com/000000000000000";

    /** Opens About with only the given link handled; startActivity fails for any other. */
    private static AboutActivity startHandling(String link) {
        ResolveInfo handler = new ResolveInfo();
        handler.activityInfo = new ActivityInfo();
        handler.activityInfo.packageName = "viewer";
        handler.activityInfo.name = "viewer.View";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(link)), handler);
        // With checking on, startActivity throws for any intent that no registered handler
        // resolves, so a link the activity tries without a handler is never recorded as started.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        return Robolectric.setupActivity(AboutActivity.class);
    }

    private static String openedByFacebookImage(AboutActivity activity) {
        activity.findViewById(R.id.imgFaccebook).performClick();
        // getNextStartedActivity returns the earliest recorded intent that has not yet been
        // consumed.
        return shadowOf(activity).getNextStartedActivity().getDataString();
    }

    @Test
    public void showsTheManifestVersionAndUpFinishes() {
        AboutActivity activity = Robolectric.setupActivity(AboutActivity.class);
        // The expected text is the version name that the activity shows on start.
        assertEquals("1.0", ((TextView) activity.findViewById(R.id.txtVertion)).getText().toString());
        // android.R.id.home is the item id of the Up button in the action bar.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void facebookImageOpensTheAppWhenOneHandlesIt() {
        assertEquals(APP, openedByFacebookImage(startHandling(APP)));
    }

    @Test
    public void facebookImageFallsBackToTheWebPage() {
        assertEquals(PAGE, openedByFacebookImage(startHandling(PAGE)));
    }
}
