/*
 * Supplies a fixed list of feedback pages, each one image and one string resource, to a
 * RecyclerView-based pager. onCreateViewHolder inflates the page layout through data binding, and
 * onBindViewHolder hands the page at that position to ViewHolder.bind. There is no setter, so the
 * constructor's pages are the only ones ever shown.
 */
package com.velbevex.arventodrive.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.velbevex.arventodrive.R
import com.velbevex.arventodrive.databinding.TrendFeedbackPageViewBinding
import com.velbevex.arventodrive.rest.model.TrendDetailResources

class FeedbackViewPagerAdapter(
    private var pages: ArrayList<TrendDetailResources.PageResources>,
    private val context: Context
) :
    RecyclerView.Adapter<FeedbackViewPagerAdapter.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        var binding = DataBindingUtil.inflate<TrendFeedbackPageViewBinding>(
            LayoutInflater.from(context),
            R.layout.trend_feedback_page_view, parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val page = pages[position]
        viewHolder.bind(page)
    }

    override fun getItemCount() = pages.size

    class ViewHolder(private var binding: TrendFeedbackPageViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(page: TrendDetailResources.PageResources) {
            binding.feedbackImageView.setImageResource(page.imageResourceId)
            // Passing an Int to setText uses the resource-id overload, so stringResourceId must
            // name a string resource and is not shown as a number.
            binding.feedbackTextView.setText(page.stringResourceId)
        }
    }
}
