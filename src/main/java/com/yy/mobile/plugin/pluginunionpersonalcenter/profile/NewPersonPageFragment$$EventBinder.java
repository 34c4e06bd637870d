/*
 * Connects a NewPersonPageFragment to the event bus. bindEvent subscribes one fragment handler per
 * event type through bind, and every subscription goes into one CompositeDisposable that
 * unBindEvent clears. Calling bindEvent twice without an unBindEvent in between subscribes each
 * handler twice.
 */
package com.yy.mobile.plugin.pluginunionpersonalcenter.profile;

import com.yy.android.sniper.api.event.EventBinder;
import com.yy.mobile.RxBus;
import com.yy.mobile.plugin.main.events.*;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

public class NewPersonPageFragment$$EventBinder implements EventBinder {
  private final CompositeDisposable events = new CompositeDisposable();

  @Override
  public void bindEvent(Object target) {
    // The cast throws ClassCastException for any other target, before any subscription is made.
    NewPersonPageFragment fragment = (NewPersonPageFragment) target;
    bind(IConnectivityClient_onConnectivityChange_EventArgs.class, true, fragment::onConnectivityChange);
    // Only this handler and the subscribe result handler pass false, so they run on the main
    // thread; the rest run on the posting thread.
    bind(IUserClient_onRequestDetailUserInfo_EventArgs.class, false, fragment::onRequestDetailUserInfo);
    bind(IEntIdentityClient_onNNobleInfoNotify_EventArgs.class, true, fragment::onNNobleInfoNotify);
    bind(IChannelHeartBaseClient_onQueryUserInfoSucceed_EventArgs.class, true, fragment::onQueryUserInfoSucceed);
    bind(IProfileClient_onQueryFansNum_EventArgs.class, true, fragment::onQueryFansNum);
    bind(ISubscribeClient_onQuerySubscribeNumResult_EventArgs.class, true, fragment::onQuerySubscribeNumResult);
    bind(IProfileClient_onRequestProfile_EventArgs.class, true, fragment::onRequestProfile);
    bind(IMobileLiveLinkClient_onGetChannelIdByUidRsp_EventArgs.class, true, fragment::onGetChannelIdByUidRsp);
    bind(ISubscribeClient_onSubscribeResult_EventArgs.class, false, fragment::onSubscribeResult);
    bind(ISubscribeClient_onUnSubscribeResult_EventArgs.class, true, fragment::onUnSubscribeResult);
  }

  /** A sync event reaches the page on the posting thread, the others on the main thread. */
  private <T> void bind(Class<T> event, boolean sync, Consumer<T> handler) {
    Observable<T> events = RxBus.INSTANCE.register(event);
    // observeOn only moves where emissions are delivered; the subscription is made at once, and
    // its Disposable joins the shared set so unBindEvent can end it.
    this.events.add((sync ? events : events.observeOn(AndroidSchedulers.mainThread())).subscribe(handler));
  }

  @Override
  public void unBindEvent() {
    // clear disposes every subscription but leaves the container open, so a later bindEvent can
    // subscribe again; dispose would make later adds dispose at once.
    events.clear();
  }
}
