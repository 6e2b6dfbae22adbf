package com.lorveno.loader;

public interface IndexCallback2 {
    boolean matchesIndex(int position, int index);

    void onIndex(int index);
}
