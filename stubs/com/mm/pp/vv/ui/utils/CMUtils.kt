// Stand-in for the maker's base library (com.mm.pp.vv.ui.utils), which no registry serves.
package com.mm.pp.vv.ui.utils

import android.content.Context

/** Whether the user has agreed to the privacy agreement, kept in the app's preferences. */
object CMUtils {
    private fun prefs() = CMBaseActivity.getContext().getSharedPreferences("cm_utils", Context.MODE_PRIVATE)

    fun isAgreed(): Boolean = prefs().getBoolean("agreed", false)

    fun setAgreed(agreed: Boolean) {
        prefs().edit().putBoolean("agreed", agreed).apply()
    }
}
