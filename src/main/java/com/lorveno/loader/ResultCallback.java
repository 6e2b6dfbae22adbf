package com.lorveno.loader;

import java.util.List;

public interface ResultCallback {
    void onResult(int stage, long latency, List<AdItem> items);
}
