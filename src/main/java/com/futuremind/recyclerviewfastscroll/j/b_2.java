/*
 * Builds two views and sizes them by an orientation flag read from e().l(). l inflates a layout
 * into d, which k also returns as a TextView. n creates a plain view e with an inset track
 * drawable and a size taken from dimension resources. b derives an offset from the sizes of both
 * views, so l and n must run before it, and after layout so the sizes are real.
 */
package com.futuremind.recyclerviewfastscroll.j;

import android.graphics.drawable.InsetDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.futuremind.recyclerviewfastscroll.i_2;

public class b_2 extends c_2 {

    private View d;
    private View e;

    @Override
    public int b() {
        if (e().l()) {
            // Half of e's extent minus d's full extent along the same axis. For example, e height
            // 200 and d height 60 give 100 - 60 = 40; the result is negative when d is larger than
            // half of e.
            return (int) (e.getHeight() / 2f - d.getHeight());
        } else {
            return (int) (e.getWidth() / 2f - d.getWidth());
        }
    }

    @Override
    protected d_2 j() {
        return new a(new e_2.c_2(d).b(1).c(1).a());
    }

    @Override
    public TextView k() {
        // The cast only works if the inflated layout's root is a TextView; otherwise it throws
        // ClassCastException.
        return (TextView) d;
    }

    @Override
    public View l(ViewGroup parent) {
        // attachToRoot is false, so the view comes back unattached and parent only supplies layout
        // params for the inflation.
        d = LayoutInflater.from(c()).inflate(com.futuremind.recyclerviewfastscroll.e_2.a, parent, false);
        return d;
    }

    @Override
    public View n(ViewGroup parent) {
        e = new View(c());

        int insetVer = 0;
        // One dimension value insets only one pair of edges: left and right when e().l() is true,
        // top and bottom otherwise.
        int insetHor = e().l() ? c().getResources().getDimensionPixelSize(com.futuremind.recyclerviewfastscroll.c_2.c) : 0;
        if (!e().l()) {
            insetVer = c().getResources().getDimensionPixelSize(com.futuremind.recyclerviewfastscroll.c_2.c);
        }
        InsetDrawable trackDrawable = new InsetDrawable(
                androidx.core.content.a.f(c(), com.futuremind.recyclerviewfastscroll.d_2.a),
                insetHor, insetVer, insetHor, insetVer);

        i_2.d(e, trackDrawable);

        // The same two dimension resources swap between width and height when the flag changes.
        int width = c().getResources().getDimensionPixelSize(
                e().l() ? com.futuremind.recyclerviewfastscroll.c_2.a : com.futuremind.recyclerviewfastscroll.c_2.b);
        int height = c().getResources().getDimensionPixelSize(
                e().l() ? com.futuremind.recyclerviewfastscroll.c_2.b : com.futuremind.recyclerviewfastscroll.c_2.a);

        ViewGroup.LayoutParams l = new ViewGroup.LayoutParams(width, height);
        e.setLayoutParams(l);


        return e;
    }

    @Override
    protected d_2 m() {
        // Supplies no d_2 here, unlike j.
        return null;
    }
}
