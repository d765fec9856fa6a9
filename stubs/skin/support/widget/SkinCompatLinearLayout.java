// Stand-in for Android-skin-support (skin.support): a LinearLayout that takes skins; only the default skin exists here, so applySkin changes nothing.
package skin.support.widget;

import android.content.Context;
import android.util.AttributeSet;

public class SkinCompatLinearLayout extends android.widget.LinearLayout implements SkinCompatSupportable {
    public SkinCompatLinearLayout(Context context) { this(context, null); }
    public SkinCompatLinearLayout(Context context, AttributeSet attrs) { super(context, attrs); }
    public SkinCompatLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    @Override
    public void applySkin() {}
}
