/*
 * Collects a feedback form and submits it through FeedbackViewModel. onCreateView obtains the view
 * model, inflates the data-bound layout, then wires the UI. A single-choice dialog sets the
 * category in selectedTitle, and the send button validates the text fields and builds a
 * FeedbackRequest. An observer on the view model's network state shows a toast and leaves the
 * screen once sending succeeds.
 */
package com.velbevex.arventodrive

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.velbevex.arventodrive.data.NetworkState
import com.velbevex.arventodrive.data.Status
import com.velbevex.arventodrive.databinding.FragmentFeedbackBinding
import com.velbevex.arventodrive.rest.model.FeedbackRequest
import com.velbevex.arventodrive.ui.viewmodels.FeedbackViewModel

class FragmentFeedback : FragmentBase() {
    private lateinit var feedbackViewModel: FeedbackViewModel
    private lateinit var binding: FragmentFeedbackBinding
    /**
     * Category chosen in the dialog and read when the request is built; initUi sets it to the
     * first item.
     */
    var selectedTitle = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Must run before inflating, because assigning viewModel on the binding reads this
        // lateinit field and would throw if it were still unset.
        subscribeUi()
        binding = FragmentFeedbackBinding.inflate(inflater, container, false).apply {
            viewModel = feedbackViewModel
            lifecycleOwner = this@FragmentFeedback
        }
        initUi()
        return binding.root
    }

    private fun subscribeUi() {
        feedbackViewModel = ViewModelProvider(this).get(FeedbackViewModel::class.java)
    }

    private fun initUi() {

        val items = listOf(
            getString(R.string.suggestionsPageNewFeature),
            getString(R.string.suggestionsPageError),
            getString(R.string.suggestionsPageComplaint),
            getString(R.string.suggestionsPageOther)
        )

        // Turns the text field into a picker where only the finger-up event opens the dialog.
        binding.titleSpinnerEditText.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                if (event.action == MotionEvent.ACTION_UP) {

                    MaterialDialog(context!!).show {
                        listItemsSingleChoice(
                            items = items
                        ) { _, _, text ->
                            selectedTitle = text.toString()
                            // Writes both the shared field and the visible text, so what is shown
                            // matches what gets sent.
                            binding.titleSpinnerEditText.setText(selectedTitle)
                        }
                    }
                }
                // Consuming every touch event keeps the field from handling them itself, so the
                // user cannot type a custom title.
                return true
            }
        })

        // init values
        selectedTitle = items[0]
        binding.titleSpinnerEditText.setText(selectedTitle)

        binding.sendButton.setOnClickListener {

            if (isAllFieldsFilled()) {
                val itemToSend = FeedbackRequest().apply {
                    title = selectedTitle
                    subject = binding.subjectEditText.text.toString()
                    info = binding.explanationEditText.text.toString()
                    mail = binding.emailEditText.text.toString()
                    phone = binding.phoneEditText.text.toString()
                    version = "2.2.4VelbevexDrive"
                }
                feedbackViewModel.sendFeedback(itemToSend)
            }
        }

        // Observed with the view lifecycle owner so the callback stops with the view; only SUCCESS
        // is acted on, and other states are ignored here.
        feedbackViewModel.networkState.observe(
            viewLifecycleOwner,
            Observer<NetworkState> {
                if (it.status == Status.SUCCESS) {
                    helper.showSuccessToast(R.string.suggestionsSentSuccessfully)
                    findNavController().popBackStack()
                }
            }
        )
    }

    /**
     * Checks subject, explanation, email and phone in that order, and any empty one falls through
     * to the toast and false. Whitespace-only text counts as filled because only emptiness is
     * tested.
     */
    private fun isAllFieldsFilled(): Boolean {
        if (binding.subjectEditText.text.toString().isNotEmpty()) {
            if (binding.explanationEditText.text.toString().isNotEmpty()) {
                if (binding.emailEditText.text.toString().isNotEmpty()) {
                    if (binding.phoneEditText.text.toString().isNotEmpty()) {
                        return true
                    }
                }
            }
        }
        Toast.makeText(
            activity,
            activity!!.getString(R.string.settingsPagePasswordsFieldsEmpty),
            Toast.LENGTH_SHORT
        ).show()
        return false
    }

    override fun getPageName(): String {
        return "Feedback"
    }
}
