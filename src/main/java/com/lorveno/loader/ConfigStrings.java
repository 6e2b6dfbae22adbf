/*
 * Holds five public, mutable text fields for one item, with no logic of its own.
 */
package com.lorveno.loader;

public class ConfigStrings {
    public String id;
    public String title;
    public String description;
    public String imageUrl;
    public String url;
}
