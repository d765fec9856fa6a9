/*
 * Binds the activity_ai_answer layout: a FrameLayout root plus twelve required child views,
 * including an EditText, an ImageButton, two nested FrameLayouts, two LinearLayouts and five
 * PFMedium text views. inflate builds the tree without letting the inflater attach it, adds it to
 * the given parent only on request, and passes it to bind. bind resolves every child by ID, throws
 * a NullPointerException naming the first ID it cannot find, and only then casts the root and
 * calls the private constructor. Unlike getRoot(), the public rootView field is not the root; it
 * is a LinearLayout child whose ID is root_view.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFMedium;

/**
 * All fields are final and set once in the constructor, so a binding stays tied to the single view
 * tree it was created from.
 */
public final class ActivityAiAnswerBinding implements ViewBinding {

    /** Root の FrameLayout 本体（ルート要素） */
    @NonNull
    private final FrameLayout rootLayout;

    /** 右上のボタン */
    @NonNull
    public final ImageView abhTitleOtherRight;

    /** 入力欄 */
    @NonNull
    public final EditText aiAnswerEdContent;

    /** クリアボタン（テキスト） */
    @NonNull
    public final PFMedium aiAnswerEtClear;

    /** 文字数カウント表示 */
    @NonNull
    public final PFMedium aiAnswerEtCount;

    /** 説明文（テキスト） */
    @NonNull
    public final PFMedium aiAnswerEtDescribe;

    /** メイン背景フレーム */
    @NonNull
    public final FrameLayout aiAnswerFlBg;

    /** メインレイアウト（LinearLayout） */
    @NonNull
    public final LinearLayout aiAnswerLayout;

    /** サンプル表示 */
    @NonNull
    public final PFMedium aiAnswerTvExample;

    /** 結果表示 */
    @NonNull
    public final PFMedium aiAnswerTvResults;

    /** コピーボタン */
    @NonNull
    public final ImageButton aiCopyImgBtn;

    /** 生成結果表示フレーム */
    @NonNull
    public final FrameLayout generateResultsFrameLayout;

    /** ID root_view の LinearLayout（ルート要素とは別のビュー） */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Private, and bind is its only caller. The parameter order here must match the argument order
     * there. Several parameters share a type (five PFMedium, two FrameLayout, two LinearLayout),
     * so a swap would still compile but point fields at the wrong views.
     */
    private ActivityAiAnswerBinding(@NonNull FrameLayout rootLayout,
            @NonNull ImageView abhTitleOtherRight,
            @NonNull EditText aiAnswerEdContent,
            @NonNull PFMedium aiAnswerEtClear,
            @NonNull PFMedium aiAnswerEtCount,
            @NonNull PFMedium aiAnswerEtDescribe,
            @NonNull FrameLayout aiAnswerFlBg,
            @NonNull LinearLayout aiAnswerLayout,
            @NonNull PFMedium aiAnswerTvExample,
            @NonNull PFMedium aiAnswerTvResults,
            @NonNull ImageButton aiCopyImgBtn,
            @NonNull FrameLayout generateResultsFrameLayout,
            @NonNull LinearLayout rootView) {

        this.rootLayout = rootLayout;
        this.abhTitleOtherRight = abhTitleOtherRight;
        this.aiAnswerEdContent = aiAnswerEdContent;
        this.aiAnswerEtClear = aiAnswerEtClear;
        this.aiAnswerEtCount = aiAnswerEtCount;
        this.aiAnswerEtDescribe = aiAnswerEtDescribe;
        this.aiAnswerFlBg = aiAnswerFlBg;
        this.aiAnswerLayout = aiAnswerLayout;
        this.aiAnswerTvExample = aiAnswerTvExample;
        this.aiAnswerTvResults = aiAnswerTvResults;
        this.aiCopyImgBtn = aiCopyImgBtn;
        this.generateResultsFrameLayout = generateResultsFrameLayout;
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the FrameLayout root, not the rootView field, which is a descendant of this
        // root.
        return rootLayout;
    }

    @NonNull
    public static ActivityAiAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the returned root belongs to no
        // ViewGroup.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAiAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. Attachment stays false because an attaching
        // inflate would return the parent, and bind must receive the FrameLayout root to cast it.
        final View view = inflater.inflate(R.layout.activity_ai_answer, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws a NullPointerException here.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityAiAnswerBinding bind(@NonNull View rootView) {

        final int idAbhTitleOtherRight = R.id.abh_title_other_right;
        // findChildViewById looks through the root's descendants, not the root itself. The result
        // is cast to the declared type at this assignment, so a view with the right ID but the
        // wrong class fails with ClassCastException instead of the missing-view message.
        final ImageView abhTitleOtherRight = ViewBindings.findChildViewById(rootView, idAbhTitleOtherRight);
        if (abhTitleOtherRight == null) {
            // getResourceName converts the numeric ID into its resource name, so the message names
            // the missing view.
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(idAbhTitleOtherRight));
        }

        final int idAiAnswerEdContent = R.id.ai_answer_ed_content;
        // Declared as EditText, so the view with ai_answer_ed_content must be an EditText or a
        // subclass, or this assignment throws ClassCastException.
        final EditText aiAnswerEdContent = ViewBindings.findChildViewById(rootView, idAiAnswerEdContent);
        if (aiAnswerEdContent == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(idAiAnswerEdContent));
        }

        final int idAiAnswerEtClear = R.id.ai_answer_et_clear;
        final PFMedium aiAnswerEtClear = ViewBindings.findChildViewById(rootView, idAiAnswerEtClear);
        if (aiAnswerEtClear == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(idAiAnswerEtClear));
        }

        final int idAiAnswerEtCount = R.id.ai_answer_et_count;
        final PFMedium aiAnswerEtCount = ViewBindings.findChildViewById(rootView, idAiAnswerEtCount);
        if (aiAnswerEtCount == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(idAiAnswerEtCount));
        }

        final int idAiAnswerEtDescribe = R.id.ai_answer_et_describe;
        final PFMedium aiAnswerEtDescribe = ViewBindings.findChildViewById(rootView, idAiAnswerEtDescribe);
        if (aiAnswerEtDescribe == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(idAiAnswerEtDescribe));
        }

        final int idAiAnswerFlBg = R.id.ai_answer_fl_bg;
        final FrameLayout aiAnswerFlBg = ViewBindings.findChildViewById(rootView, idAiAnswerFlBg);
        if (aiAnswerFlBg == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(idAiAnswerFlBg));
        }

        final int idAiAnswerLayout = R.id.ai_answer_layout;
        final LinearLayout aiAnswerLayout = ViewBindings.findChildViewById(rootView, idAiAnswerLayout);
        if (aiAnswerLayout == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(idAiAnswerLayout));
        }

        final int idAiAnswerTvExample = R.id.ai_answer_tv_example;
        final PFMedium aiAnswerTvExample = ViewBindings.findChildViewById(rootView, idAiAnswerTvExample);
        if (aiAnswerTvExample == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(idAiAnswerTvExample));
        }

        final int idAiAnswerTvResults = R.id.ai_answer_tv_results;
        final PFMedium aiAnswerTvResults = ViewBindings.findChildViewById(rootView, idAiAnswerTvResults);
        if (aiAnswerTvResults == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(idAiAnswerTvResults));
        }

        final int idAiCopyImgBtn = R.id.ai_copy_imgBtn;
        // Declared as ImageButton, so ai_copy_imgBtn must be that class or a subclass for the cast
        // to pass.
        final ImageButton aiCopyImgBtn = ViewBindings.findChildViewById(rootView, idAiCopyImgBtn);
        if (aiCopyImgBtn == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(idAiCopyImgBtn));
        }

        final int idGenerateResultsFrameLayout = R.id.generate_results_frameLayout;
        final FrameLayout generateResultsFrameLayout = ViewBindings.findChildViewById(rootView, idGenerateResultsFrameLayout);
        if (generateResultsFrameLayout == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(idGenerateResultsFrameLayout));
        }

        // ルートの FrameLayout とは別に、ID root_view の LinearLayout を子ビューから取得
        final int idRootView = R.id.root_view;
        // The bind parameter is itself named rootView, so this child LinearLayout is held in
        // rootLinear to keep the two apart. It is passed into the constructor's rootView
        // parameter.
        final LinearLayout rootLinear = ViewBindings.findChildViewById(rootView, idRootView);
        if (rootLinear == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(idRootView));
        }

        // The root is cast to FrameLayout only after all twelve lookups succeed. A missing child
        // is therefore reported before a wrong root type, which fails here with
        // ClassCastException.
        return new ActivityAiAnswerBinding(
                (FrameLayout) rootView,
                abhTitleOtherRight,
                aiAnswerEdContent,
                aiAnswerEtClear,
                aiAnswerEtCount,
                aiAnswerEtDescribe,
                aiAnswerFlBg,
                aiAnswerLayout,
                aiAnswerTvExample,
                aiAnswerTvResults,
                aiCopyImgBtn,
                generateResultsFrameLayout,
                rootLinear
        );
    }
}
