package demo;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.RelativeLayout;

import java.util.UUID;

public class MainActivity extends Activity {

    /**
     * Set in onCreate and used by the ad listeners for show calls, so it holds the most recently
     * created activity.
     */
    public static MainActivity mActiveity;
    public RelativeLayout splashContainer;
    public RelativeLayout bannerContainer;
    public RelativeLayout expressContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActiveity = this;
        TTAdManagerHolder.init(this);
        // One id per install, made on first start, reported to TalkingData as "userid".
        SharedPreferences prefs = getSharedPreferences("demo", MODE_PRIVATE);
        String uuid = prefs.getString("uuid", null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            // apply writes to disk in the background, but the in-memory value is updated at once,
            // so a later getString returns this id.
            prefs.edit().putString("uuid", uuid).apply();
        }
        TTAdManagerHolder._uuid = uuid;

        RelativeLayout root = new RelativeLayout(this);
        // The banner and feed containers are both pinned to the bottom, so they overlap when both
        // hold views.
        bannerContainer = addContainer(root, RelativeLayout.LayoutParams.WRAP_CONTENT);
        expressContainer = addContainer(root, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Added last, so the splash covers the whole screen on top of the others.
        splashContainer = addContainer(root, RelativeLayout.LayoutParams.MATCH_PARENT);
        setContentView(root);
    }

    /**
     * Each container is full width and aligned to root's bottom; views added later draw above
     * earlier ones.
     */
    private RelativeLayout addContainer(RelativeLayout root, int height) {
        RelativeLayout container = new RelativeLayout(this);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        root.addView(container, layoutParams);
        return container;
    }
}
