// Stand-in for Material's BottomSheetDialogFragment under its obfuscated name: hands on to the
// real class.
package c.d.b.c.h;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import b.l.b.r;

public class d_2 extends BottomSheetDialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return s0(savedInstanceState);
    }

    public Dialog s0(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        O();
    }

    public void O() {
        super.onDestroy();
    }

    public FragmentActivity f() {
        return getActivity();
    }

    public Context j() {
        return getContext();
    }

    public void v0(r manager, String tag) {
        show(manager.a, tag);
    }

    public void w0() {
        dismiss();
    }
}
