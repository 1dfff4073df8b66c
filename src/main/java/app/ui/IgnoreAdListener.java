/*
 * One shared instance implements c_2, and its a callback ignores the status it receives.
 */
package app.ui;

public final class IgnoreAdListener implements c.d.b.b.a.x.c_2 {

    public static final IgnoreAdListener INSTANCE = new IgnoreAdListener();

    @Override
    public final void a(c.d.b.b.a.x.b_2 initializationStatus) {
        //ignore
    }
}
