// Stands in for androidx's ComponentActivity.
package ui;

import android.app.Activity;

/**
 * Plain Activity, without ComponentActivity's lifecycle owner, saved state or back dispatcher.
 */
public class BaseActivity extends Activity {
}
