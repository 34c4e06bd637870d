// Host stand-in: the host's entertainment server requests.
package com.yymobile.core.ent

interface IEntCore {
    fun queryArtistNames(): Map<Long, String>
}
