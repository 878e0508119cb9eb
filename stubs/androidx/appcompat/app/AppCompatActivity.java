// Stand-in for AndroidX AppCompat's AppCompatActivity, which no registry here serves as a jar:
// the screens only need a plain platform Activity under this name.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
