/*
 * Lazily created singleton that runs each command on one shared worker thread, then posts its
 * callback to the main looper.
 */
package librarys.http.task;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 命令执行器：在一个工作线程执行命令，再在主线程回调
 */
public class CommendExecute {

    private static CommendExecute instance;
    /**
     * One thread, so commands run one at a time in submission order; a slow request delays every
     * later one.
     */
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();

    public static synchronized CommendExecute getInstance() {
        if (instance == null) {
            instance = new CommendExecute();
        }
        return instance;
    }

    /**
     * 异步执行；execute()抛出的异常只记录，回调照常执行（此时getResponse()为null）
     */
    public void asynExecute(final Commend command) {
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    command.execute();
                } catch (Exception e) {
                    Log.e("CommendExecute", "command failed", e);
                }
                // A new main-looper Handler per command; the callback is fetched when the posted
                // task runs, not when execute returned.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (command.getCallback() != null) {
                            command.getCallback().cmdCallBack(command);
                        }
                    }
                });
            }
        });
    }
}
