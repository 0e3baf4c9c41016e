/*
 * Fragment form of the policy web page that reuses the activity_policy_web layout: it inflates
 * that layout unattached and, when initView runs, loads the url string from its arguments into the
 * WebView.
 */
package com.lanvedor.udzilv;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mm.pp.vv.ui.utils.CMBaseFragment;

/**
 * Loads the policy page given in the "url" argument.
 */
@Route(path = "/module_mine/index/secrets")
public final class UdzlPolicyWebFgm extends CMBaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_policy_web, container, false);
    }

    @Override
    public void initView() {
        // requireView and requireArguments throw IllegalStateException if there is no view yet or
        // no arguments bundle, so the fragment must be created with a bundle holding url.
        View root = requireView();
        root.findViewById(R.id.iv_back).setOnClickListener(v -> getBaseActivity().goBack());
        ((WebView) root.findViewById(R.id.web_view)).loadUrl(requireArguments().getString("url"));
    }
}
