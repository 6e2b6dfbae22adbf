package com.lorveno;

/** Server addresses; the system property weather.url points the weather one elsewhere. */
public class ApiConfig {
    public static String WEATHER_URL = System.getProperty("weather.url", "http://localhost:8765/weather");
}
