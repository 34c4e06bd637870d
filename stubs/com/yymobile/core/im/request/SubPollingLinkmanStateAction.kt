// Host stand-in: the host store's action that polls the online state of these users.
package com.yymobile.core.im.request

class SubPollingLinkmanStateAction(val uids: List<Long>)
