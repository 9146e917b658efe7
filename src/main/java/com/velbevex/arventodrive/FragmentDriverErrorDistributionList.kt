/*
 * Shows violation distributions for the package names passed as navigation arguments, and can show
 * a selected distribution as one tinted warning marker on a map overlay. Data flows from the
 * activity-scoped filter: each filter emission builds a request with its dates and these packages,
 * the distribution view model loads it, and the observed result is submitted to the list adapter.
 * A tap on a row stores the item and opens the overlay. The map loads asynchronously, so the
 * marker is drawn in showMapView if the map is already ready, or from onMapReady once it arrives
 * while the overlay is visible.
 */
package com.velbevex.arventodrive

import android.graphics.Bitmap
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.observe
import androidx.navigation.fragment.navArgs
import com.velbevex.arventodrive.databinding.FragmentDriverErrorDistributionListBinding
import com.velbevex.arventodrive.rest.model.violationdistribution.ViolationDistributionItem
import com.velbevex.arventodrive.rest.model.violationdistribution.ViolationDistributionRequest
import com.velbevex.arventodrive.ui.MapCustomDistributionInfoWindow
import com.velbevex.arventodrive.ui.adapters.DriverErrorDistributionListAdapter
import com.velbevex.arventodrive.ui.viewmodels.DriverErrorDistributionViewModel
import com.velbevex.arventodrive.ui.viewmodels.FilterViewModel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

/**
 * Lists driver violation distributions and shows the selected one on a map.
 */
class FragmentDriverErrorDistributionList : FragmentBase(),
    DriverErrorDistributionListAdapter.DistributionViolationItemClickListener,
    OnMapReadyCallback, GoogleMap.OnMarkerClickListener {

    /**
     * Read from the navigation arguments; its packages go into every distribution request built
     * below.
     */
    private val args: FragmentDriverErrorDistributionListArgs by navArgs()
    lateinit var binding: FragmentDriverErrorDistributionListBinding
    private lateinit var distributionViewModel: DriverErrorDistributionViewModel
    private lateinit var filterViewModel: FilterViewModel
    private var googleMap: GoogleMap? = null
    /**
     * Set only by onItemClicked; the marker, camera and tint code below unwrap it with !!, so they
     * rely on a row having been tapped first.
     */
    private var selectedDistributionItem: ViolationDistributionItem? = null
    /**
     * Kept so the next selection can remove the old marker, leaving at most one marker on the map.
     */
    private var currentMarker: Marker? = null

    override fun getPageName() = "Error Distribution List"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must run before the binding is given the view model, because it is what initialises the
        // lateinit distributionViewModel.
        subscribeUi()
        binding = FragmentDriverErrorDistributionListBinding.inflate(inflater, container, false)
        binding.viewModel = distributionViewModel
        // Lets LiveData used by the layout's data binding update with this fragment's lifecycle.
        binding.lifecycleOwner = this
        initUi()
        return binding.root
    }

    private fun initUi() {
        binding.closeButton.setOnClickListener {
            // Only hides the overlay; the marker and selection stay until the next tap replaces
            // them.
            binding.mapContainerView.visibility = View.INVISIBLE
        }

        val adapter = DriverErrorDistributionListAdapter(this)
        binding.recyclerViewErrorDistributionList.adapter = adapter

        val mapFragment = childFragmentManager.findFragmentById(R.id.mapFragment) as SupportMapFragment
        // The map arrives later through onMapReady on this fragment, so a row can be tapped before
        // googleMap exists.
        mapFragment.getMapAsync(this)
    }

    fun subscribeUi() {
        // The distribution view model is scoped to this fragment, while the filter view model is
        // scoped to the activity, so filter changes made elsewhere in the activity reach this
        // screen.
        distributionViewModel = ViewModelProvider(this).get(DriverErrorDistributionViewModel::class.java)
        filterViewModel = ViewModelProvider(requireActivity()).get(FilterViewModel::class.java)

        distributionViewModel.errorDistributions.observe(viewLifecycleOwner) {
            (binding.recyclerViewErrorDistributionList.adapter as DriverErrorDistributionListAdapter).submitList(
                it.data
            ) {
                // Runs after the adapter has applied the new list, so each reload starts from the
                // top.
                binding.recyclerViewErrorDistributionList.scrollToPosition(0)
            }
        }

        filterViewModel.filters.observe(viewLifecycleOwner, Observer {
            val request = ViolationDistributionRequest(it.startDate, it.endDate, args.packages)
            distributionViewModel.updateData(request)
        })
    }

    override fun onItemClicked(distributionItem: ViolationDistributionItem) {
        selectedDistributionItem = distributionItem
        showMapView()
    }

    private fun showMapView() {
        binding.mapContainerView.visibility = View.VISIBLE
        // Needs an item selected first. An item tapped before onMapReady has set googleMap is
        // shown from onMapReady.
        if (googleMap == null) return
        // The info window adapter is set again on every show, before the marker is added and its
        // window opened.
        googleMap!!.setInfoWindowAdapter(MapCustomDistributionInfoWindow(context!!))
        addMapItems()
        // Centres on the selected coordinate at zoom level 10.
        googleMap!!.animateCamera(
            CameraUpdateFactory.newLatLngZoom(selectedDistributionItem!!.coordinate, 10f)
        )
        googleMap!!.setOnMarkerClickListener(this)
    }

    override fun onMapReady(map: GoogleMap?) {
        map?.uiSettings?.isCompassEnabled = false
        map?.uiSettings?.isMapToolbarEnabled = false
        googleMap = map
        // Catches a row tapped before the map was ready: the overlay is already visible, so the
        // pending selection is drawn now.
        if (binding.mapContainerView.visibility == View.VISIBLE) showMapView()
    }

    private fun addMapItems() {
        // A no-op on the first selection, when no marker exists yet.
        currentMarker?.remove()
        val marker = googleMap!!.addMarker(getIconMarkerOptions())
        // Attaches the selected item to the marker so code holding only the marker can reach its
        // data.
        marker.tag = selectedDistributionItem
        currentMarker = marker
        marker.showInfoWindow()
    }

    private fun getIconMarkerOptions() = MarkerOptions().apply {
        icon(getBitmapDescriptorFromVector(R.drawable.warning_black_24dp))
        // Centres the icon on the coordinate instead of placing its bottom edge there.
        anchor(0.5f, 0.5f)
        position(selectedDistributionItem!!.coordinate)
    }

    private fun getBitmapDescriptorFromVector(vectorResId: Int): BitmapDescriptor? {
        val drawable = ContextCompat.getDrawable(requireContext(), vectorResId)
        // Sizes the drawable to its intrinsic size so it exactly fills the bitmap created from the
        // same dimensions.
        drawable!!.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // API 29 and later use BlendModeColorFilter; older versions use the PorterDuff overload.
        // In both, SRC_IN keeps the icon's shape and paints it in the item's tint colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            drawable.colorFilter =
                BlendModeColorFilter(selectedDistributionItem!!.getColorTint(requireContext()), BlendMode.SRC_IN)
        } else {
            drawable.setColorFilter(
                selectedDistributionItem!!.getColorTint(requireContext()),
                PorterDuff.Mode.SRC_IN
            )
        }
        drawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    override fun onMarkerClick(marker: Marker?): Boolean {
        marker?.showInfoWindow()
        // Returning true consumes the click, so the map's default marker-click handling does not
        // run and only the info window is shown.
        return true
    }


}
