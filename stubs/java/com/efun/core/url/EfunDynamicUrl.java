/*
 * Stand-in for the platform SDK's dynamic URL loader (not available here). On a worker thread it
 * reads the version file and the domain file, each from its cdn URL and else its server URL, keeps
 * the domain file's key=url lines, then calls back on the main looper.
 */
package com.efun.core.url;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.efun.core.task.EfunCommandCallBack;
import com.efun.core.task.command.abstracts.EfunCommand;
import com.efun.core.tools.EfunLogUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Properties;

public class EfunDynamicUrl {

    /** The key=url lines of the last domain file read; empty when none could be read. */
    private static final Properties urls = new Properties();

    public static void initPlatformDynamicUrl(Context context, final String versionCdn, final String versionServer,
            final String contentCdn, final String contentServer, final EfunCommandCallBack callBack) {
        final EfunCommand command = new EfunCommand() {
            @Override
            public void execute() throws IOException {
                EfunLogUtil.logI("platform url version: " + read(versionCdn, versionServer));
                String content = read(contentCdn, contentServer);
                synchronized (urls) {
                    urls.clear();
                    if (content != null) {
                        urls.load(new StringReader(content));
                    }
                }
            }
        };
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    command.execute();
                } catch (Exception e) {
                    EfunLogUtil.logE("platform urls not read: " + e);
                }
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.cmdCallBack(command);
                    }
                });
            }
        }).start();
    }

    /** Each key's fetched URL, else defaults[i]. */
    public static String[] getPlatformDynamicUrls(Context context, String[] keys, String[] defaults) {
        String[] result = new String[keys.length];
        synchronized (urls) {
            for (int i = 0; i < keys.length; i++) {
                result[i] = urls.getProperty(keys[i], defaults[i]);
            }
        }
        return result;
    }

    private static String read(String cdn, String server) {
        String text = fetch(cdn);
        return text != null ? text : fetch(server);
    }

    /** The body of a GET that answered 200, else null. */
    private static String fetch(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    return null;
                }
                InputStream in = connection.getInputStream();
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) != -1;) {
                    body.write(buffer, 0, n);
                }
                in.close();
                return body.toString("UTF-8");
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            EfunLogUtil.logE("cannot read " + url + ": " + e);
            return null;
        }
    }
}
