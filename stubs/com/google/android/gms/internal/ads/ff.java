// Stand-in for the ad SDK's internal flag keys read by the close frame h4.j_2: each key carries a
// name and its plain default value (read through g4.r_2).
package com.google.android.gms.internal.ads;

public final class ff {
    /** Close-button colour: "white" uses the project's white-circle drawable. */
    public static final ff Q0 = new ff("close_button_color", "white");
    /** Close-button fade-in time in ms. */
    public static final ff R0 = new ff("close_button_fade_time", 300L);
    /** Whether the fade-in gets an animator listener. */
    public static final ff S0 = new ff("close_button_fade_listener", Boolean.FALSE);

    public final String a;
    public final Object b;

    public ff(String name, Object defaultValue) {
        this.a = name;
        this.b = defaultValue;
    }
}
