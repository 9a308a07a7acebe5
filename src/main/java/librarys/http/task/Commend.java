/*
 * Abstract command: execute performs the request and getResponse returns what that run produced.
 */
package librarys.http.task;

import librarys.http.ResponseProxy;

/**
 * 封装请求命令,调用接口
 *
 */
public abstract class Commend extends BaseCommend {
    private static final long serialVersionUID = 1L;

    public abstract ResponseProxy getResponse();

    public abstract void execute() throws Exception;
}
