// Host stand-in: an event that the host posts on its bus.
package com.yy.mobile.plugin.main.events;

public record IProfileClient_onQueryFansNum_EventArgs(int result, long anchorUid, int count) {
    public int getResult() { return result; }
    public long getAnchorUid() { return anchorUid; }
    public int getCount() { return count; }
}
