// Stand-in for the LayaAir engine's bridge: there is no script engine here, so the script the
// game would run goes to the Android log under tag ConchJNI.
package layaair.game.browser;

import android.util.Log;

public class ConchJNI {

    public static void RunJS(String script) {
        Log.i("ConchJNI", script);
    }
}
