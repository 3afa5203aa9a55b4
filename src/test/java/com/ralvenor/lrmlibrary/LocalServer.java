/*
 * Starts a JDK HttpServer on a free loopback port when constructed. answer registers a path with a
 * fixed status and body and returns its full URL, and each request to that path adds one to hits.
 * await lets tests wait for callbacks that the code under test posts to the main looper.
 */
package com.ralvenor.lrmlibrary;

import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

/**
 * An HTTP server on 127.0.0.1 for tests: each path answers a fixed status and body, and its hits
 * are counted.
 */
public class LocalServer {
    public final Map<String, Integer> hits = new ConcurrentHashMap<>();
    private final HttpServer server;

    public LocalServer() throws IOException {
        // Port 0 lets the system pick a free port; backlog 0 takes the default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.start();
    }

    public String answer(String path, int status, byte[] body) {
        server.createContext(path, exchange -> {
            hits.merge(path, 1, Integer::sum);
            // A zero-length body makes the server use chunked encoding.
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    public void stop() {
        server.stop(0);
    }

    /** Runs the main looper until done holds, for at most 10 s. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Idling runs main-thread callbacks; the sleep gives worker threads time.
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }
}
