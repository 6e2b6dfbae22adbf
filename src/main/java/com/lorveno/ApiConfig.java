package com.lorveno;

/** Server addresses; the system properties weather.url and forty.url point them elsewhere. */
public class ApiConfig {
    public static String WEATHER_URL = System.getProperty("weather.url", "http://localhost:8765/weather");
    public static String FORTY_DAY_URL = System.getProperty("forty.url", "http://localhost:8765/forty");
}
