/*
 * Runs a search screen: a text box shows debounced suggestions from the song service while the
 * user types, and a container starts with a recommendation fragment and switches to one result
 * fragment whenever the view model's search word changes. init copies the intent-supplied fields
 * into the shared SearchViewModel before the listeners are attached. LiveData still delivers a
 * word stored there to the observer once the activity starts. Pressing Enter, tapping a suggestion
 * or arriving with a keyword all write the search word, and its observer mirrors it into the text
 * box and shows the results.
 */
package cn.peldarel.tiaoyin.gallery.activity.search

import com.jakewharton.rxbinding2.widget.RxTextView
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.view.BaseBindingViewHolder
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.SearchResultFlow
import cn.peldarel.tiaoyin.common.bean.SongInfo
import cn.peldarel.tiaoyin.common.bean.SongTag
import cn.peldarel.tiaoyin.common.bean.Sug
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.service.SongService
import cn.peldarel.tiaoyin.gallery.BR
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.databinding.SearchActivityBinding
import app.network.HttpClient
import app.util.KeyboardUtil
import app.util.ToastUtil
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

@SuppressLint("CheckResult")
class SearchActivity : BaseActivity() {

    /**
     * Holds the suggestion subscription so showResultFragment can dispose it; once disposed,
     * typing no longer fetches suggestions.
     */
    private var searchDisposable: Disposable? = null

    private val songService = HttpClient.retrofit.create(SongService::class.java)

    /**
     * Backing list shared with sugAdapter; it is cleared and refilled on each suggestion response.
     */
    private val sugList = ArrayList<Sug>()

    private val sugAdapter = CommonRecyclerViewAdapter(sugList).apply {
        this.setItemBinder(object : CommonRecyclerViewAdapter.ItemBinder<Sug> {
            override fun bind(helper: BaseBindingViewHolder, item: Sug) {
                // Every suggestion row gets the current search-box text as its keyword variable;
                // binding is only read at bind time, after onCreate has set it.
                holderBinding(helper)?.setVariable(BR.keyword, binding.search.text.toString())
            }

            private fun holderBinding(helper: BaseBindingViewHolder) = helper.mBinding
        })
    }

    /**
     * Public fields so the injector can assign them directly; init copies whatever they hold when
     * onCreate calls it.
     */
    @JvmField
    var song: SongInfo? = null

    @JvmField
    var tag: SongTag? = null

    @JvmField
    var sourceType: Int = 0

    @JvmField
    var fromUser: User? = null

    private var resultFragment: SearchResultFragment? = null

    /**
     * Shown first; the result fragment replaces it when the first search word arrives.
     */
    private val recommendFragment = SearchRecommendFragment()

    private lateinit var binding: SearchActivityBinding
    private lateinit var viewModel: SearchViewModel

    @JvmField
    var keyword: String? = null

    private fun setupListeners() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, recommendFragment)
            .commitAllowingStateLoss()

        RxView.clicks(binding.cancel).subscribe {
            finish()
        }

        // Enter acts on ACTION_DOWN only, so one key press runs one search; page resets to 0
        // before the word is published, and returning false lets the key event continue to default
        // handling.
        binding.search.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                viewModel.page = 0
                viewModel.searchWord.value = binding.search.text.toString()
                KeyboardUtil.hideKeyboard(binding.search)
                val isKrok = viewModel.mode == 1

                // Mode 2 skips the direct song request; mode 1 sends 1 as the third argument, and
                // any other mode sends 0.
                if (viewModel.mode != 2) {
                    songService.searchSong(0, viewModel.searchWord.value ?: "", if (isKrok) 1 else 0, viewModel.page)
                        .subscribe(
                                { flow: SearchResultFlow ->
                        }, { e -> e.printStackTrace() })
                }
            }
            false
        }

        // Fetch suggestions for the typed text
        searchDisposable = RxTextView.textChanges(binding.search)
                .map {
                    if (it.isBlank()) {
                        binding.recyclerLike.visibility = View.GONE
                    }
                    it
                }
                .filter { !it.isBlank() }
                .debounce(300, TimeUnit.MILLISECONDS)
                .switchMap {
                    songService.getSearchSuggestions(it.toString())
                        .doOnError { e -> e.printStackTrace() }
                        .onErrorResumeNext(Observable.empty())
                }
                .subscribe({ data ->
                    if (data.hasError) {
                        ToastUtil.postTextToast(this, data.error.usermsg)
                        return@subscribe
                    }
                    // The text may have been cleared while the request ran, so the list is only
                    // shown if the box still holds text.
                    if (binding.search.text.toString().isNotEmpty()) {
                        binding.recyclerLike.visibility = View.VISIBLE
                    }
                    sugList.clear()
                    sugList.addAll(data.sugList.sug)
                    sugAdapter.notifyDataSetChanged()
                }, { e -> e.printStackTrace() })

        // Every new search word rewrites the box and switches to results, whichever path set it.
        viewModel.searchWord.observe(this, Observer {
            binding.search.setText(it?:"")
            showResultFragment()
        })
    }

    private fun setupRecyclerView() {
        binding.recyclerLike.adapter = sugAdapter
        val layoutManager = LinearLayoutManager(binding.root.context)
        binding.recyclerLike.layoutManager = layoutManager

        val multiItem = ViewTypeDelegate<Sug>()
        multiItem.registerClassType(Sug::class.java, R.layout.item_sug)
        sugAdapter.setMultiTypeDelegate(multiItem)
        // Tapping a suggestion publishes its name as the search word; the observer then shows
        // results, and the key listener's direct request is not sent on this path.
        sugAdapter.setOnItemClickListener { adapter, _, i ->
            val item = adapter.getItem(i) as Sug
            viewModel.searchWord.value = item.name
            viewModel.page = 0
            binding.search.setText(item.name)
            KeyboardUtil.hideKeyboard(binding.search)
        }
    }

    private fun showResultFragment() {
        // The result fragment is created once and reused for later searches.
        if (resultFragment == null) {
            resultFragment = SearchResultFragment()
        }
        searchDisposable?.dispose()
        binding.recyclerLike.visibility = View.GONE
        supportFragmentManager.beginTransaction()
                .replace(R.id.container, resultFragment!!)
                .commitAllowingStateLoss()
    }

    private fun init() {

        viewModel.songInfo = song
        viewModel.songTag = tag
        viewModel.mode = sourceType
        viewModel.user = fromUser

        if (!TextUtils.isEmpty(keyword)) {
            viewModel.searchWord.value = keyword
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model must exist before init copies fields into it, and the binding before the
        // listeners and adapter reference its views.
        viewModel = ViewModelProvider(this).get(SearchViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.search_activity)
        init()
        setupListeners()
        setupRecyclerView()
        binding.search.requestFocus()
    }
}
