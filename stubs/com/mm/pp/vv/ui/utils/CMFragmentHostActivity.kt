// Stand-in for the maker's base library (com.mm.pp.vv.ui.utils), which no registry serves.
package com.mm.pp.vv.ui.utils

import android.os.Bundle
import androidx.fragment.app.Fragment

/** Hosts a routed fragment page full screen, with the route's params as its arguments. */
class CMFragmentHostActivity : CMBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val type = intent.getSerializableExtra(EXTRA_CLASS) as Class<*>
            val fragment = type.getDeclaredConstructor().newInstance() as Fragment
            fragment.arguments = intent.getBundleExtra(EXTRA_ARGS)
            supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        }
    }

    companion object {
        const val EXTRA_CLASS = "route_fragment"
        const val EXTRA_ARGS = "route_args"
    }
}
