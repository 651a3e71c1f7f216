/*
 * Arbitrates touches between the first child and the nearest enclosing ViewPager2 by toggling the
 * parent's disallow-intercept request. On ACTION_DOWN it records the start point and blocks
 * interception. On ACTION_MOVE, once the weighted movement passes the touch slop, it hands the
 * gesture to the pager unless the gesture runs along the pager's axis and the child can still
 * scroll that way. If the child cannot scroll either way on that axis, nothing is changed.
 */
package com.ralvidex.guobiao.weight

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue
import kotlin.math.sign

/**
 * Lets the first child scroll in the same direction as the enclosing ViewPager2.
 */
class NestedScrollableHost : FrameLayout {

    /**
     * touchSlop is read in both constructors and compared against the scaled movement in
     * ACTION_MOVE.
     */
    private var touchSlop = 0
    /**
     * startX and startY are set on ACTION_DOWN, and every later move is measured from them.
     */
    private var startX = 0f
    private var startY = 0f

    constructor(context: Context) : super(context) {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    /**
     * Only the first child is checked for scrollability.
     */
    private val child: View?
        get() = if (childCount > 0) getChildAt(0) else null

    private val parentViewPager: ViewPager2?
        get() {
            // The walk goes up the parents until it finds a ViewPager2 or a parent that is not a
            // View, and returns null if no pager is found.
            var v: View? = parent as? View
            while (v != null && v !is ViewPager2) {
                val parent = v.parent
                v = if (parent is View) parent else null
            }
            return v as? ViewPager2
        }

    private fun canScrollInDirection(orientation: Int, delta: Float): Boolean {
        // A finger moving by a positive delta scrolls content the other way, so the sign is
        // negated. Example: dx 12 asks canScrollHorizontally(-1).
        val direction = -sign(delta).toInt()
        return when (orientation) {
            // A missing child counts as unable to scroll.
            ViewPager2.ORIENTATION_HORIZONTAL -> child?.canScrollHorizontally(direction) ?: false
            ViewPager2.ORIENTATION_VERTICAL -> child?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        // The host never intercepts on its own account and only changes what its parents may do.
        handleParentIntercept(e)
        return super.onInterceptTouchEvent(e)
    }

    private fun handleParentIntercept(e: MotionEvent) {
        parentViewPager?.let {
            val orientation = it.orientation
            // If the child cannot scroll either way on the pager's axis, the pager keeps full
            // control.
            if (!canScrollInDirection(orientation, -1f) && !canScrollInDirection(orientation, 1f)) return
            when (e.action) {
                MotionEvent.ACTION_DOWN -> {
                    startX = e.x
                    startY = e.y
                    // Parents are blocked until the gesture's direction is known.
                    parent.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_MOVE -> {
                    val dx = e.x - startX
                    val dy = e.y - startY
                    val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL
                    // Movement along the pager's axis counts half before comparing with the touch slop
                    val scaledDx = dx.absoluteValue * if (isVpHorizontal) .5f else 1f
                    val scaledDy = dy.absoluteValue * if (isVpHorizontal) 1f else .5f
                    // Example with a horizontal pager and slop 8: dx 20 and dy 12 give scaledDx 10
                    // and scaledDy 12. The slop is passed, and because scaledDy is larger the
                    // gesture counts as perpendicular, so the parents may intercept.
                    if (scaledDx > touchSlop || scaledDy > touchSlop) {
                        if (isVpHorizontal == (scaledDy > scaledDx)) {
                            // Gesture is perpendicular, allow all parents to intercept
                            parent.requestDisallowInterceptTouchEvent(false)
                        } else {
                            // Gesture is parallel, query child if movement in that direction is possible
                            if (canScrollInDirection(
                                    orientation,
                                    if (isVpHorizontal) dx else dy
                                )
                            ) {
                                // Child can scroll, disallow all parents to intercept
                                parent.requestDisallowInterceptTouchEvent(true)
                            } else {
                                // Child cannot scroll, allow all parents to intercept
                                parent.requestDisallowInterceptTouchEvent(false)
                            }
                        }
                    }
                }
            }
        }
    }
}
