/*
 * Lists the entry names that assets.list returns for the path in mArg0. Tapping a row sends that
 * name back to the caller as the "text" extra with RESULT_OK and closes the screen.
 */
package com.telnevio.smartv3.ui.me

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.android.mltcode.paycertificationapi.ListViewHolder
import com.brinomex.androidbase.list.BaseListActivity
import com.telnevio.smartv3.R

class DeveloperAssetFilesActivity : BaseListActivity<String>() {
    override fun layoutId() = R.layout.activity_developer_asset_files

    override fun init(bundle: Bundle?) {

    }

    override fun itemLayoutId() = android.R.layout.simple_list_item_1

    override fun initList(): MutableList<String> {
        // mArg0 must be set before the list is built. If assets.list returns null, the list is
        // simply empty.
        return assets.list(mArg0!!)?.toMutableList() ?: arrayListOf()
    }

    override fun initItem(holder: ListViewHolder, item: String, position: Int) {
        holder.setText(android.R.id.text1, item)
        holder.setOnClickListener(android.R.id.text1) {
            setResult(Activity.RESULT_OK, Intent().putExtra("text", item))
            finish()
        }
    }
}
