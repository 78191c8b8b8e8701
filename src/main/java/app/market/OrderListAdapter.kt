/*
 * Binds Order items into rows that show the creation time, a state label and one inflated sub-row
 * per SKU, with the cancel view visible only for state 1. Items are typed Any and cast to Order
 * when bound. The two helper methods map the names OrderListFragment uses onto the library's
 * state-view API.
 */
package app.market

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import app.loader.loadImage
import com.evlenia.shunjingapp.data.model.Order
import com.zj.hrsj.R

class OrderListAdapter : BaseQuickAdapter<Any, RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        QuickViewHolder(R.layout.item_list_order, parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        holder as QuickViewHolder
        // A null order leaves the time empty, and a null order or a state outside 1 to 5 gives no
        // state label.
        val order = item as Order?
        holder.getView<TextView>(R.id.tv_time).text = order?.createTime
        holder.getView<TextView>(R.id.tv_state).text = when (order?.state) {
            1 -> "待支付"
            2 -> "待发货"
            3 -> "待收货"
            4 -> "已完成"
            5 -> "已取消"
            else -> null
        }
        holder.getView<TextView>(R.id.tv_order_cancel).visibility =
            if (order?.state == 1) View.VISIBLE else View.GONE
        holder.getView<ViewGroup>(R.id.layout_container_sku).run {
            // A recycled holder still holds the previous order's SKU rows, so they are cleared
            // before the current skus are added.
            removeAllViews()
            order?.skus?.let { skus ->
                if (skus.isNotEmpty()) skus.forEach { sku ->
                    LayoutInflater.from(this@OrderListAdapter.context).inflate(R.layout.item_list_sku, this, false).run {
                        loadImage(findViewById(R.id.iv_photo), sku.image)
                        findViewById<TextView>(R.id.tv_name)!!.text = sku.productName
                        findViewById<TextView>(R.id.tv_price)!!.text = sku.price?.toString()
                        findViewById<TextView>(R.id.tv_number)!!.text = "X${sku.number}"
                        addView(this)
                    }
                }
            }
        }
    }

    /** The empty view OrderListFragment names: the state view's layout. */
    fun setEmptyView(context: Context, layoutResId: Int) = setStateViewLayout(context, layoutResId)

    /** Shows the state (empty) view when the list is empty. */
    fun initLoadMore() { isStateViewEnable = true }
}

/** The SKU row's image, as the order row loads it. */
private fun loadImage(imageView: View?, url: String?) = (imageView as ImageView).loadImage(url)
