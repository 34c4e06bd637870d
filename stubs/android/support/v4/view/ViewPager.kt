// Stand-in for the support library's ViewPager (not served): it holds every page and shows the current one.
package android.support.v4.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class ViewPager(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val pages = ArrayList<Any>()
    private var listener: OnPageChangeListener? = null
    /**
     * This value is ignored here, whereas the support ViewPager uses it to limit the pages it
     * keeps.
     */
    var offscreenPageLimit = 1
    var adapter: PagerAdapter? = null
        set(value) {
            field = value
            value?.let { for (i in 0 until it.count) pages.add(it.instantiateItem(this, i)) }
            showCurrent()
        }
    var currentItem = 0
        set(value) {
            val changed = field != value
            field = value
            showCurrent()
            if (changed) listener?.onPageSelected(value)
        }

    fun addOnPageChangeListener(listener: OnPageChangeListener) {
        // Replaces the earlier listener, whereas the support ViewPager keeps every added listener
        // and calls each one.
        this.listener = listener
    }

    override fun onViewAdded(child: View) = showCurrent()

    private fun showCurrent() {
        for (i in 0 until childCount) {
            val shown = currentItem < pages.size && adapter!!.isViewFromObject(getChildAt(i), pages[currentItem])
            getChildAt(i).visibility = if (shown) VISIBLE else GONE
        }
    }

    interface OnPageChangeListener {
        fun onPageSelected(position: Int)
    }
}
