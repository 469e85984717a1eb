/*
 * Shows a list of sections, each with a header giving its row count and its own nested
 * OrdersAdapter. All nested adapters share one listener, and each learns its section index from
 * the position it is bound at.
 */
package `in`.velnebex.bpcl_autometrics.ui.home

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import `in`.velnebex.bpcl_autometrics.databinding.ItemHomeSectionBinding

import javax.inject.Inject

class OrdersSectionAdapter @Inject constructor(
    val context: Context,
    val listener: OrdersAdapter.OrderListener
) :
    RecyclerView.Adapter<OrdersSectionAdapter.ViewHolder>() {

    var items: List<HomeSectionData> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemHomeSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    override fun getItemCount() = items.size

    inner class ViewHolder(private val binding: ItemHomeSectionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: HomeSectionData, position: Int) {
            // A header of "Pending" with 3 rows shows as "Pending (3)".
            binding.tvSection.text = data.header + " (${data.list.size})"
            // A fresh nested adapter is built on every bind, so the section index it reports
            // always matches the position this holder is bound to.
            val adapter = OrdersAdapter(context, listener, position)
            binding.recyclerview.adapter = adapter
            // The list is set before notifyDataSetChanged because assigning it alone does not
            // redraw the rows.
            adapter.list = data.list
            adapter.notifyDataSetChanged()
        }
    }

    interface OrderSectionListener

}
