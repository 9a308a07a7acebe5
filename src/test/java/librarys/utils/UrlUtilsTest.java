/*
 * Runs UrlUtils.initUrl against a local JDK HttpServer that serves one platform file, and checks
 * which URLs SaveInstance holds afterwards. Each test gives a cdn base that answers 404 and a
 * server base that either serves the file or also misses. initAndWait drives the main looper until
 * the completion listener has run. When the file is read, its keys replace the caller's URLs and
 * other keys keep the caller's. When nothing is read, a toast appears and every caller URL stays.
 */
package librarys.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;

import librarys.support.callback.OnCompleteListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UrlUtilsTest {

    private static final String TOAST = "下载不到CDN资源，请检查相关配置。";

    private final Application context = RuntimeEnvironment.getApplication();
    private HttpServer files;
    private String base;

    /** Serves game g1's platform file under the "gameCode/pfandroid/" path that initUrl builds. */
    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system choose a free port; base is then built from the port actually
        // bound.
        files = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Only paths under this prefix are answered; any other path, such as one under missing/,
        // gets the JDK server's 404 for an unmatched context.
        files.createContext("/served/g1/pfandroid/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                // The body is a single key=url line, the format that the dynamic URL loader reads
                // into Properties.
                byte[] body = "utilsList=http://fetched.example/utilsList\n".getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
        });
        files.start();
        base = "http://127.0.0.1:" + files.getAddress().getPort() + "/";
    }

    @After
    public void tearDown() {
        // stop(0) closes the server at once, freeing its port before the next test starts.
        files.stop(0);
    }

    /** initUrl judges the fetch by the first key's answer, so the served key comes first. */
    private HashMap<String, String> callerUrls() {
        // A LinkedHashMap keeps insertion order, so utilsList is iterated first; a plain HashMap
        // could put memberDetail first.
        HashMap<String, String> urls = new LinkedHashMap<String, String>();
        urls.put("utilsList", "http://caller.example/utilsList");
        urls.put("memberDetail", "http://caller.example/memberDetail");
        return urls;
    }

    private void initAndWait(String cdn, String server) throws InterruptedException {
        // A one-element array lets the anonymous listener set a flag that this method can read,
        // since captured locals must be effectively final.
        final boolean[] obeyed = new boolean[1];
        UrlUtils.initUrl(context, cdn, server, "pf", "g1", callerUrls(), new OnCompleteListener() {
            @Override
            public void obeyed() {
                obeyed[0] = true;
            }
        });
        // Waits up to 1000 rounds of 10 ms, about 10 s. Each round idles the paused main looper,
        // so the callback posted from the worker thread runs on the test thread.
        for (int i = 0; i < 1000 && !obeyed[0]; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("listener not called", obeyed[0]);
    }

    @Test
    public void initUrlStoresTheFetchedUrlsAndFallsBackPerKey() throws Exception {
        // The missing/ base answers 404, so the file comes from the served/ base.
        initAndWait(base + "missing/", base + "served/");
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals("http://fetched.example/utilsList", SaveInstance.get().getPlatUrlByKey(context, "utilsList"));
        // not in the fetched file: the caller's own URL
        assertEquals("http://caller.example/memberDetail", SaveInstance.get().getPlatUrlByKey(context, "memberDetail"));
        // A non-empty URL passed to checkUrl comes back unchanged.
        assertEquals("http://given", UrlUtils.checkUrl(context, "memberDetail", "http://given"));
        // An unknown key with an empty URL gives null.
        assertNull(UrlUtils.checkUrl(context, "unknown", ""));
        try {
            // An empty key makes getPlatUrlByKey throw a NullPointerException.
            SaveInstance.get().getPlatUrlByKey(context, "");
            fail("empty key accepted");
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void initUrlWithNothingReadToastsAndKeepsTheCallersUrls() throws Exception {
        // Both bases answer 404, so no platform file is read.
        initAndWait(base + "missing/", base + "alsoMissing/");
        assertEquals(TOAST, ShadowToast.getTextOfLatestToast());
        assertEquals("http://caller.example/utilsList", SaveInstance.get().getPlatUrlByKey(context, "utilsList"));
        assertEquals("http://caller.example/memberDetail", SaveInstance.get().getPlatUrlByKey(context, "memberDetail"));
    }
}
