/*
 * Shows filter category tabs that expand one at a time into a two-column grid of sub-categories,
 * with a single sub-category selected across all tabs. Tapping a tab row toggles open and rebinds
 * the affected rows. For the open row, convert fills the nested adapter from cat_id and copies the
 * shared selection into it. Tapping a chip updates selected and tab on this adapter and redraws
 * only the changed chips of that nested list.
 */
package com.ralvidex.guobiao.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralvidex.guobiao.R
import com.ralvidex.guobiao.databinding.NestedListItemBinding
import com.ralvidex.guobiao.model.CourseClassifyTabModel
import com.ralvidex.guobiao.model.CourseClassifyTabSubModel

class SearchFiltrateTabAdapter :
    BaseQuickAdapter<CourseClassifyTabModel, SearchFiltrateTabAdapter.ViewHolder>(R.layout.item_search_filtrate_tab) {
    /**
     * Holds the one selected sub-category across all tabs, or null, and tab holds the tab that
     * selection came from.
     */
    var selected: CourseClassifyTabSubModel? = null
    /**
     * Holds the only expanded tab, or null when every tab is collapsed.
     */
    var open: CourseClassifyTabModel? = null
    var tab: CourseClassifyTabModel? = null

    override fun convert(
        holder: ViewHolder,
        item: CourseClassifyTabModel
    ) {
        holder.binding.name = item.name
        if(open == item) {
            holder.binding.open = true
            holder.adapter.apply {
                data.clear()
                // Chips are ordered by their id parsed as an Int, so ids "10" and "2" come out as
                // 2 then 10. An id that is not a number makes toInt throw.
                data.addAll(item.cat_id.values.sortedBy { it.id.toInt() })
                // Copying the selection here lets a tab opened after a choice made in another tab
                // show the current selection.
                selected = this@SearchFiltrateTabAdapter.selected
                notifyDataSetChanged()
            }

        } else {
            holder.binding.open = false
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = NestedListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: NestedListItemBinding) :
        BaseViewHolder(binding.root), OnItemClickListener,
        View.OnClickListener {
        /**
         * The nested adapter is created during init with the selection of that moment, and convert
         * overwrites its selected on each open bind.
         */
        val adapter: SearchFiltrateSubTabAdapter by lazy { SearchFiltrateSubTabAdapter(selected) }

        override fun onItemClick(
            baseAdapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            val item = adapter.getItem(position)
            if(selected == null) {
                selected = item
                tab = getItem(absoluteAdapterPosition)
                adapter.selected = selected
                adapter.notifyItemChanged(position)
            } else if(selected != item) {
                // Is -1 when the old selection belongs to another tab's list, in which case only
                // the new chip is redrawn.
                val i = adapter.data.indexOf(selected)
                selected = item
                tab = getItem(absoluteAdapterPosition)
                adapter.selected = selected
                if(i > -1) adapter.notifyItemChanged(i)
                adapter.notifyItemChanged(position)
            } else {
                // Tapping the selected chip again clears both the selection and its tab.
                selected = null
                this@SearchFiltrateTabAdapter.tab = null
                adapter.selected = selected
                adapter.notifyItemChanged(position)
            }
        }

        override fun onClick(v: View) {
            val item = getItem(absoluteAdapterPosition)
            if(open != item) {
                // Index of the previously open tab, so that row rebinds as collapsed while this
                // one rebinds as open.
                val i = data.indexOf(open)
                open = getItem(absoluteAdapterPosition)
                notifyItemChanged(i)
                notifyItemChanged(absoluteAdapterPosition)
            } else {
                open = null
                notifyItemChanged(absoluteAdapterPosition)
            }
        }

        init {
            adapter.setOnItemClickListener(this)
            itemView.findViewById<RecyclerView>(R.id.recyclerView).apply {
                setHasFixedSize(false)
                layoutManager = GridLayoutManager(this@SearchFiltrateTabAdapter.context, 2, RecyclerView.VERTICAL, false)
                adapter = this@ViewHolder.adapter
                itemAnimator = null
            }
            binding.rootLayout.setOnClickListener(this)
        }
    }
}
