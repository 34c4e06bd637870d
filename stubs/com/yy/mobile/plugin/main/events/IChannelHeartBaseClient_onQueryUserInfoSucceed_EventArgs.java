// Host stand-in: an event that the host posts on its bus.
package com.yy.mobile.plugin.main.events;

public record IChannelHeartBaseClient_onQueryUserInfoSucceed_EventArgs(long uid, long ballot, long quota, int grade, long experience, long expToUpgrade, long totalExp) {
    public long getUid() { return uid; }
    public long getBallot() { return ballot; }
    public long getQuota() { return quota; }
    public int getGrade() { return grade; }
    public long getExperience() { return experience; }
    public long getExpToUpgrade() { return expToUpgrade; }
    public long getTotalExp() { return totalExp; }
}
