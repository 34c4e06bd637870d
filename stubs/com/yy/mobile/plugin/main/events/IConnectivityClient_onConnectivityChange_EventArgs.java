// Host stand-in: an event that the host posts on its bus.
package com.yy.mobile.plugin.main.events;

import com.yymobile.core.utils.IConnectivityCore;

public record IConnectivityClient_onConnectivityChange_EventArgs(IConnectivityCore.ConnectivityState previousState, IConnectivityCore.ConnectivityState currentState) {
    public IConnectivityCore.ConnectivityState getPreviousState() { return previousState; }
    public IConnectivityCore.ConnectivityState getCurrentState() { return currentState; }
}
