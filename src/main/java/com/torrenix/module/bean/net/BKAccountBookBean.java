package com.torrenix.module.bean.net;

/** A book theme the server offers (getAllTheme): its name, description, code and logo. */
public class BKAccountBookBean {

    /**
     * Only getters: the fields come from the server's response, and an absent one stays null.
     */
    private String name;
    private String description;
    private String themeCode;
    private String logo;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getThemeCode() {
        return themeCode;
    }

    public String getLogo() {
        return logo;
    }
}
