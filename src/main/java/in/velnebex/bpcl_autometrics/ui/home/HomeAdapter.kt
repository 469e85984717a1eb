/*
 * Shows delivery records as RecyclerView rows and narrows them by customer name. The adapter keeps
 * the full set in list but draws rows only from filteredItems, so a caller must fill
 * filteredItems, or run the filter, before any row appears. The filter builds a new list from
 * list, and publishResults swaps it in. deleteItem removes a row from both lists. Button clicks in
 * each row go to HomeListener with the row's current adapter position.
 */
package `in`.velnebex.bpcl_autometrics.ui.home

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import `in`.velnebex.bpcl_autometrics.databinding.ItemDeliveryBinding
import java.util.Locale
import javax.inject.Inject

class HomeAdapter @Inject constructor(val context: Context, val listener: HomeListener) :
    RecyclerView.Adapter<HomeAdapter.ViewHolder>(), Filterable {

    var list: List<HomeData> = emptyList()
    var filteredItems: List<HomeData> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemDeliveryBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(filteredItems[position])
    }

    override fun getItemCount(): Int {
        return filteredItems.size
    }

    fun deleteItem(pos: Int) {
        // Removes the first element of list that equals the shown row by data class equality, so
        // of two identical records only one leaves list.
        list = list - filteredItems[pos]
        // Removal here is by index, which matches the position passed to notifyItemRemoved.
        filteredItems = filteredItems.toMutableList().apply { removeAt(pos) }
        notifyItemRemoved(pos)
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val results = FilterResults()

                // An empty query keeps every record by returning list itself.
                val filteredList = if (constraint.toString().isEmpty()) {
                    list
                } else {
                    // Case-insensitive substring match: the query "ram" keeps a customer named
                    // "Ramesh", and a record with a null customerName never matches.
                    list.filter { data ->
                        data.customerName?.lowercase(Locale.getDefault())
                            ?.contains(constraint.toString().lowercase(Locale.getDefault())) == true
                    }
                }

                results.count = filteredList.size
                results.values = filteredList
                return results
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                filteredItems = results?.values as List<HomeData>
                notifyDataSetChanged()
            }
        }
    }

    inner class ViewHolder(private val binding: ItemDeliveryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: HomeData) {
            binding.btnDeliver.setOnClickListener {
                // bindingAdapterPosition is read when the button is clicked, not when the row is
                // bound, so it follows later removals.
                listener.markDeliver(data,bindingAdapterPosition)
            }

            binding.btnCall.setOnClickListener {
                listener.callCustomer(data,bindingAdapterPosition)
            }

            binding.consignmentNo.text = data.consignmentNo
            binding.areaCode.text = data.customerArea
            binding.customerName.text = data.customerName
            binding.customerAddress.text = data.shippingAddress
        }
    }

    /**
     * Positions are filteredItems indexes when the row is clicked.
     */
    interface HomeListener {
        fun callCustomer(data:HomeData,position:Int)
        fun markDeliver(data:HomeData,position:Int)
    }
}
