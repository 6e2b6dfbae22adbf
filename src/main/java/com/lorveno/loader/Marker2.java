package com.lorveno.loader;

public interface Marker2 extends MarkerBase {
}
