/*
 * Checks the home list end to end against a local backend, then checks two row adapters on their
 * own. The backend records every request body and serves the orders below to the test user. It
 * accepts delivery of order 11 only and refuses the rest with a 404. Tests open the home screen
 * with a stored session and wait on the view tree, since the answers arrive on other threads.
 */
package `in`.velnebex.bpcl_autometrics.ui.home

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import `in`.velnebex.bpcl_autometrics.R
import `in`.velnebex.bpcl_autometrics.TestServer
import `in`.velnebex.bpcl_autometrics.TestServer.Companion.dialogText
import `in`.velnebex.bpcl_autometrics.TestServer.Companion.launch
import `in`.velnebex.bpcl_autometrics.TestServer.Companion.storeSession
import `in`.velnebex.bpcl_autometrics.TestServer.Companion.waitUntil
import java.text.SimpleDateFormat
import java.util.Calendar
import okhttp3.mockwebserver.MockResponse
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Tall enough that every row of the test data is laid out.
@Config(qualifiers = "h2000dp")
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    private fun day(offset: Int): String {
        val c = Calendar.getInstance()
        c.add(Calendar.DATE, offset)
        // The time is fixed text and Z is a quoted letter, so only the local calendar date varies;
        // offset 1 gives tomorrow's date.
        return SimpleDateFormat("yyyy-MM-dd'T'10:00:00.000'Z'").format(c.time)
    }

    /**
     * Every field derives from no; for no 13 the mobile number is 9000000013, which the call test
     * expects.
     */
    private fun order(no: String, offset: Int, slot: String) = JSONObject()
        .put("consignment_no", no).put("customer_name", "Customer $no")
        .put("customer_mobile_no", "90000000$no").put("customer_area", "Area $no")
        .put("shipping_address", "Street $no").put("preferred_delivery_date", day(offset))
        .put("preferred_delivery_time_slot", slot)

    /** The backend's orders of the user 9876543210; others have none. */
    private var orders = JSONArray()
        .put(order("11", 0, "09-12")).put(order("12", 1, "09-12"))
        .put(order("13", 0, "12-15")).put(order("14", 0, "09-12"))
    /**
     * Bodies in arrival order; requests[0] is the first orders request.
     */
    private val requests = mutableListOf<JSONObject>()
    /**
     * The handler parses each body as JSON before looking at the path, so every request must carry
     * one. orders is read anew at each request, so a test may replace it before launching.
     */
    private val server = TestServer { request ->
        val body = JSONObject(request.body.readUtf8())
        requests.add(body)
        if (request.path.endsWith("getDeliveryBoyOrderDetails"))
            MockResponse().setBody(if (body.getString("email") == "9876543210") orders.toString() else "[]")
        else if (body.getString("consignment_no") == "11") MockResponse().setBody("{}")
        else MockResponse().setResponseCode(404).setBody("Order already delivered")
    }

    /**
     * Collects the views with the id in depth-first order, a parent before its children, so rows
     * come in layout order.
     */
    private fun View.all(id: Int): List<View> =
        (if (this.id == id) listOf(this) else emptyList()) +
            ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all(id) } } ?: emptyList())

    private fun View.texts(id: Int) = all(id).map { (it as TextView).text.toString() }

    private fun openHome(): View {
        storeSession()
        val main = launch()
        val home = main.requireViewById<View>(R.id.nav_host_fragment_content_main)
        // Waits for both the request and the first section header, so the list has been built from
        // the answer.
        waitUntil { requests.isNotEmpty() && home.texts(R.id.tv_section).isNotEmpty() }
        return home
    }

    @Test
    fun showsTheDaysOrdersInTimeSlotSections() {
        val home = openHome()
        assertEquals("9876543210", requests[0].getString("email"))
        // Today's orders 11 (09-12), 13 (12-15) and 14 (09-12) give two slot headers with their
        // counts, and rows 11 and 14 under 09-12 before 13.
        assertEquals(listOf("09-12 (2)", "12-15 (1)"), home.texts(R.id.tv_section))
        assertEquals(listOf("11", "14", "13"), home.texts(R.id.consignment_no))
        assertEquals("Customer 11", home.texts(R.id.customer_name)[0])

        home.requireViewById<View>(R.id.rb_tomorrow).performClick()
        waitUntil { home.texts(R.id.tv_section) == listOf("09-12 (1)") }
        assertEquals(listOf("12"), home.texts(R.id.consignment_no))
        assertEquals(View.GONE, home.requireViewById<View>(R.id.layout_no_records).visibility)
    }

    @Test
    fun aUserWithNoOrdersSeesTheNoRecordsView() {
        // Set before launch, so the first orders request already gets an empty array.
        orders = JSONArray()
        storeSession()
        val home = launch().requireViewById<View>(R.id.nav_host_fragment_content_main)
        val noRecords = home.requireViewById<View>(R.id.layout_no_records)
        waitUntil { noRecords.visibility == View.VISIBLE }
        assertEquals(View.GONE, home.requireViewById<View>(R.id.recyclerview).visibility)
    }

    @Test
    fun deliverTakesTheOrderOutOfItsSection() {
        val home = openHome()
        // The first deliver button belongs to order 11, the one the server accepts.
        home.all(R.id.btn_deliver)[0].performClick()
        waitUntil { home.texts(R.id.tv_section) == listOf("09-12 (1)", "12-15 (1)") }
        assertEquals(listOf("14", "13"), home.texts(R.id.consignment_no))
        assertEquals("11", requests.last().getString("consignment_no"))
        assertEquals("Delivered", requests.last().getString("status"))
        assertEquals("9876543210", requests.last().getString("email"))

        home.requireViewById<View>(R.id.rb_tomorrow).performClick()
        // Switching days rebuilds the sections from the kept orders less 11, where 13 now comes
        // before 14, so slot 12-15 is listed first.
        home.requireViewById<View>(R.id.rb_today).performClick()
        waitUntil { home.texts(R.id.consignment_no) == listOf("13", "14") }
    }

    @Test
    fun deliverRefusedByTheServerShowsTheReasonAndKeepsTheRow() {
        val home = openHome()
        // The second button is order 14's, which the server refuses; the expected dialog is the
        // server's text with an exclamation mark added.
        home.all(R.id.btn_deliver)[1].performClick()
        waitUntil { dialogText() != null }
        assertEquals("Order already delivered!", dialogText())
        assertEquals(listOf("11", "14", "13"), home.texts(R.id.consignment_no))
    }

    @Test
    fun callDialsTheCustomerOnceThePermissionIsGranted() {
        val home = openHome()
        // The third call button is order 13's; no permission is held yet, so a permission request
        // is started instead of a call.
        home.all(R.id.btn_call)[2].performClick()
        val main = home.context as Activity
        val asked = shadowOf(main).lastRequestedPermission
        assertTrue(asked.requestedPermissions.contains(Manifest.permission.CALL_PHONE))
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(main).nextStartedActivity.action)

        shadowOf(TestServer.app).grantPermissions(Manifest.permission.CALL_PHONE)
        // Handing the grant to the activity lets it pass the answer on to the fragment's result
        // callback, which then dials.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_GRANTED))
        val call = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:9000000013", call.data.toString())

        // With the permission now held, order 11's button dials at once.
        home.all(R.id.btn_call)[0].performClick()
        assertEquals("tel:9000000011", shadowOf(main).nextStartedActivity.data.toString())
    }

    /** Shows [adapter] in a laid-out list and returns the deliver button of the row at [pos]. */
    private fun deliverButton(adapter: RecyclerView.Adapter<*>, pos: Int): View {
        // A bare activity hosts the list, so the adapter runs apart from the fragment and its
        // server.
        val list = RecyclerView(Robolectric.buildActivity(Activity::class.java).setup().get())
        list.layoutManager = LinearLayoutManager(list.context)
        list.adapter = adapter
        (list.context as Activity).setContentView(list)
        // Waits until row pos is laid out, as the holder lookup needs it.
        waitUntil { list.childCount > pos }
        return list.findViewHolderForAdapterPosition(pos)!!.itemView.requireViewById(R.id.btn_deliver)
    }

    private val rows = listOf("11", "12", "13").map { HomeData(it, customerName = "Customer $it") }

    @Test
    fun aRowClickedAfterAnEarlierRowIsDeletedReportsItsCurrentPosition() {
        val clicked = mutableListOf<Int>()
        val adapter = OrdersAdapter(TestServer.app, object : OrdersAdapter.OrderListener {
            override fun markDeliver(data: HomeData, position: Int, sectionPos: Int) { clicked += position }
            override fun callCustomer(data: HomeData, position: Int, sectionPos: Int) {}
        }, 0)
        adapter.list = rows
        val third = deliverButton(adapter, 2)
        // After the first row is deleted, the clicked row is second, so the listener must get 1,
        // not the 2 it had when bound.
        adapter.deleteItem(0)
        third.performClick()
        assertEquals(listOf(1), clicked)
    }

    @Test
    fun homeAdapterFiltersAndDeletesTheShownRows() {
        val clicked = mutableListOf<Int>()
        val adapter = HomeAdapter(TestServer.app, object : HomeAdapter.HomeListener {
            override fun markDeliver(data: HomeData, position: Int) { clicked += position }
            override fun callCustomer(data: HomeData, position: Int) {}
        })
        adapter.list = rows
        adapter.filteredItems = rows
        val third = deliverButton(adapter, 2)
        adapter.deleteItem(0)
        // deleteItem removes the row from list too.
        assertEquals(rows.drop(1), adapter.list)
        third.performClick()
        assertEquals(listOf(1), clicked)

        var changed = false
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { changed = true }
        })
        // Filtering runs off the main thread and publishes on it, so the test waits for the change
        // notice; the lower-case query finding Customer 13 shows that matching ignores case.
        adapter.filter.filter("customer 13")
        waitUntil { changed }
        assertEquals(listOf(rows[2]), adapter.filteredItems)
    }
}
