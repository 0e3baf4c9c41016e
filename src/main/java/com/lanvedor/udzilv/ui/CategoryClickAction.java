/*
 * Turns a tap inside one category row into a call of the fragment's item-click callback, wrapped
 * as a no-argument Kotlin function that the image adapter can hold and call.
 */
package com.lanvedor.udzilv.ui;

import com.lanvedor.udzilv.entity.SecondDanceInfo;
import com.lanvedor.udzilv.entity.SecondPageInfoManager;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CategoryClickAction extends Lambda implements Function0 {
    CategoryClickAction(SecondDanceListFragment secondDanceListFragment, int i, SecondPageInfoManager.SecondPageInfo.DanceCategory danceCategory) {
        super(0);
        this.fragment = secondDanceListFragment;
        this.position = i;
        this.category = danceCategory;
    }

    @Override
    public Unit invoke() {
        dispatchClick();
        return Unit.INSTANCE;
    }

    /**
     * Reads the callback on every call rather than keeping it from construction, and returns
     * quietly if it is null. The name and info list are checked before the callback runs, so a
     * category with either one null fails with an exception instead of passing null on.
     */
    public final void dispatchClick() {
        Function3<Integer, String, ArrayList<SecondDanceInfo>, Unit> onItemClick = fragment.getOnItemClick();
        if (onItemClick == null) {
            return;
        }
        // This is the adapter position captured when the row was bound, not a value read again at
        // click time.
        Integer index = Integer.valueOf(position);
        String categoryName = category.danceCategoryName;
        Intrinsics.checkNotNullExpressionValue(categoryName, "danceCategory.danceCategoryName");
        ArrayList<SecondDanceInfo> infoList = category.secondDanceInfoList;
        Intrinsics.checkNotNullExpressionValue(infoList, "danceCategory.secondDanceInfoList");
        onItemClick.invoke(index, categoryName, infoList);
    }

    final SecondDanceListFragment fragment;
    final int position;
    final SecondPageInfoManager.SecondPageInfo.DanceCategory category;

}
