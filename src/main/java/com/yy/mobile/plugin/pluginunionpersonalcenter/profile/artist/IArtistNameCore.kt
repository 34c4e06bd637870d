/*
 * Caches artist names by uid. queryUserArtistNameInfo fills the map from the ent core and passes
 * it to the callback; getArtistNameInfoMap only reads what earlier queries stored.
 */
package com.yy.mobile.plugin.pluginunionpersonalcenter.profile.artist

import com.yymobile.core.CoreManager
import com.yymobile.core.ent.IEntCore

class ArtistNameInfo(var artistName: String? = null)

interface IArtistNameCore {
    fun getArtistNameInfoMap(uid: Long): ArtistNameInfo?
    fun queryUserArtistNameInfo(callback: ((Map<Long, ArtistNameInfo>) -> Unit)?)
}

class ArtistNameCoreImpl : IArtistNameCore {
    private val artistNames = HashMap<Long, ArtistNameInfo>()

    /**
     * Returns null for a uid that no query has stored yet.
     */
    override fun getArtistNameInfoMap(uid: Long) = artistNames[uid]

    override fun queryUserArtistNameInfo(callback: ((Map<Long, ArtistNameInfo>) -> Unit)?) {
        // A uid returned again replaces its entry, and uids missing from a new result keep their
        // old entry.
        CoreManager.getCore(IEntCore::class.java).queryArtistNames().forEach { (uid, name) -> artistNames[uid] = ArtistNameInfo(name) }
        callback?.invoke(artistNames)
    }
}
