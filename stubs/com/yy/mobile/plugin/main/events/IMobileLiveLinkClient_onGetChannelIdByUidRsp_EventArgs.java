// Host stand-in: an event that the host posts on its bus.
package com.yy.mobile.plugin.main.events;

public record IMobileLiveLinkClient_onGetChannelIdByUidRsp_EventArgs(int result, long cid) {
    public int getResult() { return result; }
    public long getCid() { return cid; }
}
