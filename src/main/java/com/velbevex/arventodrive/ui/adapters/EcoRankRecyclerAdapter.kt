/*
 * Shows drivers' eco ranking rows in a RecyclerView. onCreateViewHolder inflates one row layout
 * through data binding, and onBindViewHolder passes the driver at that position, together with the
 * adapter's context, to ViewHolder.bind, which fills every text and image view. The list is held
 * by reference and replaced whole through setDrivers, which then rebinds all rows.
 */
package com.velbevex.arventodrive.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.velbevex.arventodrive.R
import com.velbevex.arventodrive.databinding.EcoRankListItemBinding
import com.velbevex.arventodrive.rest.model.EcoRankingResponse

class EcoRankRecyclerAdapter(
    private var drivers: ArrayList<EcoRankingResponse.Driver>,
    private val context: Context
) :
    RecyclerView.Adapter<EcoRankRecyclerAdapter.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself, and attaching it
        // here would make that fail.
        var binding = DataBindingUtil.inflate<EcoRankListItemBinding>(
            LayoutInflater.from(context),
            R.layout.eco_rank_list_item, parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // Position always falls in 0 until drivers.size, because getItemCount reports that size.
        val driver = drivers[position]
        viewHolder.bind(driver, context)
    }

    /**
     * The list is kept by reference, so later outside changes to it appear only after another
     * notify. notifyDataSetChanged computes no per-item difference, so it rebinds every visible
     * row.
     */
    fun setDrivers(drivers: ArrayList<EcoRankingResponse.Driver>){
        this.drivers = drivers
        this.notifyDataSetChanged()
    }

    override fun getItemCount() = drivers.size

    class ViewHolder(private var binding: EcoRankListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(driver: EcoRankingResponse.Driver, context: Context) {
            binding.averageEngineSpeedTextView.text = driver.getAverageEngineRpmWithUnit(context)
            binding.totalDistanceTextView.text = driver.getTotalDistanceWithUnit(context)
            binding.overSpeedDistanceTextView.text = driver.getOverSpeedDistanceWithUnit(context)
            binding.idlingTimeTextView.text = driver.getIdlingDurationWithUnit(context)
            binding.rankTextView.text = driver.point.toString()
            binding.driverNameTextView.text = driver.name
            // The order gets a trailing dot, so an order of 3 is shown as "3.".
            binding.orderTextView.text = "${driver.order}."
            // One rank resource sets both the point text colour and the badge image, so the two
            // always match for a driver.
            driver.getRankResource().let {
                binding.rankTextView.setTextColor(ContextCompat.getColor(context, it.textColorResource))
                binding.rankImageView.setImageResource(it.imageResourceId)
            }
            binding.profileImageView.setImageUrl(driver.userPhoto)
        }
    }
}
