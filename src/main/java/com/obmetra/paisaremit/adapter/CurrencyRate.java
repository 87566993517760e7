/*
 * Holds one currency-rate row as four strings, set once in the constructor and never changed,
 * since the class has no setters. CurrencyAdapter displays the rate exactly as given, with no
 * number parsing.
 */
package com.obmetra.paisaremit.adapter;

public class CurrencyRate {
    private String country;
    private String flagUrl;
    private String rate;
    /**
     * CurrencyAdapter acts only on "Up" or "Down", in any case; any other value shows no
     * animation.
     */
    private String upOrDown;

    // Constructor
    public CurrencyRate(String country, String flagUrl, String rate, String upOrDown) {
        this.country = country;
        this.flagUrl = flagUrl;
        this.rate = rate;
        this.upOrDown = upOrDown;
    }

    // Getters
    public String getCountry() {
        return country;
    }

    public String getFlagUrl() {
        return flagUrl;
    }

    public String getRate() {
        return rate;
    }

    public String getUpOrDown() {
        return upOrDown;
    }
}
