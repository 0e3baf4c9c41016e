/*
 * Robolectric tests for first launch: the agreement dialog on the splash, where agreeing or
 * declining leads, the policy link in the dialog text, and tab jumps on the index screen. Each
 * test builds activities directly, reads the latest dialog through ShadowDialog and advances the
 * main looper so the splash can start its next activity. The before hook repoints the router at
 * the current application and the after hook clears the proceed-on-disagree switch, so no test
 * leaks that state into another.
 */
package com.lanvedor.udzilv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.mm.pp.vv.ui.utils.data.CMTabJumpEvent;
import com.privacy.sdk.ui.widget.agreement.AgreementDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /** ARouter keeps the first application of this JVM; each test starts a new one. */
    @Before
    public void pointARouterAtThisApp() throws ClassNotFoundException {
        // Set by reflection because the field is private and static.
        ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"),
                "mContext", RuntimeEnvironment.getApplication());
    }

    @After
    public void resetProceed() {
        // The switch lives on the companion object, so leaving it on would change what declining
        // does in every later test.
        AgreementDialog.Companion.setProceedOnDisagree(false);
    }

    private UdzlSplashAct startSplash() {
        return Robolectric.buildActivity(UdzlSplashAct.class).setup().get();
    }

    private Intent afterSplash(UdzlSplashAct splash) {
        // Two seconds of looper time lets delayed splash work run; getNextStartedActivity returns
        // null when nothing was started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void agreeingReachesIndexAndIsRemembered() {
        UdzlSplashAct splash = startSplash();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        TextView content = dialog.findViewById(R.id.tv_private_content);
        assertTrue(content.getText().toString().startsWith("欢迎来到健康日记！"));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(UdzlIndexAct.class.getName(), afterSplash(splash).getComponent().getClassName());

        // Clearing the recorded dialogs means the null check below proves the second splash showed
        // none, instead of finding the first one; the agreement must persist across activity
        // instances.
        ShadowDialog.reset();
        UdzlSplashAct second = startSplash();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(UdzlIndexAct.class.getName(), afterSplash(second).getComponent().getClassName());
    }

    @Test
    public void decliningLeadsOnOnlyWithProceed() {
        UdzlSplashAct splash = startSplash();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Without the switch, declining starts no activity.
        assertNull(afterSplash(splash));

        AgreementDialog.Companion.setProceedOnDisagree(true);
        UdzlSplashAct proceeding = startSplash();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertEquals(UdzlIndexAct.class.getName(), afterSplash(proceeding).getComponent().getClassName());
    }

    @Test
    public void policyLinkOpensPolicyPage() {
        UdzlSplashAct splash = startSplash();
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.tv_private_content);
        Spanned text = (Spanned) content.getText();
        // The span is looked up at the first character of the bracketed title; if that text is not
        // linked, getSpans returns an empty array and index 0 throws.
        int start = text.toString().indexOf("《隐私政策》");
        text.getSpans(start, start + 1, ClickableSpan.class)[0].onClick(content);
        Intent policy = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UdzlPolicyWebAct.class.getName(), policy.getComponent().getClassName());
        assertEquals("https://h5.example/privacy.html", policy.getStringExtra("url"));
    }

    @Test
    public void tabJumpShowsThatTab() {
        UdzlIndexAct index = Robolectric.buildActivity(UdzlIndexAct.class).setup().get();
        TabLayout tabs = index.findViewById(R.id.tab_layout);
        assertEquals(0, tabs.getSelectedTabPosition());
        CMTabJumpEvent.postValue(2);
        // The tab event is delivered only once the main looper runs, so the selection is checked
        // after idle().
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, tabs.getSelectedTabPosition());
        // Reads index 1 of the fragment manager's list, which is not the same as tab position 2.
        assertEquals("UdzlMeFragment", index.getSupportFragmentManager().getFragments().get(1).getClass().getSimpleName());
    }
}
