/*
 * Exercises the nature board, page 2 of the main pager, through its nine buttons under
 * Robolectric's MediaPlayer shadow. The @Before step registers media info for every clip except
 * index 3 and records each MediaPlayer as it is created. It then starts MainActivity, taps the
 * nature tab and idles the main looper, so the page's fragment is in place. Each test clicks
 * buttons and inspects the recorded players' shadow states. playing() filters them to STARTED, so
 * assertions see only the players that are sounding.
 */
package com.dravenix.sounddj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class Fragment3Test {

    private static final int[] BUTTONS = {R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5,
            R.id.btn6, R.id.btn7, R.id.btn8, R.id.btn9};
    private static final int[] CLIPS = {R.raw.nature1, R.raw.nature2, R.raw.nature3, R.raw.nature4,
            R.raw.nature5, R.raw.nature6, R.raw.nature7, R.raw.nature8, R.raw.nature9};
    /**
     * The index of the one clip given no media info, so the shadow cannot prepare it; 3 pairs btn4
     * with nature4.
     */
    private static final int UNPREPARED = 3;

    /**
     * Holds every player created during a test, in creation order, whatever state it reaches
     * later.
     */
    private final List<MediaPlayer> players = new ArrayList<>();
    private MainActivity activity;
    private View board;

    private static DataSource clip(int index) {
        // Setup and assertions both build the clip's URI with this method, so both name the same
        // clip by index; for example, clip(0) is built from R.raw.nature1.
        return DataSource.toDataSource("android.resource://com.dravenix.sounddj/" + CLIPS[index]);
    }

    /** The host's part: the clips Robolectric's MediaPlayer can prepare, then page 2 shown. */
    @Before
    public void showNatureBoard() {
        for (int i = 0; i < CLIPS.length; i++) {
            if (i != UNPREPARED) {
                // MediaInfo(500, 0) gives a 500 ms duration and no preparation delay, so prepare
                // completes at once.
                ShadowMediaPlayer.addMediaInfo(clip(i), new ShadowMediaPlayer.MediaInfo(500, 0));
            }
        }
        // The listener is set before any player exists, so no player is missed from the list.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        activity = Robolectric.setupActivity(MainActivity.class);
        activity.findViewById(R.id.view_netural1).performClick();
        // Idling runs the work that the tab click posted to the main looper, so the page's
        // fragment exists before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        board = ((Fragment3) activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":2")).getView();
    }

    private List<MediaPlayer> playing() {
        List<MediaPlayer> playing = new ArrayList<>();
        for (MediaPlayer player : players) {
            if (shadowOf(player).getState() == ShadowMediaPlayer.State.STARTED) {
                playing.add(player);
            }
        }
        return playing;
    }

    @Test
    public void eachButtonPlaysItsOwnClip() {
        for (int i = 0; i < BUTTONS.length; i++) {
            if (i != UNPREPARED) {
                board.findViewById(BUTTONS[i]).performClick();
                List<MediaPlayer> playing = playing();
                assertEquals(1, playing.size());
                assertEquals(clip(i), shadowOf(playing.get(0)).getDataSource());
                // Pausing moves the player out of STARTED, so the next click's check again expects
                // exactly one playing player.
                playing.get(0).pause();
            }
        }
    }

    @Test
    public void tappingAPlayingClipRestartsItOnANewPlayer() {
        board.findViewById(R.id.btn1).performClick();
        MediaPlayer first = playing().get(0);
        board.findViewById(R.id.btn1).performClick();
        // END is the state after release, so the first player was released, not rewound and
        // reused.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        MediaPlayer second = playing().get(0);
        assertNotSame(first, second);
        assertEquals(clip(0), shadowOf(second).getDataSource());
        assertEquals(0, second.getCurrentPosition());
    }

    @Test
    public void aClipThatCannotBePreparedLeavesItsButtonHarmless() {
        // With no media info for btn4's clip, the click must start nothing and must not throw.
        board.findViewById(BUTTONS[UNPREPARED]).performClick();
        assertTrue(playing().isEmpty());
    }

    @Test
    public void pagingAwayReleasesTheBoardsPlayers() {
        // Page 0 is two pages from page 2, beyond the pager's default keep-alive of one page on
        // each side, so page 2's fragment is torn down.
        activity.findViewById(R.id.view_face1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (MediaPlayer player : players) {
            // The unprepared clip's player never got its data source, and create returned null.
            if (shadowOf(player).getDataSource() != null) {
                assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
            }
        }
    }
}
