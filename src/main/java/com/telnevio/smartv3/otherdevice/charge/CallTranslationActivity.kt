/*
 * Lets the user pick a language for each side of a call and a video or voice mode, then requests a
 * translation-call link and opens it. Each language label launches ChooseLanguageActivity with its
 * own request code, and onActivityResult writes the returned language into mLeftLanguage or
 * mRightLanguage. A language already held by the other side swaps the two instead. The bottom
 * button checks microphone and camera permissions, requesting them if needed, before
 * getCallTranslationUrl passes both ASR languages and mMode to AIManager and forwards the result
 * to WebTranslationActivity.
 */
package com.telnevio.smartv3.otherdevice.charge

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.android.mltcode.paycertificationapi.AppConfigHelper
import com.android.mltcode.paycertificationapi.postEvent
import com.android.mltcode.paycertificationapi.request
import com.brinomex.androidbase.base.BaseActivity
import com.brinomex.androidbase.extension.PermissionStatus
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.telnevio.smartv3.R
import com.telnevio.smartv3.biz.AIManager
import com.telnevio.smartv3.model.LanguageTranslationData
import com.telnevio.smartv3.model.getCallTranslationLanguageList
import com.telnevio.smartv3.view.text.PFMedium

class CallTranslationActivity : BaseActivity() {
    /**
     * Request codes tell onActivityResult which side's picker has returned.
     */
    private val CODE_LEFT_LANGUAGE = 103
    private val CODE_RIGHT_LANGUAGE = 105
    private val abhTitleCenter: PFMedium by lazy { findViewById(R.id.abh_title_center) }
    private val abhTitleRight: ImageView by lazy { findViewById(R.id.abh_title_right) }
    private val callMeLanguage: TextView by lazy { findViewById(R.id.translation_call_me_language) }
    private val callOtherLanguage: TextView by lazy { findViewById(R.id.translation_call_other_language) }

    private val modelVideoCall: TextView by lazy { findViewById(R.id.translation_call_video_call) }
    private val modelVoiceCall: TextView by lazy { findViewById(R.id.translation_call_voice_call) }

    /**
     * Both sides are lateinit and assigned only in initView, so reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mLeftLanguage: LanguageTranslationData
    lateinit var mRightLanguage: LanguageTranslationData
    /**
     * Holds either "video" or "audio" and is sent as the mode of the link request; the default
     * matches the video option.
     */
    private var mMode: String = "video"

    override fun layoutId() = R.layout.activity_translation_call

    override fun init(savedInstanceState: Bundle?) {
    }

    override fun initView() {
        // The list must hold at least two entries: index 0 seeds the left side and index 1 the
        // right side.
        mLanguageTranslationList = getCallTranslationLanguageList()
        mLeftLanguage = mLanguageTranslationList[0]
        mRightLanguage = mLanguageTranslationList[1]

        abhTitleCenter.text = getString(R.string.call_translation)
        callMeLanguage.text = mLeftLanguage.name
        callOtherLanguage.text = mRightLanguage.name

        callMeLanguage.setOnClickListener {
            // 左边切换语言
            val bundle = Bundle()
            // ChooseLanguageActivity receives its arguments under the keys mArg0 to mArg3, with
            // the side's current language in mArg3.
            bundle.putString("mArg0", null)
            bundle.putInt("mArg1", 1)
            bundle.putParcelable("mArg2", null)
            bundle.putSerializable("mArg3", mLeftLanguage)
            val intent = Intent(this, ChooseLanguageActivity::class.java)
            intent.putExtras(bundle)
            // The chosen language returns in onActivityResult under CODE_LEFT_LANGUAGE.
            startActivityForResult(intent, CODE_LEFT_LANGUAGE)
        }

        callOtherLanguage.setOnClickListener {
            // 右边切换语言
            val bundle = Bundle()
            bundle.putString("mArg0", null)
            bundle.putInt("mArg1", 1)
            bundle.putParcelable("mArg2", null)
            bundle.putSerializable("mArg3", mRightLanguage)
            val intent = Intent(this, ChooseLanguageActivity::class.java)
            intent.putExtras(bundle)
            // The chosen language returns in onActivityResult under CODE_RIGHT_LANGUAGE.
            startActivityForResult(intent, CODE_RIGHT_LANGUAGE)
        }

        // The two mode options act as a pair: the tapped one gets the selected icon and the other
        // gets the unselected icon.
        modelVideoCall.setOnClickListener {
            mMode = "video"
            setDrawableLeft(modelVideoCall,R.drawable.ic_eq_mode_select_sel)
            setDrawableLeft(modelVoiceCall,R.drawable.ic_eq_mode_select_nor)
        }

        modelVoiceCall.setOnClickListener {
            mMode = "audio"
            setDrawableLeft(modelVoiceCall,R.drawable.ic_eq_mode_select_sel)
            setDrawableLeft(modelVideoCall,R.drawable.ic_eq_mode_select_nor)
        }
    }

    fun onTitleLeftClick(view: View) {
        finish()
    }

    fun onTitleRightClick(view: View) {
    }

    // 有麦克风和相机权限时直接获取翻译通话的链接, 否则先申请权限
    fun onBottomClick(view: View) {
        // Both permissions must already be granted to fetch the link at once; otherwise
        // permission() asks first and fetches only if the user grants them.
        if (PermissionUtils.isGranted("MICROPHONE", "CAMERA")) {
            getCallTranslationUrl()
        } else {
            permission()
        }
    }

    private fun getCallTranslationUrl() {
        // 用户信息为空时无法获取链接
        if (AppConfigHelper.userIdentity.isEmpty()) {
            ToastUtils.showLong(R.string.login_user_info_error)
            return
        }
        // The callback gets the result, or null on failure; a result opens WebTranslationActivity
        // with its createUrl in mArg0 and the whole object in mArg3.
        AIManager.getTranslationUrl(
            mLeftLanguage.asrLanguage,
            mRightLanguage.asrLanguage
            , mode = mMode
        ) {
            if (it != null) {
                val bundle = Bundle()
                bundle.putString("mArg0", it.createUrl)
                bundle.putInt("mArg1", 2)
                bundle.putParcelable("mArg2", null)
                bundle.putSerializable("mArg3", it)
                val intent = Intent(this@CallTranslationActivity, WebTranslationActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            } else
                ToastUtils.showLong(R.string.voice_assistant_common_error)
        }
    }

    /**
     * Filled in initView from getCallTranslationLanguageList.
     */
    lateinit var mLanguageTranslationList:List<LanguageTranslationData>
    private fun permission() {
        request(
            PermissionUtils.permission("MICROPHONE", "CAMERA"),
            title = getString(R.string.microphone_explain_title),
            message = getString(R.string.microphone_explain_content)
        ) { if (it == PermissionStatus.GRANTED) getCallTranslationUrl() }
    }

    private fun setDrawableLeft(view: TextView, idRes: Int) {
        // Sets the left drawable and clears the top, right and bottom ones.
        view.setCompoundDrawablesWithIntrinsicBounds(idRes, 0, 0, 0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picker results are ignored, so both sides keep their languages.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                CODE_LEFT_LANGUAGE -> {
                    // The picker must put a LanguageTranslationData under the "language" extra.
                    val language =
                        data?.getSerializableExtra("language") as LanguageTranslationData
                    // 左右如果语言是一样的, 会自动切换
                    if (language.name != mRightLanguage.name) {
                        mLeftLanguage = language
                        callMeLanguage.text = mLeftLanguage.name
                        //  切换了语言
                        postEvent("LANGUAGE_CHANGE")
                    } else {
                        //  左右切换的值
                        val tempLanguage = mLeftLanguage
                        mLeftLanguage = mRightLanguage
                        mRightLanguage = tempLanguage
                        callMeLanguage.text = mLeftLanguage.name
                        callOtherLanguage.text = mRightLanguage.name
                    }
                }

                CODE_RIGHT_LANGUAGE -> {
                    val language =
                        data?.getSerializableExtra("language") as LanguageTranslationData
                    // Same rule as the left side: choosing the left side's language for the right
                    // swaps the two instead of duplicating it.
                    if (mLeftLanguage.name != language.name) {
                        mRightLanguage = language
                        callOtherLanguage.text = mRightLanguage.name
                        //  切换了语言
                        postEvent("LANGUAGE_CHANGE")
                    } else {
                        //  左右切换的值
                        val tempLanguage = mLeftLanguage
                        mLeftLanguage = mRightLanguage
                        mRightLanguage = tempLanguage
                        callMeLanguage.text = mLeftLanguage.name
                        callOtherLanguage.text = mRightLanguage.name
                    }
                }
            }


        }
    }

}
