/*
 * Keeps a list of picked phone contacts in step with a BLE device and stores that list in app
 * preferences. Picked contacts (from the picker) or the list minus a swiped-away row are staged in
 * tmps and passed to syncContact. syncContact packs them into fixed-size records and streams them,
 * or sends a delete when nothing is left. The BLE callback then moves tmps into mList and saves it
 * as Base64-encoded JSON, the same form initList reads back. The callback is registered in init
 * and removed in onDestroy.
 */
package com.telnevio.smartv3.ui.device

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.android.mltcode.paycertificationapi.ListViewHolder
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.BoolTextFormatter
import com.baoyz.swipemenulistview.SwipeMenuItem
import com.android.mltcode.paycertificationapi.ThemeManager
import com.android.mltcode.paycertificationapi.runIfConnected
import com.baoyz.swipemenulistview.SwipeMenuListView
import com.brinomex.androidbase.list.BaseListActivity
import com.brinomex.baseble.data.mHexString
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.telnevio.smartv3.R
import com.telnevio.smartv3.model.Contact
import com.telnevio.smartv3.ui.contactpicker.ContactPicker
import com.telnevio.smartv3.ui.contactpicker.ContactResult
import com.telnevio.smartv3.ui.contactpicker.LimitColumn
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.component.BleHandleCallback

class ContactListActivity : BaseListActivity<ContactResult>() {
    private val rootView by lazy { findViewById<View>(R.id.root_view) }
    private val abhTitleRight by lazy { findViewById<ImageView>(R.id.abh_title_right) }

    /**
     * Staging copy of the list being sent; the stream callback copies it into mList, so it must
     * hold the intended list until that reply arrives.
     */
    private val tmps = ArrayList<ContactResult>()

    /**
     * Changes items in place: only the first phone number and a non-empty display name are run
     * through BoolTextFormatter, and items with no numbers are left untouched.
     */
    private fun filterData(list: List<ContactResult>) {
        list.forEach { result ->
            if (result.phoneNumbers.isNotEmpty()) {
                val number = result.phoneNumbers[0].number
                var displayName = result.displayName
                val hiddenNumber = BoolTextFormatter.obscureNumber(number)
                if (!displayName.isNullOrEmpty()) {
                    displayName = BoolTextFormatter.obscureName(displayName)
                }
                result.displayName = displayName
                result.phoneNumbers[0].number = hiddenNumber
            }
        }
    }

    private fun pickContact() {
        LogUtils.d("max contact -> ${DeviceFeatures.maxContactCount()}")
        // Request code 991 must match the check in onActivityResult; the current mList is passed
        // so those contacts start out selected.
        ContactPicker.Builder(this)
            .hideScrollbar(false)
            .setMaxSelectCount(DeviceFeatures.maxContactCount())
            .showTrack(true)
            .searchIconColor(Color.WHITE)
            .setChoiceMode(0)
            .bubbleTextColor(Color.WHITE)
            .setTitleText(getString(R.string.picker_title))
            .setLoadingType(1)
            .setSelectedContacts(ArrayList(mList))
            .limitToColumn(LimitColumn.PHONE)
            .showPickerForResult(991)
    }

    /**
     * Only each contact's first number is sent, and contacts without numbers are skipped; any
     * exception is printed and swallowed, so nothing reaches the caller.
     */
    private fun syncContact(list: List<ContactResult>) {
        try {
            if (list.isNotEmpty()) {
                val contactList = ArrayList<Contact>()
                list.forEach { result ->
                    if (result.phoneNumbers.isNotEmpty()) {
                        contactList.add(Contact(result.displayName, result.phoneNumbers[0].number))
                    }
                }
                LogUtils.d("contact ${contactList.size} $contactList")
                // Each contact takes 40 bytes: up to 24 for the name, up to 16 for the number
                val byteArray = ByteArray(contactList.size * 40)
                // For two contacts the array is 80 bytes, and the second record holds its name in
                // 40..63 and its number in 64..79. Bytes past a string's length stay zero, and
                // longer text is cut at the byte limit.
                contactList.forEachIndexed { index, contact ->
                    contact.name.toByteArray().forEachIndexed { nameIndex, byte ->
                        if (nameIndex < 24) {
                            byteArray[index * 40 + nameIndex] = byte
                        }
                    }
                    contact.phone.toByteArray().forEachIndexed { phoneIndex, byte ->
                        if (phoneIndex < 16) {
                            byteArray[index * 40 + 24 + phoneIndex] = byte
                        }
                    }
                }
                LogUtils.d(byteArray.mHexString)
                BleConnector.sendStream(BleKey.CONTACT, byteArray)
            } else {
                // An empty list is sent as a delete instead of an empty stream; the reply to it
                // clears mList in onCommandReply.
                BleConnector.sendData(BleKey.CONTACT, BleKeyFlag.DELETE)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Registered here and removed in onDestroy, so replies update this activity only while it
     * exists.
     */
    override fun init(savedInstanceState: Bundle?) {
        BleConnector.addHandleCallback(bleHandleCallback)
    }

    override fun initList(): MutableList<ContactResult> {
        return try {
            val spUtils = AppPreferences.getSPUtils()
            // Same key that both callbacks write to, so the list restored here is the one last
            // confirmed by the device.
            val key = ContactResult::class.java.name + "_list"
            val contacts: List<ContactResult> = try {
                JsonParser.parseString(String(EncodeUtils.base64Decode(spUtils.getString(key)), Charsets.UTF_8))
                    .asJsonArray
                    .map { Gson().fromJson(it, ContactResult::class.java) }
            } catch (e: Exception) {
                // A missing or unreadable entry falls back to an empty list instead of failing the
                // screen.
                emptyList()
            }
            contacts.filter { it.phoneNumbers.isNotEmpty() }.toMutableList()
        } catch (e: Exception) {
            // Fallback path that repeats the same read but keeps contacts without phone numbers.
            val spUtils = AppPreferences.getSPUtils()
            val key = ContactResult::class.java.name + "_list"
            val contacts: List<ContactResult> = try {
                JsonParser.parseString(String(EncodeUtils.base64Decode(spUtils.getString(key)), Charsets.UTF_8))
                    .asJsonArray
                    .map { Gson().fromJson(it, ContactResult::class.java) }
            } catch (e1: Exception) {
                emptyList()
            }
            contacts.toMutableList()
        }
    }

    override fun initView() {
        super.initView()
        findViewById<TextView>(R.id.abh_title_center).setText(R.string.sync_contact)
        abhTitleRight.visibility = View.VISIBLE
        abhTitleRight.setImageResource(R.drawable.ic_coaching_add)
        abhTitleRight.imageTintList =
            ThemeManager.getTintList(this@ContactListActivity, R.color.text_color)
        mListView.emptyView = findViewById(R.id.empty)
        mListView.run {
            val mSwipeMenuListView = this as SwipeMenuListView
            mSwipeMenuListView.setMenuCreator { menu ->
                val deleteItem = SwipeMenuItem(mContext)
                deleteItem.width = SizeUtils.dp2px(72f)
                deleteItem.setIcon(R.drawable.ic_delete)
                deleteItem.setBackground(R.drawable.hr_color)
                menu.addItem(deleteItem)
            }
            // Removes the row only from the copy in tmps and syncs that; mList changes later, when
            // the BLE reply arrives. The listener returns the negation of runIfConnected's result.
            mSwipeMenuListView.setOnMenuItemClickListener { position, _, _ ->
                !runIfConnected {
                    tmps.clear()
                    tmps.addAll(mList)
                    tmps.removeAt(position)
                    syncContact(tmps)
                }
            }
        }
        // On opening with a saved list, the whole list is sent again after 500 ms, but only if
        // runIfConnected allows it.
        if (mList.isNotEmpty()) {
            rootView.postDelayed({
                runIfConnected {
                    tmps.addAll(mList)
                    syncContact(tmps)
                }
            }, 500)
        }
    }

    override fun layoutId(): Int = R.layout.activity_contact_list

    override fun itemLayoutId(): Int = R.layout.item_contact

    /**
     * Handles the picker result started with request code 991 in pickContact.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == 991) {
            runIfConnected {
                tmps.clear()
                tmps.addAll(ContactPicker.obtainResult(data))
                // Masking runs before syncContact, so the masked names and numbers are what get
                // sent to the device.
                filterData(tmps)
                // An empty list is filled at once for display; otherwise mList is replaced only
                // when the stream callback fires.
                if (mList.size == 0) {
                    mList.addAll(tmps)
                    mListAdapter.notifyDataSetChanged()
                }
                syncContact(tmps)
            }
        }
    }

    override fun onDestroy() {
        BleConnector.removeHandleCallback(bleHandleCallback)
        super.onDestroy()
    }

    override fun initItem(holder: ListViewHolder, item: ContactResult, position: Int) {
        holder.run {
            getView<TextView>(R.id.tv_name).text = item.displayName
            if (item.phoneNumbers != null && item.phoneNumbers.isNotEmpty()) {
                getView<TextView>(R.id.tv_number).text = item.phoneNumbers[0].number
            }
        }
    }

    fun onTitleLeftClick(view: View) {
        finish()
    }

    fun onTitleRightClick(view: View) {
        pickContact()
    }

    private val bleHandleCallback = object : BleHandleCallback {
        override fun onCommandReply(bleKey: BleKey, flag: BleKeyFlag, isSuccess: Boolean) {
            // Reply to the delete sent for an empty list; isSuccess is not checked, so the list is
            // cleared and the empty list saved either way.
            if (bleKey == BleKey.CONTACT && flag == BleKeyFlag.DELETE) {
                mList.clear()
                mListAdapter.notifyDataSetChanged()
                val spUtils = AppPreferences.getSPUtils()
                spUtils.put(
                    ContactResult::class.java.name + "_list",
                    EncodeUtils.base64Encode2String(Gson().toJson(mList).toByteArray())
                )
            }
        }

        override fun onStreamProgress(isSuccess: Boolean, index: Int, packetLen: Int, totalLen: Int, bleKey: BleKey) {
            // Runs when a packet fails or when packetLen equals totalLen. In both cases mList
            // takes the contents of tmps and is saved under the preference key.
            if (!isSuccess || (packetLen == totalLen)) {
                mList.clear()
                mList.addAll(tmps)
                mListAdapter.notifyDataSetChanged()
                val spUtils = AppPreferences.getSPUtils()
                spUtils.put(
                    ContactResult::class.java.name + "_list",
                    EncodeUtils.base64Encode2String(Gson().toJson(mList).toByteArray())
                )
            }
        }
    }
}
