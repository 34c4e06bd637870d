// Host stand-in: the host's network states.
package com.yymobile.core.utils

interface IConnectivityCore {
    enum class ConnectivityState { NetworkUnavailable, ConnectedViaWifi }
}
