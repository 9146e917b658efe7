/*
 * Runs VelbevexMap against a real map fragment under Robolectric with native graphics. It checks
 * layers of map objects, clustering, the my-location fallback and tile loading. Each test starts
 * from openMap, which waits for the map callback before building VelbevexMap, and then drives the
 * map only through its public calls. Taps are touch events sent to the fragment's view at the
 * screen point the map gives for a LatLng. Map work and clustering results arrive later, so the
 * tests poll with waitFor, which runs due main-looper tasks between checks.
 */
package com.velbevex.arventomap

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.location.ILocationManager
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.velbevex.arventomap.mapobject.ArvCircle
import com.velbevex.arventomap.mapobject.ArvMapObject
import com.velbevex.arventomap.mapobject.ArvPolyline
import com.velbevex.arventomap.mapobject.layer.ClusterableLayer
import com.velbevex.arventomap.mapobject.layer.MapObjectLayer
import com.velbevex.arventomap.mapobject.layer.clustering.Cluster
import com.velbevex.arventomap.mapobject.layer.clustering.ClusterItem
import com.velbevex.arventomap.mapobject.layer.clustering.view.ClusterRenderer
import com.velbevex.arventomap.tileprovider.CachingTileProvider
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.TileProvider
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowContextImpl
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.util.Collections
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VelbevexMapTest {

    /**
     * Minimal map object for the layer tests. It adds one marker at its position and keeps that
     * marker so it can remove it again. Because it is also a ClusterItem, it can go into
     * clusterable layers.
     */
    private class Pin(override val position: LatLng) : ArvMapObject(), ClusterItem {
        private var marker: Marker? = null

        override fun addSelfToMap(googleMap: GoogleMap): ArrayList<Marker> {
            marker = googleMap.addMarker(MarkerOptions().position(position))
            // The !! turns a marker that the map refuses into an exception, so such a test fails
            // instead of getting an empty list.
            return arrayListOf(marker!!)
        }

        override fun removeSelfFromMap() {
            // If the pin was never added, marker is null and nothing is removed.
            marker?.remove()
        }
    }

    private lateinit var mapView: View
    private lateinit var velbevexMap: VelbevexMap

    @Before
    fun openMap() {
        // setup() takes the activity through to resumed, so the fragment added with commitNow gets
        // its view at once. The map itself still arrives through getMapAsync on the main looper,
        // and waitFor idles that looper until the lateinit is set.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val mapFragment = SupportMapFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, mapFragment).commitNow()
        mapFragment.getMapAsync { velbevexMap = VelbevexMap(activity, it) }
        waitFor { ::velbevexMap.isInitialized }
        // The fragment's root view receives the synthetic touches and is drawn for the pixel
        // checks.
        mapView = mapFragment.requireView()
    }

    @Test
    fun nonClusterableLayerShowsRemovesAndReportsClickedObjects() {
        val pin = Pin(LatLng(41.0, 29.0))
        val clicked = ArrayList<Pin>()
        val layer = velbevexMap.addNonClusterableLayer<Pin>(0)
        layer.addOnMapObjectClickListener(object : MapObjectLayer.OnMapObjectClickListener<Pin> {
            override fun onMapObjectClicked(mapObject: Pin) {
                clicked.add(mapObject)
            }
        })
        // Centring at zoom 12 keeps the pin on screen, so getPointForLocation gives a point inside
        // the view.
        velbevexMap.moveToLocation(pin.position, false, 12f)

        layer.addMapObject(pin)
        tap(pin.position)
        assertEquals(listOf(pin), clicked)

        // After removal, a tap at the same point must not reach the listener, so clicked keeps its
        // single entry.
        layer.removeMapObject(pin)
        tap(pin.position)
        assertEquals(listOf(pin), clicked)
        assertTrue(layer.mapObjects.isEmpty())

        // The list forms of add and remove must act like the single ones: clicked grows only while
        // the pin is on the map.
        layer.addMapObjects(arrayListOf(pin))
        tap(pin.position)
        assertEquals(listOf(pin, pin), clicked)
        layer.removeMapObjects(arrayListOf(pin))
        tap(pin.position)
        assertEquals(listOf(pin, pin), clicked)
        layer.addMapObjects(arrayListOf(pin))
        layer.removeAllMapObjects()
        tap(pin.position)
        assertEquals(listOf(pin, pin), clicked)

        // These are two distinct pins at one point. Removing layer 0 through the map must also
        // empty the layer's own list.
        layer.addMapObjects(arrayListOf(pin, Pin(pin.position)))
        velbevexMap.removeLayer(0)
        assertTrue(layer.mapObjects.isEmpty())
    }

    @Test
    fun circleAndPolylineMadeWithoutArgumentsAreAdded() {
        // The layer is typed to ArvMapObject, so a circle and a polyline built with default
        // arguments fit in one layer.
        val layer = velbevexMap.addNonClusterableLayer<ArvMapObject>(0)
        layer.addMapObject(ArvCircle())
        layer.addMapObject(ArvPolyline())
        assertEquals(2, layer.mapObjects.size)
    }

    @Test
    fun clusterableLayerMergesNearObjectsOnlyWhenZoomedOut() {
        // The pins are 0.001 degree apart in both axes, about 0.11 km north to south. They merge
        // at zoom 5 but stay apart at zoom 18.
        val pins = arrayListOf(Pin(LatLng(41.0, 29.0)), Pin(LatLng(41.001, 29.001)))
        val clickedClusters = ArrayList<Cluster<Pin>>()
        val layer = velbevexMap.addClusterableLayer<Pin>(1)
        layer.addOnClusterClickedListener(object : ClusterableLayer.OnClusterClickedListener<Pin> {
            override fun onClusterClicked(cluster: Cluster<Pin>) {
                clickedClusters.add(cluster)
            }
        })
        velbevexMap.moveToLocation(pins[0].position, false, 5f)

        layer.addMapObjects(pins)
        waitFor { layer.clusterMarkerCollection.clusterMarkers.size == 1 }
        // While clustered, the layer shows exactly one cluster marker and no marker for a single
        // item.
        assertTrue(layer.clusterItemCollection.clusterItems.isEmpty())
        tap(layer.clusterMarkerCollection.clusterMarkers[0].position)
        // Comparing sets makes the check independent of the order in which the cluster holds its
        // items.
        assertEquals(pins.toSet(), clickedClusters.single().items.toSet())

        // The camera move must trigger a new clustering, which splits the pins into two item
        // markers and drops the cluster marker.
        velbevexMap.moveToLocation(pins[0].position, false, 18f)
        waitFor { layer.clusterItemCollection.clusterItems.size == 2 }
        assertTrue(layer.clusterMarkerCollection.clusterMarkers.isEmpty())
    }

    @Test
    fun removedClusterableLayerStopsClustering() {
        var passes = 0
        val layer = velbevexMap.addClusterableLayer<Pin>(1)
        // The layer holds no objects and the camera does not move, yet passes must keep rising.
        // This shows the layer reclusters on its own schedule while it is attached.
        layer.periodicClusterDelay = 50
        layer.renderer = object : ClusterRenderer<Pin> {
            override fun onClustersChanged(clusters: Set<Cluster<Pin>>) {
                passes++
            }

            override fun onAdd() {}

            override fun onRemove() {}
        }
        waitFor { passes > 1 }

        // The first second of idling lets any pass that started before removal finish. After that,
        // neither half a second more nor a camera move may add a pass.
        velbevexMap.removeLayer(1)
        idleFor(1000)
        val passesAtRemoval = passes
        idleFor(500)
        assertEquals(passesAtRemoval, passes)
        velbevexMap.moveToLocation(LatLng(41.0, 29.0), false, 12f)
        idleFor(500)
        assertEquals(passesAtRemoval, passes)
    }

    @Test
    fun myLocationKeepsTheCameraWhenTheLastLocationFails() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // What a LocationManager throws when the app may not read the location.
        val deniedLocations = object : LocationManager(activity, ILocationManager.Default()) {
            override fun getProviders(enabledOnly: Boolean): List<String> = throw SecurityException()
        }
        // Installs the throwing manager as the activity's location service, so getSystemService in
        // enableMyLocation returns it.
        Shadow.extract<ShadowContextImpl>(activity.baseContext).setSystemService(Context.LOCATION_SERVICE, deniedLocations)
        velbevexMap.enableMyLocation(activity)
        shadowOf(Looper.getMainLooper()).idle()
        // The camera must stay where a new map starts, at 0,0. This shows the failed lookup
        // neither moved it nor escaped as an exception.
        assertEquals(LatLng(0.0, 0.0), velbevexMap.getMapCenter())
    }

    @Test
    fun velbevexTileIsFetchedOnceThenServedFromCache() {
        val tileColor = Color.rgb(40, 160, 80)
        // The server returns a 256x256 PNG of one flat colour for every path, so wherever the tile
        // is drawn the map shows that colour.
        val png = ByteArrayOutputStream().also { out ->
            Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888).apply { eraseColor(tileColor) }
                .compress(Bitmap.CompressFormat.PNG, 100, out)
        }.toByteArray()
        // Synchronized because the server adds requests on its own thread while the test thread
        // reads them.
        val requests = Collections.synchronizedList(ArrayList<String>())
        // Port 0 lets the system pick a free port, which is read back through server.address.port.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            requests.add(exchange.requestURI.toString())
            exchange.responseHeaders.add("Content-Type", "image/png")
            exchange.sendResponseHeaders(200, png.size.toLong())
            exchange.responseBody.use { it.write(png) }
        }
        server.start()
        try {
            velbevexMap.mapUrlTemplate.setVelbevexMapInfo("http", "127.0.0.1", server.address.port.toString(), "test")
            // At zoom 0 one tile covers the whole view.
            velbevexMap.setMapType(0)
            waitFor { showsColor(tileColor) }
            // Exactly one request, with exactly this path and query, shows the tile URL was built
            // from the info just set.
            assertEquals(listOf("/velbevex?app=android&pkt=U618,test,0,0,0,2"), requests.toList())

            // A new overlay with an empty tile cache asks for the tile again.
            velbevexMap.setMapType(0)
            // Right after the second setMapType the centre must lack the colour, which shows the
            // old overlay is gone. The colour then returns while the request count stays at one,
            // so the tile came without contacting the server.
            assertFalse(showsColor(tileColor))
            waitFor { showsColor(tileColor) }
            assertEquals(1, requests.size)
        } finally {
            // stop(0) closes at once, without waiting for open exchanges.
            server.stop(0)
        }
    }

    @Test
    fun failedTileLoadGivesNoTile() {
        // Nothing listens on port 1, and zoom 19 has no tile URL.
        val provider = CachingTileProvider(mapView.context, 250, 250, "http://127.0.0.1:1/%d/%d/%d", false)
        // getTile runs on a worker thread so the test thread stays free to idle the main looper
        // through waitFor.
        val tiles = Executors.newSingleThreadExecutor().submit(Callable { listOf(provider.getTile(0, 0, 1), provider.getTile(0, 0, 19)) })
        waitFor { tiles.isDone }
        // A refused connection and a zoom without a URL must both give TileProvider.NO_TILE rather
        // than null.
        assertEquals(listOf(TileProvider.NO_TILE, TileProvider.NO_TILE), tiles.get())
    }

    /**
     * Polls for up to 10 seconds of wall time. Each round runs the tasks due on the main looper,
     * tests the condition, and then sleeps 10 ms so other threads can progress. A condition that
     * is still false after the deadline fails with "timed out".
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            Thread.sleep(10)
        }
    }

    /**
     * The condition only compares clock times, so this keeps the main looper running for the given
     * time. With millis of 10000 or more, waitFor's own deadline comes first and the test fails.
     */
    private fun idleFor(millis: Long) {
        val end = System.currentTimeMillis() + millis
        waitFor { System.currentTimeMillis() >= end }
    }

    /**
     * A DOWN and an UP with the same time and point make a tap at the map's projection of the
     * LatLng. Idling afterwards lets the click listeners run before the caller asserts.
     */
    private fun tap(at: LatLng) {
        val point = velbevexMap.getPointForLocation(at)
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            mapView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, point.x.toFloat(), point.y.toFloat(), 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Draws the view into a bitmap of its own size and reads the centre pixel, ignoring alpha.
     * Each of red, green and blue may differ by up to 8. For example, rgb(44,156,80) matches
     * rgb(40,160,80) with differences of 4, 4 and 0.
     */
    private fun showsColor(color: Int): Boolean {
        val bitmap = Bitmap.createBitmap(mapView.width, mapView.height, Bitmap.Config.ARGB_8888)
        mapView.draw(Canvas(bitmap))
        val shown = bitmap.getPixel(mapView.width / 2, mapView.height / 2)
        return listOf(Color::red, Color::green, Color::blue).all { channel -> abs(channel(shown) - channel(color)) <= 8 }
    }
}
