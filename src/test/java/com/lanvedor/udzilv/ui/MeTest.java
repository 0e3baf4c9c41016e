/*
 * Checks where each button of the "me" page leads, using the route helpers shared from
 * GuideHomeTest. A fresh page is opened before each test. The click helper pairs each tap with the
 * Intent it started. Hosted pages are told apart by the fragment class and argument bundle carried
 * in that Intent.
 */
package com.lanvedor.udzilv.ui;

import static com.lanvedor.udzilv.ui.GuideHomeTest.nextStarted;
import static com.lanvedor.udzilv.ui.GuideHomeTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ClipboardManager;
import android.content.Intent;

import com.lanvedor.udzilv.R;
import com.lanvedor.udzilv.UdzlAboutUsAct;
import com.lanvedor.udzilv.entity.UdzlGuideEntity;
import com.mm.pp.vv.ui.utils.CMFragmentHostActivity;
import com.privacy.sdk.ui.widget.config.UrlConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.health.store.HealthDataRepository;

@RunWith(RobolectricTestRunner.class)
public class MeTest {
    /**
     * Host activity of the "me" page, rebuilt before each test.
     */
    private CMFragmentHostActivity me;

    @Before
    public void openMe() {
        me = open("/module_pure/me");
    }

    /**
     * Taps a view and returns the Intent it started, or null if it started none.
     */
    private Intent click(int id) {
        me.findViewById(id).performClick();
        return nextStarted();
    }

    /**
     * Simple name of the fragment class that the host is told to show through EXTRA_CLASS.
     */
    private static String page(Intent intent) {
        return ((Class<?>) intent.getSerializableExtra(CMFragmentHostActivity.EXTRA_CLASS)).getSimpleName();
    }

    /**
     * Page address passed to the hosted fragment under "url" in its argument bundle.
     */
    private static String url(Intent intent) {
        return intent.getBundleExtra(CMFragmentHostActivity.EXTRA_ARGS).getString("url");
    }

    @Test
    public void buttonsOpenTheirPages() {
        assertEquals(UdzlAboutUsAct.class.getName(), click(R.id.about_button).getComponent().getClassName());
        assertEquals("HlszCollectFragment", page(click(R.id.collect_button)));
        Intent secrets = click(R.id.secrets_button);
        assertEquals("UdzlPolicyWebFgm", page(secrets));
        // The privacy and agreement buttons open the same web fragment and differ only in the url
        // argument.
        assertEquals(UrlConfig.INSTANCE.getPrivacyPolicyUrl(), url(secrets));
        Intent agreement = click(R.id.agreement_button);
        assertEquals("UdzlPolicyWebFgm", page(agreement));
        assertEquals(UrlConfig.INSTANCE.getUserAgreementUrl(), url(agreement));
    }

    @Test
    public void guideClearsGuideDataAndOpensGuide() {
        HealthDataRepository.INSTANCE.saveGuideData(new UdzlGuideEntity(0L, 1, "1990-01-01", 170.0, 60.0, 55.0));
        // One tap both starts the guide activity and removes the saved guide data.
        assertEquals(UdzlGuideActivity.class.getName(), click(R.id.guide_button).getComponent().getClassName());
        assertNull(HealthDataRepository.INSTANCE.getGuideData());
    }

    @Test
    public void copyPutsContactOnClipboard() {
        click(R.id.qq_copy_button);
        ClipboardManager clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);
        assertEquals("support@contact.example", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The clipboard must hold exactly the contact text, and a toast confirms the copy.
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }
}
