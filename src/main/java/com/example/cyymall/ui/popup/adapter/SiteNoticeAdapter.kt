/*
 * setData copies the given entries into the adapter's own list and redraws every row.
 * onBindViewHolder then puts the title and content of the entry at each position into the row's
 * two text views. Because the entries are copied, later changes to the caller's list show only
 * after another setData.
 */
package com.example.cyymall.ui.popup.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.cyymall.databinding.ItemSiteNoticeBinding
import com.example.cyymall.nets.responseBean.Content

/**
 * The entries of a site notice (title and text), one row each, in the notice bottom sheet.
 */
class SiteNoticeAdapter : RecyclerView.Adapter<SiteNoticeAdapter.ViewHolder>() {

    private val data = mutableListOf<Content>()

    class ViewHolder(val binding: ItemSiteNoticeBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Replaces the entries; null shows none.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<Content>?) {
        data.clear()
        list?.let { data.addAll(it) }
        // A whole-list refresh, since old and new entries are never compared.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemSiteNoticeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        holder.binding.tvItemTitle.text = item.title
        holder.binding.tvItemContent.text = item.content
    }

    override fun getItemCount(): Int = data.size
}
