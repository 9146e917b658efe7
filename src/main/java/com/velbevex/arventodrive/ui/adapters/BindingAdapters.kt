/*
 * Binding adapters that map layout attributes onto view setters. Several of them treat -1, 0 or
 * negative values as "no data" and show a dash, an empty value or a fallback instead. Adapters of
 * the same attribute name are told apart by the bound expression's type, for example cpbProgress
 * for Int and Float, and android:text for Int.
 */
package com.velbevex.arventodrive.ui.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.velbevex.arventodrive.R
import com.velbevex.arventodrive.data.InMonth
import com.velbevex.arventodrive.data.NetworkState
import com.velbevex.arventodrive.data.Status
import com.velbevex.arventodrive.helpers.ArvUtils
import com.velbevex.arventodrive.rest.model.RankingDriverBase
import com.velbevex.arventodrive.ui.customviews.BarChart
import com.velbevex.arventodrive.ui.customviews.DateSelectionView
import com.velbevex.arventodrive.ui.customviews.ErrorView
import com.velbevex.arventodrive.ui.customviews.ProfileBarChart
import com.velbevex.arventodrive.ui.customviews.RankingTopView
import com.velbevex.arventodrive.ui.viewmodels.FilterViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.mikhaellopez.circularprogressbar.CircularProgressBar

/**
 * The value is a server date string, and it is shown in the converted client format.
 */
@BindingAdapter("setDate")
fun setDate(view: TextView, date: String) {
    view.text = ArvUtils.convertServerStringToClientString(date)
}

@BindingAdapter("isVisible")
fun isViewVisible(view: View, isVisible: Boolean) {
    // GONE also frees the view's layout space.
    view.visibility = if (isVisible) View.VISIBLE else View.GONE
}

// Applies the value as the top margin; a value of 1 leaves the view untouched.
@BindingAdapter("setHeight")
fun setHeight(view: View, height: Int) {
    // Any other value requires the parent to be a ConstraintLayout, because the cast throws
    // otherwise. For example, 24 sets a 24-pixel top margin.
    if (height == 1) {
        return
    }
    (view.layoutParams as ConstraintLayout.LayoutParams).also { params ->
        params.topMargin = height
        // Assigning the params back is what triggers a new layout with the margin applied.
        view.layoutParams = params
    }
}

@BindingAdapter("imageUrl")
fun ImageView.setImageUrl(url: String) {
    // The request is tied to this view, and the image is cropped to a circle. The same profile
    // drawable is shown while loading and when loading fails.
    Glide.with(this)
        .load(url)
        .apply(
            RequestOptions()
                .transform(CircleCrop())
                .placeholder(R.drawable.ic_profile_image_menu)
                .error(R.drawable.ic_profile_image_menu)
        )
        .into(this)
}

@BindingAdapter("setIntText")
fun setIntText(view: TextView, value: Int) {
    // Negative values mark a missing number and show as "-". For example, -1 shows "-" and 0 shows
    // "0".
    view.text = if (value < 0) "-" else "$value"
}

@BindingAdapter("setFilterViewModel")
fun setFilterViewModel(view: DateSelectionView, value: FilterViewModel) {
    view.filterViewModel = value
}

@BindingAdapter("cpbProgress")
fun cpbProgress(view: CircularProgressBar, value: Int) {
    // Negative values are clamped to 0, so a missing value shows an empty bar.
    view.progress = if (value < 0) 0F else value.toFloat()
}

/**
 * This is a Float overload of the same attribute. Data binding picks the overload by the
 * expression's type.
 */
@BindingAdapter("cpbProgress")
fun cpbProgress(view: CircularProgressBar, value: Float) {
    // For example, -5f shows 0 and 42.5f shows 42.5.
    view.progress = if (value < 0) 0F else value
}

@BindingAdapter("cpbProgressMax")
fun cpbProgressMax(view: CircularProgressBar, value: Int) {
    // A negative maximum is also clamped to 0.
    view.progressMax = if (value < 0) 0F else value.toFloat()
}

@BindingAdapter("profileBarChartValue")
fun setProfileBarChartValue(view: ProfileBarChart, value: Int) {
    view.setValue(value)
}

@BindingAdapter("progressBarStartColor")
fun setProgressBarStartColor(view: CircularProgressBar, value: Int) {
    // The value is a color resource id, not a color int. 0 means no resource is set, so
    // commonGreen is used instead.
    if (value == 0) {
        view.progressBarColorStart = ContextCompat.getColor(view.context, R.color.commonGreen)
    } else {
        view.progressBarColorStart = ContextCompat.getColor(view.context, value)
    }
}

@BindingAdapter("progressBarEndColor")
fun setProgressBarEndColor(view: CircularProgressBar, value: Int) {
    // Uses the same rules as the start color: 0 falls back to commonGreen, and any other value is
    // read as a color resource.
    if (value == 0) {
        view.progressBarColorEnd = ContextCompat.getColor(view.context, R.color.commonGreen)
    } else {
        view.progressBarColorEnd = ContextCompat.getColor(view.context, value)
    }
}

@BindingAdapter("srcCompatResource")
fun setImageResource(imageView: AppCompatImageView, resource: Int) {
    imageView.setImageResource(resource)
}

@BindingAdapter("visibleWhenLoading")
fun setVisibleWhenLoading(view: View, state: NetworkState) {
    // This compares the whole state with LOADING, not only its status.
    if (state == NetworkState.LOADING) {
        view.visibility = View.VISIBLE
    } else {
        view.visibility = View.GONE
    }
}

@BindingAdapter("visibleWhenError")
fun setVisibleWhenError(view: View, state: NetworkState) {
    // Only the status is compared here, so any failed state shows the view, whatever its message.
    if (state.status == Status.FAILED) {
        view.visibility = View.VISIBLE
    } else
        view.visibility = View.GONE
}

@BindingAdapter("goneWhenProcessError")
fun setGoneWhenProcessError(view: View, state: NetworkState) {
    if (state.status == Status.FAILED) {
        // INVISIBLE hides the view but keeps its layout space, unlike visibleWhenError, which uses
        // GONE.
        view.visibility = View.INVISIBLE
    } else
        view.visibility = View.VISIBLE
}


@BindingAdapter("visibleIfObjectNotNull")
fun setVisibleIfNotNull(view: View, obj: Any?) {
    // Only null hides the view. Empty strings or lists still show it.
    if (obj != null) {
        view.visibility = View.VISIBLE
    } else
        view.visibility = View.GONE
}

@BindingAdapter("dateFromInMonth")
fun setDateFromInMonth(view: TextView, inMonth: InMonth?) {
    // A month or year of -1 means no data, and a null InMonth is treated the same way. Both show
    // "-".
    if (inMonth != null && inMonth.month != -1 && inMonth.year != -1)
        // Shows the month's string resource followed by " - " and the year.
        view.text = "${view.context.getText(inMonth.monthStringResource)} - ${inMonth.year}"
    else
        view.text = "-"

}

@BindingAdapter("driver")
fun setDriver(view: RankingTopView, rankingDriver: RankingDriverBase) {
    view.updateDriver(rankingDriver)
}

/**
 * With requireAll, this adapter runs only when both attributes are set on the view.
 */
@BindingAdapter(
    "app:barChartValue",
    "app:barChartGroupValue",
    requireAll = true
)
fun setBarChartData(
    barChart: BarChart,
    barChartValue: Int,
    barChartGroupValue: Int
) {
    // A -1 input is passed to the chart as 0.
    barChart.setData(
        if (barChartValue == -1) 0 else barChartValue,
        if (barChartGroupValue == -1) 0 else barChartGroupValue
    )
}


/**
 * Int values bound to android:text are treated as string resource ids, not numbers to print.
 */
@BindingAdapter("android:text")
fun setText(view: TextView, resourceId: Int) {
    // Neither 0 nor -1 is a valid resource id, so the text is cleared instead of being looked up.
    if (resourceId == 0 || resourceId == -1) {
        view.text = ""
    } else {
        view.setText(resourceId)
    }
}

@BindingAdapter("errorTextResource")
fun setText(view: ErrorView, networkState: NetworkState) {
    // If the state is not failed or has no message, the view keeps its earlier text.
    if (networkState.status == Status.FAILED && networkState.messageResource != null) {
        // An ErrorView receives the resource id, not resolved text.
        view.setText(networkState.messageResource)
    }
}
