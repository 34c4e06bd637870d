// Host stand-in: the event that the host posts on its bus for this client callback.
package com.yy.mobile.plugin.main.events;

public record ISubscribeClient_onUnSubscribeResult_EventArgs(long anchorUid, boolean success) {
    public long getAnchorUid() { return anchorUid; }
    public boolean getSuccess() { return success; }
}
