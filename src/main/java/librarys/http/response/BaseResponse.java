/*
 * Contract for reply models: setValues parses the decoded reply, a JSONObject in RequestImpl, and
 * getData returns the filled model.
 */
package librarys.http.response;

import java.io.Serializable;

/**
 * 响应的基类
 */
public abstract class BaseResponse<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    public abstract T getData();

    /**
     * 解析服务器返回的数据
     */
    public abstract void setValues(Object o);
}
