// Stand-in for FragmentManager under its obfuscated name: holds the real manager.
package b.l.b;

import androidx.fragment.app.FragmentManager;

public class r {
    public final FragmentManager a;

    public r(FragmentManager manager) {
        a = manager;
    }
}
