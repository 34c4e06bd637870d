// Host stand-in: an event that the host posts on its bus.
package com.yy.mobile.plugin.main.events;

import com.yymobile.core.profile.EntUserInfo;

public record IProfileClient_onRequestProfile_EventArgs(EntUserInfo info) {
    public EntUserInfo getInfo() { return info; }
}
