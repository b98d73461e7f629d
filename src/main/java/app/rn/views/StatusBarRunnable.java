/*
 * Runnable that applies a status-bar style to an activity from a theme string, chosen by kind.
 * Kind 0 builds a status-bar controller for the activity's window, picking the class by SDK level.
 * It enables the light status bar only when the theme is exactly "dark". Any other kind passes the
 * activity and theme to StatusBarModule.b.
 */
package app.rn.views;

import M.StatusBarController;
import M.StatusBarControllerM26;
import M.StatusBarControllerM30;
import M.StatusBarControllerM35;
import Q1.InputPayload;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;

import com.facebook.react.modules.statusbar.StatusBarModule;

public final class StatusBarRunnable implements Runnable {
    /**
     * 0 selects the controller path; any other value selects StatusBarModule.
     */
    public final int kind;
    public final Activity activity;
    /**
     * Must be non-null for kind 0, since equals is called on it; the comparison is case-sensitive,
     * so "Dark" gives false.
     */
    public final String theme;

    public StatusBarRunnable(Activity activity, String theme, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.theme = theme;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                View decorView = this.activity.getWindow().getDecorView();
                Window window = this.activity.getWindow();
                InputPayload insetsControllerHolder = new InputPayload(decorView);
                // The class is chosen as 35+ M35, 30+ M30, 26+ M26, else the base controller; SDK
                // 31, for example, gets the M30 controller.
                int sdk = Build.VERSION.SDK_INT;
                (sdk >= Build.VERSION_CODES.VANILLA_ICE_CREAM ? new StatusBarControllerM35(window, insetsControllerHolder) : sdk >= Build.VERSION_CODES.R ? new StatusBarControllerM30(window, insetsControllerHolder) : sdk >= Build.VERSION_CODES.O ? new StatusBarControllerM26(window, insetsControllerHolder) : new StatusBarController(window, insetsControllerHolder))
                        .setLightStatusBar(this.theme.equals("dark"));
                return;
            default:
                StatusBarModule.b(this.activity, this.theme);
                return;
        }
    }
}
