// Stand-in for the Fragment that HomeFragment extends, under a free obfuscated name: hands on to
// the real class.
package b.l.b;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class m extends Fragment {
    public FragmentActivity f() {
        return getActivity();
    }

    public r i() {
        return new r(getChildFragmentManager());
    }

    public Context j() {
        return getContext();
    }
}
