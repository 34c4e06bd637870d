/*
 * Builds the PersonPageTheme implementation that matches the current Spdt flavor. It chooses by
 * the exact runtime class of the flavor object.
 */
package com.teldafen.mobile.spdt.factory

import com.teldafen.mobile.spdt.Spdt
import com.teldafen.mobile.spdt.SpdtExpectToActualFactory
import com.teldafen.mobile.spdt.annotation.ANCHORVIVO
import com.teldafen.mobile.spdt.annotation.LAOTIE
import com.teldafen.mobile.spdt.annotation.SpdtIndex
import com.yy.mobile.plugin.pluginunionpersonalcenter.profile.theme.LaotieResource
import com.yy.mobile.plugin.pluginunionpersonalcenter.profile.theme.MIResource
import com.yy.mobile.plugin.pluginunionpersonalcenter.profile.theme.PersonPageTheme
import com.yy.mobile.plugin.pluginunionpersonalcenter.profile.theme.VivoResource

@SpdtIndex("com.yy.mobile.plugin.pluginunionpersonalcenter.profile.theme.PersonPageTheme")
class Pluginunionpersonalcenter1201078706SpdtFactory :
    SpdtExpectToActualFactory<PersonPageTheme> {

    override fun create(): PersonPageTheme? {
        // Matching compares KClass values, so only an exact LAOTIE or ANCHORVIVO class reaches its
        // branch. Any other flavor falls through to MIResource, and each call returns a fresh,
        // non-null instance.
        return when (Spdt.currentFlavor()::class) {
            LAOTIE::class -> LaotieResource()
            ANCHORVIVO::class -> VivoResource()
            else -> MIResource()
        }
    }
}
