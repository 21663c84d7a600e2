package jp.co.valtenor.mce.rideologytheappv2.activities;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * What the app sends to one API of the gateway stand-in: a relay on 127.0.0.1 that keeps each
 * request as "METHOD path?query body" (the path under the API, the query decoded) and passes it on
 * to the stand-in.
 * Point the API's "apiInfo" endpoint at url(api); stop() it after the test.
 */
public final class SentRequests {
    public final List<String> sent = new CopyOnWriteArrayList<>();
    private final HttpServer http;

    public SentRequests(String rootUrl) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", exchange -> {
            byte[] body = exchange.getRequestBody().readAllBytes();
            String target = exchange.getRequestURI().getRawPath().substring(1)
                    + (exchange.getRequestURI().getRawQuery() == null ? "" : "?" + exchange.getRequestURI().getRawQuery());
            String query = exchange.getRequestURI().getQuery();
            String path = exchange.getRequestURI().getPath().substring(1);
            sent.add(exchange.getRequestMethod() + " " + path.substring(path.indexOf('/') + 1) + (query == null ? "" : "?" + query)
                    + " " + new String(body, StandardCharsets.UTF_8));
            HttpURLConnection c = (HttpURLConnection) new URL(rootUrl + "/" + target).openConnection();
            c.setRequestMethod(exchange.getRequestMethod());
            for (String header : new String[]{"Authorization", "Content-Type", "x-api-key"}) {
                if (exchange.getRequestHeaders().getFirst(header) != null) {
                    c.setRequestProperty(header, exchange.getRequestHeaders().getFirst(header));
                }
            }
            if (body.length > 0) {
                c.setDoOutput(true);
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body);
                }
            }
            int code = c.getResponseCode();
            byte[] answer;
            try (InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream()) {
                answer = in == null ? new byte[0] : in.readAllBytes();
            }
            exchange.getResponseHeaders().set("Content-Type", String.valueOf(c.getContentType()));
            exchange.sendResponseHeaders(code, answer.length == 0 ? -1 : answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        http.start();
    }

    /** Base URL of one API through the relay, ending in '/'. */
    public String url(String api) {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/" + api + "/";
    }

    /** The requests sent whose "METHOD path" starts so, e.g. "GET stats/ranking/ev_hev". */
    public List<String> to(String start) {
        List<String> found = new java.util.ArrayList<>();
        for (String request : sent) {
            if (request.startsWith(start)) {
                found.add(request);
            }
        }
        return found;
    }

    public void stop() {
        http.stop(0);
    }
}
