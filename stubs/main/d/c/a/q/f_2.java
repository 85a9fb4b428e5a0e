// Shrunk name of com.bumptech.glide.request.RequestOptions.
package d.c.a.q;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.RequestOptions;

/**
 * Glide RequestOptions under its shrunk name, with the shrunk names of the placeholder and error
 * setters.
 */
public class f_2 extends RequestOptions {

    /** placeholder(int). */
    public f_2 T(int resourceId) {
        return (f_2) placeholder(resourceId);
    }

    /** placeholder(Drawable). */
    public f_2 U(Drawable drawable) {
        return (f_2) placeholder(drawable);
    }

    /** error(int). */
    public f_2 g(int resourceId) {
        return (f_2) error(resourceId);
    }

    /** error(Drawable). */
    public f_2 h(Drawable drawable) {
        return (f_2) error(drawable);
    }
}
