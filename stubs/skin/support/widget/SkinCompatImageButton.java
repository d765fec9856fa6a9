// Stand-in for Android-skin-support (skin.support): a AppCompatImageButton that takes skins; only the default skin exists here, so applySkin changes nothing.
package skin.support.widget;

import android.content.Context;
import android.util.AttributeSet;

public class SkinCompatImageButton extends androidx.appcompat.widget.AppCompatImageButton implements SkinCompatSupportable {
    public SkinCompatImageButton(Context context) { this(context, null); }
    public SkinCompatImageButton(Context context, AttributeSet attrs) { super(context, attrs); }
    public SkinCompatImageButton(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    @Override
    public void applySkin() {}
}
