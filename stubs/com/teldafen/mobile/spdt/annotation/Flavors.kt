// Stand-in for the spdt flavour library's index annotation and flavours (not served).
package com.teldafen.mobile.spdt.annotation

annotation class SpdtIndex(val value: String)

class LAOTIE

class ANCHORVIVO

class DEFAULT
