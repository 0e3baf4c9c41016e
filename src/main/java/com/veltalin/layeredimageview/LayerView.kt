/*
 * Implements one layer of a LayeredImageView as a FrameLayout whose first child is a background
 * ImageView, followed by the DragImageView children reported through roles. On a touchable layer,
 * ACTION_DOWN asks the parent's findViewAt for a ControlImageView or DragImageView under the
 * finger. That view stays in mCaptureView until UP or CANCEL, every event goes to the focus
 * controller, and UP decides between tap and drag. updateFocusRule keeps at most one
 * FocusRuleController, built against the parent's foreground layer. Only the internal constructor
 * sets the lateinit fields.
 */
package com.veltalin.layeredimageview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.drawable.BitmapDrawable
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import kotlin.math.sqrt

/**
 * 单层图层视图 - 管理单个图层的内容和子视图
 * <p>
 * 核心功能：
 * 1. 作为图层容器：
 *      1. 包含子视图的容器
 *      2. 承载背景 Bitmap
 *      3. Focus Rule 控制器的承载容器
 * 2. 包含触摸事件处理逻辑，处理 Focus Rule 的自动更新
 * </p>
 *
 * @see LayeredImageView 父容器
 * @see DragImageView 可操作的子视图类型
 */
class LayerView : FrameLayout {
    lateinit var mParentView: LayeredImageView                  // 父容器引用 - 用于访问图层管理功能
        private set
    lateinit var tag: String                                    // 图层标识 - 用于区分不同图层 ("Tag/front", "Tag/middle", "Tag/shade" )
    lateinit var mBackground: ImageView                         // 背景视图层 - 用于管理承载背景 Bitmap
        private set
    lateinit var touchDownPt: PointF                            // 触摸按下点 - 用于判断点击与拖动
        private set
    internal var focusRuleController: FocusRuleController? = null // Focus Rule控制器 - 管理焦点的高亮显示
    var mCaptureView: View?     = null                          // Capture View - 当手指开始触摸屏幕到离开屏幕期间的一直持有的 view
    var mCanTouch               = false                         // 是否可以接受触摸事件
        private set

    /********************************************************************************
     *  Constructor
     ********************************************************************************/
    @Suppress("TYPE_MISMATCH") protected constructor(): super(null as Context?) {}
    internal constructor(context: Context, parent: LayeredImageView, tag: String, canTouch: Boolean ) : super(context) {
        mParentView  = parent
        this.tag     = tag
        mCanTouch    = canTouch
        touchDownPt  = PointF()
        // mCanTouch must be assigned before this call because initBackground reads it to choose
        // the initial visibility.
        initBackground(context, tag)
    }
    private fun initBackground( context: Context, tag: String ){
        mBackground = ImageView(context)
        if(!mCanTouch){
            // A non-touchable layer keeps its background ImageView hidden until a bitmap is set.
            mBackground.visibility = View.INVISIBLE
        }
        // Added first, so FrameLayout draws it beneath every child added later.
        addView(mBackground)
    }

    /**
     * Yields a bitmap only while the background is a BitmapDrawable, so a layer never given one
     * returns null.
     */
    fun getBackgroundBitmap(): Bitmap? {
        val background = this.mBackground.background
        return if( background != null && background is BitmapDrawable ){
            background.bitmap
        }else{
            null
        }
    }
    fun setBackgroundBitmap(bitmap: Bitmap?) {
        this.mBackground.setBackgroundDrawable( BitmapDrawable(bitmap) )
        // This runs even for a null bitmap, which makes a non-touchable layer's hidden ImageView
        // visible.
        this.mBackground.visibility = View.VISIBLE
    }

    /********************************************************************************
     *  View相关接口
     ********************************************************************************/
    /**
     * 添加子视图
     */
    override fun addView(child: View) {
        super.addView(child)
        if( child is DragImageView  ){
            val rnds = roles
        }
    }
    /**
     * 移除子视图时清理资源 - 如果移除的是当前聚焦的视图则清除Focus Rule
     */
    override fun removeView(view: View) {
        // updateFocusRule recomputes roles after the removal, so if exactly one DragImageView
        // remains, focus moves to it instead of clearing.
        super.removeView(view)
        if( view is DragImageView ){
            val fc = focusRuleController
            if( fc != null && fc.getFocusView() == view ){
                updateFocusRule(null)
            }
        }
    }

    /********************************************************************************
     *  Touch Event 处理与分发
     ********************************************************************************/
    /**
     * 触摸事件处理 - 处理点击和拖动的区分，以及 Focus Rule 的更新
     *
     * @param event 触摸事件（包含所有信息）
     * @return 是否事件被处理，决定了父层是否处理残留的触摸事件
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if( !mCanTouch ){
            // Returning false lets a non-touchable layer pass the gesture on to the views drawn
            // beneath it.
            return false
        }else{
            val pt = PointF( event.x,event.y )
            // Capture happens only on a fresh DOWN, so the view hit there is kept for the whole
            // gesture even if the finger leaves it.
            if( event.actionMasked == MotionEvent.ACTION_DOWN
                && mCaptureView == null ){
                val finder = mParentView.findViewAt( pt.x, pt.y, hashSetOf( ControlImageView::class.java, DragImageView::class.java ) )
                mCaptureView = finder
            }
            val focus = focusRuleController
            // The controller sees every action together with the captured view, which may be null,
            // before touchDownPt is updated.
            focus?.handleTouchEvent( mCaptureView,event )
            when( event.actionMasked ){
                MotionEvent.ACTION_DOWN -> {
                    touchDownPt.set( event.x,event.y )
                }
                MotionEvent.ACTION_UP -> {
                    val dx1 = touchDownPt.x - pt.x
                    val dy1 = touchDownPt.y - pt.y
                    // This is the straight-line travel since DOWN; for example, down at (0,0) and
                    // up at (6,8) gives 10, which is not under 10 and so counts as a drag.
                    val dis = sqrt( dx1 * dx1 + dy1 * dy1 )
                    val rnds = roles
                    // With DragImageView children, a tap clicks a captured DragImageView, does
                    // nothing for a captured ControlImageView, and clears focus on empty space;
                    // without any, every UP clears focus.
                    if( rnds.isNotEmpty() ){
                        if( dis < 10f ){
                            val capture = mCaptureView
                            if( capture != null ) {
                                if( capture is DragImageView ) {
                                    capture.callOnClick()
                                }
                            } else {
                                clearFocusRule()
                            }
                        }
                    }else{
                        clearFocusRule()
                    }
                    // Releasing the capture lets the next DOWN search again.
                    mCaptureView = null
                }
                MotionEvent.ACTION_CANCEL -> {
                    mCaptureView = null
                }
            }
            // Claiming every action keeps the rest of the gesture on this layer.
            return true
        }
    }

    /********************************************************************************
     *  Focus Rule 控制相关接口
     ********************************************************************************/
    /**
     * 清除Focus Rule高亮
     */
    fun clearFocusRule(){
        // With exactly one role this clears nothing, because updateFocusRule keeps or creates
        // focus on that role.
        updateFocusRule( null )
    }

    /**
     * 更新Focus Rule焦点 - 控制控制视图的创建和销毁
     *
     * @param focus 焦点视图（null表示清除焦点）
     * 更新策略：
     * 1. 图层只有一个可操作子视图时，焦点固定为该子视图
     * 2. 避免重复创建：只在焦点真正改变时更新
     */
    fun updateFocusRule(focus: ImageView? ) {
        val views = roles
        val fl = mParentView.mForegroundLayer
        // With exactly one role the focus argument is ignored; an existing controller already on
        // that role is kept by the early return, otherwise a new one replaces it.
        val fc = if( views.size == 1  ) {
            // 当前图层只有一个可操作子视图
            val iv = views[0]
            val ec = focusRuleController
            if( ec == null ){
                 FocusRuleController( context, fl, iv )
            }else{
                if( ec.getFocusView() == iv ){
                    // 焦点未变化
                    return
                }else{
                    // 焦点变更，移除旧的控制视图
                    fl.removeView( ec.getRuleView() )
                    FocusRuleController( context, fl, iv )
                }
            }
        }else{
            // 当前图层有多个互斥焦点
            val ec = focusRuleController
            // Otherwise the old rule view is removed first, so refocusing the same view rebuilds
            // its controller.
            if( ec != null ) {
                fl.removeView( ec.getRuleView() )
                null
            }else{
                null
            }
            if( focus == null ){
                null
            }else{
                // focus must be a DragImageView here; any other ImageView makes the cast throw
                // ClassCastException.
                FocusRuleController( context, fl, focus as DragImageView )
            }
        }
        // A null result leaves the layer with no controller, so onTouchEvent stops forwarding
        // events.
        focusRuleController = fc
    }

    /********************************************************************************
     *  数据获取相关接口 - 供增删改查操作使用
     ********************************************************************************/
    /**
     * 获取当前图层所有可操作的子视图
     * @return 子视图数组（过滤掉非DragImageView的其他视图）
     */
    val roles: Array<DragImageView>
        get() {
            // Rebuilt on every access in child order; the background ImageView is skipped because
            // it is not a DragImageView.
            val subViews  = ( 0 until childCount ).map { getChildAt( it ) }
            val dragViews = ArrayList<DragImageView>()
            for( view: View? in subViews    ){
                if( view is DragImageView   ){
                    dragViews.add( view )
                }
            }
            return dragViews.toTypedArray()
        }
}
