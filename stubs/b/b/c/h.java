// Stand-in for AppCompatActivity under its obfuscated name: hands on to the real class.
package b.b.c;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import b.l.b.r;

import java.util.ArrayList;

public class h extends AppCompatActivity {
    // The screens that are open now, for the static back action a().
    private static final ArrayList<h> open = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        open.add(this);
    }

    @Override
    protected void onDestroy() {
        open.remove(this);
        super.onDestroy();
    }

    public j p() {
        return new j(getDelegate());
    }

    public r l() {
        return new r(getSupportFragmentManager());
    }

    /** Leaves the app: closes every open screen. */
    public static void a() {
        for (h screen : new ArrayList<>(open)) {
            screen.finish();
        }
    }
}
