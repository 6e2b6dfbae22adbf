package com.lorveno.stub;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Stand-in for the weather data server, on loopback. It serves, under /weather, the forecast of
 * the data file's entry whose key is the rest of the path (city and district run together, as the
 * app sends them), and under /forty the forty-day forecast of the forty-day file's entry chosen
 * the same way; the empty key is the default city. An unknown key answers 404.
 */
public class WeatherServer {
    public static final String DATA = "stubs/weather/weather.json";
    public static final String FORTY_DAY_DATA = "stubs/weather/forty.json";
    private final HttpServer server;

    public WeatherServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        serve("/weather", DATA);
        serve("/forty", FORTY_DAY_DATA);
        server.start();
    }

    private void serve(final String path, String file) throws IOException {
        final JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)).getAsJsonObject();
        server.createContext(path, exchange -> {
            String key = URLDecoder.decode(exchange.getRequestURI().getRawPath().substring(path.length()), "UTF-8");
            byte[] body = data.has(key) ? data.get(key).toString().getBytes(StandardCharsets.UTF_8) : new byte[0];
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(body.length > 0 ? 200 : 404, body.length > 0 ? body.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
    }

    /** The base address to put in ApiConfig.WEATHER_URL. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/weather";
    }

    /** The base address to put in ApiConfig.FORTY_DAY_URL. */
    public String fortyDayUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/forty";
    }

    public void stop() {
        server.stop(0);
    }
}
