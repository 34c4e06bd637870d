/*
 * Sizes the person page's pager once, after the first global layout, so that the title bar, the
 * tab strip and the pager together fill the fragment's root view.
 */
package com.yy.mobile.plugin.pluginunionpersonalcenter.profile

import android.view.View
import android.view.ViewTreeObserver
import com.yy.mobile.plugin.pluginunionpersonalcenter.R

internal class PagerHeightLayoutListener(private val fragment: NewPersonPageFragment) : ViewTreeObserver.OnGlobalLayoutListener {

    /** The pager takes the page's height less the title bar and the tab strip. */
    override fun onGlobalLayout() {
        val root = fragment.view ?: return
        val titleBar = root.findViewById<View>(R.id.mStickyTitleBar)
        titleBar.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val pager = root.findViewById<View>(R.id.mStickyContentView)
        // A missing tab strip counts as 0 height. For example, root 1000, bar 100 and strip 80
        // give a pager height of 820.
        pager.layoutParams = pager.layoutParams.apply { height = root.height - titleBar.height - (fragment.mPagerTab?.height ?: 0) }
    }
}
