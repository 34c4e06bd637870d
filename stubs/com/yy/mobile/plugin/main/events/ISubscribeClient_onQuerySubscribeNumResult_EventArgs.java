// Host stand-in: the event that the host posts on its bus for this client callback.
package com.yy.mobile.plugin.main.events;

public record ISubscribeClient_onQuerySubscribeNumResult_EventArgs(long uid, long count) {
    public long getUid() { return uid; }
    public long getCount() { return count; }
}
