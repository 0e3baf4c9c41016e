package com.veltalin.layeredimageview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

/**
 * 分层镂空图形编辑
 * <p>
 * 图层结构：
 * - mBackgroundLayer: 背景层，可设置背景 Bitmap 与默认背景色
 * - mMiddleLayer: 中间层，承载可操作的 DragImageView
 * - mForegroundLayer: 前景层，可设置前景 Bitmap，承载 Focus Rule 的控制视图
 * </p>
 *
 * @see LayerView 单层图层：可包含多个 View 视图
 * @see DragImageView 可操作的图片视图
 */
class LayeredImageView : FrameLayout {
    /**
     * These layers are set only by initLayers, which only the Context constructor calls.
     */
    internal lateinit var mBackgroundLayer: LayerView        // Background Layer
        private set
    internal lateinit var mMiddleLayer: LayerView            // Middle Layer
        private set
    internal lateinit var mForegroundLayer: LayerView        // Foreground Layer
        private set

    var defaultBackgroundColor = Color.TRANSPARENT          // 默认背景颜色 - 同步设置到背景层
        set( value ) {
            field = value
            // This colors the layer view itself. A bitmap set through setBackgroundBitmap lives in
            // its child ImageView and is drawn over this color.
            mBackgroundLayer.setBackgroundColor( value )
        }

    /********************************************************************************
     *  Constructor
     ********************************************************************************/
    @Suppress("TYPE_MISMATCH") protected constructor(): super( null as Context? )
    /**
     * A null context throws here.
     */
    constructor( context: Context? ) : super( context!! ) {
        initLayers( context )
    }

    /**
     * 初始化各层布局 - 创建mBackgroundLayer、mMiddleLayer和mForegroundLayer
     * @param context 上下文
     */
    private fun initLayers(context: Context?) {
        // Add order is z-order. The foreground is added last, so it is drawn on top and offered
        // touches first. It is non-touchable, so touches pass down to the middle layer.
        mBackgroundLayer = LayerView( context!!,this,"Tag/shade",true )
        addView( mBackgroundLayer)
        mMiddleLayer     = LayerView( context!!,this,"Tag/middle",true)
        addView( mMiddleLayer )
        mForegroundLayer = LayerView(context!!,this, "Tag/front",false)
        addView( mForegroundLayer )
    }

    /********************************************************************************
     *  Background & Foreground 相关接口 - 背景和前景图层设置
     ********************************************************************************/
    fun setBackgroundBitmap(bitmap: Bitmap?) {
        mBackgroundLayer.setBackgroundBitmap( bitmap )
    }
    fun getBackgroundBitmap(): Bitmap? {
        return mBackgroundLayer.getBackgroundBitmap()
    }
    fun setForegroundBitmap(bitmap: Bitmap?) {
        mForegroundLayer.setBackgroundBitmap( bitmap )
    }
    fun getForegroundBitmap(): Bitmap? {
        return mForegroundLayer.getBackgroundBitmap()
    }

    /********************************************************************************
     *  镂空Bitmap移除相关接口 - 移除可操作的镂空区域
     ********************************************************************************/

    /**
     * 获取所有镂空区域（可操作的DragImageView）
     * @return 镂空区域列表
     */
    fun getRoles(): Array<ImageView> {
        // Only middle-layer children are collected. The other layers are not searched.
        val collection = ArrayList<ImageView>()
        collection.addAll( mMiddleLayer.roles )
        return collection.toTypedArray()
    }

    /**
     * 移除指定的镂空区域
     * @param role 要移除的DragImageView
     * 注意：只能移除可操作镂空（mMiddleLayer中的DragImageView）
     */
    fun removeRole( role: ImageView ) {
        // Anything other than a DragImageView throws here. Removing the focused role also clears
        // its focus rule or moves it to the remaining role.
        mMiddleLayer.removeView( role as DragImageView )
    }

    /********************************************************************************
     *  镂空坐标 Selector相关接口 - 精确查找指定坐标的可操作视图
     ********************************************************************************/

    /**
     * 在指定坐标查找指定类型的视图
     * @param x X坐标
     * @param y Y坐标
     * @param onlyClz 限定查找的视图类型
     * @return 找到的视图，没找到返回null
     * <p>
     * 查找优先级：
     * 1. mForegroundLayer
     * 2. mMiddleLayer
     * 3. mBackgroundLayer
     * 4. 最后返回null
     * </p>
     */
    fun findViewAt(x: Float, y: Float, onlyClz: HashSet<Class<*>>): View?  {
        // Coordinates are truncated toward zero, so 12.9 becomes 12. The first non-null hit wins,
        // so a match in the foreground hides any match below it.
        return ViewFinder.findViewAt(
            mForegroundLayer,
            x.toInt(),
            y.toInt(), onlyClz
        )
            // first responder
            ?: ViewFinder.findViewAt(
                mMiddleLayer,
                x.toInt(),
                y.toInt(),
                onlyClz
            )
            // last responder
            ?: ViewFinder.findViewAt(
                mBackgroundLayer,
                x.toInt(),
                y.toInt(),
                onlyClz
            )
    }
}
