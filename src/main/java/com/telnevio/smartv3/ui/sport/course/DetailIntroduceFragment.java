/*
 * Shows the fragment's mArg0 string, parsed as HTML, in a TextView that is looked up lazily from
 * the course_fragment_detail_introduce layout.
 */
package com.telnevio.smartv3.ui.sport.course;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.android.mltcode.paycertificationapi.Nullable2;
import com.android.mltcode.paycertificationapi.NonNull2;
import com.brinomex.androidbase.base.BaseFragment;
import com.telnevio.smartv3.R;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class DetailIntroduceFragment extends BaseFragment {
    /**
     * The findViewById call runs on first access, so getMView must already hold the inflated view
     * by then; Kotlin's lazy caches the result, including a null.
     */
    @NonNull2
    private final Lazy mDetailIntroduceLazy = LazyKt.lazy(() -> {
        return (TextView) getMView().findViewById(R.id.course_detail_introduce);
    });

    private TextView getMDetailIntroduce() {
        return (TextView) mDetailIntroduceLazy.getValue();
    }

    @Override
    public void init(@Nullable2 Bundle bundle) {

    }

    @Override
    public void initView() {
        TextView mDetailIntroduce = getMDetailIntroduce();
        // findViewById returns null when the id is not in the layout, so the text is set only when
        // the view was found.
        if (mDetailIntroduce != null) {
            mDetailIntroduce.setText(Html.fromHtml(getMArg0()));
        }
    }

    @Override
    public int layoutId() {
        return R.layout.course_fragment_detail_introduce;
    }
}
