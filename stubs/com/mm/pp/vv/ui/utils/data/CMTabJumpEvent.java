// Stand-in for the maker's base library (com.mm.pp.vv.ui.utils), which no registry serves.
package com.mm.pp.vv.ui.utils.data;

import androidx.lifecycle.MutableLiveData;

/** Asks the tab host to show tab n. */
public final class CMTabJumpEvent {
    public static final MutableLiveData<Integer> event = new MutableLiveData<>();

    private CMTabJumpEvent() {
    }

    public static void postValue(int tab) {
        event.postValue(tab);
    }
}
