// Stand-in for Material's BottomSheetDialog under its obfuscated name: hands on to the real class.
package c.d.b.c.h;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class c_2 extends BottomSheetDialog {
    public c_2(Context context, int theme) {
        super(context, theme);
    }
}
