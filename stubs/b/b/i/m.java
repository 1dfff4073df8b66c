// Stand-in for AppCompatImageView under its obfuscated name: hands on to the real class.
package b.b.i;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class m extends AppCompatImageView {
    public m(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
