/*
 * A single shared click listener whose onClick ignores the view and does nothing.
 */
package com.yy.mobile.plugin.pluginunionpersonalcenter.profile

import android.view.View

internal object FocusNumClickListener : View.OnClickListener {

    override fun onClick(view: View) = Unit
}
