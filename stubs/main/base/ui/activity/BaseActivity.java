// Stands in for base.ui.activity.BaseActivity of the maker's base library (not on any registry).
package base.ui.activity;

import dagger.android.support.DaggerAppCompatActivity;

/**
 * Base of the app's main activity: an AppCompatActivity whose members dagger-android injects in
 * onCreate.
 */
public abstract class BaseActivity extends DaggerAppCompatActivity {
}
