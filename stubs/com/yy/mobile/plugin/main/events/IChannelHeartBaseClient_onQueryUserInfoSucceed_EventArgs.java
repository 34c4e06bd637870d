// Host stand-in: an event that the host posts on its bus.
package com.yy.mobile.plugin.main.events;

public record IChannelHeartBaseClient_onQueryUserInfoSucceed_EventArgs(long uid, int grade, long totalExp) {
    public long getUid() { return uid; }
    public int getGrade() { return grade; }
    public long getTotalExp() { return totalExp; }
}
