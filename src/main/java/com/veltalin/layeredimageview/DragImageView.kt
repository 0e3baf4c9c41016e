package com.veltalin.layeredimageview

import android.content.Context
import android.widget.ImageView

/**
 * 可操作的图片视图 - 放在 LayerView 中间层的角色（镂空区域）
 * <p>
 * 触摸由所在的 LayerView 统一处理：轻点时 LayerView 调用 callOnClick() 使其获得焦点，
 * 拖动由 FocusRuleController 通过控制视图移动它。
 * </p>
 */
class DragImageView(context: Context) : ImageView(context) {
    init {
        // 轻点聚焦 - 由 LayerView.onTouchEvent 通过 callOnClick() 触发
        setOnClickListener { (parent as LayerView).updateFocusRule( this ) }
        // 自身不消费触摸事件，让事件落到所在的 LayerView
        isClickable = false
    }
}
