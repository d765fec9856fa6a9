// Stand-in for Android-skin-support (skin.support): the activity base that swaps skins; only the default skin exists here, so it is a plain AppCompatActivity.
package skin.support.app;

import androidx.appcompat.app.AppCompatActivity;

public class SkinCompatActivity extends AppCompatActivity {
    /** Called when the skin changes; the default skin never changes here. */
    public void updateSkin() {}
}
