// Stand-in for the maker's base library (com.mm.pp.vv.ui.utils), which no registry serves.
package com.mm.pp.vv.ui.utils

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Base fragment: fills @Autowired fields from the arguments, then calls initView once the view
 * exists, onLazyLoad each time the page is shown and clearViewCache when the view goes.
 */
open class CMBaseFragment : Fragment() {
    val baseActivity: CMBaseActivity
        get() = requireActivity() as CMBaseActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments == null) arguments = Bundle()
        ARouter.getInstance().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onResume() {
        super.onResume()
        onLazyLoad()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    open fun initView() {}

    open fun onLazyLoad() {}

    open fun clearViewCache() {}
}
