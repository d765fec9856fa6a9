package com.telnevio.smartv3.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.telnevio.smartv3.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The on/off row at the top of a settings screen: its title (android:text in the layouts) and a
 * switch. A tap on the row or its switch flips the switch and tells mListener the new state;
 * setChecked only shows a state and tells no one.
 */
public class AbhSettingsHeader extends LinearLayout {
    private final TextView mTitle;
    private final TextView mDescriptionView;
    private final SwitchCompat mSwitch;
    private Function1<? super Boolean, Unit> mListener;

    public AbhSettingsHeader(Context context) {
        this(context, null);
    }

    public AbhSettingsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        mTitle = new TextView(context);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AbhSettingsHeader);
        mTitle.setText(a.getText(R.styleable.AbhSettingsHeader_android_text));
        a.recycle();
        mTitle.setTextColor(context.getColor(R.color.text_color));
        texts.addView(mTitle);
        mDescriptionView = new TextView(context);
        mDescriptionView.setVisibility(GONE);
        texts.addView(mDescriptionView);
        addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        mSwitch = new SwitchCompat(context);
        addView(mSwitch, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mSwitch.setOnClickListener(v -> notifyChanged());
        setOnClickListener(v -> {
            mSwitch.toggle();
            notifyChanged();
        });
    }

    private void notifyChanged() {
        if (mListener != null) mListener.invoke(mSwitch.isChecked());
    }

    public TextView getTvTitle() {
        return mTitle;
    }

    /** The line under the title; hidden while empty. */
    public String getMDescription() {
        return mDescriptionView.getText().toString();
    }

    public void setMDescription(String description) {
        mDescriptionView.setText(description);
        mDescriptionView.setVisibility(description == null || description.isEmpty() ? GONE : VISIBLE);
    }

    public Function1<? super Boolean, Unit> getMListener() {
        return mListener;
    }

    public void setMListener(Function1<? super Boolean, Unit> listener) {
        mListener = listener;
    }

    public boolean isChecked() {
        return mSwitch.isChecked();
    }

    public void setChecked(boolean checked) {
        mSwitch.setChecked(checked);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        mSwitch.setEnabled(enabled);
    }
}
