// Stand-in for the maker's base library (com.mm.pp.vv.ui.utils), which no registry serves.
package com.mm.pp.vv.ui.utils

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** Base activity of the app's screens: keeps the application context, navigates by route. */
open class CMBaseActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        current = this
    }

    override fun onResume() {
        super.onResume()
        current = this
    }

    override fun onDestroy() {
        super.onDestroy()
        if (current === this) current = null
    }

    fun navigate(path: String, params: Map<String, Any?>? = null) {
        RouteNavigator.`navigate$default`(this, path, params, null, false, false, 0, null)
    }

    fun goBack() {
        finish()
    }

    companion object {
        internal lateinit var appContext: Context
        @JvmStatic
        var current: CMBaseActivity? = null
            internal set

        fun getContext(): Context = appContext
    }
}
