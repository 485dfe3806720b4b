/*
 * Stand-in for the app's servers (see StubServer): reads a request's params (query string, then a
 * form-encoded or JSON object body) and sends it on: /api/v1/... and /CCServer.php answer JSON,
 * /image/... a placeholder PNG, *.html a plain page. Relative URLs in the answers are made
 * absolute against the server's base URL.
 */
package com.elrara.stub.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

class StubHandler implements HttpHandler {

    private final String baseUrl;
    private final StubApi api;
    private final StubPages pages;

    StubHandler(String baseUrl, StubApi api, StubPages pages) {
        this.baseUrl = baseUrl;
        this.api = api;
        this.pages = pages;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        StubServer.requestStarted();
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> params = readParams(exchange);
            if (path.startsWith("/api/v1/")) {
                JSONObject answer = api.answer(exchange.getRequestMethod(), path, params);
                send(exchange, 200, "application/json; charset=utf-8", StubData.resolve(answer, baseUrl).toString());
            } else if (path.equals("/CCServer.php")) {
                send(exchange, 200, "application/json; charset=utf-8", api.configCenter(params.get("hash"), baseUrl).toString());
            } else if (path.startsWith("/image/") && path.endsWith(".png")) {
                send(exchange, 200, "image/png", StubImage.png(path));
            } else {
                String html = pages.page(path, baseUrl);
                if (html == null) {
                    send(exchange, 404, "text/plain; charset=utf-8", "not found: " + path);
                } else {
                    send(exchange, 200, "text/html; charset=utf-8", html);
                }
            }
        } catch (JSONException e) {
            send(exchange, 500, "text/plain; charset=utf-8", "stub data: " + e.getMessage());
        } finally {
            exchange.close();
            StubServer.requestEnded();
        }
    }

    private static Map<String, String> readParams(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<String, String>();
        putForm(params, exchange.getRequestURI().getRawQuery());
        String body = readBody(exchange.getRequestBody()).trim();
        if (body.startsWith("{")) {
            try {
                JSONObject json = new JSONObject(body);
                Iterator<String> keys = json.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    params.put(key, json.optString(key));
                }
            } catch (JSONException e) {
                // not a JSON object: no params from the body
            }
        } else {
            putForm(params, body);
        }
        return params;
    }

    private static void putForm(Map<String, String> params, String form) throws IOException {
        if (form == null || form.length() == 0) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int status, String type, String text) throws IOException {
        send(exchange, status, type, text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }
}
