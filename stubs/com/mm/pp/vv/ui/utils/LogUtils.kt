// Stand-in for the maker's base library (com.mm.pp.vv.ui.utils), which no registry serves.
package com.mm.pp.vv.ui.utils

import android.util.Log

object LogUtils {
    fun log(message: String) {
        Log.d("CM", message)
    }

    fun logError(throwable: Throwable) {
        Log.e("CM", throwable.message, throwable)
    }
}
