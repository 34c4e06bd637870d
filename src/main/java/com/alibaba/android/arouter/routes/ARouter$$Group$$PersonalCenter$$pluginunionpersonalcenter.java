/*
 * Registers two activity routes in the PersonalCenter group: loadInto fills a caller-supplied map
 * from path to RouteMeta, and getKeys returns the same two paths in the same order.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.yy.mobile.plugin.pluginunionpersonalcenter.fans.MyFansActivity;
import com.yy.mobile.plugin.pluginunionpersonalcenter.subscribe.UserCareActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ARouter$$Group$$PersonalCenter$$pluginunionpersonalcenter implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps mixed case, while the RouteMeta path and group are lowercase; the inner
    // map pairs each parameter name with a numeric type.
    atlas.put("/PersonalCenter/MyFans", RouteMeta.build(RouteType.ACTIVITY, MyFansActivity.class, "/personalcenter/myfans", "personalcenter", new java.util.HashMap<String, Integer>(){{put("uid", 4); }}, -1, -2147483648));
    atlas.put("/PersonalCenter/UserCare", RouteMeta.build(RouteType.ACTIVITY, UserCareActivity.class, "/personalcenter/usercare", "personalcenter", new java.util.HashMap<String, Integer>(){{put("isAnchor", 0); put("isHaveBroadcastRemind", 0); put("uid", 4); put("navId", 3); }}, -1, -2147483648));
  }

  /**
   * Builds a new raw list on each call and does not read the atlas.
   */
  public List getKeys() {
    List list = new ArrayList<>();
    list.add("/PersonalCenter/MyFans");
    list.add("/PersonalCenter/UserCare");
    return list;
  }
}
