package com.alibaba.android.arouter.routes;

import cn.peldarel.tiaoyin.MainImpl;
import cn.peldarel.tiaoyin.common.router.CacheServiceImpl;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

/**
 * The app's services by interface name, in the form arouter-compiler writes: navigation(Class)
 * looks them up here. */
public class ARouter$$Providers$$app implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("cn.peldarel.tiaoyin.IMainService", RouteMeta.build(RouteType.PROVIDER, MainImpl.class, "/main/call", "main", null, -1, -2147483648));
    providers.put("com.alibaba.android.arouter.facade.service.SerializationService", RouteMeta.build(RouteType.PROVIDER, CacheServiceImpl.class, "/service/json", "service", null, -1, -2147483648));
  }
}
