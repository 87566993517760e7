package com.obmetra.paisaremit.convater;

/** A currency of the converter: its code, its name and the address of its flag. */
public class Currency {
    private final String code;
    private final String name;
    private final String flagUrl;

    public Currency(String code, String name, String flagUrl) {
        this.code = code;
        this.name = name;
        this.flagUrl = flagUrl;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getFlagUrl() {
        return flagUrl;
    }
}
