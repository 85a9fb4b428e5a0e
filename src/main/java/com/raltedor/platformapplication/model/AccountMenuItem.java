package com.raltedor.platformapplication.model;

/**
 * One row of the account menu: an icon, a label and the tag the click handler switches on.
 */
public class AccountMenuItem {
    private final int menuIcon;
    private final int menuText;
    private final String tag;

    public AccountMenuItem(int menuIcon, int menuText, String tag) {
        this.menuIcon = menuIcon;
        this.menuText = menuText;
        this.tag = tag;
    }

    public int getMenuIcon() {
        return menuIcon;
    }

    public int getMenuText() {
        return menuText;
    }

    public String getTag() {
        return tag;
    }
}
