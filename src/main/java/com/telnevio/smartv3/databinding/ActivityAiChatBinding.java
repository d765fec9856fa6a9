/*
 * Binds the activity_ai_chat layout: a LinearLayout root with eleven required child views, namely
 * three ImageViews, a PFMedium text view, two Buttons, an EditText, a RecyclerView, two
 * RelativeLayouts and a plain View. inflate creates the tree without letting the inflater attach
 * it, adds it to the parent only on request, and hands it to bind. bind resolves each child by ID
 * in field order and throws a NullPointerException naming the first missing one. The root is cast
 * to LinearLayout only after all lookups succeed, and the private constructor then fixes every
 * reference.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFMedium;

public final class ActivityAiChatBinding implements ViewBinding {

    /** Root の LinearLayout 本体（ルート要素） */
    @NonNull
    private final LinearLayout rootView;

    /** 右上のアクションボタン（画像） */
    @NonNull
    public final ImageView abhTitleOtherRight;

    /**
     * Required ImageView with ID abh_title_right; bind fails if the layout lacks it, as for every
     * other child.
     */
    @NonNull
    public final ImageView abhTitleRight;

    /** 控除設定を開くテキスト */
    @NonNull
    public final PFMedium aiChatOpenDeductionConfigTv;

    /** 音声ボタン（Buttonとして扱う） */
    @NonNull
    public final Button btnChatAudio;

    /** 送信ボタン */
    @NonNull
    public final Button btnChatSend;

    /** 下部入力バー */
    @NonNull
    public final RelativeLayout chatBottom;

    /** チャット入力フィールド */
    @NonNull
    public final EditText etChatContent;

    /** 音声入力アイコン */
    @NonNull
    public final ImageView ivChatVoice;

    /** チャットメッセージ一覧 */
    @NonNull
    public final RecyclerView recyclerView;

    /** 入力エリア用 RelativeLayout */
    @NonNull
    public final RelativeLayout rlInput;

    /** キーボード高さ分の View */
    @NonNull
    public final View viewKeyboardHeight;

    /**
     * Private, and bind is its only caller. The two Buttons, three ImageViews and two
     * RelativeLayouts share types, so a reordered argument list would still compile but point
     * fields at the wrong views.
     */
    private ActivityAiChatBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView abhTitleOtherRight,
            @NonNull ImageView abhTitleRight,
            @NonNull PFMedium aiChatOpenDeductionConfigTv,
            @NonNull Button btnChatAudio,
            @NonNull Button btnChatSend,
            @NonNull RelativeLayout chatBottom,
            @NonNull EditText etChatContent,
            @NonNull ImageView ivChatVoice,
            @NonNull RecyclerView recyclerView,
            @NonNull RelativeLayout rlInput,
            @NonNull View viewKeyboardHeight) {

        this.rootView = rootView;
        this.abhTitleOtherRight = abhTitleOtherRight;
        this.abhTitleRight = abhTitleRight;
        this.aiChatOpenDeductionConfigTv = aiChatOpenDeductionConfigTv;
        this.btnChatAudio = btnChatAudio;
        this.btnChatSend = btnChatSend;
        this.chatBottom = chatBottom;
        this.etChatContent = etChatContent;
        this.ivChatVoice = ivChatVoice;
        this.recyclerView = recyclerView;
        this.rlInput = rlInput;
        this.viewKeyboardHeight = viewKeyboardHeight;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root LinearLayout; no public field refers to it.
        return rootView;
    }

    @NonNull
    public static ActivityAiChatBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the root is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAiChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. Attachment stays false because an attaching
        // inflate would return the parent instead of the root that bind casts.
        final View view = inflater.inflate(R.layout.activity_ai_chat, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or this throws a
            // NullPointerException.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityAiChatBinding bind(@NonNull View rootView) {

        final int idAbhTitleOtherRight = R.id.abh_title_other_right;
        // findChildViewById searches the root's descendants, not the root itself. Its result is
        // cast to the declared type at this assignment, so a wrongly typed view throws
        // ClassCastException instead of the missing-view message.
        final ImageView abhTitleOtherRight = ViewBindings.findChildViewById(rootView, idAbhTitleOtherRight);
        if (abhTitleOtherRight == null) {
            // getResourceName turns the integer ID into its resource name, so the message
            // identifies the missing view.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(idAbhTitleOtherRight));
        }

        final int idAbhTitleRight = R.id.abh_title_right;
        final ImageView abhTitleRight = ViewBindings.findChildViewById(rootView, idAbhTitleRight);
        if (abhTitleRight == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(idAbhTitleRight));
        }

        final int idAiChatOpenDeductionConfigTv = R.id.ai_chat_open_deduction_config_tv;
        final PFMedium aiChatOpenDeductionConfigTv = ViewBindings.findChildViewById(rootView, idAiChatOpenDeductionConfigTv);
        if (aiChatOpenDeductionConfigTv == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(idAiChatOpenDeductionConfigTv));
        }

        final int idBtnChatAudio = R.id.btn_chat_audio;
        // Declared as Button, so btn_chat_audio must be a Button or a subclass, or the cast at
        // this assignment throws ClassCastException.
        final Button btnChatAudio = ViewBindings.findChildViewById(rootView, idBtnChatAudio);
        if (btnChatAudio == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(idBtnChatAudio));
        }

        final int idBtnChatSend = R.id.btn_chat_send;
        final Button btnChatSend = ViewBindings.findChildViewById(rootView, idBtnChatSend);
        if (btnChatSend == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(idBtnChatSend));
        }

        final int idChatBottom = R.id.chat_bottom;
        final RelativeLayout chatBottom = ViewBindings.findChildViewById(rootView, idChatBottom);
        if (chatBottom == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(idChatBottom));
        }

        final int idEtChatContent = R.id.et_chat_content;
        final EditText etChatContent = ViewBindings.findChildViewById(rootView, idEtChatContent);
        if (etChatContent == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(idEtChatContent));
        }

        final int idIvChatVoice = R.id.iv_chat_voice;
        final ImageView ivChatVoice = ViewBindings.findChildViewById(rootView, idIvChatVoice);
        if (ivChatVoice == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(idIvChatVoice));
        }

        final int idRecyclerView = R.id.recycler_view;
        // Typed as the androidx RecyclerView, so the layout must use that class or a subclass for
        // this ID.
        final RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, idRecyclerView);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(idRecyclerView));
        }

        final int idRlInput = R.id.rl_input;
        final RelativeLayout rlInput = ViewBindings.findChildViewById(rootView, idRlInput);
        if (rlInput == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(idRlInput));
        }

        final int idViewKeyboardHeight = R.id.view_keyboard_height;
        // Typed only as View, so any widget class with this ID passes without a cast failure; only
        // its absence makes bind throw.
        final View viewKeyboardHeight = ViewBindings.findChildViewById(rootView, idViewKeyboardHeight);
        if (viewKeyboardHeight == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(idViewKeyboardHeight));
        }

        // The root cast comes after all eleven lookups. A missing child is reported first, and a
        // root that is not a LinearLayout fails here with ClassCastException.
        return new ActivityAiChatBinding(
                (LinearLayout) rootView,
                abhTitleOtherRight,
                abhTitleRight,
                aiChatOpenDeductionConfigTv,
                btnChatAudio,
                btnChatSend,
                chatBottom,
                etChatContent,
                ivChatVoice,
                recyclerView,
                rlInput,
                viewKeyboardHeight
        );
    }
}
