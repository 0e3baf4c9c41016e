package com.veltalin.layeredimageview

import android.view.View
import android.view.ViewGroup

/**
 * 视图查找工具 - 按坐标查找图层中的子视图
 */
internal object ViewFinder {
    /**
     * 查找坐标处最上层的、类型属于 onlyClz 的直接子视图
     *
     * @param group   被查找的图层
     * @param x       X坐标（group 坐标系）
     * @param y       Y坐标（group 坐标系）
     * @param onlyClz 限定查找的视图类型
     * @return 找到的视图，没找到返回null
     */
    fun findViewAt(group: ViewGroup, x: Int, y: Int, onlyClz: HashSet<Class<*>>): View? {
        // 后添加的子视图在上层，因此倒序查找；位置含平移量（view.x/view.y）
        for( i in group.childCount - 1 downTo 0 ){
            val child = group.getChildAt( i )
            if( onlyClz.contains( child.javaClass )
                && x >= child.x && x < child.x + child.width
                && y >= child.y && y < child.y + child.height ){
                return child
            }
        }
        return null
    }
}
