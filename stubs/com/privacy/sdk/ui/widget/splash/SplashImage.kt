// Stand-in for the privacy SDK (com.privacy.sdk), which no registry serves.
package com.privacy.sdk.ui.widget.splash

import android.app.Activity
import android.view.ViewGroup
import android.widget.ImageView

/** The splash picture, shown full screen over the starting activity. */
object SplashImage {
    var duration: Long = 0
    var options: Options? = null

    fun showOn(activity: Activity) {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        if (content.findViewWithTag<ImageView>(this) != null) return
        val image = ImageView(activity)
        image.tag = this
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        options?.let { image.setImageResource(it.imageRes) }
        content.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    class Options {
        var imageRes: Int = 0
    }
}
