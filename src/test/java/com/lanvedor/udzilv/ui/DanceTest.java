/*
 * Walks the fitness dance screen end to end under Robolectric: tab titles, the first category of a
 * tab with its tags, image count and cover corner radius, switching tabs, opening a category's
 * play list, starting the player from it, and rebuilding the screen. Helpers from FitnessTest open
 * routes, read started intents and read texts; category finds a row on the pager's current page
 * and item finds a row in a nested RecyclerView. The main looper is idled before lookups so the
 * lists have laid out.
 */
package com.lanvedor.udzilv.ui;

import static com.lanvedor.udzilv.ui.FitnessTest.nextStarted;
import static com.lanvedor.udzilv.ui.FitnessTest.open;
import static com.lanvedor.udzilv.ui.FitnessTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Outline;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanvedor.calendar.utils.ViewUtilsKt;
import com.lanvedor.udzilv.R;
import com.lanvedor.udzilv.entity.SecondDanceInfo;
import com.mm.pp.vv.ui.utils.CMFragmentHostActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** Fitness dance: tabs, categories with tags and images, a category's play list, the player. */
@RunWith(RobolectricTestRunner.class)
public class DanceTest {

    /** The category row at position on the pager's current page. */
    private static View category(Activity dance, int position) {
        // Idling first lets the pager and its lists lay out; findViewHolderForAdapterPosition
        // returns null for a position that is not bound, and itemView then throws.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = dance.findViewById(R.id.view_pager);
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
        RecyclerView list = page.findViewById(R.id.rv_home);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Does not idle; it reads nested lists inside a row that category or an earlier idle has
     * already laid out.
     */
    private static View item(View parent, int listId, int position) {
        RecyclerView list = parent.findViewById(listId);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void tabsCategoriesPlayListAndPlayer() {
        Activity dance = open("/module_flavors/fitnessdance", null);
        shadowOf(Looper.getMainLooper()).idle();
        TabLayout tabs = dance.findViewById(R.id.tab_layout);
        String[] titles = {"热门音乐", "简单教学", "瘦身舞蹈", "健身操", "流行舞"};
        assertEquals(titles.length, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
        }
        View first = category(dance, 0);
        assertEquals("推荐舞蹈", text(first, R.id.tv_category_name));
        assertEquals("每日推荐集锦", text(item(first, R.id.rv_tags, 0), R.id.tv_tag));
        assertEquals(4, ((RecyclerView) first.findViewById(R.id.rv_images)).getAdapter().getItemCount());
        View cover = item(first, R.id.rv_images, 0).findViewById(R.id.iv_cover);
        Outline outline = new Outline();
        cover.getOutlineProvider().getOutline(cover, outline);
        // The rounding comes from the cover's outline provider, so the radius is read from an
        // Outline that provider fills and compared exactly with 5 dp in pixels.
        assertEquals(ViewUtilsKt.dpToPx(5), outline.getRadius(), 0f);

        // Selecting tab 2 moves the pager, so the next category call reads the third tab's page.
        tabs.getTabAt(2).select();
        View slimming = category(dance, 0);
        assertEquals("瘦身操", text(slimming, R.id.tv_category_name));
        assertEquals("改善体质", text(item(slimming, R.id.rv_tags, 1), R.id.tv_tag));

        // any image of a category opens that category's play list
        item(slimming, R.id.rv_images, 0).findViewById(R.id.iv_cover).performClick();
        // The play list opens through the fragment host, so the intent names the fragment class
        // and carries its arguments in a bundle; the sent list is kept to check the player's
        // extras.
        Intent listIntent = nextStarted();
        assertEquals(SecondDancePlayListFragment.class,
                listIntent.getSerializableExtra(CMFragmentHostActivity.EXTRA_CLASS));
        ArrayList<?> dances = (ArrayList<?>) listIntent.getBundleExtra(CMFragmentHostActivity.EXTRA_ARGS)
                .getSerializable("data_list");
        // Building the host from the captured intent shows exactly the list the click sent.
        Activity playList = Robolectric.buildActivity(CMFragmentHostActivity.class, listIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("瘦身操", text(playList.getWindow().getDecorView(), R.id.title));
        RecyclerView items = playList.findViewById(R.id.recycler_view);
        assertEquals(4, items.getAdapter().getItemCount());

        item(playList.getWindow().getDecorView(), R.id.recycler_view, 1).performClick();
        // Row 1 of the play list must match element 1 of the sent list, so the list keeps the
        // order it was sent in.
        SecondDanceInfo picked = (SecondDanceInfo) dances.get(1);
        Intent play = nextStarted();
        assertEquals(HlszPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(picked.videoUrl, play.getStringExtra("videoUrl"));
        assertEquals(picked.name, play.getStringExtra("title"));

        // a page the system rebuilds still shows its tab's categories
        FragmentActivity rebuilt = Robolectric.buildActivity(CMFragmentHostActivity.class, dance.getIntent()).setup().recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        View page = rebuilt.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.view_pager + ":0").getView();
        assertEquals("推荐舞蹈", text(item(page, R.id.rv_home, 0), R.id.tv_category_name));
    }
}
