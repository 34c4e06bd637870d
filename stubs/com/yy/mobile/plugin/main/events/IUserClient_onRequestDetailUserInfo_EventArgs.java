// Host stand-in: an event that the host posts on its bus.
package com.yy.mobile.plugin.main.events;

import com.yymobile.core.CoreError;
import com.yymobile.core.user.UserInfo;

public record IUserClient_onRequestDetailUserInfo_EventArgs(long userId, UserInfo info, boolean isLocalData, CoreError error) {
    public long getUserId() { return userId; }
    public UserInfo getInfo() { return info; }
    public boolean getIsLocalData() { return isLocalData; }
    public CoreError getError() { return error; }
}
