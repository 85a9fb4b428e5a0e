package com.raltedor.platformapplication.model;

import com.raltedor.bookhive.R;

/**
 * Theme family of the organisation. Each constant carries the name the server uses and the
 * Android style the screens apply.
 */
public enum AppTheme {
    DEFAULT("DEFAULT", R.style.AppTheme),
    FASHION("FASHION", R.style.AppTheme_Fashion),
    PHARMA("PHARMA", R.style.AppTheme_Pharma);

    private final String code;
    private final int style;

    AppTheme(String code, int style) {
        this.code = code;
        this.style = style;
    }

    public String getCode() {
        return code;
    }

    /**
     * The style to pass to setTheme. Each family has one style, so both variants give the same.
     */
    public int getStyle(boolean variant) {
        return style;
    }

    /**
     * True when code is the server name of one of the constants.
     */
    public static boolean isSupportedTheme(String code) {
        for (AppTheme theme : values()) {
            if (theme.code.equals(code)) {
                return true;
            }
        }
        return false;
    }
}
