/*
 * Holds one parsed reply; callers reach the model through getBaseResponseBean().getData(), and the
 * field is null until set.
 */
package librarys.http;

import librarys.http.response.BaseResponse;

/**
 * 响应代理类，保存解析后的响应实体
 */
public class ResponseProxy {

    private BaseResponse<?> mBaseResponseBean;		//响应实体类

    public BaseResponse<?> getBaseResponseBean() {
        return mBaseResponseBean;
    }

    public void setBaseResponseBean(BaseResponse<?> baseResponseBean) {
        mBaseResponseBean = baseResponseBean;
    }
}
