/*
 * Shows a single-column list of dance entries handed in through the fragment arguments, each row
 * loading its image with Glide. The binding is inflated in onCreateView, and the list is set up
 * later in onLazyLoad, only the first time it runs. A tapped row goes from the adapter through
 * getOnItemClick to the default handler, which routes to the play screen with that entry's video
 * URL and name. The back button returns through baseActivity.goBack.
 */
package com.lanvedor.udzilv.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.mm.pp.vv.ui.utils.CMBaseFragment
import com.mm.pp.vv.ui.utils.RouteNavigator
import com.lanvedor.udzilv.databinding.FragmentDancePlayListBinding
import com.lanvedor.udzilv.databinding.ItemDanceImageBinding
import com.lanvedor.udzilv.entity.SecondDanceInfo
import com.bumptech.glide.Glide

@Route(path = "/module_flavors/dance_common_play_list")
class SecondDancePlayListFragment : CMBaseFragment() {

    private lateinit var binding: FragmentDancePlayListBinding

    private var danceList: ArrayList<SecondDanceInfo> = ArrayList()

    /**
     * Default tap handler: it routes to the play activity, passing videoUrl and using the entry's
     * name as the title. The type is nullable, so if this were set to null, taps would do nothing.
     */
    private var onItemClick: ((position: Int, item: SecondDanceInfo) -> Unit)? = { position: Int, item: SecondDanceInfo ->
        RouteNavigator.navigate("/module_pure/play_activity", mapOf("videoUrl" to item.videoUrl, "title" to item.name))
    }

    private fun setupViews() {
        // Falls back to the fixed heading when the "title" argument is absent.
        binding.title.text = arguments?.getString("title") ?: "舞蹈视频"
        // The caller must put an ArrayList of SecondDanceInfo under "data_list". This replaces the
        // empty list the field starts with.
        danceList = arguments?.getSerializable("data_list") as ArrayList<SecondDanceInfo>

        // A span count of 1 puts one entry on each row.
        binding.recyclerView.layoutManager = GridLayoutManager(
            binding.recyclerView.context,
            1
        )

        val adapter = DanceListAdapter()
        binding.recyclerView.adapter = adapter

        // The adapter keeps the same list reference rather than a copy, and notifyDataSetChanged
        // makes the RecyclerView bind every row.
        adapter.setItems(danceList)
        adapter.notifyDataSetChanged()

        binding.backButton.setOnClickListener {
            onBackClick(it)
        }
    }

    private fun onBackClick(it: View) {
        baseActivity.goBack()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentDancePlayListBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun getOnItemClick(): ((position: Int, item: SecondDanceInfo) -> Unit)? = onItemClick
    private var loaded = false

    override fun onLazyLoad() {
        super.onLazyLoad()

        // The loaded flag keeps setupViews to one run, so later lazy loads do not rebuild the
        // adapter or reread the arguments.
        if (!loaded) {
            loaded = true
            setupViews()
        }
    }

    private inner class DanceListAdapter :
        RecyclerView.Adapter<DanceListAdapter.ImageViewHolder>() {

        private var items: List<SecondDanceInfo> = emptyList()

        inner class ImageViewHolder(
            val binding: ItemDanceImageBinding
        ) : RecyclerView.ViewHolder(binding.root)

        fun setItems(items: List<SecondDanceInfo>) {
            this.items = items
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
            val item = items[position]

            // The image view's own context ties the Glide request to that view.
            Glide.with(holder.binding.image.context)
                .load(item.imageUrl)
                .into(holder.binding.image)

            // 设置点击事件
            holder.binding.itemContainer.setOnClickListener {
                // The listener captures the position and item as they were at bind time.
                dispatchItemClick(position, item, it)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
            val binding =  ItemDanceImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ImageViewHolder(binding)
        }

        private fun dispatchItemClick(position: Int, item: SecondDanceInfo, view: View) {
            // The fragment's handler is read on every tap, so a tap uses whatever handler is
            // current.
            getOnItemClick()?.invoke(position, item)
        }
    }


}
