package com.raltedor.platformapplication.bindings;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import com.raltedor.platformapplication.features.widget.productdetail.data.Item;

/**
 * Builds the title of a product: the brand in bold followed by the full name. On the description
 * page the brand stands on its own line and the name is larger.
 */
public final class ItemTitleFormatter {

    private ItemTitleFormatter() {
    }

    public static CharSequence format(Context context, Item item, boolean isDescriptionPage) {
        SpannableStringBuilder title = new SpannableStringBuilder();
        String brand = item.getBrand();
        if (brand != null && !brand.isEmpty()) {
            title.append(brand, new StyleSpan(Typeface.BOLD), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            title.append(isDescriptionPage ? "\n" : " ");
        }
        SpannableString name = new SpannableString(item.getFullName());
        if (isDescriptionPage) {
            name.setSpan(new RelativeSizeSpan(1.2f), 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return title.append(name);
    }
}
