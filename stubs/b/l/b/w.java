// Stand-in for FragmentPagerAdapter under its obfuscated name: hands on to the real class.
package b.l.b;

import androidx.fragment.app.FragmentPagerAdapter;

public abstract class w extends FragmentPagerAdapter {
    public w(r fm) {
        // Only the shown tab is resumed.
        super(fm.a, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    /** The page title. */
    public abstract CharSequence d(int position);

    /** The page count. */
    public abstract int c();

    @Override
    public CharSequence getPageTitle(int position) {
        return d(position);
    }

    @Override
    public int getCount() {
        return c();
    }
}
