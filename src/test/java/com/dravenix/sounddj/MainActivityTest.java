/*
 * Drives MainActivity's tab strip, pager, header and network views under Robolectric. Each tab has
 * a "1" view, shown when the tab is unselected, and a "2" view, shown when it is selected.
 * assertPage checks one page index: only that tab shows its "2" view, the header's drawable
 * matches HEADERS at that index, and the pager is on that page. The tab tests change pages two
 * ways, by clicking a "1" view and by setting the pager directly, so both directions of the link
 * between tabs and pager are covered. setNetwork shapes ConnectivityManager's answers before
 * start(), because the network views are read right after setup.
 */
package com.dravenix.sounddj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.view.ViewPager;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The three arrays are parallel, so index i in each belongs to pager page i.
     */
    private static final int[] SELECTED_TABS = {
            R.id.view_face2, R.id.view_pet2, R.id.view_netural2, R.id.view_setting2};
    private static final int[] UNSELECTED_TABS = {
            R.id.view_face1, R.id.view_pet1, R.id.view_netural1, R.id.view_setting1};
    private static final int[] HEADERS = {
            R.drawable.bg_perple, R.drawable.bg_animal, R.drawable.bg_nature, R.drawable.bg_funny};

    private static MainActivity start() {
        return Robolectric.setupActivity(MainActivity.class);
    }

    /** The selected tab's "2" view and every other tab's "1" view show, and the header fits. */
    private static void assertPage(MainActivity activity, int page) {
        for (int i = 0; i < SELECTED_TABS.length; i++) {
            assertEquals(i == page ? View.VISIBLE : View.GONE,
                    activity.findViewById(SELECTED_TABS[i]).getVisibility());
            assertEquals(i == page ? View.GONE : View.VISIBLE,
                    activity.findViewById(UNSELECTED_TABS[i]).getVisibility());
        }
        // getCreatedFromResId gives the resource the background drawable was loaded from, so the
        // header is compared by resource id, not by pixels.
        assertEquals(HEADERS[page], shadowOf(
                activity.findViewById(R.id.imgText).getBackground()).getCreatedFromResId());
        assertEquals(page, ((ViewPager) activity.findViewById(R.id.pager)).getCurrentItem());
    }

    private static void setNetwork(int type, NetworkInfo.State state) {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null state leaves that network type with no NetworkInfo, which is how the suspended
        // test models missing Wi-Fi. Otherwise the type gets an available NetworkInfo with the
        // given state and no detailed state.
        shadowOf(connectivity).setNetworkInfo(type, state == null ? null
                : ShadowNetworkInfo.newInstance(null, type, 0, true, state));
    }

    @Test
    public void startShowsTitleFourPagesAndPageZero() {
        MainActivity activity = start();
        assertEquals("Sound Entertainment", activity.getSupportActionBar().getTitle().toString());
        assertEquals(4, ((ViewPager) activity.findViewById(R.id.pager)).getAdapter().getCount());
        assertPage(activity, 0);
    }

    @Test
    public void connectingWifiCountsAsOnline() {
        setNetwork(ConnectivityManager.TYPE_MOBILE, NetworkInfo.State.DISCONNECTED);
        // Wi-Fi that is only CONNECTING, with mobile down, must still show the online view.
        setNetwork(ConnectivityManager.TYPE_WIFI, NetworkInfo.State.CONNECTING);
        MainActivity activity = start();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.viewIsnet).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.viewNonet).getVisibility());
    }

    @Test
    public void suspendedMobileWithoutWifiCountsAsOffline() {
        // A SUSPENDED mobile network does not count as online, so with no Wi-Fi the offline view
        // shows.
        setNetwork(ConnectivityManager.TYPE_MOBILE, NetworkInfo.State.SUSPENDED);
        setNetwork(ConnectivityManager.TYPE_WIFI, null);
        MainActivity activity = start();
        assertEquals(View.GONE, activity.findViewById(R.id.viewIsnet).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.viewNonet).getVisibility());
    }

    @Test
    public void tappingATabMovesThePager() {
        MainActivity activity = start();
        // Each step selects a different page from the previous one, so a tab that failed to switch
        // back would fail assertPage.
        for (int page : new int[] {3, 1, 2, 0}) {
            activity.findViewById(UNSELECTED_TABS[page]).performClick();
            assertPage(activity, page);
        }
    }

    @Test
    public void selectingAPageSetsTabsAndHeader() {
        MainActivity activity = start();
        ViewPager pager = activity.findViewById(R.id.pager);
        for (int page : new int[] {2, 3, 1, 0}) {
            // Setting the pager directly exercises its page-change path, so this checks that tabs
            // and header follow the pager, not only a tab click.
            pager.setCurrentItem(page);
            assertPage(activity, page);
        }
    }

    @Test
    public void infoOpensAboutAndUpFinishes() {
        MainActivity activity = start();
        // clickMenuItem returns whether the activity handled the item, so true means the activity
        // consumed menu_info.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.menu_info));
        assertEquals(AboutActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
