// Host stand-in: the host's store; the stand-in has no reducer for the actions the plug-in dispatches.
package com.yy.mobile.baseapi.model.store

object YYStore {
    fun dispatch(action: Any) = Unit
}
