// Stand-in for the maker's base library (no registry serves it): the status bar helper.
package stark.common.basic.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.Window;

public class StatusBarUtils {

    public static void setStatusBarTranslate(Activity activity, int systemUiFlag) {
        Window window = activity.getWindow();
        window.setStatusBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(systemUiFlag);
    }
}
