package com.telnevio.smartv3.ui.device.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.dslItem
import com.brinomex.androidbase.base.BaseFragment
import com.telnevio.smartv3.R
import com.telnevio.smartv3.databinding.FragmentMyAppStoreBinding
import com.telnevio.smartv3.model.AppStoreItemList
import com.telnevio.smartv3.model.AppStoreItemType
import com.telnevio.smartv3.ui.device.AppStoreActivity

/** The store's page of the apps installed on the watch. */
class MyAppStoreFragment : BaseFragment() {
    private lateinit var binding: FragmentMyAppStoreBinding
    private val adapter = DslAdapter()

    override fun layoutId() = R.layout.fragment_my_app_store

    override fun init(savedInstanceState: Bundle?) {
    }

    override fun initView() {
        binding = FragmentMyAppStoreBinding.bind(mView)
        binding.rv.layoutManager = LinearLayoutManager(mActivity)
        binding.rv.adapter = adapter
    }

    fun upData(groups: List<AppStoreItemList>) {
        showStorage(binding.storageDevice, mActivity as AppStoreActivity)
        val installed = groups.flatMap { it.list }.filter { it.itemType != AppStoreItemType.INSTALL.type }
        binding.appStoreEmptyLayout.visibility = if (installed.isEmpty()) View.VISIBLE else View.GONE
        adapter.render {
            clearItems()
            installed.forEach { item ->
                dslItem(R.layout.item_app_store) {
                    itemBindOverride = { holder, _, _, _ -> bindAppStoreRow(holder, item) {} }
                }
            }
        }
    }
}
