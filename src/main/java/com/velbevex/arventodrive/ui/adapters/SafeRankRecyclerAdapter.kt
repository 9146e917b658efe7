/*
 * Shows drivers' safe-driving ranking rows in a RecyclerView, in the same way as the eco ranking
 * list. Each row shows the legal-speed-violation distance, total distance and over-speed distance.
 * onCreateViewHolder inflates a row through data binding, and onBindViewHolder passes the driver
 * at that position and the context to ViewHolder.bind. setDrivers swaps the whole list by
 * reference and rebinds all rows.
 */
package com.velbevex.arventodrive.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.velbevex.arventodrive.R
import com.velbevex.arventodrive.databinding.SafeRankListItemBinding
import com.velbevex.arventodrive.rest.model.SafeRankingResponse

class SafeRankRecyclerAdapter(
    private var drivers: ArrayList<SafeRankingResponse.Driver>,
    private val context: Context
) :
    RecyclerView.Adapter<SafeRankRecyclerAdapter.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = DataBindingUtil.inflate<SafeRankListItemBinding>(
            LayoutInflater.from(context),
            R.layout.safe_rank_list_item, parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val driver = drivers[position]
        viewHolder.bind(driver, context)
    }

    /**
     * No per-item difference is computed, so notifyDataSetChanged redraws every visible row even
     * if only one driver changed.
     */
    fun setDrivers(drivers: ArrayList<SafeRankingResponse.Driver>){
        this.drivers = drivers
        this.notifyDataSetChanged()
    }

    override fun getItemCount() = drivers.size

    class ViewHolder(private var binding: SafeRankListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(driver: SafeRankingResponse.Driver, context: Context) {

            binding.legalSpeedViolationTextView.text = driver.getLegalSpeedViolationDistanceWithUnit(context)
            binding.totalDistanceTextView.text = driver.getTotalDistanceWithUnit(context)
            binding.overSpeedDistanceTextView.text = driver.getOverSpeedDistanceWithUnit(context)
            binding.rankTextView.text = driver.point.toString()
            binding.driverNameTextView.text = driver.name
            // The order is shown with a trailing dot, so an order of 1 appears as "1.".
            binding.orderTextView.text = "${driver.order}."
            // The same rank resource sets both the point text colour and the badge image, so the
            // two always agree for a driver.
            driver.getRankResource().let {
                binding.rankTextView.setTextColor(ContextCompat.getColor(context, it.textColorResource))
                binding.rankImageView.setImageResource(it.imageResourceId)
            }
            binding.profileImageView.setImageUrl(driver.userPhoto)
        }
    }
}
