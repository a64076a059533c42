package com.torvatix.sjoem

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows items in this list with one layout, bound by bindItem with the row view as receiver.
 */
fun <T> RecyclerView.bind(items: List<T>, layout: Int, bindItem: View.(T, Int) -> Unit): FastListAdapter<T> =
    bind(items).map(layout, { true }, bindItem)

/**
 * Shows items in this list; map gives each kind of item its layout and binder.
 */
fun <T> RecyclerView.bind(items: List<T>): FastListAdapter<T> {
    if (layoutManager == null) {
        layoutManager = LinearLayoutManager(context)
    }
    val fastListAdapter = FastListAdapter(items, this)
    adapter = fastListAdapter
    return fastListAdapter
}

/**
 * Replaces the items shown by the adapter that bind gave this list.
 */
@Suppress("UNCHECKED_CAST")
fun <T> RecyclerView.update(newItems: List<T>) {
    (adapter as? FastListAdapter<T>)?.update(newItems)
}

/**
 * A binder that takes the row view as its first argument.
 */
fun interface RowBinder<T> {
    fun bind(view: View, item: T, position: Int)
}

class FastListAdapter<T>(items: List<T>, private val list: RecyclerView) :
    RecyclerView.Adapter<FastListAdapter.ItemHolder>() {

    private var items: List<T> = ArrayList(items)

    private class Mapping<T>(val layout: Int, val predicate: (T) -> Boolean, val bindItem: View.(T, Int) -> Unit)

    private val mappings = ArrayList<Mapping<T>>()

    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Items for which predicate holds use layout and bindViewHolder; the first matching mapping
     * wins.
     */
    fun map(layout: Int, predicate: (T) -> Boolean, bindViewHolder: View.(T, Int) -> Unit): FastListAdapter<T> {
        mappings.add(Mapping(layout, predicate, bindViewHolder))
        notifyDataSetChanged()
        return this
    }

    /**
     * map with a binder that takes the row view as its first argument.
     */
    fun map(layout: Int, predicate: (T) -> Boolean, bindViewHolder: RowBinder<T>): FastListAdapter<T> =
        map(layout, predicate) { item, position -> bindViewHolder.bind(this, item, position) }

    fun layoutManager(manager: RecyclerView.LayoutManager): FastListAdapter<T> {
        list.layoutManager = manager
        return this
    }

    fun update(newItems: List<T>) {
        items = ArrayList(newItems)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return mappings.indexOfFirst { it.predicate(item) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder =
        ItemHolder(LayoutInflater.from(parent.context).inflate(mappings[viewType].layout, parent, false))

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        mappings[holder.itemViewType].bindItem(holder.itemView, items[position], position)
    }
}
