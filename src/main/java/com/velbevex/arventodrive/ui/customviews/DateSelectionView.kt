/*
 * A compound view that shows the active date range and lets the user change it, either with a
 * popup menu of presets or with a Material date range picker. Both paths end in
 * filterViewModel.updateDates, which receives the start and end Date, the chosen menu id and a
 * title. onFilterChanged reads filterViewModel.filters back and renders the title and the
 * formatted range. filterViewModel is lateinit, so it must be assigned before any menu click,
 * picker confirmation or onFilterChanged call. XML attributes are read once in init and decide
 * whether the menu exists and which text colours apply.
 */
package com.velbevex.arventodrive.ui.customviews

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MenuItem
import androidx.annotation.AttrRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import androidx.databinding.DataBindingUtil
import com.velbevex.arventodrive.R
import com.velbevex.arventodrive.data.Filters
import com.velbevex.arventodrive.databinding.DateSelectionViewBinding
import com.velbevex.arventodrive.ui.viewmodels.FilterViewModel
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Calendar.DATE
import java.util.Calendar.HOUR_OF_DAY
import java.util.Calendar.MINUTE
import java.util.Calendar.SECOND
import java.util.Date
import java.util.Locale

class DateSelectionView : ConstraintLayout {
    /**
     * Produces a two-digit day, a two-digit month and a four-digit year separated by dots.
     * Locale.ENGLISH keeps this output the same whatever the device locale is.
     */
    private val dateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.ENGLISH)
    private lateinit var binding: DateSelectionViewBinding
    lateinit var filterViewModel: FilterViewModel
    /**
     * Initialised only when dateSelectionShowMenu is true. When the attribute is false, no click
     * listener is set, so menu.show is never reached.
     */
    private lateinit var menu : PopupMenu

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(attrs)
    }

    /**
     * All three constructors run this. attrs may be null, and then every attribute takes its
     * default.
     */
    private fun init(attrs: AttributeSet?) {
        // attachToRoot is true, so the inflated views become direct children of this
        // ConstraintLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.date_selection_view, this, true)
        val styledAttributes = context.theme.obtainStyledAttributes(attrs, R.styleable.DateSelectionView, 0, 0)

        // The drop-down, click handler and chevron are on unless the attribute is false.
        val canShowDropDownMenu = styledAttributes.getBoolean(R.styleable.DateSelectionView_dateSelectionShowMenu, true)
        if (canShowDropDownMenu) {
            menu = PopupMenu(context, this)
            menu.inflate(R.menu.date_selection_menu)
            menu.setOnMenuItemClickListener(onItemSelectedListener)
            setOnClickListener {
                menu.show()
            }
            // The chevron sits at the end (right) slot, signalling that a click opens the menu.
            binding.dateRangeTextView.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.drawable.ic_chevron_dropdown_white, 0)
        }

        // With the default of true, text is white for a header background; otherwise the grey
        // theme colours are used.
        val isInHeader = styledAttributes.getBoolean(R.styleable.DateSelectionView_dateSelectionInHeader, true)
        if (isInHeader) {
            binding.dateRangeTextView.setTextColor(Color.WHITE)
            binding.dateTitleTextView.setTextColor(Color.WHITE)
        } else {
            binding.dateRangeTextView.setTextColor(ContextCompat.getColor(context, R.color.commonGreyTextColor))
            binding.dateTitleTextView.setTextColor(ContextCompat.getColor(context, R.color.commonTextColor))
        }
        // Recycling comes after both attributes are read, because the TypedArray cannot be used
        // after it is recycled.
        styledAttributes.recycle()
    }

    /**
     * Resolves a theme attribute, following references, and returns the data of the resolved
     * value; here that value is passed to the picker as its theme. It throws with the attribute's
     * resource name when the current theme does not define the attribute.
     */
    private fun resolveOrThrow(context: Context, @AttrRes attributeResId: Int): Int {
        val typedValue = TypedValue()
        if (context.theme.resolveAttribute(attributeResId, typedValue, true)) {
            return typedValue.data
        }
        throw IllegalArgumentException(context.resources.getResourceName(attributeResId))
    }

    /**
     * Callback when time is chosen from dropdown menu.
     */
    private val onItemSelectedListener: PopupMenu.OnMenuItemClickListener = object : PopupMenu.OnMenuItemClickListener {
        // Both Calendars start at the current moment. Each preset moves the start back and
        // truncates it to midnight, while the end stays at now for every preset except yesterday.
        // Milliseconds are never reset. The day offsets count today as one of the days: last3Day
        // subtracts 2, lastWeek subtracts 6 and last15Days subtracts 14, giving 3, 7 and 15 days.
        override fun onMenuItemClick(item: MenuItem): Boolean {
            val startDate = Calendar.getInstance()
            val endDate = Calendar.getInstance()

            when (item.itemId) {
                R.id.today -> {
                    startDate[HOUR_OF_DAY] = 0
                    startDate[MINUTE] = 0
                    startDate[SECOND] = 0
                }
                // The start becomes yesterday at 00:00:00 and the end becomes today at 00:00:00.
                R.id.yesterday -> {
                    startDate.add(Calendar.DAY_OF_MONTH, -1)
                    startDate[HOUR_OF_DAY] = 0
                    startDate[MINUTE] = 0
                    startDate[SECOND] = 0
                    endDate[HOUR_OF_DAY] = 0
                    endDate[MINUTE] = 0
                    endDate[SECOND] = 0
                }
                R.id.last3Day -> {
                    startDate.add(Calendar.DAY_OF_MONTH, -2)
                    startDate[HOUR_OF_DAY] = 0
                    startDate[MINUTE] = 0
                    startDate[SECOND] = 0
                }
                R.id.lastWeek -> {
                    startDate.add(Calendar.DAY_OF_MONTH, -6)
                    startDate[HOUR_OF_DAY] = 0
                    startDate[MINUTE] = 0
                    startDate[SECOND] = 0
                }
                R.id.last15Days -> {
                    startDate.add(Calendar.DAY_OF_MONTH, -14)
                    startDate[HOUR_OF_DAY] = 0
                    startDate[MINUTE] = 0
                    startDate[SECOND] = 0
                }
                // The start becomes day 1 of the current month at midnight, and the end stays at
                // now.
                R.id.thisMonth -> {
                    startDate[HOUR_OF_DAY] = 0
                    startDate[MINUTE] = 0
                    startDate[SECOND] = 0
                    startDate[DATE] = 1
                }
                R.id.detailedTime -> {
                    // The picker sets the range when it is confirmed.
                    showDateRangePickerDialog()
                    return true
                }
            }

            // An item id that no branch matches still gets here, with start and end both at the
            // current time.
            filterViewModel.updateDates(startDate.time, endDate.time, item.itemId, item.title.toString())
            return true
        }
    }

    /**
     * The cast requires the view's context to be an AppCompatActivity; any other context throws
     * ClassCastException.
     */
    internal fun showDateRangePickerDialog() {
        val dateRangePickerBuilder = MaterialDatePicker.Builder.dateRangePicker()
        val constraintsBuilder = CalendarConstraints.Builder()
        // Days after the current time cannot be selected.
        constraintsBuilder.setEnd(Date().time)//No future dates

        dateRangePickerBuilder.setTheme(resolveOrThrow(context, R.attr.materialCalendarTheme))
        dateRangePickerBuilder.setCalendarConstraints(constraintsBuilder.build())
        val baseDatePicker = dateRangePickerBuilder.build()
        baseDatePicker.show((context as AppCompatActivity).supportFragmentManager, "")

        // Only confirmation updates the filter; dismissing the picker leaves the current range
        // unchanged.
        baseDatePicker.addOnPositiveButtonClickListener(object : MaterialPickerOnPositiveButtonClickListener<Pair<Long?, Long?>> {
            override fun onPositiveButtonClick(selection: Pair<Long?, Long?>) {
                // A selection missing either end is ignored.
                if (selection.first != null && selection.second != null) {
                    val startDate = Calendar.getInstance()
                    startDate.timeInMillis = selection.first!!
                    startDate[HOUR_OF_DAY] = 0
                    startDate[MINUTE] = 0
                    startDate[SECOND] = 0

                    // The end is pushed to 23:59:59 so that the whole last selected day falls
                    // inside the range.
                    val endDate = Calendar.getInstance()
                    endDate.timeInMillis = selection.second!!
                    endDate[HOUR_OF_DAY] = 23
                    endDate[MINUTE] = 59
                    endDate[SECOND] = 59
                    filterViewModel.updateDates(startDate.time, endDate.time, R.id.detailedTime, context.getString(R.string.detailTimeRange))
                }
            }
        })
    }

    /**
     * Does nothing while filters has no value. A selectedMenuId that matches no branch gives an
     * empty title.
     */
    fun onFilterChanged() {
        val filters: Filters? = filterViewModel.filters.value
        if (filters != null) {
            binding.dateTitleTextView.text = when (filters.selectedMenuId) {
                R.id.today -> context.getString(R.string.today)
                R.id.yesterday -> context.getString(R.string.commonYesterday)
                R.id.detailedTime -> context.getString(R.string.detailTimeRange)
                R.id.last15Days -> context.getString(R.string.common15Days)
                R.id.lastWeek -> context.getString(R.string.commonLastWeek)
                R.id.last3Day -> context.getString(R.string.commonLast3Days)
                R.id.thisMonth -> context.getString(R.string.commonThisMonth)
                else -> ""
            }
            // Single-day presets show one date. For yesterday the end is today's midnight, so the
            // start date alone names the day. Every other preset shows start and end through
            // dateRangeFormat.
            if (filters.selectedMenuId == R.id.today || filters.selectedMenuId == R.id.yesterday) {
                binding.dateRangeTextView.text = dateFormat.format(filters.startDateAsDate)
            } else {
                binding.dateRangeTextView.text = context.getString(
                    R.string.dateRangeFormat, dateFormat.format(filters.startDateAsDate),
                    dateFormat.format(filters.endDateAsDate)
                )
            }
        }
    }
}
