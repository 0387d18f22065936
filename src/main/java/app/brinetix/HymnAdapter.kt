/*
 * Binds hymns to list rows. On a tap, it puts the tapped hymn into the activity-wide view model
 * and then asks the activity to show the hymn screen. Rows are diffed by hymn number, so new data
 * must arrive as a whole new list through items.
 */
package app.brinetix

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.brinetix.model.Hymn
import com.robortgabriel.cachymns.MainActivity
import com.robortgabriel.cachymns.R
import com.robortgabriel.cachymns.brinetix.FragmentBrinetix

/** Rows of hymn number and title; a tap opens that hymn. */
open class HymnAdapter(private val brinetix: FragmentBrinetix) : ListAdapter<Hymn, HymnAdapter.Holder>(Diff) {

    inner class Items {
        fun submit(list: List<Hymn>) = submitList(list)
    }

    val items = Items()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_hymn, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val hymn = getItem(position)
        holder.number.text = hymn.number
        holder.title.text = hymn.title
        holder.itemView.setOnClickListener {
            // This is set before showHymn so that the hymn screen, which reads the shared view
            // model, finds this hymn. The listener captures this row's hymn, so rebinding the row
            // replaces it.
            brinetix.viewModel.currentHymn.value = hymn
            (brinetix.requireActivity() as MainActivity).showHymn()
        }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val number: TextView = view.findViewById(R.id.hymnNumber)
        val title: TextView = view.findViewById(R.id.hymnTitle)
    }

    private object Diff : DiffUtil.ItemCallback<Hymn>() {
        /**
         * Two hymns with the same number count as one row that moved or changed. A changed title
         * or changed words only rebinds that row.
         */
        override fun areItemsTheSame(old: Hymn, new: Hymn) = old.number == new.number
        override fun areContentsTheSame(old: Hymn, new: Hymn) = old == new
    }
}

class PageOneAdapter(brinetix: FragmentBrinetix) : HymnAdapter(brinetix)

class PageThreeAdapter(brinetix: FragmentBrinetix) : HymnAdapter(brinetix)
