// Shrunk name of androidx.appcompat.content.res.AppCompatResources.
package c.a.k.a;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * AppCompatResources under its shrunk name.
 */
public final class a {

    private a() {
    }

    /** getDrawable: the drawable of this resource id, vector drawables included. */
    public static Drawable d(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
