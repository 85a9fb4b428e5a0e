package com.raltedor.platformapplication.model;

/**
 * One tab of the contact-us screen: a label and the icons shown when it is active or not.
 */
public class ContactUsMenuItem {
    private final int menuText;
    private final int activeIcon;
    private final int inActiveIcon;

    public ContactUsMenuItem(int menuText, int activeIcon, int inActiveIcon) {
        this.menuText = menuText;
        this.activeIcon = activeIcon;
        this.inActiveIcon = inActiveIcon;
    }

    public int getMenuText() {
        return menuText;
    }

    public int getActiveIcon() {
        return activeIcon;
    }

    public int getInActiveIcon() {
        return inActiveIcon;
    }
}
