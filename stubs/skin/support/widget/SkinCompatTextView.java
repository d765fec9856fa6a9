// Stand-in for Android-skin-support (skin.support): a AppCompatTextView that takes skins; only the default skin exists here, so applySkin changes nothing.
package skin.support.widget;

import android.content.Context;
import android.util.AttributeSet;

public class SkinCompatTextView extends androidx.appcompat.widget.AppCompatTextView implements SkinCompatSupportable {
    public SkinCompatTextView(Context context) { this(context, null); }
    public SkinCompatTextView(Context context, AttributeSet attrs) { super(context, attrs); }
    public SkinCompatTextView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    @Override
    public void applySkin() {}
}
