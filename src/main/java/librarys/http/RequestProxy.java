package librarys.http;

import android.content.Context;

import librarys.http.request.BaseRequest;
import librarys.http.task.CommendCallBack;
import librarys.http.task.CommendExecute;
import librarys.http.task.CommendImpl;

/**
 * 任务代理类
 */
public class RequestProxy {
    /**
     * Holds the single request this proxy sends; set it before execute().
     */
    private BaseRequest mReqBean;		//请求实体类
    public Context mContext;			//上下文对象
    /**
     * 构造函数
     * @param context 上下文对象
     */
    public RequestProxy(Context context) {
        this.mContext = context;
    }

    /**
     * 获取上下文对象
     * @return context 上下文对象
     */
    public Context getContext() {
        return mContext;
    }

    /**
     * 设置请求的参数bean
     * @param req 请求实体
     * @return 当前代理对象
     */
    public RequestProxy setRequestBean(BaseRequest req) {
        mReqBean = req;
        return this;
    }

    /**
     * 获取该任务的内容
     * @return 任务的内容
     */
    public BaseRequest getRequestBean() {
        return mReqBean;
    }

    /**
     * 异步执行
     * @param callback 执行过程的返回结果的回调方法
     */
    public void execute(CommendCallBack callback) {
        // A new command wraps this proxy each call, so repeated execute() sends the request again.
        CommendImpl cmdImpl = new CommendImpl(this);
        cmdImpl.setCallback(callback);
        // Runs off the calling thread; results arrive only through the callback.
        CommendExecute.getInstance().asynExecute(cmdImpl);
    }
}
