package com.telnevio.smartv3.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnevio.smartv3.R;

/**
 * A settings row: a label on the left (android:text in the layouts) and the setting's current value
 * on the right. The row's own click (android:onClick in the layouts) opens the editor of the value.
 */
public class AbhSettingsItem extends LinearLayout {
    private final TextView mLeft;
    private final TextView mRight;

    public AbhSettingsItem(Context context) {
        this(context, null);
    }

    public AbhSettingsItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        mLeft = new TextView(context);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AbhSettingsItem);
        mLeft.setText(a.getText(R.styleable.AbhSettingsItem_android_text));
        a.recycle();
        mLeft.setTextColor(context.getColor(R.color.text_color));
        addView(mLeft, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        mRight = new TextView(context);
        mRight.setTextColor(context.getColor(R.color.text_color));
        addView(mRight, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public CharSequence getMRightText() {
        return mRight.getText();
    }

    public void setMRightText(CharSequence text) {
        mRight.setText(text);
    }

    public CharSequence getMLeftText() {
        return mLeft.getText();
    }

    public void setMLeftText(CharSequence text) {
        mLeft.setText(text);
    }
}
