/*
 * Picks the PagerTabFactory implementation for the current Spdt flavor: AnchorPagerTabProvider for
 * ANCHORVIVO, and DefaultPagerTabProvider otherwise.
 */
package com.teldafen.mobile.spdt.factory

import com.teldafen.mobile.spdt.Spdt
import com.teldafen.mobile.spdt.SpdtExpectToActualFactory
import com.teldafen.mobile.spdt.annotation.ANCHORVIVO
import com.teldafen.mobile.spdt.annotation.SpdtIndex
import com.yy.mobile.plugin.pluginunionpersonalcenter.profile.theme.AnchorPagerTabProvider
import com.yy.mobile.plugin.pluginunionpersonalcenter.profile.theme.DefaultPagerTabProvider
import com.yy.mobile.plugin.pluginunionpersonalcenter.profile.theme.PagerTabFactory

@SpdtIndex("com.yy.mobile.plugin.pluginunionpersonalcenter.profile.theme.PagerTabFactory")
class Pluginunionpersonalcenter577330815SpdtFactory :SpdtExpectToActualFactory<PagerTabFactory>{
    override fun create(): PagerTabFactory? {
        // Exact runtime classes are compared, so only a flavor whose class is exactly ANCHORVIVO
        // gets the anchor provider. Each call builds a new, non-null object.
        return when(Spdt.currentFlavor()::class){
            ANCHORVIVO::class -> AnchorPagerTabProvider()
            else -> DefaultPagerTabProvider()
        }
    }

}
