// Stand-in for Android-skin-support (skin.support): a View that takes skins; only the default skin exists here, so applySkin changes nothing.
package skin.support.widget;

import android.content.Context;
import android.util.AttributeSet;

public class SkinCompatView extends android.view.View implements SkinCompatSupportable {
    public SkinCompatView(Context context) { this(context, null); }
    public SkinCompatView(Context context, AttributeSet attrs) { super(context, attrs); }
    public SkinCompatView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    @Override
    public void applySkin() {}
}
