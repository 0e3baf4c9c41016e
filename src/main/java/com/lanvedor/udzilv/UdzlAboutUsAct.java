/*
 * Activity for the /module_mine/index/about route; it shows the app name from resources and the
 * installed package's versionName prefixed with V, and its back icon calls goBack.
 */
package com.lanvedor.udzilv;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mm.pp.vv.ui.utils.CMBaseActivity;

/**
 * Shows the app's name and version.
 */
@Route(path = "/module_mine/index/about")
public final class UdzlAboutUsAct extends CMBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        findViewById(R.id.iv_back).setOnClickListener(v -> goBack());
        ((TextView) findViewById(R.id.tv_app_name)).setText(R.string.app_name);
        try {
            // The queried package is the running app's own, so the checked NameNotFoundException
            // is rethrown as IllegalStateException instead of being handled.
            String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            ((TextView) findViewById(R.id.tv_version)).setText("V" + version);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
