/*
 * Stand-in for the platform's HTTP server (not available here), for the tests and the example.
 * It listens on 127.0.0.1 with a free port and answers POST /utilsList, /memberDetail,
 * /memberUpdate, /memberGetReward and /gameInfos from platform-data.json beside it, computed
 * from the posted form fields; anything else gets 404.
 */
package platform;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlatformServer {

    private final HttpServer server;
    private final JSONObject data;

    public PlatformServer() throws IOException, JSONException {
        try (InputStream in = PlatformServer.class.getResourceAsStream("platform-data.json")) {
            data = new JSONObject(new String(readAll(in), StandardCharsets.UTF_8));
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                JSONObject reply = null;
                try {
                    if ("POST".equals(exchange.getRequestMethod())) {
                        reply = answer(exchange.getRequestURI().getPath(), readForm(exchange.getRequestBody()));
                    }
                } catch (JSONException e) {
                    throw new IOException(e);
                }
                byte[] body = reply == null ? new byte[0] : reply.toString().getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
                exchange.sendResponseHeaders(reply == null ? 404 : 200, reply == null ? -1 : body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
        });
        server.start();
    }

    /** "http://127.0.0.1:PORT/": a path such as "utilsList" follows. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private JSONObject answer(String path, Map<String, String> form) throws JSONException {
        switch (path) {
            case "/utilsList":
                return utilsList(form);
            case "/memberDetail":
                return memberDetail(form);
            case "/memberUpdate":
                JSONObject member = member(form);
                if (member != null) {
                    for (Map.Entry<String, String> field : form.entrySet()) {
                        if (member.has(field.getKey())) {
                            member.put(field.getKey(), field.getValue());
                        }
                    }
                }
                return memberDetail(form);
            case "/memberGetReward":
                return memberGetReward(form);
            case "/gameInfos":
                return gameInfos(form);
            default:
                return null;
        }
    }

    private JSONObject utilsList(Map<String, String> form) throws JSONException {
        JSONObject lists = data.getJSONObject("utils");
        JSONObject result = new JSONObject();
        String type = form.get("type");
        if (type != null) {
            for (String name : type.split(",")) {
                if (lists.has(name.trim())) {
                    result.put(name.trim(), lists.getJSONArray(name.trim()));
                }
            }
        }
        if (result.length() == 0) {
            return reply("1001", "unknown type: " + type);
        }
        return reply("1000", "success").put("result", result);
    }

    private JSONObject memberDetail(Map<String, String> form) throws JSONException {
        JSONObject member = member(form);
        if (member == null) {
            return reply("1002", "no member " + form.get("uid"));
        }
        return reply("1000", "success").put("result", member);
    }

    private JSONObject memberGetReward(Map<String, String> form) throws JSONException {
        JSONObject member = member(form);
        if (member == null) {
            return reply("1002", "no member " + form.get("uid"));
        }
        member.put("isGetAward", true);
        JSONObject points = new JSONObject().put("exps", member.getInt("exps")).put("points", member.getInt("points"));
        return reply("1000", "success").put("result", points);
    }

    private JSONObject gameInfos(Map<String, String> form) throws JSONException {
        JSONObject game = data.getJSONObject("games").optJSONObject(String.valueOf(form.get("gameCode")));
        if (game == null) {
            return reply("1003", "no game " + form.get("gameCode")).put("list", new JSONArray());
        }
        return reply("1000", "success")
                .put("gameName", game.getString("gameName"))
                .put("serverName", game.getJSONObject("servers").optString(String.valueOf(form.get("serverCode"))))
                .put("list", game.getJSONArray("roles"));
    }

    private JSONObject member(Map<String, String> form) throws JSONException {
        return data.getJSONObject("members").optJSONObject(String.valueOf(form.get("uid")));
    }

    private static JSONObject reply(String code, String message) throws JSONException {
        return new JSONObject().put("code", code).put("message", message);
    }

    private static Map<String, String> readForm(InputStream in) throws IOException {
        Map<String, String> form = new HashMap<String, String>();
        String body = new String(readAll(in), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1;) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
