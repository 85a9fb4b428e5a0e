package com.raltedor.platformapplication.bindings;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.model.AppTheme;

import java.util.function.IntConsumer;

/**
 * View helpers that follow the organisation's theme: showing and hiding views, watching the
 * length of an input, and the colour and drawable resources of the current theme.
 */
public class ViewUtils {
    private final Config config;

    public ViewUtils(Config config) {
        this.config = config;
    }

    public void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public void hide(View view) {
        view.setVisibility(View.GONE);
    }

    /**
     * Hands the length of the input's text to the listener after every change.
     */
    public void watchTextLength(EditText input, IntConsumer onLength) {
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onLength.accept(s.length());
            }
        });
    }

    @ColorRes
    public int getThemeColor() {
        return config.getCurrentTheme() == AppTheme.PHARMA ? R.color.pharma_theme : R.color.theme_color_default;
    }

    @ColorRes
    public int getAccentColorId() {
        return config.getCurrentTheme() == AppTheme.PHARMA ? R.color.pharma_theme : R.color.accentColor;
    }

    /**
     * Background of a navigation badge; a selected badge takes the theme colour.
     */
    @DrawableRes
    public int getBadgeBackground(boolean selected) {
        return selected ? R.drawable.circle_filled_theme_color : R.drawable.badge_background;
    }
}
