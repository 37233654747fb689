// Stand-in for the support library's activity base class: a plain platform Activity.
package e;

import android.app.Activity;

public class e_2 extends Activity {
}
