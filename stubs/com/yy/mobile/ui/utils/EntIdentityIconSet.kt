// Host stand-in: the host's noble icons; the art is a plain shape.
package com.yy.mobile.ui.utils

import com.yy.mobile.plugin.pluginunionpersonalcenter.R

object EntIdentityIconSet {
    fun getIconResId(type: Int, size: Int) = R.drawable.ent_identity_icon
}
