// Shrunk name of com.bumptech.glide.Glide, with its request chain.
package d.c.a;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.target.Target;

import java.net.URL;

/**
 * Entry point of Glide under its shrunk name: {@code c_2.t(context).o(url).a(options).t0(view)}
 * loads an image into a view through Glide.
 */
public final class c_2 {

    private c_2() {
    }

    /** Glide.with(Context). */
    public static Requests t(Context context) {
        return new Requests(Glide.with(context));
    }

    /** Glide.with(Fragment): requests follow the fragment's lifecycle. */
    public static Requests u(Fragment fragment) {
        return new Requests(Glide.with(fragment));
    }

    /**
     * A RequestManager under the shrunk names of its load methods.
     */
    public static final class Requests {
        private final RequestManager manager;

        Requests(RequestManager manager) {
            this.manager = manager;
        }

        /** load(String). */
        public Request o(String url) {
            return new Request(manager.load(url));
        }

        /** load(URL). */
        public Request p(URL url) {
            return new Request(manager.load(url));
        }
    }

    /**
     * A RequestBuilder of drawables under the shrunk names of its methods.
     */
    public static final class Request {
        private RequestBuilder<Drawable> builder;

        Request(RequestBuilder<Drawable> builder) {
            this.builder = builder;
        }

        /** override(int): loads the image at this width and height in pixels. */
        public Request R(int size) {
            builder = builder.override(size);
            return this;
        }

        /** apply(options). */
        public Request a(BaseRequestOptions<?> options) {
            builder = builder.apply(options);
            return this;
        }

        /** into(ImageView): starts the load. */
        public Target<Drawable> t0(ImageView view) {
            return builder.into(view);
        }
    }
}
