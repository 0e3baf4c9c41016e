// Stand-in for the privacy SDK (com.privacy.sdk), which no registry serves.
package com.privacy.sdk.ui.widget.agreement

import android.app.Activity
import android.app.AlertDialog
import android.view.View
import android.view.ViewGroup
import com.privacy.sdk.ui.widget.splash.SplashImage

/**
 * The first-start agreement dialog over the splash image: the custom layout (or a plain text)
 * with agree and disagree choices, which reach AgreementManager's listener.
 */
class AgreementDialog {
    fun show(activity: Activity) {
        SplashImage.showOn(activity)
        val listener = AgreementManager.listener
        val builder = AlertDialog.Builder(activity)
            .setCancelable(false)
            .setPositiveButton("同意") { _, _ -> listener?.onAgree() }
            .setNegativeButton("不同意") { _, _ -> listener?.onDisagree(proceedOnDisagree) }
        val layout = customLayout
        if (useCustomLayout && layout != null) {
            (layout.parent as? ViewGroup)?.removeView(layout)
            builder.setView(layout)
        } else {
            builder.setMessage("请阅读并同意《用户协议》和《隐私政策》")
        }
        builder.show()
    }

    companion object {
        var useCustomLayout = false
        var customLayout: View? = null

        /** Whether the app goes on after the user declines. */
        var proceedOnDisagree = false
    }
}
