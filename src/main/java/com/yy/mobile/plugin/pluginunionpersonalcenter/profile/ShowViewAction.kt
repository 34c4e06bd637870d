/*
 * Kotlin function object that makes the given view visible when invoked.
 */
package com.yy.mobile.plugin.pluginunionpersonalcenter.profile

import android.view.View

internal class ShowViewAction(private val view: View) : () -> Unit {

    override fun invoke() {
        view.visibility = View.VISIBLE
    }
}
