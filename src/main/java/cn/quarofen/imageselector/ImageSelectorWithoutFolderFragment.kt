package cn.quarofen.imageselector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.quarofen.imageselector.adapter.ImageAdapter
import cn.quarofen.imageselector.entry.Image
import listener.ImageSelectListener
import loader.FolderLoader
import model.Folder

/**
 * The image selector's in-page grid of every picture on the device, without the folder list and
 * without a camera cell (arguments as ImageSelectorWithFolderFragment.createArguments). A tap
 * selects; each pick reaches the select listener with the whole current selection. The host asks
 * for storage access before adding it.
 */
class ImageSelectorWithoutFolderFragment : Fragment() {

    private var imageAdapter: ImageAdapter? = null
    private var selectListener: ImageSelectListener? = null

    /** Applied once the pictures are loaded. */
    private var pendingPaths: ArrayList<String>? = null

    fun setSelectListener(listener: ImageSelectListener) {
        selectListener = listener
    }

    /** Makes the shown pictures with these paths the selection, in this order. */
    fun setSelectedPaths(paths: List<String>) {
        val adapter = imageAdapter
        if (adapter == null || adapter.images.isEmpty()) {
            pendingPaths = ArrayList(paths)
        } else {
            adapter.setSelectedImages(ArrayList(paths))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        val adapter = ImageAdapter(requireContext(), args.getInt("max_select_count", 0),
            args.getBoolean("is_single", false), false, args.getInt("select_image_drawable", 0))
        args.getStringArrayList("selected")?.let { pendingPaths = it }
        adapter.setOnImageSelectedListener(object : ImageAdapter.OnImageSelectedListener {
            override fun onImageSelected(image: Image, isSelect: Boolean, selectCount: Int) {
                selectListener?.onImageSelected(image, isSelect, adapter.selectedImages)
            }
        })
        imageAdapter = adapter
        val grid = RecyclerView(requireContext())
        grid.layoutManager = GridLayoutManager(requireContext(), 4)
        grid.adapter = adapter
        FolderLoader.load(requireContext(), object : FolderLoader.FolderLoadListener {
            override fun onFoldersLoaded(folderList: ArrayList<Folder>) {
                // Dropped when the fragment has left its activity meanwhile.
                activity?.runOnUiThread {
                    adapter.refresh(folderList.firstOrNull()?.images, false)
                    pendingPaths?.let { adapter.setSelectedImages(it) }
                    pendingPaths = null
                }
            }
        })
        return grid
    }
}
