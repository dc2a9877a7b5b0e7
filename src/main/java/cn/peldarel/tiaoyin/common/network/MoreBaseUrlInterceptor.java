/*
 * OkHttp interceptor that lets a request choose its host through an "urlname" header. When the
 * header is present it is removed, and if its first value equals NetworkConfig's media URL name,
 * the request's scheme, host and port are replaced by those of the media base URL while the path
 * and query stay. Any other value keeps the original URL and only drops the header. Requests
 * without the header pass through unchanged.
 */
package cn.peldarel.tiaoyin.common.network;

import cn.peldarel.bblib.network.NetworkConfig;

import java.io.IOException;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class MoreBaseUrlInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl oldUrl = request.url();
        Request.Builder builder = request.newBuilder();
        List<String> urlnameList = request.headers("urlname");
        if (urlnameList != null && urlnameList.size() > 0) {
            builder.removeHeader("urlname");

            HttpUrl baseUrl = oldUrl;
            String urlname = urlnameList.get(0);
            if (NetworkConfig.INSTANCE.getURL_MEDIA().equals(urlname)) {
                baseUrl = HttpUrl.parse(NetworkConfig.INSTANCE.getMEDIA());
            }

            HttpUrl newUrl = oldUrl.newBuilder()
                    .scheme(baseUrl.scheme())
                    .host(baseUrl.host())
                    .port(baseUrl.port())
                    .build();
            return chain.proceed(builder.url(newUrl).build());
        } else {
            return chain.proceed(request);
        }
    }
}
