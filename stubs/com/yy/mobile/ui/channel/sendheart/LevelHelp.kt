// Host stand-in: the host's anchor level icons; the art is a blank placeholder.
package com.yy.mobile.ui.channel.sendheart

object LevelHelp {
    fun getEntertainmentLevelDrawable(grade: Int) = android.R.color.transparent
}
