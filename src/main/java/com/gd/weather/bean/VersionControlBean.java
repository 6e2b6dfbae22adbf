/*
 * Carries one int flag from a response, readable only through its getter.
 */
package com.gd.weather.bean;

public class VersionControlBean {
    private int isInShopShenHe;

    public int getIsInShopShenHe() {
        return isInShopShenHe;
    }
}
