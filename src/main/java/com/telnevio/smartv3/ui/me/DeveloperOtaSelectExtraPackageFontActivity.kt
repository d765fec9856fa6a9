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

/**
 * Developer OTA step between the brand and the dial packs: it lists the extra packages of the font
 * type. Tapping an entry stores it as the font pack, and Next opens the dial pack step.
 */
class DeveloperOtaSelectExtraPackageFontActivity : BaseListActivity<ExtraPackageData>() {

    private val tvSelectRemind by lazy { findViewById<TextView>(R.id.tv_select_remind) }
    private val tvSelect by lazy { findViewById<TextView>(R.id.tv_select) }
    private val btNext by lazy { findViewById<AppCompatButton>(R.id.bt_next) }
    private val dataList = arrayListOf<ExtraPackageData>()
    override fun layoutId() = R.layout.activity_developer_test_ota_select_version_list

    override fun itemLayoutId() = android.R.layout.simple_list_item_1

    override fun init(bundle: Bundle?) {
        val extraPackageDataList = Gson().fromJson(
            AppPreferences.spUtils().getString(ExtraPackageDataList::class.java.name),
            ExtraPackageDataList::class.java
        )
            ?: ExtraPackageDataList()
        for (i in extraPackageDataList.data) {
            if (i.type == FONT_PACK_TYPE) {
                dataList.add(i)
            }
        }
        // With nothing to choose, it goes straight to the dial pack step, as the other steps do.
        if (dataList.size == 0) {
            startActivity(Intent(this, DeveloperOtaSelectExtraPackageDialActivity::class.java))
        }
    }


    override fun initList() = dataList

    override fun initView() {
        super.initView()
        tvSelectRemind.setText(R.string.select_remind_font_pack)
    }


    @SuppressLint("SetTextI18n")
    fun nextOnClick(view: View) {
        btNext.visibility = View.GONE
        startActivity(Intent(this, DeveloperOtaSelectExtraPackageDialActivity::class.java))
    }

    override fun onResume() {
        super.onResume()
        btNext.visibility = View.VISIBLE
    }

    override fun initItem(holder: ListViewHolder, item: ExtraPackageData, position: Int) {
        holder.setText(
            android.R.id.text1,
            "version:${item.version}\nfileName:${item.fileName}\nfirmwareVersion:${item.firmwareVersion}\ninfo:${item.info}"
        )
        holder.setOnClickListener(android.R.id.text1) {
            tvSelect.text = "${item.version}  -- ${item.info}"
            // Read at each tap, so the dial pack saved by the next step meanwhile is kept.
            val extraPackVersions = Gson().fromJson(
                AppPreferences.spUtils().getString(ExtraPackVersions::class.java.name),
                ExtraPackVersions::class.java
            )
                ?: ExtraPackVersions()
            extraPackVersions.fontPackVersion =
                FirmwareVersion(item.fileName, item.fileSize, item.fileUrl, item.version, item.info)
            AppPreferences.spUtils().put(
                ExtraPackVersions::class.java.name, Gson().toJson(extraPackVersions)
            )

        }
    }

    companion object {
        /** The type of a font pack among the extra packages (the language packs' types are 0 and up). */
        const val FONT_PACK_TYPE = -5
    }
}
