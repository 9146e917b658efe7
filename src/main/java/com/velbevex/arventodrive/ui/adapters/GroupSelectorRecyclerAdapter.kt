/*
 * Lists groups for selection and marks the current one with a tick, dark blue text and bold type.
 * All rows share one click listener, and each row's root view carries its Group as a tag, so the
 * listener reads the tag to learn which group was tapped. setCurrentSelectedGroup stores the
 * choice, which onBindViewHolder passes into every bind, and then refreshes all rows after a short
 * delay.
 */
package com.velbevex.arventodrive.ui.adapters

import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.velbevex.arventodrive.R
import com.velbevex.arventodrive.data.Group
import com.velbevex.arventodrive.databinding.GroupSelectorListItemBinding

class GroupSelectorRecyclerAdapter(
    private val groups:ArrayList<Group>,
    private val clickListener: View.OnClickListener,
    private val context: Context
) :
    RecyclerView.Adapter<GroupSelectorRecyclerAdapter.ViewHolder>() {

    /**
     * This stays null until a group is set, and while it is null no row is marked.
     */
    private var currentSelectedGroup: Group? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = DataBindingUtil.inflate<GroupSelectorListItemBinding>(
            LayoutInflater.from(context),
            R.layout.group_selector_list_item, parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val group = groups[position]
        viewHolder.bind(group, context, clickListener, currentSelectedGroup)
    }

    fun setCurrentSelectedGroup(group: Group){
        currentSelectedGroup = group
        // Handler() uses the calling thread's Looper, so this method must run on a thread that has
        // one, such as the main thread. The selection is stored at once, but the full refresh runs
        // 300 ms later, so rows rebound before then already show it.
        Handler().postDelayed({
            this.notifyDataSetChanged()
        }, 300)
    }

    override fun getItemCount() = groups.size

    class ViewHolder(private var binding: GroupSelectorListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            group: Group,
            context: Context,
            clickListener: View.OnClickListener,
            currentSelectedGroup: Group?
        ) {
            // Tags are reset on every bind because a recycled row would otherwise still hold the
            // previous group.
            binding.root.tag = group
            binding.root.setOnClickListener(clickListener)
            binding.groupNameTextView.text = group.name
            binding.groupNameTextView.tag = group
            // The groups are compared with equals. Both branches set visibility, colour and
            // typeface, so a recycled row never keeps another row's highlight.
            if(group == currentSelectedGroup){
                binding.tickImage.visibility = View.VISIBLE
                binding.groupNameTextView.setTextColor(ContextCompat.getColor(context, R.color.commonDarkBlue))
                binding.groupNameTextView.typeface = Typeface.DEFAULT_BOLD
            }else{
                binding.tickImage.visibility = View.INVISIBLE
                binding.groupNameTextView.setTextColor(ContextCompat.getColor(context, R.color.commonTextColor))
                binding.groupNameTextView.typeface = Typeface.DEFAULT
            }
        }
    }
}
