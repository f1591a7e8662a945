package selvolor.callback;

import didihttp.Request2;
import didihttp.Response2;

/**
 * 网络请求拦截器。
 */
public interface Interceptor {

    /**
     * Must return a Response2 for the given Request2.
     */
    Response2 intercept(Request2 request);
}
