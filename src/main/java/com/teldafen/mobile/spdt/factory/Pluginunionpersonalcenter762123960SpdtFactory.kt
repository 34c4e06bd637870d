/*
 * Supplies the EditProfileUiTheme for the current Spdt flavor. It returns LiteEditProfileTheme for
 * ANCHORVIVO and DefaultEditProfileTheme for every other flavor.
 */
package com.teldafen.mobile.spdt.factory

import com.teldafen.mobile.spdt.Spdt
import com.teldafen.mobile.spdt.SpdtExpectToActualFactory
import com.teldafen.mobile.spdt.annotation.ANCHORVIVO
import com.teldafen.mobile.spdt.annotation.SpdtIndex
import com.yy.mobile.plugin.pluginunionpersonalcenter.profile.edit.DefaultEditProfileTheme
import com.yy.mobile.plugin.pluginunionpersonalcenter.profile.edit.EditProfileUiTheme
import com.yy.mobile.plugin.pluginunionpersonalcenter.profile.edit.LiteEditProfileTheme

@SpdtIndex("com.yy.mobile.plugin.pluginunionpersonalcenter.profile.edit.EditProfileUiTheme")
class Pluginunionpersonalcenter762123960SpdtFactory: SpdtExpectToActualFactory<EditProfileUiTheme> {

    override fun create(): EditProfileUiTheme? {
        // Only an exact KClass match with ANCHORVIVO selects the lite theme. The else branch makes
        // the default theme the fallback, so each call returns a new, non-null theme object.
        return when(Spdt.currentFlavor()::class){
            ANCHORVIVO::class -> LiteEditProfileTheme()
            else -> DefaultEditProfileTheme()
        }
    }
}
