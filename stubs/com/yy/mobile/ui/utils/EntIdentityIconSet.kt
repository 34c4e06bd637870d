// Host stand-in: the host's noble icons; the art is a blank placeholder.
package com.yy.mobile.ui.utils

object EntIdentityIconSet {
    fun getIconResId(type: Int, size: Int) = android.R.color.transparent
}
