// Stand-in for the maker's base library (com.mm.pp.vv.ui.utils), which no registry serves.
package com.mm.pp.vv.ui.utils.data;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;

/** Asks the tab host to show tab n. */
public final class CMTabJumpEvent {
    private static final String KEY = "CMTabJumpEvent";

    private CMTabJumpEvent() {
    }

    public static void postValue(int tab) {
        LiveEventBus.get(KEY, Integer.class).post(tab);
    }

    public static void observe(LifecycleOwner owner, Observer<Integer> observer) {
        LiveEventBus.get(KEY, Integer.class).observe(owner, observer);
    }
}
