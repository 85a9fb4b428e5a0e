// Stands in for the app's platform HTTP server: its API answered from an in-memory store on a loopback port.
package com.raltedor.platformserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Starts and stops the platform server. Each start serves a fresh copy of the seed data (the demo
 * customer {@code demo@example.com} / {@code +919876543210}, password {@code demo1234}) on a free
 * port of 127.0.0.1.
 */
public final class PlatformServer {

    private static HttpServer server;
    private static ExecutorService executor;

    private PlatformServer() {
    }

    /**
     * Starts a server with fresh seed data, stopping any running one.
     *
     * @return its base URL, {@code http://127.0.0.1:<port>}, without a trailing slash
     */
    public static synchronized String start() {
        return start(0);
    }

    /**
     * Starts a server with fresh seed data on the given port of 127.0.0.1 (0: a free one),
     * stopping any running one.
     *
     * @return its base URL, {@code http://127.0.0.1:<port>}, without a trailing slash
     */
    public static synchronized String start(int port) {
        stop();
        try {
            HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            String baseUrl = "http://127.0.0.1:" + s.getAddress().getPort();
            Store store = new Store(baseUrl);
            Router router = new Router(store);
            CatalogApi.register(router, store);
            ShopApi.register(router, store);
            AccountApi.register(router, store);
            PaymentProvider.register(router, store);
            s.createContext("/", router);
            executor = Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "platform-server");
                t.setDaemon(true);
                return t;
            });
            s.setExecutor(executor);
            s.start();
            server = s;
            return baseUrl;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Stops the running server, if any, and drops its data. */
    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
            executor = null;
        }
    }
}
