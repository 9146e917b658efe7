/*
 * Shows the about screen. It inflates the layout through view binding, makes the call image open a
 * view intent for a fixed telephone URI, and fills in a fixed version string once the view exists.
 * It reports itself to the base class's page tracking as "About".
 */
package com.velbevex.arventodrive

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.velbevex.arventodrive.databinding.FragmentAboutBinding

class FragmentAbout : FragmentBase() {

    private lateinit var binding: FragmentAboutBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAboutBinding.inflate(inflater, container, false)
        // Safe to run before the view is returned because it only touches the binding, which is
        // already inflated.
        initUI()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setVersionText()
    }

    override fun getPageName(): String {
        return "About"
    }

    private fun initUI() {
        binding.callImageView.setOnClickListener {
            val callIntent = Intent(Intent.ACTION_VIEW)
            callIntent.data = Uri.parse("tel:5550100")
            startActivity(callIntent)
        }
    }

    private fun setVersionText() {
        // Runs from onViewCreated, after onCreateView has returned the root, so view is set here;
        // called any earlier, the non-null assertion would throw.
        val versionTextView = view!!.findViewById<TextView>(R.id.versionTextView)
        versionTextView.text = "2.2.4"
    }
}
