package app.ui.ads;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import c.d.b.c.h.c_2;
import c.d.b.c.h.d_2;

import com.norsabex.statussaver.R;

    /**
     * Bottom sheet with two buttons. Both listeners get this fragment as owner and only read
     * owner.j().
     */
    public class ManualBottomSheetFragment extends d_2 {
    @Override
    public Dialog s0(Bundle savedInstanceState) {
        View view;
        // The RelativeLayout is only a parent for layout params; setContentView attaches the view.
        view = this.f().getLayoutInflater().inflate(R.layout.manual_fragment, new RelativeLayout(this.f()),  false);
        c_2 dialog = new c_2(this.f(), R.style.BottomSheetStyle);
        // Must run before setContentView.
        dialog.requestWindowFeature(1);
        dialog.setContentView(view);

        Button whatsappBtn = dialog.findViewById(R.id.open_whatsapp_manual);
        Button business_whatsappBtn = dialog.findViewById(R.id.open_whatsappb_manual);
        business_whatsappBtn.setOnClickListener(new OpenWhatsAppClickListener(this));
        whatsappBtn.setOnClickListener(new OpenWhatsAppBusinessClickListener(this));

        return dialog;
    }
}
