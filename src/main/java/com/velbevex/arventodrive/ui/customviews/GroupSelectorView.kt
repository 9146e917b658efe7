/*
 * Provides a slide-up panel that lists the groups held by the app's group repository, filters them
 * with a search field and passes the tapped group to a FilterViewModel. Construction inflates the
 * layout, attaches the search watcher and the adapter, then fills the lists. Typing filters
 * allGroups into filteredGroups, and filteredGroups is the list the adapter shows. A tap updates
 * the view model, marks the group as selected in the adapter and hides the panel, so
 * setFilterViewModel must be called before any row can be tapped.
 */
package com.velbevex.arventodrive.ui.customviews

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.velbevex.arventodrive.DriveApp
import com.velbevex.arventodrive.R
import com.velbevex.arventodrive.data.Group
import com.velbevex.arventodrive.databinding.GroupSelectorViewBinding
import com.velbevex.arventodrive.ui.adapters.GroupSelectorRecyclerAdapter
import com.velbevex.arventodrive.ui.viewmodels.FilterViewModel
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo

class GroupSelectorView : RelativeLayout {

    private lateinit var binding: GroupSelectorViewBinding
    /**
     * This is lateinit and set only by setFilterViewModel, so the click listener throws if a row
     * is tapped before that call.
     */
    private lateinit var filterViewModel: FilterViewModel

    private var allGroups: ArrayList<Group> = arrayListOf()
    /**
     * The adapter holds this same instance, so the list is cleared and refilled in place, never
     * reassigned.
     */
    private val filteredGroups: ArrayList<Group> = arrayListOf()
    /**
     * Each row's tag must hold its Group, or the cast fails.
     */
    private val mOnItemClickListener = View.OnClickListener {
        filterViewModel.updateGroup(it.tag as Group)
        (binding.groupsListRecyclerView.adapter!! as GroupSelectorRecyclerAdapter)
                .setCurrentSelectedGroup(it.tag as Group)
        hide()
    }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }


    private fun init() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.group_selector_view, this, true)
        // Set layoutManager
        binding.groupsListRecyclerView.layoutManager = LinearLayoutManager(context)
        // Only afterTextChanged does anything, so every edit re-filters the list, including the
        // clear done in show.
        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                searchText(s.toString())
            }
        })
        // The adapter is created before setGroups runs, because setGroups reads it with a non-null
        // assertion.
        binding.groupsListRecyclerView.adapter = GroupSelectorRecyclerAdapter(
                filteredGroups,
                mOnItemClickListener,
                context)

        binding.cancelImageView.setOnClickListener {
            hide()
        }
        setGroups()
    }

    private fun setGroups() {
        filteredGroups.clear()
        binding.groupsListRecyclerView.adapter!!.notifyDataSetChanged()

        allGroups = DriveApp.groupRepository.groups
        filteredGroups.addAll(allGroups)
        (binding.groupsListRecyclerView.adapter!! as GroupSelectorRecyclerAdapter)
                .setCurrentSelectedGroup(DriveApp.groupRepository.getCurrentSelectedGroup())
    }

    fun isVisible(): Boolean {
        // Both INVISIBLE and GONE count as not visible.
        return this.visibility == View.VISIBLE
    }

    private fun searchText(searchedText: String) {
        filteredGroups.clear()
        allGroups.forEach {
            // The match is a case-insensitive substring test, so "ab" keeps both "Abc" and "Tab".
            // Every group needs a non-null name, or this line throws.
            if (it.name!!.lowercase().contains(searchedText.lowercase())) {
                filteredGroups.add(it)
            }
        }
        binding.groupsListRecyclerView.adapter?.notifyDataSetChanged()
    }
    //region Show & Hide
    fun show() {
        binding.searchEditText.text?.clear()
        // The view becomes VISIBLE when the slide-in starts, so the animation can be seen.
        YoYo.with(Techniques.SlideInUp)
                .duration(ANIMATION_DURATION)
                .onStart {
                    visibility = View.VISIBLE
                }
                .playOn(this)
    }

    fun hide() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The keyboard opened by the search field is closed before the panel slides out.
        imm.hideSoftInputFromWindow(binding.groupsListRecyclerView.windowToken, 0)
        YoYo.with(Techniques.SlideOutDown)
                .duration(ANIMATION_DURATION)
                .onEnd {
                    // GONE is set only when the slide-out ends, so isVisible still returns true
                    // while the animation plays.
                    visibility = View.GONE
                }
                .playOn(this)
    }
    //endregion

    //region Setters
    fun setFilterViewModel(filterViewModel: FilterViewModel) {
        this.filterViewModel = filterViewModel
    }
    //endregion

    companion object {
        const val ANIMATION_DURATION: Long = 300
    }
}
