package com.lorveno.loader;

/** Stand-in for the ad/reward server facade's answer. */
public class AdResponse2 {
    private final String body;

    public AdResponse2(String body) {
        this.body = body;
    }

    public String getBody() {
        return body;
    }
}
