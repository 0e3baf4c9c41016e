/*
 * A Robolectric test that builds a LayeredImageView with two bitmaps and two 50 by 50
 * DragImageView roles, then checks layer contents, hit testing through findViewAt, tap-to-focus,
 * dragging through the rule, and role removal. Each check depends on state left by the steps
 * before it, such as focus and positions, so their order matters. The helpers lay the view out at
 * exactly 300 by 300, dispatch single touch events, and add roles at fixed margins.
 */
package com.veltalin.layeredimageview

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LayeredImageViewTest {
    /**
     * Passing both classes to findViewAt lets either the rule or a role count as a hit.
     */
    private val all = hashSetOf<Class<*>>( ControlImageView::class.java, DragImageView::class.java )

    private fun layout( view: View ) {
        // An exact 300 px spec gives children real bounds, which the hit tests below rely on.
        val spec = View.MeasureSpec.makeMeasureSpec( 300, View.MeasureSpec.EXACTLY )
        view.measure( spec, spec )
        view.layout( 0, 0, 300, 300 )
    }

    private fun touch( view: View, action: Int, x: Float, y: Float ) {
        // Down time, event time and meta state are all zero; only the action and point vary
        // between calls.
        val event = MotionEvent.obtain( 0L, 0L, action, x, y, 0 )
        view.dispatchTouchEvent( event )
        event.recycle()
    }

    private fun role( view: LayeredImageView, left: Int, top: Int ): DragImageView {
        val role = DragImageView( view.context )
        // The margins fix each role's box; for example, b at (100, 100) covers 100 to 150 on both
        // axes.
        role.layoutParams = FrameLayout.LayoutParams( 50, 50 ).apply { leftMargin = left; topMargin = top }
        view.mMiddleLayer.addView( role )
        return role
    }

    @Test
    fun layersFocusTapDragAndRemove() {
        val view = LayeredImageView( RuntimeEnvironment.getApplication() )
        val back = Bitmap.createBitmap( 300, 300, Bitmap.Config.ARGB_8888 )
        val front = Bitmap.createBitmap( 300, 300, Bitmap.Config.ARGB_8888 )
        view.setBackgroundBitmap( back )
        view.setForegroundBitmap( front )
        view.defaultBackgroundColor = Color.WHITE
        val a = role( view, 10, 10 )
        val b = role( view, 100, 100 )
        // Focusing a before layout puts the rule over a, which the first hit test expects.
        view.mMiddleLayer.updateFocusRule( a )
        layout( view )

        // What each layer holds
        assertSame( back, view.getBackgroundBitmap() )
        assertSame( front, view.getForegroundBitmap() )
        assertEquals( View.VISIBLE, view.mForegroundLayer.mBackground.visibility )
        assertEquals( Color.WHITE, ( view.mBackgroundLayer.background as ColorDrawable ).color )
        assertTrue( view.getRoles().contentEquals( arrayOf( a, b ) ) )
        val fg = view.mForegroundLayer
        assertEquals( 2, fg.childCount )                 // background ImageView + the rule
        val rule = fg.getChildAt( 1 )
        assertTrue( rule is ControlImageView )
        assertSame( a, view.mMiddleLayer.focusRuleController!!.getFocusView() )

        // Which view a point finds: the rule over the focused role, else the role, else nothing
        assertSame( rule, view.findViewAt( 20f, 20f, all ) )
        assertSame( a, view.findViewAt( 20f, 20f, hashSetOf( DragImageView::class.java ) ) )
        assertSame( b, view.findViewAt( 120f, 120f, all ) )
        // (250, 250) lies outside a's box (10 to 60) and b's box (100 to 150).
        assertNull( view.findViewAt( 250f, 250f, all ) )

        // A tap on b focuses it: the rule moves over b
        touch( view, MotionEvent.ACTION_DOWN, 120f, 120f )
        touch( view, MotionEvent.ACTION_UP, 120f, 120f )
        val fc = view.mMiddleLayer.focusRuleController!!
        assertSame( b, fc.getFocusView() )
        assertEquals( 2, fg.childCount )
        layout( view )
        assertSame( fc.getRuleView(), view.findViewAt( 120f, 120f, all ) )

        // A drag through the rule moves b and its rule by (30, 20)
        touch( view, MotionEvent.ACTION_DOWN, 120f, 120f )
        touch( view, MotionEvent.ACTION_MOVE, 150f, 140f )
        touch( view, MotionEvent.ACTION_UP, 150f, 140f )
        // The drag moves 30 in x and 20 in y, so b goes from (100, 100) to (130, 120).
        assertEquals( 130f, b.x, 0f )
        assertEquals( 120f, b.y, 0f )
        assertEquals( 130f, fc.getRuleView().x, 0f )
        // (175, 165) is inside b's new box, which spans 130 to 180 and 120 to 170.
        assertSame( b, view.findViewAt( 175f, 165f, hashSetOf( DragImageView::class.java ) ) )
        assertSame( b, fc.getFocusView() )

        // Removing the focused b leaves one role, so the rule moves onto a
        view.removeRole( b )
        assertSame( a, view.mMiddleLayer.focusRuleController!!.getFocusView() )
        assertEquals( 2, fg.childCount )
        // Removing a as well clears the rule
        view.removeRole( a )
        assertNull( view.mMiddleLayer.focusRuleController )
        assertEquals( 1, fg.childCount )
    }
}
