/*
 * Shows violation distribution items in a RecyclerView, binding each row through a data-binding
 * layout and sending row taps to the listener passed in at construction. List updates go through
 * ListAdapter diffing. An item counts as the same row when its timestamp and coordinates match,
 * and it is redrawn only when the two items are not equal.
 */
package com.velbevex.arventodrive.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.velbevex.arventodrive.databinding.DriverErrorDistributionListItemBinding
import com.velbevex.arventodrive.rest.model.violationdistribution.ViolationDistributionItem

class DriverErrorDistributionListAdapter(private val itemClickListener: DistributionViolationItemClickListener) :
    ListAdapter<ViolationDistributionItem, DriverErrorDistributionListAdapter.DistributionViewHolder>(
        ViolationDiffCallback()
    ) {

    /**
     * Implemented by the screen hosting the list, which receives the tapped item itself rather
     * than its position.
     */
    interface DistributionViolationItemClickListener {
        fun onItemClicked(distributionItem: ViolationDistributionItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DistributionViewHolder =
        DistributionViewHolder(
            DriverErrorDistributionListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    /**
     * The click listener is rebuilt on every bind, capturing the item now at this position, so a
     * recycled holder reports the item it currently shows.
     */
    override fun onBindViewHolder(holder: DistributionViewHolder, position: Int) {
        val violation = getItem(position)
        holder.apply {
            bind(violation, createItemClickListener(violation))
        }
    }

    private fun createItemClickListener(violationDistributionItem: ViolationDistributionItem): View.OnClickListener {
        return View.OnClickListener {
            itemClickListener.onItemClicked(violationDistributionItem)
        }
    }

    class DistributionViewHolder(val binding: DriverErrorDistributionListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: ViolationDistributionItem,
            itemClickListener: View.OnClickListener
        ) {
            // Both values are handed to the layout as variables, and the layout decides which
            // views use them.
            binding.itemClickListener = itemClickListener
            binding.violaitonItem = item
        }
    }

    private class ViolationDiffCallback : DiffUtil.ItemCallback<ViolationDistributionItem>() {

        override fun areItemsTheSame(
            oldItem: ViolationDistributionItem,
            newItem: ViolationDistributionItem
        ): Boolean {
            // Row identity is datetime plus latitude and longitude. Two items that agree on all
            // three are treated as one row even if other fields differ, and areContentsTheSame
            // then decides whether that row rebinds.
            return oldItem.datetime == newItem.datetime &&
                    oldItem.latitude == newItem.latitude &&
                    oldItem.longitude == newItem.longitude
        }

        override fun areContentsTheSame(
            oldItem: ViolationDistributionItem,
            newItem: ViolationDistributionItem
        ): Boolean {
            // This uses the item's own equality, so what counts as a change depends on how that
            // class defines equals.
            return oldItem == newItem
        }
    }
}
