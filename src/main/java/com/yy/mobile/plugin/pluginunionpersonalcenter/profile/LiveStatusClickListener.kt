/*
 * On a click, opens the host's /Live/Channel route with the page's channel id as sid. While that
 * id is 0, a click does nothing.
 */
package com.yy.mobile.plugin.pluginunionpersonalcenter.profile

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

internal class LiveStatusClickListener(private val fragment: NewPersonPageFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        if (fragment.mSignChLong != 0L) {
            ARouter.getInstance().build("/Live/Channel").withLong("sid", fragment.mSignChLong).navigation(fragment.activity)
        }
    }
}
