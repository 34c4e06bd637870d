package com.yy.mobile.plugin.pluginunionpersonalcenter

import com.yy.mobile.plugin.pluginunionpersonalcenter.profile.artist.ArtistNameCoreImpl
import com.yy.mobile.plugin.pluginunionpersonalcenter.profile.artist.IArtistNameCore
import com.yymobile.core.CoreManager

/** The host calls this when it loads the plug-in; the plug-in's routes reach the host through its ARouter root. */
object PluginEntryPoint {
    fun initialize() {
        CoreManager.registerCore(IArtistNameCore::class.java, ArtistNameCoreImpl())
    }
}
