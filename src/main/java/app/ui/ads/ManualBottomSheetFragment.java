/*
 * Builds a bottom-sheet dialog from the manual_fragment layout with two buttons, each opening an
 * app through AppActions via OpenWhatsAppClickListener or OpenWhatsAppBusinessClickListener.
 */
package app.ui.ads;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.norsabex.statussaver.R;

    /**
     * Bottom sheet with two buttons. Both listeners get this fragment as owner and only read
     * owner.getContext().
     */
    public class ManualBottomSheetFragment extends BottomSheetDialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view;
        // The temporary RelativeLayout only supplies layout params; attachToRoot false keeps the
        // view unattached until setContentView.
        view = this.getActivity().getLayoutInflater().inflate(R.layout.manual_fragment, new RelativeLayout(this.getActivity()),  false);
        BottomSheetDialog dialog = new BottomSheetDialog(this.getActivity(), R.style.BottomSheetStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);

        // Both buttons are looked up after setContentView; if the layout lacked either id, the
        // setOnClickListener calls would throw NullPointerException.
        Button whatsappBtn = dialog.findViewById(R.id.open_whatsapp_manual);
        Button business_whatsappBtn = dialog.findViewById(R.id.open_whatsappb_manual);
        business_whatsappBtn.setOnClickListener(new OpenWhatsAppBusinessClickListener(this));
        whatsappBtn.setOnClickListener(new OpenWhatsAppClickListener(this));

        return dialog;
    }
}
