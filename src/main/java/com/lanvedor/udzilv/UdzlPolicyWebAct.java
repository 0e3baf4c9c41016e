/*
 * Activity for the /module_mine/index/secrets_hw route; it loads the URL from the intent's url
 * string extra into its WebView, and its back icon calls goBack.
 */
package com.lanvedor.udzilv;

import android.os.Bundle;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mm.pp.vv.ui.utils.CMBaseActivity;

/**
 * Loads the policy page given in the "url" extra.
 */
@Route(path = "/module_mine/index/secrets_hw")
public final class UdzlPolicyWebAct extends CMBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy_web);
        findViewById(R.id.iv_back).setOnClickListener(v -> goBack());
        ((WebView) findViewById(R.id.web_view)).loadUrl(getIntent().getStringExtra("url"));
    }
}
