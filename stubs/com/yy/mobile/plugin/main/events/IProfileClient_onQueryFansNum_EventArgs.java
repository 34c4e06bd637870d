// Host stand-in: the event that the host posts on its bus for this client callback.
package com.yy.mobile.plugin.main.events;

public record IProfileClient_onQueryFansNum_EventArgs(int result, long anchorUid, int count) {
    public int getResult() { return result; }
    public long getAnchorUid() { return anchorUid; }
    public int getCount() { return count; }
}
