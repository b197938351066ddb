// Stand-in for the store's price server, which can't be had: it answers a POST to
// /pay/lib/buy/ebi_money.php with {"buy":"<price>"}. Run it with
//   java stubs/store/PriceServer.java [port] [price]      (defaults 8099 and 50000)
// and point the store's host at it with -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=<port>.
package store;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class PriceServer {
    public static HttpServer start(int port, String price) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/pay/lib/buy/ebi_money.php", exchange -> {
            byte[] body = "POST".equals(exchange.getRequestMethod())
                    ? ("{\"buy\":\"" + price + "\"}").getBytes(StandardCharsets.UTF_8) : new byte[0];
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(body.length > 0 ? 200 : 405, body.length > 0 ? body.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8099;
        String price = args.length > 1 ? args[1] : "50000";
        start(port, price);
        System.out.println("price server on 127.0.0.1:" + port + ", price " + price);
    }
}
