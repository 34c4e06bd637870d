package com.yy.mobile.plugin.pluginunionpersonalcenter.profile

import android.view.View

internal object NewPersonPageFragmentInitViewClosure8 : View.OnClickListener {

    override fun onClick(view: View) = Unit
}
