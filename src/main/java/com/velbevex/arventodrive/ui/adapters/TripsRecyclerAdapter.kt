/*
 * Shows trips grouped by day in a RecyclerView, one row per day. Binding a row writes the day's
 * date into a header and fills a container with one detail view and one divider per trip. Tapping
 * the header toggles that container between collapsed (height 1) and expanded (wrap content).
 * Tapping a trip passes its TripData to the OnItemClickListener. setTripsInDay replaces the held
 * list's contents and refreshes every row.
 */
package com.velbevex.arventodrive.ui.adapters

import android.animation.LayoutTransition
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.velbevex.arventodrive.R
import com.velbevex.arventodrive.databinding.TripListDetailItemBinding
import com.velbevex.arventodrive.databinding.TripListItemBinding
import com.velbevex.arventodrive.helpers.ArvUtils
import com.velbevex.arventodrive.rest.model.TripData
import com.velbevex.arventodrive.rest.model.TripsInDay

/**
 * tripsInDay keeps the caller's list instance, and setTripsInDay clears and refills that same
 * instance, so the caller sees the change.
 */
class TripsRecyclerAdapter constructor(
    private var tripsInDay: ArrayList<TripsInDay>,
    private val context: Context,
    private val onItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<TripsRecyclerAdapter.ViewHolder>() {



    override fun onBindViewHolder(
        viewHolder: ViewHolder,
        position: Int
    ) {
        // The position is passed on so that bind can expand the container of the row at position
        // 0.
        viewHolder.bind(tripsInDay[position], context, onItemClickListener, position)
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // attachToParent is false because RecyclerView attaches the row view itself.
        val dataBinding: TripListItemBinding =
            DataBindingUtil.inflate<TripListItemBinding>(
                LayoutInflater.from(context), R.layout.trip_list_item, parent, false
            )
        return ViewHolder(dataBinding)
    }

    /**
     * The held list is filled in place rather than reassigned. notifyDataSetChanged then rebinds
     * every visible row.
     */
    fun setTripsInDay(trips: ArrayList<TripsInDay>){
        this.tripsInDay.clear()
        this.tripsInDay.addAll(trips)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return tripsInDay.size
    }

    class ViewHolder(private val binding: TripListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            tripsInDay: TripsInDay,
            context: Context,
            onItemClickListener: OnItemClickListener,
            position: Int
        ) {

            binding.run {
                dateTitleTextView.text = ArvUtils.shortDateFormat.format(tripsInDay.date)

                // Toggles the day's trip list between collapsed and expanded
                dateTitleTextView.setOnClickListener {
                    // The current height is the only expanded/collapsed state. WRAP_CONTENT means
                    // expanded, and any other value is treated as collapsed.
                    if (tripListContainer.layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                        tripListContainer.layoutParams =
                            tripListContainer.layoutParams.apply { height = 1 }
                        // On collapse the arrow jumps straight to 90 degrees. On expand it
                        // animates to 270 degrees.
                        dateTitleImageView.rotation = 90f
                    } else {
                        tripListContainer.layoutParams =
                            tripListContainer.layoutParams.apply { height = ViewGroup.LayoutParams.WRAP_CONTENT }
                        dateTitleImageView.animate().rotation(270f)
                    }
                }

                // Enabling CHANGING lets the container animate its own height change when toggled,
                // not only added or removed children.
                tripListContainer.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)

                // Limits the expand step to the first trip, so the container's layout params are
                // set at most once per bind.
                var isFirst = true

                // A recycled holder may still hold a previous day's detail views, so they are
                // cleared before refilling.
                tripListContainer.removeAllViews()

                tripsInDay.tripList.forEach { trip ->


                    val detailDataBinding: TripListDetailItemBinding =
                        DataBindingUtil.inflate<TripListDetailItemBinding>(
                            LayoutInflater.from(context), R.layout.trip_list_detail_item, tripListContainer, false
                        )


                    detailDataBinding.run {
                        startAddressView.address = trip.startAddress
                        startAddressView.date = trip.startDate

                        endAddressView.address = trip.endAddress
                        endAddressView.date = trip.endDate

                        tripDetailTableView.setTripDetail(trip)

                        // The trip is stored in the tag so the click listener can read it back
                        // from the clicked view.
                        detailsContainer.tag = trip

                        detailsContainer.setOnClickListener {
                            onItemClickListener.onItemClicked(it.tag as TripData)
                        }

                        detailsContainer.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)

                        // The first day starts expanded
                        if (position == 0 && isFirst) {
                            tripListContainer.layoutParams = tripListContainer.layoutParams.apply { height = ViewGroup.LayoutParams.WRAP_CONTENT }
                            isFirst = false
                        }

                        // Each trip is followed by a divider, so a day with 3 trips gets 6 child
                        // views, the last of them a divider.
                        tripListContainer.addView(root)
                        tripListContainer.addView(
                                LayoutInflater.from(context).inflate(
                                    R.layout.grey_horizontal_divider,
                                    tripListContainer, false
                                )
                            )


                    }
                }


            }
        }
    }


    interface OnItemClickListener {
        fun onItemClicked(tripData: TripData)
    }


}
