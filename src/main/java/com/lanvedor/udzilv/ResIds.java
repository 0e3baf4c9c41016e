/*
 * Copies seven view ids from the generated R class into static fields, set once in the static
 * initializer when the class is first loaded.
 */
package com.lanvedor.udzilv;

public final class ResIds {
    public static final int bs;
    public static final int androidSayWord;
    public static final int rootView;
    public static final int androidPullIco;
    public static final int llPlace;
    public static final int trifleiron;
    public static final int androidSayDay;

    static {
        bs = R.id.bs;
        androidSayWord = R.id.android_say_word;
        rootView = R.id.root_view;
        androidPullIco = R.id.android_pull_ico;
        llPlace = R.id.ll_place;
        trifleiron = R.id.trifleiron;
        androidSayDay = R.id.android_say_day;
    }
}
