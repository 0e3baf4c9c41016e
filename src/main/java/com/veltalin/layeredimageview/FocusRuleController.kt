/*
 * Keeps a ControlImageView on one layer aligned with a DragImageView and moves both together when
 * the control view is dragged. The constructor copies the focus view's translation and a new copy
 * of its FrameLayout params onto the control view and adds it to the layer. handleTouchEvent
 * stores the touch point on down and, on each move while the captured view is the control view,
 * adds the same delta to both views' translations.
 */
package com.veltalin.layeredimageview

import android.content.Context
import android.graphics.PointF
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

/**
 * Focus Rule 控制器 - 在前景层放置一个与焦点视图同位置、同尺寸的控制视图，拖动控制视图即移动焦点视图
 * <p>
 * 前景层与中间层都铺满 LayeredImageView，坐标系一致，因此控制视图直接沿用焦点视图的布局参数与平移量。
 * </p>
 *
 * @param context 上下文
 * @param layer   承载控制视图的图层（前景层）
 * @param focus   焦点视图（中间层的 DragImageView）
 */
internal class FocusRuleController(context: Context, layer: LayerView, focus: DragImageView) {
    private val mFocusView: DragImageView    = focus               // 焦点视图
    private val mRuleView: ControlImageView  = ControlImageView( context ) // 控制视图
    private val mLastPt                      = PointF()            // 上一个触摸点 - 用于计算拖动位移

    init {
        mRuleView.translationX = focus.translationX
        mRuleView.translationY = focus.translationY
        // The copied params give the control view its own object; the cast requires the focus view
        // to have FrameLayout params.
        layer.addView( mRuleView, FrameLayout.LayoutParams( focus.layoutParams as FrameLayout.LayoutParams ) )
    }

    fun getFocusView(): DragImageView {
        return mFocusView
    }
    fun getRuleView(): ControlImageView {
        return mRuleView
    }

    /**
     * 处理触摸事件 - 按住控制视图拖动时，焦点视图与控制视图一起移动
     *
     * @param capture 本次触摸持有的视图
     * @param event   触摸事件（坐标与图层一致）
     */
    fun handleTouchEvent(capture: View?, event: MotionEvent) {
        when( event.actionMasked ){
            MotionEvent.ACTION_DOWN -> {
                mLastPt.set( event.x, event.y )
            }
            MotionEvent.ACTION_MOVE -> {
                if( capture == mRuleView ){
                    val dx = event.x - mLastPt.x
                    val dy = event.y - mLastPt.y
                    mFocusView.translationX += dx
                    mFocusView.translationY += dy
                    mRuleView.translationX  += dx
                    mRuleView.translationY  += dy
                }
                // Updated on every move even when another view holds the touch, so a later delta
                // never spans moves that were not applied.
                mLastPt.set( event.x, event.y )
            }
        }
    }
}
