/*
 * Helpers for rounding views. setRoundedOutline clips a view to a rounded outline, and dp values
 * are turned into pixels from the system display metrics. loadRoundedImage combines the clip with
 * a Glide request that center-crops and rounds the bitmap itself. loadRoundedImage$default fills
 * omitted arguments from a bitmask before calling the full version.
 */
package com.lanvedor.calendar.utils;

import android.content.res.Resources;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.mm.pp.vv.ui.utils.DensityUtils;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public final class ViewUtilsKt {
    public static final void setRoundedOutline(View view, int radiusDp) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // A zero or negative radius returns early, leaving any outline the view already had.
        if (radiusDp <= 0) return;
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(outline, "outline");
                // The rect is read from the view's current size on each outline request, so it
                // follows later resizes.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), dpToPx(radiusDp));
            }
        });
        view.setClipToOutline(true);
    }

    public static final float dpToPx(int v) {
        return dpToPxFloat((float) v);
    }

    public static final float dpToPxFloat(float v) {
        // Uses the system display metrics, not a Context's; at density 3, 5dp becomes 15px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, Resources.getSystem().getDisplayMetrics());
    }

    public static void loadRoundedImage(ImageView view, Object url, int radiusDp, @DrawableRes int placeholderRes) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        setRoundedOutline(view, radiusDp);
        RequestBuilder<Drawable> requestBuilder = Glide.with(view).load(url);
        requestBuilder.apply(
                new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).transform( new MultiTransformation<>(new CenterCrop(),new RoundedCorners(DensityUtils.Companion.dpToPxInt(radiusDp)))).placeholder(placeholderRes).error(placeholderRes));
        requestBuilder.into(view);
    }
    public static void loadRoundedImage$default(ImageView view, Object url, int radiusDp, int placeholderRes, int i, Object obj) {
        // Bit 2 sets the radius to the default of 5dp and bit 4 sets the placeholder to 0; i = 6
        // applies both. Other bits and obj are ignored.
        if ((i & 2) != 0) radiusDp = 5;
        if ((i & 4) != 0) placeholderRes = 0;
        loadRoundedImage(view, url, radiusDp, placeholderRes);
    }
}
