// Stand-in for Android-skin-support (skin.support): a AppCompatImageView that takes skins; only the default skin exists here, so applySkin changes nothing.
package skin.support.widget;

import android.content.Context;
import android.util.AttributeSet;

public class SkinCompatImageView extends androidx.appcompat.widget.AppCompatImageView implements SkinCompatSupportable {
    public SkinCompatImageView(Context context) { this(context, null); }
    public SkinCompatImageView(Context context, AttributeSet attrs) { super(context, attrs); }
    public SkinCompatImageView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    @Override
    public void applySkin() {}
}
