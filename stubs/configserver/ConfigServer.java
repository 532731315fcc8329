/*
 * Stand-in for the ad-config server that DuckAdsController asks (the real server can't be had
 * here): a small local HTTP server that answers every GET with the config file it is given.
 * Start: java -cp target/classes configserver.ConfigServer PORT FILE
 */
package configserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class ConfigServer {
    /** Serves file on 127.0.0.1:port (0 picks a free port); the file is read on each request. */
    public static HttpServer start(int port, Path file) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            byte[] body;
            int status = 200;
            try {
                body = Files.readAllBytes(file);
            } catch (IOException e) {
                body = ("no config: " + e.getMessage()).getBytes();
                status = 404;
            }
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), Paths.get(args[1]));
        System.out.println("config server on http://127.0.0.1:" + server.getAddress().getPort() + "/ serving " + args[1]);
    }
}
