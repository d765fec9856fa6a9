// Stand-in for Android-skin-support (skin.support): a AppCompatEditText that takes skins; only the default skin exists here, so applySkin changes nothing.
package skin.support.widget;

import android.content.Context;
import android.util.AttributeSet;

public class SkinCompatEditText extends androidx.appcompat.widget.AppCompatEditText implements SkinCompatSupportable {
    public SkinCompatEditText(Context context) { this(context, null); }
    public SkinCompatEditText(Context context, AttributeSet attrs) { super(context, attrs); }
    public SkinCompatEditText(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    @Override
    public void applySkin() {}
}
