/*
 * Splash screen that gates entry to the index screen on a user agreement. onCreate registers an
 * agreement listener and a custom dialog layout, configures the splash image, then either shows
 * the agreement dialog or, if agreement is already recorded, runs a progress bar that opens
 * UdzlIndexAct and finishes this activity. Agreeing, or disagreeing with proceed set, takes the
 * same progress path, while the two links in the dialog open one routed page with the agreement or
 * policy URL. onDestroy clears the shared listener and layout set here.
 */
package com.lanvedor.udzilv;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mm.pp.vv.ui.utils.CMBaseActivity;
import com.mm.pp.vv.ui.utils.CMUtils;
import com.mm.pp.vv.ui.utils.LogUtils;
import com.mm.pp.vv.ui.utils.ResUtils;
import com.mm.sdk.CMDiscolorationTextView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import com.privacy.sdk.ui.widget.agreement.AgreementDialog;
import com.privacy.sdk.ui.widget.agreement.AgreementListener;
import com.privacy.sdk.ui.widget.agreement.AgreementManager;
import com.privacy.sdk.ui.widget.config.UrlConfig;
import com.privacy.sdk.ui.widget.splash.SplashImage;
import com.privacy.sdk.ui.widget.splash.SplashProgress;

public final class UdzlSplashAct extends CMBaseActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.xvbinycxk);
        // Order matters: the listener and custom layout are placed on the shared singletons before
        // checkAgreementAndStart may show the dialog.
        showAgreementDialog();
        showSplashImage();
        checkAgreementAndStart();
    }

    /**
     * The agreement listener and layout hold this activity, so they are let go with it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        AgreementManager.INSTANCE.setListener(null);
        AgreementDialog.Companion.setCustomLayout(null);
    }

    /**
     * Shows the agreement dialog when no agreement is recorded, otherwise goes straight to the
     * progress bar; a failure while showing the dialog is only logged, and nothing else happens.
     */
    public final void checkAgreementAndStart() {
        if (!CMUtils.INSTANCE.isAgreed()) {
            try {
                new AgreementDialog().show(this);
            } catch (Throwable throwable) {
                LogUtils.INSTANCE.logError(throwable);
            }
        } else {
            navigateToIndex();
        }
    }

    /**
     * Each call builds a new SplashProgress, and finish() in the callback removes the splash so
     * Back does not return to it.
     */
    private final void navigateToIndex() {
        SplashProgress splashProgress = new SplashProgress();
        // Opens the index screen once the progress bar has finished
        splashProgress.start(this, () -> {
            LogUtils.INSTANCE.log("进度条结束");
            Intent intent = new Intent(UdzlSplashAct.this, UdzlIndexAct.class);
            UdzlSplashAct.this.startActivity(intent);
            UdzlSplashAct.this.finish();
            // The callback is a Kotlin function type, so it must return Unit.
            return Unit.INSTANCE;
        });
    }

    /**
     * Only configures the shared SplashImage singleton with a drawable and a 1000 ms duration;
     * this method itself shows nothing.
     */
    private final void showSplashImage() {
        SplashImage.Options imageOption = new SplashImage.Options();
        imageOption.setImageRes(R.drawable.a87b3e);
        SplashImage splashImage = SplashImage.INSTANCE;
        splashImage.setDuration(1000);
        splashImage.setOptions(imageOption);
    }

    private final void showAgreementDialog() {
        AgreementManager agreementHelper = AgreementManager.INSTANCE;
        AgreementListener listener = new AgreementListener() {
            // Scenes already recorded, each link id kept at most once.
            private List<String> clickedScenes = new ArrayList<>();

            @Override
            public void onDisagree(boolean proceed) {
                super.onDisagree(proceed);
                LogUtils.INSTANCE.log("未同意协议");
                // When proceed is true, disagreeing leads to the same index path as onAgree;
                // otherwise the screen stays as it is.
                if (proceed) {
                    navigateToIndex();
                }
            }

            @Override
            public void onUserAgreementClick() {
                recordScene("c_1");
                // Both link handlers route to the same page path and differ only in the url extra.
                ARouter.getInstance().build("/module_mine/index/secrets_hw")
                        .withString("url", UrlConfig.INSTANCE.getUserAgreementUrl()).navigation();
            }

            @Override
            public void onAgree() {
                super.onAgree();
                navigateToIndex();
                LogUtils.INSTANCE.log("同意协议");
            }

            @Override
            public void onPrivacyPolicyClick() {
                recordScene("c_2");
                ARouter.getInstance().build("/module_mine/index/secrets_hw")
                        .withString("url", UrlConfig.INSTANCE.getPrivacyPolicyUrl()).navigation();
            }

            // Adds the scene only if absent, so clicks c_1, c_1, c_2 leave the list as [c_1, c_2].
            public final void recordScene(String scene) {
                if (!clickedScenes.contains(scene)) {
                    clickedScenes.add(scene);
                    clickedScenes.size();
                }
            }
        };
        agreementHelper.setListener(listener);

        // The layout and view ids are looked up by name at runtime, and the layout is inflated
        // with no parent.
        View privateContentView = getLayoutInflater().inflate(ResUtils.getLayoutId(getBaseContext(), "a7m2fb"), null);
        ConstraintLayout layoutAgreement = privateContentView.findViewById(ResUtils.getId(getBaseContext(), "root_view"));
        CMDiscolorationTextView tvPrivateContent = privateContentView.findViewById(ResUtils.getId(getBaseContext(), "tv_private_content"));

        // The text is the welcome phrase, the app name and user_private_content, and the two
        // bracketed titles are passed with the color #00C2FE to setDiscolorationText.
        String firstPrivacyDialogText = "欢迎来到" + getString(ResUtils.getStringId(CMBaseActivity.Companion.getContext(), "app_name")) + "！" + getString(R.string.user_private_content);
        String userProtocol = "《用户协议》";
        String privacyPolicy = "《隐私政策》";
        String color = "#00C2FE";
        tvPrivateContent.setDiscolorationText(firstPrivacyDialogText, userProtocol, privacyPolicy, Color.parseColor(color));

        AgreementDialog.Companion dialogHelperAgree = AgreementDialog.Companion;
        dialogHelperAgree.setUseCustomLayout(true);
        // The view found by root_view is what the dialog receives as its custom layout.
        dialogHelperAgree.setCustomLayout(layoutAgreement);
    }
}
