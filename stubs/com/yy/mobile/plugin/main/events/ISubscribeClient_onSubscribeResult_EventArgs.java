// Host stand-in: the event that the host posts on its bus for this client callback.
package com.yy.mobile.plugin.main.events;

public record ISubscribeClient_onSubscribeResult_EventArgs(long anchorUid, boolean success, String errorMsg) {
    public long getAnchorUid() { return anchorUid; }
    public boolean getSuccess() { return success; }
    public String getErrorMsg() { return errorMsg; }
}
