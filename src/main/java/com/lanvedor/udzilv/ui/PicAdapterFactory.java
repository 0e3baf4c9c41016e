/*
 * Zero-argument Kotlin function whose single shared INSTANCE builds a new UdzlAddMealPicAdapter on
 * each invoke; UdzlAddMealFragment gives it to a lazy delegate, so the adapter is built on first
 * use.
 */
package com.lanvedor.udzilv.ui;

import com.lanvedor.udzilv.adapter.UdzlAddMealPicAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PicAdapterFactory extends Lambda<UdzlAddMealPicAdapter> implements Function0<UdzlAddMealPicAdapter> {
    public static final PicAdapterFactory INSTANCE = new PicAdapterFactory();

    PicAdapterFactory() {
        super(0);
    }

    @Override
    public final UdzlAddMealPicAdapter invoke() {
        return new UdzlAddMealPicAdapter();
    }
}
