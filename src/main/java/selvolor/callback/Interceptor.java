package selvolor.callback;

import didihttp.Request;
import didihttp.Response;

/**
 * 网络请求拦截器。
 */
public interface Interceptor {

    /**
     * Must return a Response for the given Request.
     */
    Response intercept(Request request);
}
