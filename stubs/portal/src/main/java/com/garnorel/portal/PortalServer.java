/*
 * Stand-in for the utility's customer portal API (the server behind https://<host>/anon/... and
 * https://<host>/api/customer/...), which can't be had. This file is the transport: a TLS server on
 * 127.0.0.1 that serves every host on one origin, answers 503 while a maintenance flag file exists,
 * and hands every other request to Portal, which holds the data (data.json) and the endpoints.
 */
package com.garnorel.portal;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.Security;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class PortalServer implements AutoCloseable {

    private final HttpsServer server;
    private final ExecutorService executor;
    private final Portal portal;
    private final Path maintenanceFlag;

    /**
     * Arguments: port, PKCS12 keystore path, keystore password, data file path, maintenance flag
     * file path. Token lifetime: system property portal.tokenSeconds (default 3600).
     */
    public static void main(String[] args) throws Exception {
        if (args.length != 5) {
            System.err.println("usage: PortalServer <port> <keystore.p12> <password> <data.json> <maintenance-flag-file>");
            System.exit(2);
        }
        start(Integer.parseInt(args[0]), Paths.get(args[1]), args[2], Paths.get(args[3]), Paths.get(args[4]));
    }

    /** Starts the server and returns it; call stop() (or close()) to shut it down. */
    public static PortalServer start(int port, Path keystore, String password, Path dataFile, Path maintenanceFlag)
            throws Exception {
        return new PortalServer(port, keystore, password, dataFile, maintenanceFlag);
    }

    private PortalServer(int port, Path keystore, String password, Path dataFile, Path maintenanceFlag)
            throws Exception {
        this.portal = new Portal(dataFile, Long.getLong("portal.tokenSeconds", 3600L));
        this.maintenanceFlag = maintenanceFlag;

        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keystore)) {
            ks.load(in, password.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, password.toCharArray());
        // The JDK's TLS server does not work in a JVM whose first provider is Conscrypt (Robolectric),
        // so use Conscrypt's own TLS there.
        SSLContext tls = Security.getProvider("Conscrypt") != null
                ? SSLContext.getInstance("TLS", "Conscrypt")
                : SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, null);

        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "portal-stub");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        System.out.println("portal stub ready on https://" + server.getAddress().getAddress().getHostAddress()
                + ":" + server.getAddress().getPort() + " (data " + dataFile + ")");
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public Portal portal() {
        return portal;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    @Override
    public void close() {
        stop();
    }

    private void handle(HttpExchange ex) throws IOException {
        Portal.Response r;
        try {
            byte[] body;
            try (InputStream in = ex.getRequestBody()) {
                body = in.readAllBytes();
            }
            if (Files.exists(maintenanceFlag)) {
                r = portal.maintenance();
            } else {
                r = portal.dispatch(ex.getRequestMethod(), ex.getRequestURI().getPath(),
                        ex.getRequestHeaders().getFirst("Authorization"), body);
            }
        } catch (Exception e) {
            e.printStackTrace();
            r = Portal.error(500, "server_error", "The portal could not process the request.");
        }
        ex.getResponseHeaders().set("Content-Type", r.contentType);
        if (r.body.length == 0) {
            ex.sendResponseHeaders(r.status, -1);
        } else {
            ex.sendResponseHeaders(r.status, r.body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(r.body);
            }
        }
        ex.close();
    }
}
