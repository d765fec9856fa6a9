/*
 * Lists the stored extra packages whose type is above -1 and, on a tap, saves the chosen one as
 * the language pack version inside the ExtraPackVersions JSON kept in preferences. The package
 * list is read under its class name and parsed with Gson. An empty list or the next button moves
 * on to DeveloperOtaSelectExtraPackageBrandActivity. Unlike the dial screen, the version set is
 * read again on each tap, so changes saved elsewhere after this screen opened are kept.
 */
package com.telnevio.smartv3.ui.me

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.ListViewHolder
import com.brinomex.androidbase.list.BaseListActivity
import com.google.gson.Gson
import com.telnevio.smartv3.R
import com.telnevio.smartv3.model.ExtraPackVersions
import com.telnevio.smartv3.model.ExtraPackageData
import com.telnevio.smartv3.model.ExtraPackageDataList
import com.telnevio.smartv3.model.FirmwareVersion

class DeveloperOtaSelectExtraPackageLanguageActivity : BaseListActivity<ExtraPackageData>() {

    private val tvSelectRemind by lazy { findViewById<TextView>(R.id.tv_select_remind) }
    private val tvSelect by lazy { findViewById<TextView>(R.id.tv_select) }
    private val btNext by lazy { findViewById<AppCompatButton>(R.id.bt_next) }
    private val dataList = arrayListOf<ExtraPackageData>()
    override fun layoutId() = R.layout.activity_developer_test_ota_select_version_list

    override fun itemLayoutId() = android.R.layout.simple_list_item_1

    override fun init(bundle: Bundle?) {
        // When nothing is stored under the key, Gson yields null and an empty list is used, so the
        // loop below runs zero times.
        val extraPackageDataList = Gson().fromJson(
            AppPreferences.spUtils().getString(ExtraPackageDataList::class.java.name),
            ExtraPackageDataList::class.java
        )
            ?: ExtraPackageDataList()
        for (i in extraPackageDataList.data) {
            // Keeps types 0 and up and leaves out negatives such as -1 or -7, so types -7, 0 and 3
            // give two rows.
            if (i.type > -1) {
                dataList.add(i)
            }
        }
        // An empty list sends the user straight on to the brand screen, leaving this activity on
        // the back stack.
        if (dataList.size == 0) {
            startActivity(
                Intent(
                    this,
                    DeveloperOtaSelectExtraPackageBrandActivity::class.java
                )
            )
        }
    }


    override fun initList() = dataList

    override fun initView() {
        super.initView()
        tvSelectRemind.setText(R.string.select_remind_language_pack)
    }


    @SuppressLint("SetTextI18n")
    fun nextOnClick(view: View) {
        // Hidden so the next screen is not started twice; onResume makes it visible again.
        btNext.visibility = View.GONE
        startActivity(
            Intent(
                this,
                DeveloperOtaSelectExtraPackageBrandActivity::class.java
            )
        )
    }

    override fun onResume() {
        super.onResume()
        btNext.visibility = View.VISIBLE
    }

    override fun initItem(holder: ListViewHolder, item: ExtraPackageData, position: Int) {
        // Each row shows four labelled lines (version, fileName, firmwareVersion and info) in the
        // one TextView of the stock list item.
        holder.setText(
            android.R.id.text1,
            "version:${item.version}\nfileName:${item.fileName}\nfirmwareVersion:${item.firmwareVersion}\ninfo:${item.info}"

        )
        holder.setOnClickListener(android.R.id.text1) {
            tvSelect.text = "${item.version}  -- ${item.info}"
            val extraPackVersions = Gson().fromJson(
                AppPreferences.spUtils().getString(ExtraPackVersions::class.java.name),
                ExtraPackVersions::class.java
            )
                ?: ExtraPackVersions()
            extraPackVersions.languagePackVersion = FirmwareVersion(
                item.fileName,
                item.fileSize,
                item.fileUrl,
                item.version,
                item.info
            )
            // Saved on every tap, so the last tap wins. The stored value is the copy read at this
            // tap, with only languagePackVersion replaced.
            AppPreferences.spUtils().put(
                ExtraPackVersions::class.java.name, Gson().toJson(extraPackVersions)
            )

        }
    }
}
