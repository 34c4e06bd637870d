// Host stand-in: the host's anchor level icons; the art is a plain shape.
package com.yy.mobile.ui.channel.sendheart

import com.yy.mobile.plugin.pluginunionpersonalcenter.R

object LevelHelp {
    fun getEntertainmentLevelDrawable(grade: Int) = R.drawable.entertainment_level
}
