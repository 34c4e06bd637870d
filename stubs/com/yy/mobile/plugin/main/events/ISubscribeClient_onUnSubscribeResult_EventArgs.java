// Host stand-in: an event that the host posts on its bus.
package com.yy.mobile.plugin.main.events;

public record ISubscribeClient_onUnSubscribeResult_EventArgs(long anchorUid, boolean success) {
}
