// Backend stand-in for local runs and tests (not shipped with the app).
package com.nordanex.thor.stub.backend;

import com.sun.net.httpserver.*;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.net.ssl.*;

/**
 * HTTPS (TLS 1.2 only) stand-in of the app's backend on localhost. Base URL for the app:
 * https://localhost:8443/DuskyWebApi/ . System properties: thor.stub.port (default 8443; 0 = any free
 * port), thor.stub.seed (seed JSON path), thor.stub.keystore (PKCS12, password "changeit").
 */
public final class BackendStub {
    public static final String PORT_PROPERTY = "thor.stub.port";
    public static final String KEYSTORE_PROPERTY = "thor.stub.keystore";
    static final char[] PASSWORD = "changeit".toCharArray();

    private static HttpsServer server;
    private static ExecutorService executor;
    private static Store store;

    private BackendStub() {}

    public static void main(String[] args) throws Exception {
        int port = start();
        System.out.println("Backend stand-in listening on https://localhost:" + port + "/" + Router.PREFIX);
    }

    /** Starts the server once (later calls return the same port). Returns the bound port. */
    public static synchronized int start() throws Exception {
        if (server != null) return server.getAddress().getPort();
        Store s = Store.load();
        Router router = routes(new Router());
        SSLContext ssl = SSLContext.getInstance("TLSv1.2");
        ssl.init(keyManagers(), null, null);
        int port = Integer.getInteger(PORT_PROPERTY, 8443);
        HttpsServer srv = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        srv.setHttpsConfigurator(new HttpsConfigurator(ssl) {
            @Override
            public void configure(HttpsParameters params) {
                SSLParameters p = ssl.getDefaultSSLParameters();
                p.setProtocols(new String[] {"TLSv1.2"});
                params.setSSLParameters(p);
            }
        });
        srv.createContext("/", ex -> handle(ex, s, router));
        executor = Executors.newFixedThreadPool(8);
        srv.setExecutor(executor);
        srv.start();
        store = s;
        server = srv;
        return srv.getAddress().getPort();
    }

    /** Stops the server; a later start() reloads the seed. */
    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        executor.shutdownNow();
        server = null;
        store = null;
    }

    /** Issues a fresh access token for a seeded or registered user (used by login endpoints and tests). */
    public static synchronized String issueToken(long userId) {
        if (store == null) throw new IllegalStateException("Backend stand-in not started");
        return store.issueToken(userId);
    }

    /** Settles a purchase or preauthorisation as its billing provider would (an invoice paid through it becomes paid). */
    public static synchronized void settlePayment(long paymentId) {
        if (store == null) throw new IllegalStateException("Backend stand-in not started");
        synchronized (store) {
            PaymentRoutes.settle(store, paymentId);
        }
    }

    /** All endpoints. Later endpoint groups register here. */
    static Router routes(Router r) {
        PublicRoutes.register(r);
        VehicleRoutes.register(r);
        RfidRoutes.register(r);
        AuthRoutes.register(r);
        UserRoutes.register(r);
        ChargingRoutes.register(r);
        AccountRoutes.register(r);
        CouponBookingRoutes.register(r);
        PaymentRoutes.register(r);
        InvoiceRoutes.register(r);
        LocationRoutes.register(r);
        return r;
    }

    private static KeyManager[] keyManagers() throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        Path p = Path.of(System.getProperty(KEYSTORE_PROPERTY, "stubs/backend/server.p12"));
        try (InputStream in = Files.exists(p) ? Files.newInputStream(p) : BackendStub.class.getResourceAsStream("/server.p12")) {
            if (in == null) throw new IOException("Keystore not found: " + p.toAbsolutePath());
            ks.load(in, PASSWORD);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, PASSWORD);
        return kmf.getKeyManagers();
    }

    private static void handle(HttpExchange ex, Store s, Router router) throws IOException {
        int status;
        String json; // written under the lock: handlers may return live store data
        try {
            Req r = new Req(s, ex);
            Router.Handler h = router.match(r.method, r.path, r);
            synchronized (s) {
                Object body = h.handle(r);
                json = body == null ? null : Json.write(body);
            }
            status = json == null ? 204 : 200;
        } catch (ApiError e) {
            status = e.status;
            json = Json.write(e.oauthError != null ? Json.obj("error", e.oauthError, "error_description", e.getMessage())
                    : Json.obj("ResultCode", e.status, "ErrorDescription", e.getMessage()));
            if (e.status == 401) ex.getResponseHeaders().set("WWW-Authenticate", "Bearer");
        } catch (Exception e) {
            status = 500;
            json = Json.write(Json.obj("ResultCode", 500, "ErrorDescription", "Internal error: " + e));
        }
        try (ex) {
            if (json == null) {
                ex.sendResponseHeaders(status, -1);
                return;
            }
            byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }
}
