package selvolor.callback;

import java.util.Map;

/**
 * 网络签名接口，对请求数据进行签名。
 */
public interface ParamSigner {

    /**
     * 对参数进行签名
     *
     * @param params 请求参数
     * @return 签名结果
     */
    String sign(Map<String, String> params);
}
