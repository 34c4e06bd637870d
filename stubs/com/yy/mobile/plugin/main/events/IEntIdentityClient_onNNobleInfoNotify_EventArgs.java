// Host stand-in: an event that the host posts on its bus.
package com.yy.mobile.plugin.main.events;

public record IEntIdentityClient_onNNobleInfoNotify_EventArgs(long uid, int type, int level) {
    public long getUid() { return uid; }
    public int getType() { return type; }
    public int getLevel() { return level; }
}
