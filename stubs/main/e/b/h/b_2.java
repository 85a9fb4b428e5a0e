// Shrunk name of dagger.android.support.DaggerAppCompatActivity.
package e.b.h;

import dagger.android.support.DaggerAppCompatActivity;

/**
 * AppCompatActivity whose members are injected by dagger-android in onCreate.
 */
public abstract class b_2 extends DaggerAppCompatActivity {
}
