// Host stand-in: the live plug-in's proxy.
package com.yymobile.core.Proxy

interface ILivePluginProxy {
    fun operatorByCmd(cmd: String, vararg args: Any): Any?
    fun object2string(cmd: String): String
}
