/*
 * Receives the finished command, from which the response is read.
 */
package librarys.http.task;

/**
 * 命令执行完成后的回调，在主线程调用
 */
public interface CommendCallBack {

    public void cmdCallBack(Commend command);
}
