package com.lorveno.loader;

/** What the coin dialog shows: the coins, a label or the doubled flag, and the exchange rate. */
public class CoinDialogConfig {
    public final String coin;
    public final String label;
    public final boolean doubled;
    public final int rate;

    public CoinDialogConfig(String coin, String label, int rate) {
        this.coin = coin;
        this.label = label;
        this.doubled = false;
        this.rate = rate;
    }

    public CoinDialogConfig(String coin, boolean doubled, int rate) {
        this.coin = coin;
        this.label = "";
        this.doubled = doubled;
        this.rate = rate;
    }
}
