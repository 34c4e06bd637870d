// Host stand-in: an event that the host posts on its bus.
package com.yy.mobile.plugin.main.events;

public record ISubscribeClient_onSubscribeResult_EventArgs(long anchorUid, boolean success, String errorMsg) {
}
