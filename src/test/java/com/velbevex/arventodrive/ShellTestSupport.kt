/*
 * Reads what the views, dialogs and toasts show, and taps dialog controls, for tests run on
 * Robolectric shadows. visibleTexts walks the view tree depth first, so its list follows child
 * order. The dialog helpers all act on ShadowDialog's latest dialog, so that dialog must already
 * be shown when they run.
 */
package com.velbevex.arventodrive

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The texts of the shown TextViews under view (an empty field's hint), in layout order. */
internal fun visibleTexts(view: View): List<String> = when {
    // A hidden view hides its whole subtree, so recursion stops here.
    !view.isShown -> emptyList()
    view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
    view is TextView && view.text.isNotEmpty() -> listOf(view.text.toString())
    // Text wins over the hint; an empty field with no hint adds nothing.
    view is TextView && !view.hint.isNullOrEmpty() -> listOf(view.hint.toString())
    else -> emptyList()
}

/**
 * Yields an empty list when there is no dialog or the latest one is no longer showing.
 */
internal fun shownDialogTexts(): List<String> =
    ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { visibleTexts(it.window!!.decorView) } ?: emptyList()

/**
 * Only a toast whose view is a TextView yields text; any other toast gives null.
 */
internal fun latestToastText(): String? = (ShadowToast.getLatestToast()?.view as? TextView)?.text?.toString()

/**
 * Throws ClassCastException when the latest dialog is not a MaterialDialog.
 */
internal fun pressDialogOk() =
    (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()

/** Taps the row at index of the list in the latest dialog. */
internal fun tapDialogListItem(index: Int) {
    // Depth-first search for the first RecyclerView under the given view.
    fun list(v: View): RecyclerView? = v as? RecyclerView
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { list(g.getChildAt(it)) } }
    // A view holder exists only for a row that is laid out, so an index off screen makes the !!
    // throw.
    list(ShadowDialog.getLatestDialog().window!!.decorView)!!.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
}
