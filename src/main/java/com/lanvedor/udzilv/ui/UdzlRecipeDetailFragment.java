/*
 * Shows a recipe's title and cover image in a fragment reachable through the ARouter path on the
 * class. onCreateView inflates the binding. initView, which needs that binding, fills it from the
 * "title" and "imageUrl" arguments and makes the back button call the host activity's goBack.
 */
package com.lanvedor.udzilv.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.mm.pp.vv.ui.utils.CMBaseFragment;
import com.lanvedor.udzilv.databinding.FragmentRecipeDetailBinding;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

@Route(path = "/module_flavors/recipe_detail")
public final class UdzlRecipeDetailFragment extends CMBaseFragment {

    private FragmentRecipeDetailBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Stored in a field because initView reads the views through it.
        binding = FragmentRecipeDetailBinding.inflate(inflater, container, false);
        ConstraintLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void initView() {
        binding.btnBack.setOnClickListener(view -> {
            getBaseActivity().goBack();
        });
        // Missing arguments or a missing key give an empty title and an empty image URL.
        binding.tvTitle.setText(getArguments() == null ? "" : getArguments().getString("title", ""));
        String imgUrl = getArguments() == null ? "" : getArguments().getString("imageUrl", "");
        RequestBuilder<Drawable> request = Glide.with(requireContext()).load(imgUrl);
        // SIZE_ORIGINAL on both sides makes Glide load the image at its own pixel size instead of
        // scaling it to the ImageView's bounds.
        request.apply(new RequestOptions().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL));
        request.into(binding.ivCover);
    }

    @Override
    public void clearViewCache() {
        // Runs from onDestroyView, so cached views do not outlive the destroyed view.
        findViewCache.clear();
    }

    public Map<Integer, View> findViewCache = new LinkedHashMap();
}
