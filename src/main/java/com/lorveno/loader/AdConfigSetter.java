/*
 * Setters for visible, width, enabled, height and position, each overloaded for a boolean and an
 * int; every body is empty, so each call has no effect.
 */
package com.lorveno.loader;

public class AdConfigSetter {
    public void setVisible(boolean b) {}
    public void setVisible(int v) {}

    public void setWidth(boolean b) {}
    public void setWidth(int v) {}

    public void setEnabled(boolean b) {}
    public void setEnabled(int v) {}

    public void setHeight(boolean b) {}
    public void setHeight(int v) {}

    public void setPosition(boolean b) {}
    public void setPosition(int v) {}
}
