/*
 * Marker type for edit-profile themes; both implementations declare no members.
 */
package com.yy.mobile.plugin.pluginunionpersonalcenter.profile.edit

interface EditProfileUiTheme

class DefaultEditProfileTheme : EditProfileUiTheme

class LiteEditProfileTheme : EditProfileUiTheme
