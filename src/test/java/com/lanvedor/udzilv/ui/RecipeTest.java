/*
 * Checks the recipe page's three lists, the recipe detail, the tab web page with its progress and
 * error states, and the meal diary button. Pages are opened through the route helpers shared from
 * GuideHomeTest. The Intents they start are inspected for the hosted fragment and its arguments,
 * then built into host activities. Glide is made to load nothing before the detail page is built.
 * The web page is driven through the Robolectric shadow's chrome and view clients and a shadowed
 * connectivity manager.
 */
package com.lanvedor.udzilv.ui;

import static com.lanvedor.udzilv.ui.GuideHomeTest.nextStarted;
import static com.lanvedor.udzilv.ui.GuideHomeTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.lanvedor.calendar.utils.HealthUtils;
import com.lanvedor.udzilv.R;
import com.mm.pp.vv.ui.utils.CMFragmentHostActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.lang.reflect.Proxy;

import wendu.webviewjavascriptbridge.WVJBWebView;

@RunWith(RobolectricTestRunner.class)
public class RecipeTest {
    /**
     * Item count read straight from the adapter, so no layout is needed.
     */
    private static int count(CMFragmentHostActivity page, int id) {
        return ((RecyclerView) page.findViewById(id)).getAdapter().getItemCount();
    }

    private static Bundle args(Intent intent) {
        return intent.getBundleExtra(CMFragmentHostActivity.EXTRA_ARGS);
    }

    private static String page(Intent intent) {
        return ((Class<?>) intent.getSerializableExtra(CMFragmentHostActivity.EXTRA_CLASS)).getSimpleName();
    }

    /** Glide answers image addresses with nothing, so a test page fetches no network image. */
    private static void noNetworkImages() {
        // prepend places this loader ahead of Glide's own for GlideUrl. Since handles() is true
        // for every address it is always chosen, and the null load data leaves nothing to fetch.
        // It must run before the detail activity is built, so that the activity's image loads go
        // through it.
        Glide.get(RuntimeEnvironment.getApplication()).getRegistry().prepend(GlideUrl.class, InputStream.class,
                new ModelLoaderFactory<GlideUrl, InputStream>() {
                    @Override
                    public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory factory) {
                        return new ModelLoader<GlideUrl, InputStream>() {
                            @Override
                            public LoadData<InputStream> buildLoadData(GlideUrl url, int w, int h,
                                    com.bumptech.glide.load.Options options) {
                                return null;
                            }

                            @Override
                            public boolean handles(GlideUrl url) {
                                return true;
                            }
                        };
                    }

                    @Override
                    public void teardown() {
                    }
                });
    }

    @Test
    public void threeRowsAndASecondRowItemOpensItsDetail() {
        CMFragmentHostActivity recipes = open("/module_flavors/recipe");
        // The fat-burn row holds 4 items, and the takeout and diet rows 3 each.
        assertEquals(4, count(recipes, R.id.fat_burn_recycler));
        assertEquals(3, count(recipes, R.id.takeout_recycler));
        assertEquals(3, count(recipes, R.id.diet_recycler));

        RecyclerView takeout = recipes.findViewById(R.id.takeout_recycler);
        // The second takeout item opens the detail fragment, with the image address passed in its
        // arguments.
        takeout.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent toDetail = nextStarted();
        assertEquals("UdzlRecipeDetailFragment", page(toDetail));
        String imageUrl = args(toDetail).getString("imageUrl");
        assertEquals("https://static-cdn.example/960/imgs/1首页/2食谱/5七天减脂外卖食谱.png", imageUrl);

        noNetworkImages();
        CMFragmentHostActivity detail = Robolectric.buildActivity(CMFragmentHostActivity.class, toDetail).setup().get();
        assertEquals("七日外卖健康餐计划", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        detail.findViewById(R.id.btn_back).performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void tabOpensWebPageWhichShowsProgressErrorAndRetries() {
        CMFragmentHostActivity recipes = open("/module_flavors/recipe");
        recipes.findViewById(R.id.tab3).performClick();
        Intent toWeb = nextStarted();
        assertEquals("UdzlWebviewFragment", page(toWeb));

        CMFragmentHostActivity web = Robolectric.buildActivity(CMFragmentHostActivity.class, toWeb).setup().get();
        WVJBWebView webView = web.findViewById(R.id.wv_king);
        ShadowWebView shadow = shadowOf(webView);
        // The tab3 page is loaded into the bridge web view.
        assertEquals("https://h5.example/dz002/tab3", shadow.getLastLoadedUrl());
        ProgressBar progress = web.findViewById(R.id.pb_loadnet);
        View error = web.findViewById(R.id.cl_neterror);

        // Below 100 the bar follows the progress and the web view stays hidden. At 100 the bar
        // hides and the web view shows.
        shadow.getWebChromeClient().onProgressChanged(webView, 40);
        assertEquals(40, progress.getProgress());
        assertEquals(View.GONE, webView.getVisibility());
        shadow.getWebChromeClient().onProgressChanged(webView, 100);
        assertEquals(View.GONE, progress.getVisibility());
        assertEquals(View.VISIBLE, webView.getVisibility());

        // a failed image of the page leaves the page shown
        WebResourceRequest image = (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(),
                new Class<?>[] {WebResourceRequest.class}, (proxy, method, args) -> false);
        shadow.getWebViewClient().onReceivedError(webView, image, null);
        assertEquals(View.GONE, error.getVisibility());
        assertEquals(View.VISIBLE, webView.getVisibility());

        // The older error callback is treated as a failure of the whole page: the error view
        // replaces the web view.
        shadow.getWebViewClient().onReceivedError(webView, -2, "offline", "https://h5.example/dz002/tab3");
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(View.GONE, webView.getVisibility());

        // A null context counts as no network.
        assertFalse(HealthUtils.INSTANCE.isNetworkAvailable(null));
        ConnectivityManager network = web.getSystemService(ConnectivityManager.class);
        // The active network is kept so it can be put back after being removed. With none, a tap
        // on the error view only shows check_net_error. With it restored, the tap hides the error,
        // shows the bar and reloads once, and 100 brings the web view back.
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        error.performClick();
        assertEquals(web.getString(R.string.check_net_error), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, error.getVisibility());
        shadowOf(network).setActiveNetworkInfo(online);
        error.performClick();
        assertEquals(View.GONE, error.getVisibility());
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals(1, shadow.getReloadInvocations());
        shadow.getWebChromeClient().onProgressChanged(webView, 100);
        assertEquals(View.VISIBLE, webView.getVisibility());

        // Back finishes the web host activity.
        web.findViewById(R.id.iv_back).performClick();
        assertTrue(web.isFinishing());
    }

    @Test
    public void mealButtonOpensTheMealDiary() {
        // The meal button starts the host with the meal diary fragment.
        open("/module_flavors/recipe").findViewById(R.id.meal_button).performClick();
        assertEquals("UdzlMealFragment", page(nextStarted()));
    }
}
