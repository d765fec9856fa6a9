package com.telnevio.smartv3.ui.contactpicker

import android.os.Bundle
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brinomex.androidbase.base.BaseActivity
import com.telnevio.smartv3.R

/**
 * The phone's contacts as a list to pick from, started by [ContactPicker.Builder]. In single choice
 * a tap picks and closes; in multiple choice taps mark up to the maximum and tvSelect returns them.
 */
class ContactPickerActivity : BaseActivity() {

    private val contacts = mutableListOf<ContactResult>()
    private val picked = linkedSetOf<ContactResult>()
    private var singleChoice = false
    private var maxSelect = Int.MAX_VALUE

    override fun layoutId(): Int = R.layout.activity_contact_picker

    override fun init(savedInstanceState: Bundle?) {
        singleChoice = intent.getIntExtra(ContactPicker.EXTRA_CHOICE_MODE, 0) == 1
        maxSelect = intent.getIntExtra(ContactPicker.EXTRA_MAX_SELECT, Int.MAX_VALUE)
        val phoneOnly = intent.getStringExtra(ContactPicker.EXTRA_LIMIT_COLUMN) == LimitColumn.PHONE.name
        contacts += readContacts().filter { !phoneOnly || it.phoneNumbers.isNotEmpty() }
        val selected = intent.getStringArrayListExtra(ContactPicker.EXTRA_SELECTED) ?: arrayListOf()
        picked += contacts.filter { it.contactId in selected }
    }

    override fun initView() {
        title = intent.getStringExtra(ContactPicker.EXTRA_TITLE)
        findViewById<View>(R.id.progressBar).visibility = View.GONE
        findViewById<View>(R.id.progressBar_async).visibility = View.GONE
        findViewById<View>(R.id.tvNoContacts).visibility = if (contacts.isEmpty()) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.tvSelect).apply {
            setText(R.string.confirm)
            visibility = if (singleChoice) View.GONE else View.VISIBLE
            setOnClickListener { finishWith(picked.toList()) }
        }
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(this@ContactPickerActivity)
            adapter = Adapter()
        }
    }

    private fun readContacts(): List<ContactResult> {
        val byId = linkedMapOf<String, ContactResult>()
        contentResolver.query(
            ContactsContract.Contacts.CONTENT_URI,
            arrayOf(ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME),
            null, null, ContactsContract.Contacts.DISPLAY_NAME
        )?.use {
            while (it.moveToNext()) {
                val id = it.getString(0)
                byId[id] = ContactResult(id, it.getString(1) ?: "")
            }
        }
        contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            arrayOf(ContactsContract.CommonDataKinds.Phone.CONTACT_ID, ContactsContract.CommonDataKinds.Phone.NUMBER),
            null, null, null
        )?.use {
            while (it.moveToNext()) {
                byId[it.getString(0)]?.phoneNumbers?.add(ContactResult.PhoneNumber(it.getString(1) ?: ""))
            }
        }
        return byId.values.toList()
    }

    private fun finishWith(result: List<ContactResult>) {
        setResult(RESULT_OK, intent.putParcelableArrayListExtra(ContactPicker.EXTRA_RESULT_SELECTION, ArrayList(result)))
        finish()
    }

    private inner class Adapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.layout_contact_pick_item, parent, false)
        ) {}

        override fun getItemCount(): Int = contacts.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val contact = contacts[position]
            val view = holder.itemView
            view.findViewById<TextView>(R.id.tvContactName).text = contact.displayName
            view.findViewById<TextView>(R.id.tvNumber).text = contact.phoneNumbers.firstOrNull()?.number ?: ""
            view.findViewById<RoundLetterView>(R.id.vRoundLetterView).titleText = contact.displayName
            val check = view.findViewById<CheckBox>(R.id.cbSelectedState)
            check.visibility = if (singleChoice) View.GONE else View.VISIBLE
            check.isChecked = contact in picked
            view.setOnClickListener {
                when {
                    singleChoice -> finishWith(listOf(contact))
                    contact in picked -> picked.remove(contact)
                    picked.size < maxSelect -> picked.add(contact)
                }
                notifyItemChanged(holder.bindingAdapterPosition)
            }
        }
    }
}
