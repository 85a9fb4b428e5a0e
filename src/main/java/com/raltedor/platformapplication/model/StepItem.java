package com.raltedor.platformapplication.model;

/**
 * One step of the progress list of an order: a title, a subtitle and an icon.
 */
public class StepItem {
    public final String title;
    public final String subtitle;
    public final int icon;

    public StepItem(String title, String subtitle, int icon) {
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
    }
}
