/*
 * Stand-in for the app's three servers: the API host (config.ServerHost.baseUrl), the purchase
 * calculator's config host (tools.app.carcalc.net.ServerHosts.baseUrl, /CCServer.php) and the
 * car-care page host (tools.app.carcare.api.ApiUrls.BASE_URL). One com.sun.net.httpserver server
 * on 127.0.0.1 and a free port answers all three from the JSON files in stubs/server/data (a path
 * relative to the project folder, the working folder of the tests and the runner).
 * Requests are handled one at a time on the server's own thread; stop() ends it.
 */
package com.elrara.stub.server;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;

public class StubServer {

    public static final String DATA_DIR = "stubs/server/data";

    private static HttpServer server;
    private static String baseUrl;
    private static int port;
    private static StubApi api;
    private static int active;
    private static long lastAnswer;

    /**
     * Starts the server once per JVM and returns its base URL, e.g. "http://127.0.0.1:40123".
     * After stop() it starts again on the same port, so the app's settings stay right.
     */
    public static synchronized String start() {
        if (server != null) {
            return baseUrl;
        }
        try {
            StubData data = new StubData(new File(DATA_DIR));
            HttpServer httpServer = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            String url = "http://127.0.0.1:" + httpServer.getAddress().getPort();
            if (api == null) api = new StubApi(data); // the collections outlive a stop()
            httpServer.createContext("/", new StubHandler(url, api, new StubPages(data)));
            httpServer.start();
            server = httpServer;
            baseUrl = url;
            port = httpServer.getAddress().getPort();
            return baseUrl;
        } catch (IOException e) {
            throw new IllegalStateException("stub server: " + e.getMessage(), e);
        }
    }

    static synchronized void requestStarted() {
        active++;
    }

    static synchronized void requestEnded() {
        active--;
        lastAnswer = System.currentTimeMillis();
    }

    /**
     * True while a request is being answered or one was answered in the last quietMillis: the
     * device runner waits for the app's network to settle on it.
     */
    public static synchronized boolean isBusy(long quietMillis) {
        return active > 0 || System.currentTimeMillis() - lastAnswer < quietMillis;
    }

    public static void stop() {
        HttpServer running;
        synchronized (StubServer.class) { // not held while stopping: a request in flight ends under it
            running = server;
            server = null;
            baseUrl = null;
        }
        if (running != null) {
            running.stop(0);
        }
    }
}
