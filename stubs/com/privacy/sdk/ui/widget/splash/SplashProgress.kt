// Stand-in for the privacy SDK (com.privacy.sdk), which no registry serves.
package com.privacy.sdk.ui.widget.splash

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar

/** A progress bar under the splash image that fills over SplashImage's duration, then calls onEnd. */
class SplashProgress {
    fun start(activity: Activity, onEnd: () -> Unit) {
        SplashImage.showOn(activity)
        val bar = ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal)
        bar.max = STEPS
        activity.addContentView(bar, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        val handler = Handler(Looper.getMainLooper())
        val step = maxOf(SplashImage.duration / STEPS, 1)
        for (i in 1..STEPS) {
            handler.postDelayed({
                bar.progress = i
                if (i == STEPS) onEnd()
            }, step * i)
        }
    }

    private companion object {
        const val STEPS = 10
    }
}
