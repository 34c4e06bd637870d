/*
 * Supplies the resource ids and flags that style the personal page. MIResource gives the base
 * values; LaotieResource changes only the selector drawable and text color, while VivoResource
 * keeps those and drops the edit button and live status.
 */
package com.yy.mobile.plugin.pluginunionpersonalcenter.profile.theme

import com.yy.mobile.plugin.pluginunionpersonalcenter.R

interface PersonPageTheme {
    fun personPageSelector(): Int
    fun personPageTextColor(): Int
    fun mainBgColor(): Int
    /**
     * Nullable so a theme can return null, as VivoResource does, instead of an icon id.
     */
    fun rightBtnRes(): Int?
    fun showLiveStatus(): Boolean
}

open class MIResource : PersonPageTheme {
    override fun personPageSelector() = R.drawable.person_page_living_mi
    override fun personPageTextColor() = R.color.person_page_text_mi
    override fun mainBgColor() = R.color.main_bg_color
    override fun rightBtnRes(): Int? = R.drawable.icon_edit_profile
    override fun showLiveStatus() = true
}

class LaotieResource : MIResource() {
    override fun personPageSelector() = R.drawable.person_page_living_laotie
    override fun personPageTextColor() = R.color.person_page_text_laotie
}

/** The anchor app's page: no live status and no edit button. */
class VivoResource : MIResource() {
    override fun rightBtnRes(): Int? = null
    override fun showLiveStatus() = false
}
