/*
 * Base for commands that carry a completion callback.
 */
package librarys.http.task;

import java.io.Serializable;

/**
 * 命令的基类，保存执行完成后的回调
 */
public abstract class BaseCommend implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Transient, so a command read back from serialized form has a null callback.
     */
    private transient CommendCallBack mCallback;

    public CommendCallBack getCallback() {
        return mCallback;
    }

    public void setCallback(CommendCallBack callback) {
        mCallback = callback;
    }
}
