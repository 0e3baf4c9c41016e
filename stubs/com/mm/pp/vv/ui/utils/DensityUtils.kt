// Stand-in for the maker's base library (com.mm.pp.vv.ui.utils), which no registry serves.
package com.mm.pp.vv.ui.utils

import android.content.res.Resources

class DensityUtils {
    companion object {
        fun dpToPx(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density

        fun dpToPxInt(dp: Int): Int = (dpToPx(dp.toFloat()) + 0.5f).toInt()
    }
}
