/*
 * An ImageView that draws a 4-pixel yellow outline over its content.
 */
package com.veltalin.layeredimageview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.widget.ImageView

/**
 * Focus Rule 的控制视图 - 位于前景层，覆盖在焦点视图之上并以边框高亮它
 * <p>
 * 不消费触摸事件；拖动它时由 FocusRuleController 移动焦点视图。
 * </p>
 */
class ControlImageView(context: Context) : ImageView(context) {
    private val mPaint = Paint().apply {
        style       = Paint.Style.STROKE
        strokeWidth = 4f
        color       = Color.YELLOW
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Insetting by half the stroke keeps the whole line inside the view: with stroke 4, the
        // edges sit at 2 and at size minus 2, so nothing is clipped.
        val half = mPaint.strokeWidth / 2
        canvas.drawRect( half, half, width - half, height - half, mPaint )
    }
}
