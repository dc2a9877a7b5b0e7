package com.alibaba.android.arouter.routes;

import cn.peldarel.tiaoyin.MainImpl;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * Routes of group "main", in the form arouter-compiler writes from @Route. */
public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/main/call", RouteMeta.build(RouteType.PROVIDER, MainImpl.class, "/main/call", "main", null, -1, -2147483648));
  }
}
