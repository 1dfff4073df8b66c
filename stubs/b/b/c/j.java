// Stand-in for AppCompatDelegate under its obfuscated name: hands on to the real class.
package b.b.c;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;

public class j {
    /** The default night mode, as last set through y. */
    public static int d = AppCompatDelegate.getDefaultNightMode();

    public final AppCompatDelegate a;

    public j(AppCompatDelegate delegate) {
        a = delegate;
    }

    public static void y(int mode) {
        AppCompatDelegate.setDefaultNightMode(mode);
        d = AppCompatDelegate.getDefaultNightMode();
    }

    public void z(Toolbar toolbar) {
        a.setSupportActionBar(toolbar);
    }
}
