/*
 * Shows one section's delivery rows, filling each row's text from a HomeData. Taps on the Deliver
 * and Call buttons go to an OrderListener together with the row's position and the section index
 * fixed at construction. The owner replaces list wholesale and must notify the adapter itself.
 * deleteItem removes one row and animates its removal.
 */
package `in`.velnebex.bpcl_autometrics.ui.home

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import `in`.velnebex.bpcl_autometrics.databinding.ItemDeliveryBinding

import javax.inject.Inject

class OrdersAdapter @Inject constructor(
    val context: Context,
    val listener: OrderListener,
    val sectionPos: Int
) :
    RecyclerView.Adapter<OrdersAdapter.ViewHolder>() {

    /**
     * Assigning this list does not notify the adapter, so the caller must call a notify method
     * afterwards.
     */
    var list: List<HomeData> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemDeliveryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount() = list.size

    inner class ViewHolder(private val binding: ItemDeliveryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: HomeData) {
            // These listeners capture the data bound to the row and read its position when clicked.
            binding.btnDeliver.setOnClickListener {
                listener.markDeliver(data, bindingAdapterPosition, sectionPos)
            }

            binding.btnCall.setOnClickListener {
                listener.callCustomer(data, bindingAdapterPosition, sectionPos)
            }
            binding.consignmentNo.text = data.consignmentNo
            binding.areaCode.text = data.customerArea
            binding.customerName.text = data.customerName
            binding.customerAddress.text = data.shippingAddress
        }
    }

    interface OrderListener {
        fun markDeliver(data: HomeData, position: Int, sectionPos: Int)
        fun callCustomer(data: HomeData, position: Int, sectionPos: Int)
    }

    /**
     * pos must be in 0 until list.size, or removeAt throws.
     */
    fun deleteItem(pos: Int) {
        // The list is copied first because the current list may be read-only.
        var mutableList = list.toMutableList()
        mutableList.removeAt(pos)
        list = mutableList
        // Later rows shift up: removing position 1 of 3 rows leaves the old rows 0 and 2 at
        // positions 0 and 1.
        notifyItemRemoved(pos)
    }
}
