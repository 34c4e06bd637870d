// Host stand-in: the host's widgets: a title bar with named buttons, a marquee text and a tab strip over a ViewPager.
package com.yy.mobile.ui.widget

import android.content.Context
import android.support.v4.view.ViewPager
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

class MarqueeTextView(context: Context, attrs: AttributeSet?) : TextView(context, attrs)

class SimpleTitleBar(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    fun setLeftBtn(resId: Int, listener: View.OnClickListener) = addView(button(resId, listener), 0)

    fun setRightBtn(resId: Int, listener: View.OnClickListener) = addView(button(resId, listener))

    private fun button(resId: Int, listener: View.OnClickListener) = TextView(context).apply {
        text = resources.getResourceEntryName(resId).removePrefix("icon_").replace('_', ' ')
        setBackgroundResource(resId)
        setOnClickListener(listener)
    }
}

class PagerSlidingTabStrip(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs), ViewPager.OnPageChangeListener {
    private var listener: SlidingTabListener? = null
    private var current = 0
    var underlineColor = 0
    val redDots = HashSet<Int>()

    fun setViewPager(pager: ViewPager?) {
        val adapter = pager!!.adapter!!
        for (i in 0 until adapter.count) {
            addView(TextView(context).apply { text = adapter.getPageTitle(i); setOnClickListener { pager.currentItem = i } })
        }
        current = pager.currentItem
        pager.addOnPageChangeListener(this)
    }

    fun setUnderlineColorResource(resId: Int) {
        underlineColor = context.getColor(resId)
    }

    fun setOnPageChangeListener(listener: SlidingTabListener) {
        this.listener = listener
    }

    fun showOrHideRed(position: Int, show: Boolean) {
        if (show) redDots.add(position) else redDots.remove(position)
    }

    override fun onPageSelected(position: Int) {
        val old = current
        current = position
        listener?.onPageSelected(old, position)
    }

    interface SlidingTabListener {
        fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int)
        fun onPageSelected(oldPosition: Int, newPosition: Int)
        fun onPageScrollStateChanged(state: Int)
    }
}
