/*
 * Lets a developer choose a brand extra package for an OTA test. It loads the saved package list
 * from preferences and keeps only entries of type -3, showing each as a text row. Tapping a row
 * stores that package as the brand pack version in the saved ExtraPackVersions JSON. The Next
 * button hides itself and opens the font-pack selection screen, and onResume shows it again when
 * the user comes back.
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

class DeveloperOtaSelectExtraPackageBrandActivity : BaseListActivity<ExtraPackageData>() {
    private val tvSelectRemind: TextView by lazy { findViewById(R.id.tv_select_remind) }
    private val tvSelect: TextView by lazy { findViewById(R.id.tv_select) }
    private val btNext: AppCompatButton by lazy { findViewById(R.id.bt_next) }
    private val dataList = ArrayList<ExtraPackageData>()
    override fun init(bundle: Bundle?) {
        // If parsing gives null, an empty ExtraPackageDataList is used, so the filter below finds
        // nothing and the font screen opens at once.
        val extraPackageDataList = Gson().fromJson(
            AppPreferences.spUtils().getString(ExtraPackageDataList::class.java.name),
            ExtraPackageDataList::class.java
        ) ?: ExtraPackageDataList()
        // Matching entries keep the order of the saved list.
        extraPackageDataList.data.forEach {
            if (it.type == -3) {
                dataList.add(it)
            }
        }
        // 没有可选的品牌包时直接进入字库界面
        if (dataList.size == 0) {
            startActivity(
                Intent(
                    this,
                    DeveloperOtaSelectExtraPackageFontActivity::class.java
                )
            )
        }
    }

    /**
     * Returns the same list that init fills, not a copy.
     */
    override fun initList(): List<ExtraPackageData> {
        return dataList
    }

    override fun layoutId(): Int {
        return R.layout.activity_developer_test_ota_select_version_list
    }

    override fun itemLayoutId(): Int {
        return android.R.layout.simple_list_item_1
    }

    override fun initView() {
        super.initView()
        tvSelectRemind.setText(R.string.select_remind_brand_pack)
    }

    @SuppressLint("SetTextI18n")
    override fun initItem(holder: ListViewHolder, item: ExtraPackageData, position: Int) {
        // Kotlin string concatenation prints any null field as the text "null".
        holder.setText(
            android.R.id.text1,
            "version:" + item.version
                    + "\nfileName:" + item.fileName + "\nfirmwareVersion:"
                    + item.firmwareVersion + "\ninfo:" + item.info
        )
        // A later tap on another row overwrites the brand pack saved by an earlier tap.
        holder.setOnClickListener(android.R.id.text1) {
            tvSelect.text = item.version + "  -- " + item.info
            // Read at each tap, so the packs saved by the later steps meanwhile are kept; only the
            // brand pack changes.
            val extraPackVersions = Gson().fromJson(
                AppPreferences.spUtils().getString(ExtraPackVersions::class.java.name),
                ExtraPackVersions::class.java
            ) ?: ExtraPackVersions()
            // The item's firmwareVersion is shown in the row but not copied into the saved
            // FirmwareVersion.
            extraPackVersions.brandPackVersion =
                FirmwareVersion(
                    item.fileName,
                    item.fileSize,
                    item.fileUrl,
                    item.version,
                    item.info
                )
            AppPreferences.spUtils().put(ExtraPackVersions::class.java.name, Gson().toJson(extraPackVersions))
        }
    }


    fun nextOnClick(view: View) {
        // The button stays hidden until onResume runs, so it cannot be pressed again while the
        // font screen is being opened.
        btNext.visibility = View.GONE
        startActivity(
            Intent(
                this@DeveloperOtaSelectExtraPackageBrandActivity,
                DeveloperOtaSelectExtraPackageFontActivity::class.java
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // Brings back the Next button hidden by nextOnClick when the user returns to this screen.
        btNext.visibility = View.VISIBLE
    }
}
