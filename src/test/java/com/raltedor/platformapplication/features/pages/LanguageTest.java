package com.raltedor.platformapplication.features.pages;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.AppHost;
import com.raltedor.platformapplication.RegionalAppTest;

import org.junit.Test;

/**
 * The regional variant's language: asked on the first run, Arabic shows Arabic numerals and the
 * riyal sign; the drawer's language button switches back to English.
 */
public class LanguageTest extends RegionalAppTest {
    @Test
    public void arabicChosenAtTheFirstRunIsSwitchedToEnglishFromTheDrawer() {
        AppHost.launch();
        AppHost.shownText("\u0627\u0644\u0639\u0631\u0628\u064a\u0629").performClick();
        Activity shell = AppHost.followNextActivity();
        AppHost.waitForText("\u0661\u0660\u0660\u066b\u0660\u0660 \u0631.\u0633.");

        ((DrawerLayout) ((ViewGroup) shell.findViewById(android.R.id.content)).getChildAt(0)).openDrawer(Gravity.START, false);
        AppHost.waitForText("Hot deals");
        shell.findViewById(R.id.iv_language).performClick();
        AppHost.clickListItem("English");
        AppHost.followNextActivity();
        AppHost.followNextActivity();
        AppHost.waitForText("100.00 SAR");
    }
}
