// Host stand-in: the host's ARouter root, with the host screens that the plug-in opens.
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.yy.mobile.host.EditProfileActivity;
import com.yy.mobile.host.LiveRoomActivity;
import com.yy.mobile.host.PhotoDisplayActivity;

import java.util.Map;

public class ARouter$$Root$$host implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("User", Group.class);
    routes.put("common", Group.class);
    routes.put("Live", Group.class);
  }

  /**
   * One class serves all three groups, so loading any group registers all three routes; ARouter's
   * generated roots give each group its own class.
   */
  public static class Group implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
      atlas.put("/User/EditProfile", RouteMeta.build(RouteType.ACTIVITY, EditProfileActivity.class, "/User/EditProfile", "User", -1, Integer.MIN_VALUE));
      atlas.put("/common/PhotoDisplayActivity", RouteMeta.build(RouteType.ACTIVITY, PhotoDisplayActivity.class, "/common/PhotoDisplayActivity", "common", -1, Integer.MIN_VALUE));
      atlas.put("/Live/Channel", RouteMeta.build(RouteType.ACTIVITY, LiveRoomActivity.class, "/Live/Channel", "Live", -1, Integer.MIN_VALUE));
    }
  }
}
