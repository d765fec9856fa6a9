package com.telnevio.smartv3.otherdevice.charge

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brinomex.androidbase.base.BaseActivity
import com.telnevio.smartv3.R
import com.telnevio.smartv3.databinding.ActivityChooseLanguageBinding
import com.telnevio.smartv3.databinding.ItemListChooseLanguageBinding
import com.telnevio.smartv3.model.LanguageTranslationData
import com.telnevio.smartv3.model.getCallTranslationLanguageList

/**
 * Picks a translation language: the list (filtered by the search text) with the current one
 * (mArg3) marked; the one tapped goes back as the "language" extra.
 */
class ChooseLanguageActivity : BaseActivity() {

    private lateinit var binding: ActivityChooseLanguageBinding
    private val languages = getCallTranslationLanguageList()
    private var shown = languages

    override fun layoutId(): Int = R.layout.activity_choose_language

    override fun init(savedInstanceState: Bundle?) {
    }

    override fun initView() {
        binding = ActivityChooseLanguageBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        val current = (mArg3 as? LanguageTranslationData)?.name
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(ItemListChooseLanguageBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {}

            override fun getItemCount() = shown.size

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val item = ItemListChooseLanguageBinding.bind(holder.itemView)
                val language = shown[position]
                item.tv.text = language.name
                item.listItemChooseIv.visibility = if (language.name == current) View.VISIBLE else View.INVISIBLE
                holder.itemView.setOnClickListener {
                    setResult(Activity.RESULT_OK, Intent().putExtra("language", language))
                    finish()
                }
            }
        }
        binding.chooseLanguageSearchText.doAfterTextChanged { text ->
            val query = text?.toString()?.trim() ?: ""
            shown = languages.filter { query.isEmpty() || it.name.contains(query, ignoreCase = true) }
            binding.rv.adapter?.notifyDataSetChanged()
        }
    }
}
