/*
 * Lists the signed-in user's deliveries for today or tomorrow, grouped by time slot, and lets the
 * rider mark one delivered or phone the customer. On view creation it asks HomeViewModel for all
 * orders of the user's email. Each successful answer replaces orders, and showDay rebuilds the
 * sections for the checked day. A delivery confirmed by the server takes the order out of orders
 * and out of the shown sections, dropping sections left empty. delivering and calling remember
 * which order a pending server answer or permission answer belongs to.
 */
package `in`.velnebex.bpcl_autometrics.ui.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import `in`.velnebex.bpcl_autometrics.core.AppController
import `in`.velnebex.bpcl_autometrics.core.BaseActivity
import `in`.velnebex.bpcl_autometrics.databinding.LayoutHomeBinding
import `in`.velnebex.bpcl_autometrics.util.Status
import `in`.velnebex.bpcl_autometrics.util.SweetAlerts
import `in`.velnebex.bpcl_autometrics.util.Util
import `in`.velnebex.bpcl_autometrics.util.askCallPhonePermissionWithRationale
import `in`.velnebex.bpcl_autometrics.util.isCallPhonePermissionGranted
import org.json.JSONObject

class HomeFragment : Fragment(), OrdersAdapter.OrderListener {

    private lateinit var binding: LayoutHomeBinding
    private lateinit var viewModel: HomeViewModel
    private lateinit var adapter: OrdersSectionAdapter
    private val base get() = requireActivity() as BaseActivity

    /** The orders of both days as the server gave them, less those delivered since. */
    private var orders: List<HomeData> = emptyList()
    private var delivering: HomeData? = null
    private var calling: HomeData? = null

    /**
     * Registered while the fragment is being constructed, because the result API requires
     * registration before the fragment is started; a granted answer dials the order remembered in
     * calling.
     */
    private val callPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) calling?.let { call(it) }
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = LayoutHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel = ViewModelProvider(this, (base.application as AppController).viewModelFactory)
            .get(HomeViewModel::class.java)
        adapter = OrdersSectionAdapter(requireContext(), this)
        binding.recyclerview.adapter = adapter
        binding.radioGroup.setOnCheckedChangeListener { _, _ -> showDay() }

        // The loading view shows only while the status is LOADING, so any answer hides it.
        viewModel.res.observe(viewLifecycleOwner) { res ->
            binding.loading.visibility = if (res.status == Status.LOADING) View.VISIBLE else View.GONE
            when (res.status) {
                Status.SUCCESS -> {
                    orders = res.data.orEmpty()
                    showDay()
                }
                Status.ERROR -> SweetAlerts.errorMessage(base, res.message.toString())
                Status.LOADING -> {}
            }
        }
        viewModel.updateStatusRes.observe(viewLifecycleOwner) { res ->
            when (res.status) {
                Status.SUCCESS -> {
                    // Comparison is by identity, so only the very object sent in markDeliver is
                    // removed, even if another order holds equal values.
                    orders = orders.filter { it !== delivering }
                    adapter.items.forEach { section -> section.list = section.list.filter { it !== delivering } }
                    // Sections keep their order. For example, 09-12 holding 11 and 14 and 12-15
                    // holding 13 become 09-12 with 14 and 12-15 with 13 after 11 is delivered.
                    show(adapter.items.filter { it.list.isNotEmpty() })
                }
                Status.ERROR -> SweetAlerts.errorMessage(base, res.message.toString())
                Status.LOADING -> {}
            }
        }
        viewModel.getConsignments(JSONObject().put("email", base.userEmail))
    }

    /** Shows the chosen day's orders, one section per time slot in the server's order. */
    private fun showDay() {
        val day = if (binding.rbTomorrow.isChecked) Util.getTomorrowDate() else Util.getCurrentDate()
        // An order counts for the day when its formatted preferred date equals the day's date
        // string; one with no date never shows. groupBy keeps slots in first-seen order, so
        // today's 11 (09-12), 13 (12-15) and 14 (09-12) give 09-12 with 11 and 14, then 12-15 with
        // 13.
        show(orders
            .filter { it.preferredDeliveryDate?.let(Util::formatDateTime) == day }
            .groupBy { it.preferredDeliveryTimeSlot.toString() }
            .map { (slot, list) -> HomeSectionData(slot, list) })
    }

    private fun show(sections: List<HomeSectionData>) {
        adapter.items = sections
        adapter.notifyDataSetChanged()
        val empty = sections.isEmpty()
        binding.layoutNoRecords.visibility = if (empty) View.VISIBLE else View.GONE
        binding.recyclerview.visibility = if (empty) View.GONE else View.VISIBLE
    }

    override fun markDeliver(data: HomeData, position: Int, sectionPos: Int) {
        delivering = data
        // position and sectionPos are not used; the row is found again by identity when the server
        // answers.
        viewModel.markDeliver(
            JSONObject()
                .put("consignment_no", data.consignmentNo)
                .put("status", "Delivered")
                .put("delivered_at", base.getCurrentDateTime())
                .put("email", base.userEmail)
        )
    }

    override fun callCustomer(data: HomeData, position: Int, sectionPos: Int) {
        calling = data
        if (isCallPhonePermissionGranted(requireContext())) call(data)
        else askCallPhonePermissionWithRationale(this, callPermission)
    }

    private fun call(data: HomeData) {
        startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:" + data.customerMobileNo)))
    }
}
