// Stand-in for the maker's base library (com.mm.pp.vv.ui.utils), which no registry serves.
package com.mm.pp.vv.ui.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.launcher.ARouter;

import java.io.Serializable;
import java.util.Map;

/**
 * Opens a routed page: an activity route starts that activity, a fragment route is hosted full
 * screen by CMFragmentHostActivity; the params become the extras or the fragment's arguments.
 */
public final class RouteNavigator {
    private RouteNavigator() {
    }

    public static void navigate(String path, Map<String, ?> params) {
        navigate$default(CMBaseActivity.getCurrent(), path, params, null, false, false, 0, null);
    }

    /**
     * Kotlin's default-argument form: each set bit of mask from bit 1 on leaves that parameter
     * (params, extras, newTask, finishHost) at its default.
     */
    public static void navigate$default(Context host, String path, Map<String, ?> params, Bundle extras,
            boolean newTask, boolean finishHost, int mask, Object marker) {
        if ((mask & 2) != 0) params = null;
        if ((mask & 4) != 0) extras = null;
        if ((mask & 8) != 0) newTask = false;
        if ((mask & 16) != 0) finishHost = false;
        Context context = host != null ? host : CMBaseActivity.Companion.getContext();
        Bundle args = toBundle(params);
        if (extras != null) args.putAll(extras);
        Postcard postcard = ARouter.getInstance().build(path);
        LogisticsCenter.completion(postcard);
        Intent intent;
        if (postcard.getType() == RouteType.ACTIVITY) {
            intent = new Intent(context, postcard.getDestination());
            intent.putExtras(args);
        } else {
            intent = new Intent(context, CMFragmentHostActivity.class);
            intent.putExtra(CMFragmentHostActivity.EXTRA_CLASS, postcard.getDestination());
            intent.putExtra(CMFragmentHostActivity.EXTRA_ARGS, args);
        }
        if (newTask || !(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        if (finishHost && context instanceof Activity) ((Activity) context).finish();
    }

    static Bundle toBundle(Map<String, ?> params) {
        Bundle bundle = new Bundle();
        if (params == null) return bundle;
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof String) bundle.putString(entry.getKey(), (String) value);
            else if (value instanceof Integer) bundle.putInt(entry.getKey(), (Integer) value);
            else if (value instanceof Parcelable) bundle.putParcelable(entry.getKey(), (Parcelable) value);
            else if (value instanceof Serializable) bundle.putSerializable(entry.getKey(), (Serializable) value);
        }
        return bundle;
    }
}
