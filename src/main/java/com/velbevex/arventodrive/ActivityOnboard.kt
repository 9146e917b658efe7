/*
 * Runs a six-page onboarding pager whose Next and Previous buttons step one page at a time, while
 * the Skip and login buttons both open ActivityMain and close this screen. onCreate inflates the
 * binding and then calls initViews, which wires the adapter, the page-change callback, the
 * indicator and the button listeners. The callback is the one place that shows or hides the
 * Previous, Next and login buttons, so every page change, by button or by swipe, updates them the
 * same way.
 */
package com.velbevex.arventodrive

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.velbevex.arventodrive.databinding.ActivityOnboardBinding
import com.velbevex.arventodrive.helpers.analyticsPageOpened
import com.velbevex.arventodrive.ui.OnBoardP0Fragment
import com.velbevex.arventodrive.ui.OnBoardP1Fragment
import com.velbevex.arventodrive.ui.OnBoardP2Fragment
import com.velbevex.arventodrive.ui.OnBoardP3Fragment
import com.velbevex.arventodrive.ui.OnBoardP4Fragment
import com.velbevex.arventodrive.ui.OnBoardP5Fragment
import com.velbevex.arventodrive.ui.OnBoardPageFragment

class ActivityOnboard : FragmentActivity() {

    /**
     * Assigned in onCreate before initViews runs; reading it any earlier throws.
     */
    lateinit var binding: ActivityOnboardBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_onboard)
        analyticsPageOpened(this, "OnBoard")
        initViews()
    }

    private fun initViews() {
        // Initialize the ViewPager2 and CircleIndicator3
        val pagerAdapter = ScreenSlidePagerAdapter(this) // Pass context to adapter
        binding.onBoardViewPager.adapter = pagerAdapter
        binding.onBoardViewPager.registerOnPageChangeCallback(onPageChangeCallback)
        binding.onBoardIndicatorView.setViewPager(binding.onBoardViewPager)

        // Set the current item to the first page
        binding.onBoardViewPager.currentItem = 0

        // Set up click listeners for navigation buttons
        binding.onBoardNextButton.setOnClickListener {
            goNextPage()
        }
        binding.onBoardPreviousButton.setOnClickListener {
            goPreviousPage()
        }
        // Shown at start; after that the page-change callback decides its visibility.
        binding.onBoardNextButton.visibility = View.VISIBLE

        // Set up click listeners for skip and login buttons
        binding.skipButton.setOnClickListener {
            gotoMainActivity()
        }
        binding.gotoLoginButton.setOnClickListener {
            gotoMainActivity()
        }
    }

    private fun gotoMainActivity() {
        val intent = Intent(this, ActivityMain::class.java)
        startActivity(intent)
        // finish removes onboarding from the back stack, so pressing back in ActivityMain does not
        // return here.
        finish()
    }

    private fun goNextPage() {
        val currentItem = binding.onBoardViewPager.currentItem
        // Bounded by the adapter's count: with six pages, on index 5 the check 5 + 1 < 6 fails and
        // the page stays put.
        val itemCount = binding.onBoardViewPager.adapter!!.itemCount
        if (currentItem + 1 < itemCount) {
            binding.onBoardViewPager.currentItem = currentItem + 1
        }
    }

    private fun goPreviousPage() {
        val currentItem = binding.onBoardViewPager.currentItem
        // On index 0 the check fails, so the button does nothing on the first page.
        if (currentItem - 1 >= 0) {
            binding.onBoardViewPager.currentItem = currentItem - 1
        }
    }

    /**
     * With six pages, position 0 hides Previous and position 5 hides Next and shows the login
     * button in its place.
     */
    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            if (position == 0) {
                binding.onBoardPreviousButton.visibility = View.INVISIBLE
            } else {
                binding.onBoardPreviousButton.visibility = View.VISIBLE
            }
            if (position >= binding.onBoardViewPager.adapter!!.itemCount - 1) {
                binding.onBoardNextButton.visibility = View.INVISIBLE
                binding.gotoLoginButton.visibility = View.VISIBLE
            } else {
                binding.gotoLoginButton.visibility = View.INVISIBLE
                binding.onBoardNextButton.visibility = View.VISIBLE
            }
        }
    }

    private inner class ScreenSlidePagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {

        /**
         * One fragment per page is built when the adapter is built, and createFragment hands back
         * that same instance for its position.
         */
        val pages = arrayListOf<OnBoardPageFragment>(
            OnBoardP0Fragment(),
            OnBoardP1Fragment(),
            OnBoardP2Fragment(),
            OnBoardP3Fragment(),
            OnBoardP4Fragment(),
            OnBoardP5Fragment()
        )

        /**
         * This count sets the bounds used by goNextPage and the callback's last-page check.
         */
        override fun getItemCount(): Int = pages.size

        override fun createFragment(position: Int): OnBoardPageFragment {
            return pages[position]
        }
    }
}
