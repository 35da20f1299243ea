// Stand-in for the licence server (the patron list): it refuses every request with 403.
package example;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.sun.net.httpserver.HttpServer;

public class LicenceServer {

    public static final List<String> requests = new CopyOnWriteArrayList<>();

    // Starts on this machine and points raldabex.security at it.
    public static HttpServer start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestURI().getPath());
            exchange.sendResponseHeaders(403, -1);
            exchange.close();
        });
        server.start();
        System.setProperty("raldabex.security", "http://localhost:" + server.getAddress().getPort());
        return server;
    }
}
