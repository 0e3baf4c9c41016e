/*
 * Robolectric tests for fitness classes: choosing a class group, toggling favourites, the
 * favourites page, and the video player. The static helpers, also used by DanceTest, open a route
 * and build the fragment host from the intent it started, take the next started intent, find a
 * laid-out row and read a TextView's text. The favourites test relies on favourites set on one
 * routed screen appearing on another, and the player test drives the shadow VideoView and
 * MediaPlayer to check pausing and muting.
 */
package com.lanvedor.udzilv.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.udzilv.R;
import com.lanvedor.udzilv.entity.HlszDanceInfo;
import com.lanvedor.udzilv.entity.SportDataManager;
import com.mm.pp.vv.ui.utils.CMFragmentHostActivity;
import com.mm.pp.vv.ui.utils.RouteNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVideoView;

import java.util.Collections;
import java.util.Map;

/** Fitness classes: group picker, favourites, the favourites page and the player. */
@RunWith(RobolectricTestRunner.class)
public class FitnessTest {

    /**
     * Each call takes the returned intent off the shadow's queue, so two calls in a row give two
     * different starts.
     */
    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static Activity open(String path, Map<String, ?> params) {
        RouteNavigator.navigate$default(RuntimeEnvironment.getApplication(), path, params, null, false, false, 28, null);
        // The route starts an activity through the application, and the intent it started builds
        // the host for that route.
        return Robolectric.buildActivity(CMFragmentHostActivity.class, nextStarted()).setup().get();
    }

    /** The row view at position, after letting the list lay out. */
    static View row(Activity activity, int listId, int position) {
        // Idling lets the list lay out; an unbound position gives a null holder and itemView then
        // throws.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(listId);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void pickGroupFavouriteAndPlayFromFavourites() {
        // The route params carry position 5; the title and first row checked next are what that
        // position opens.
        Activity classes = open("/module_flavors/fitnessclasses", Collections.singletonMap("position", 5));
        assertEquals("康养瑜伽修习指南", text(classes.getWindow().getDecorView(), R.id.tv_title));
        assertEquals("舒筋活血", text(row(classes, R.id.recycler_view, 0), R.id.tv_name));

        // the title opens the group picker; the third group is home yoga, and its classes follow
        classes.findViewById(R.id.tv_title).performClick();
        assertEquals(View.VISIBLE, classes.findViewById(R.id.recycler_view_type).getVisibility());
        // Row 2 of the picker is the third group; clicking it hides the picker and its mask and
        // reloads the class list with that group.
        row(classes, R.id.recycler_view_type, 2).performClick();
        assertEquals(View.GONE, classes.findViewById(R.id.recycler_view_type).getVisibility());
        assertEquals(View.GONE, classes.findViewById(R.id.view_mask).getVisibility());
        assertEquals("居家轻松瑜伽练习", text(classes.getWindow().getDecorView(), R.id.tv_title));
        assertEquals("缓解肠胃胀气", text(row(classes, R.id.recycler_view, 0), R.id.tv_name));

        // Toggles row 0 on, row 1 on, then row 0 off again, leaving only row 1 as a favourite,
        // which is why the favourites page shows one entry.
        row(classes, R.id.recycler_view, 0).findViewById(R.id.btn_favorite).performClick();
        row(classes, R.id.recycler_view, 1).findViewById(R.id.btn_favorite).performClick();
        row(classes, R.id.recycler_view, 0).findViewById(R.id.btn_favorite).performClick();

        Activity collect = open("/module_flavors/collect", null);
        RecyclerView favourites = collect.findViewById(R.id.recycler_view);
        // Idled after the adapter is taken so the favourites list binds before its count is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, favourites.getAdapter().getItemCount());
        View favourite = row(collect, R.id.recycler_view, 0);
        assertEquals("消除背部多余脂肪", text(favourite, R.id.tv_name));

        favourite.findViewById(R.id.btn_play).performClick();
        // Group index 2 and entry 1 match the group picked above and row 1 favourited, so the
        // player must receive that entry's URL and name.
        HlszDanceInfo expected = SportDataManager.getSportDataByIndex(2).get(1);
        assertTrue(SportDataManager.getSportDataByIndex(0).get(0).videoUrl.endsWith("/1七天养成少女背.mp4"));
        Intent play = nextStarted();
        assertEquals(HlszPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(expected.videoUrl, play.getStringExtra("videoUrl"));
        assertEquals(expected.name, play.getStringExtra("title"));

        // un-favouriting on the favourites page drops the row
        row(collect, R.id.recycler_view, 0).findViewById(R.id.btn_favorite).performClick();
        // The count drops to 0 without another idle, so unfavouriting updates the adapter at once.
        assertEquals(0, favourites.getAdapter().getItemCount());
    }

    @Test
    public void playerShowsTitleAndPausesAndMutes() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HlszPlayActivity.class)
                .putExtra("videoUrl", "https://cdn-videos.example/a.mp4").putExtra("title", "舒筋活血");
        HlszPlayActivity player = Robolectric.buildActivity(HlszPlayActivity.class, intent).setup().get();
        assertEquals("舒筋活血", text(player.getWindow().getDecorView(), R.id.title));
        VideoView video = (VideoView) ((ViewGroup) player.findViewById(R.id.play_layout)).getChildAt(0);
        ShadowVideoView shadowVideo = shadowOf(video);
        assertEquals("https://cdn-videos.example/a.mp4", shadowVideo.getVideoPath());
        // The player starts playback as soon as setup finishes.
        assertTrue(video.isPlaying());

        // The pause button toggles: the first click pauses, the second resumes.
        player.findViewById(R.id.pause_btn).performClick();
        assertFalse(video.isPlaying());
        player.findViewById(R.id.pause_btn).performClick();
        assertTrue(video.isPlaying());

        // muting before the video is prepared still silences it once prepared
        player.findViewById(R.id.sound).performClick();
        // The prepared listener is called by hand with a new MediaPlayer, whose shadow records the
        // volume the activity sets: 0 while muted, 1 after unmuting.
        MediaPlayer mediaPlayer = new MediaPlayer();
        shadowVideo.getOnPreparedListener().onPrepared(mediaPlayer);
        ShadowMediaPlayer shadowPlayer = shadowOf(mediaPlayer);
        assertEquals(0f, shadowPlayer.getLeftVolume(), 0f);
        player.findViewById(R.id.sound).performClick();
        // The volume changes again after preparation, so the activity keeps the prepared player
        // and applies later mute clicks to it.
        assertEquals(1f, shadowPlayer.getLeftVolume(), 0f);

        player.findViewById(R.id.back).performClick();
        // The back button finishes the activity.
        assertTrue(player.isFinishing());
    }
}
