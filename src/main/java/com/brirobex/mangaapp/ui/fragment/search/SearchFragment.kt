/*
 * Runs the manga search screen, with a source spinner, a category spinner, a search box and a
 * result list, and hands every query to SearchFragmentPresenter, which reports back through the
 * SearchFragmentListener methods shown here. mBinding is assigned only in initUI, so initData and
 * initListener depend on it having run first. Typed text goes through a 500 ms debounce into
 * presenter.searchMangas, while the keyboard search action and spinner changes call the presenter
 * directly. The category and mangaSource fields are public overrides of the listener interface and
 * are changed by the spinner callbacks. The debounce subscription is disposed in onDestroyView.
 */
package com.brirobex.mangaapp.ui.fragment.search

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brirobex.mangaapp.MyApplication
import com.brirobex.mangaapp.R
import com.brirobex.mangaapp.app_model.Category
import com.brirobex.mangaapp.databinding.FragmentSearchBinding
import com.brirobex.mangaapp.extras.enums.DisplayMode
import com.brirobex.mangaapp.extras.enums.MangaSource
import com.brirobex.mangaapp.extras.enums.SharePrefs
import com.brirobex.mangaapp.services.extras.RxScheduler
import com.brirobex.mangaapp.ui.fragment.BaseFragment
import com.brirobex.mangaapp.utils.DialogUtils
import com.brirobex.mangaapp.utils.UIUtils
import com.orhanobut.hawk.Hawk
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class SearchFragment : BaseFragment(), SearchFragmentListener {
    private lateinit var mBinding: FragmentSearchBinding
    lateinit var presenter: SearchFragmentPresenter
    /**
     * An empty string means no category filter. Otherwise it holds the category title when set
     * from the Eden spinner, or the category id when set from the Hub spinner.
     */
    override var category: String = ""
    private var layoutManager: GridLayoutManager? = null
    /**
     * Stays MangaInn until the source spinner reports a selection, which replaces it.
     */
    override var mangaSource: MangaSource = MangaSource.MangaInn
    private lateinit var publishSubject: PublishSubject<String>
    /**
     * Disposed before each new subscription in initListener and again in onDestroyView, so
     * repeated setup does not leave older debounce subscriptions running.
     */
    private var searchDisposable: Disposable? = null

    override fun initData() {
        presenter = SearchFragmentPresenter(this, this.context)
        mBinding.presenter = presenter
        // Applies the presenter to the layout now instead of on the next frame.
        mBinding.executePendingBindings()

        // The categories for the current source come back through onLoadEdenCategorySuccess or
        // onLoadHubCategorySuccess.
        presenter.getCategory()

        val context = this.context
        context?.let {
            // Titles are added in a fixed order and disabled sources are skipped. If only MangaInn
            // and MangaBulu are enabled, position 0 is MangaInn.
            val spinnerItems: MutableList<String> = mutableListOf()
            if (MyApplication.instance().isMangaSourceEnable(MangaSource.MangaHub))
                spinnerItems.add(MangaSource.MangaHub.title)

            if (MyApplication.instance().isMangaSourceEnable(MangaSource.MangaInn))
                spinnerItems.add(MangaSource.MangaInn.title)

            if (MyApplication.instance().isMangaSourceEnable(MangaSource.MangaBulu))
                spinnerItems.add(MangaSource.MangaBulu.title)

            val dataAdapter =
                ArrayAdapter<String>(
                    it,
                    R.layout.item_spinner, spinnerItems
                )
            dataAdapter.setDropDownViewResource(R.layout.item_spinner_dropdown)
            mBinding.spinnerMangaSource.adapter = dataAdapter
            mBinding.spinnerMangaSource.setSelection(0)
            mBinding.spinnerMangaSource.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        // The source is found from the row's displayed title rather than from
                        // position. A title that MangaSource.fromTitle does not match falls back
                        // to MangaHub.
                        val value = (view as TextView).text.toString()
                        mangaSource = MangaSource.fromTitle(value) ?: MangaSource.MangaHub
                        // A source change re-runs the search and reloads the categories, because
                        // each source has its own category list.
                        presenter.searchMangasBySubmit()
                        presenter.getCategory()
                        // Only MangaHub supports filtering by category
                        when (mangaSource) {
                            MangaSource.MangaHub -> {
                                mBinding.cvFilterCategory.visibility = View.VISIBLE
                            }
                            MangaSource.MangaInn, MangaSource.MangaBulu -> {
                                mBinding.cvFilterCategory.visibility = View.GONE
                            }

                            else -> {}
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {

                    }
                }
        }

        presenter.getMangaAdapter()?.displayMode = DisplayMode.LIST

        // The grid's span count comes from DisplayMode.LIST.value, which matches the display mode
        // just set on the adapter.
        layoutManager = GridLayoutManager(this.context, DisplayMode.LIST.value)
        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.setHasFixedSize(true)

        // The help flag is written only inside the confirm callback, so the tips dialog appears
        // again on later visits until the user confirms it.
        if (!Hawk.get(SharePrefs.IS_SHOWED_SEARCH_HELP.value, false)) {
            baseActivity?.getString(R.string.search_tips_msg)?.let {
                baseActivity?.let { activity ->
                    DialogUtils.showConfirmDialog(activity, it) {
                        Hawk.put(SharePrefs.IS_SHOWED_SEARCH_HELP.value, true)
                    }
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility", "CheckResult")
    override fun initListener() {
        // Index 0 handles the back button and index 1 clears the search text. See
        // ToolbarClickListener.
        mBinding.appBar.btnBack.setOnClickListener(ToolbarClickListener(0, this))
        mBinding.appBar.btnClearText.setOnClickListener(ToolbarClickListener(1, this))
        mBinding.appBar.etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(textView: TextView?, i: Int, keyEvent: KeyEvent?): Boolean {
                // Only the IME search action submits, and it returns true to consume the event.
                // Other actions return false so that default handling continues.
                if (EditorInfo.IME_ACTION_SEARCH == i) {
                    val search = mBinding.appBar.etSearch.text.toString()
                    presenter.searchMangasBySubmit(search)

                    UIUtils.hideSoftKeyboard(context, rootView)
                    return true
                }
                return false
            }
        })

        // Debounce typing before searching
        publishSubject = PublishSubject.create()
        searchDisposable?.dispose()
        // Only the latest text is searched once 500 ms pass with no new input. Typing "one"
        // quickly sends a single search for "one", not for "o" or "on".
        searchDisposable = publishSubject.debounce(500, TimeUnit.MILLISECONDS)
            .compose(RxScheduler.applyNewThreadSchedulers())
            .subscribe(object : Consumer<String> {
                @Throws(Exception::class)
                override fun accept(t: String) {
                    presenter.searchMangas(t)
                }
            })

        mBinding.appBar.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                // Every change goes into the debounce, including setText(null) from the clear
                // button. Clearing therefore searches "" at once and then again 500 ms later.
                publishSubject.onNext(charSequence.toString())
            }

            override fun afterTextChanged(editable: Editable?) {

            }
        })

        mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Hides the keyboard each time a scroll comes to rest, so it does not cover the
                // results.
                if (newState == RecyclerView.SCROLL_STATE_IDLE)
                    UIUtils.hideSoftKeyboard(baseActivity)
            }
        })
    }

    override fun initUI() {
        // Must run before initData and initListener, because both use mBinding.
        mBinding = binding as FragmentSearchBinding
        UIUtils.showSoftKeyboardDelay(mBinding.appBar.etSearch, context)
    }

    /**
     * Position 0 is always the "all" entry and maps to "". Other positions store the title itself.
     * For categories [A, B] the items are ["all", A, B], and position 2 sets category to "B".
     */
    override fun onLoadEdenCategorySuccess(categories: List<Category>) {
        val spinnerItems: ArrayList<String> = arrayListOf()
        spinnerItems.add(getString(R.string.category_all))
        categories.forEach { category ->
            spinnerItems.add(category.title)
        }

        val context = this.context
        context?.let {
            val dataAdapter =
                ArrayAdapter<String>(
                    it,
                    R.layout.item_spinner, spinnerItems
                )
            dataAdapter.setDropDownViewResource(R.layout.item_spinner_dropdown)
            mBinding.spinnerCategory.adapter = dataAdapter
            mBinding.spinnerCategory.setSelection(0)
            mBinding.spinnerCategory.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        category =
                            if (position == 0) ""
                            else spinnerItems[position]

                        // This callback uses searchMangasBySubmit, while the Hub variant below
                        // calls searchMangas().
                        presenter.searchMangasBySubmit()
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {

                    }
                }
        }
    }

    /**
     * Unlike the Eden list, category here stores the category id, not its title.
     */
    override fun onLoadHubCategorySuccess(categories: List<Category>) {
        val context = this.context
        context?.let { context ->
            val spinnerItems: MutableList<String> = mutableListOf()
            spinnerItems.add(context.getString(R.string.category_all))
            categories.forEach {
                spinnerItems.add(it.title)
            }

            val dataAdapter =
                ArrayAdapter<String>(
                    context,
                    R.layout.item_spinner, spinnerItems
                )
            dataAdapter.setDropDownViewResource(R.layout.item_spinner_dropdown)
            mBinding.spinnerCategory.adapter = dataAdapter
            mBinding.spinnerCategory.setSelection(0)
            mBinding.spinnerCategory.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        if (position == 0)
                            category = ""
                        else {
                            val title = spinnerItems[position]
                            // The scan does not stop at the first match. If two categories share a
                            // title, the id of the last one wins, and a title with no match leaves
                            // category unchanged.
                            categories.forEach {
                                if (it.title == title)
                                    category = it.id
                            }
                        }
                        presenter.searchMangas()
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {

                    }
                }
        }
    }

    override fun onConfigurationChanged() {

    }

    override fun onDestroyView() {
        // Disposing here stops debounced searches from reaching the presenter after the view is
        // gone.
        searchDisposable?.dispose()
        searchDisposable = null
        super.onDestroyView()
    }


    override fun scrollToTop() {
        mBinding.recyclerView.scrollToPosition(0)
    }

    override fun setLayout(): Int {
        return R.layout.fragment_search
    }

    override fun showEmptyScreen() {
        // With empty search text the sorry message is hidden, but the empty container below is
        // still shown.
        if (TextUtils.isEmpty(presenter.searchText)) mBinding.tvEmpty.visibility = View.GONE else {
            mBinding.tvEmpty.visibility = View.VISIBLE
            val defaultMessage = context?.getString(R.string.search_sorry_s_is_not_found)
            defaultMessage?.let {
                // The current search text is substituted into the format string from resources.
                mBinding.tvEmpty.text = String.format(it, presenter.searchText)
            }
        }
        mBinding.llEmpty.visibility = View.VISIBLE
        mBinding.recyclerView.visibility = View.GONE
    }

    /**
     * Shows the list and hides the empty container. This is the counterpart of showEmptyScreen.
     */
    override fun showMangaListScreen() {
        mBinding.llEmpty.visibility = View.GONE
        mBinding.recyclerView.visibility = View.VISIBLE
    }

    // index 0: back button, index 1: clear search text button
    class ToolbarClickListener(private val index: Int, private val target: Any) :
        View.OnClickListener {

        /**
         * Any index other than 0 or 1 throws NullPointerException. target must be a SearchFragment
         * for both branches.
         */
        override fun onClick(v: View) {
            when (index) {
                0 -> {
                    (target as SearchFragment).onBackPressed()
                }

                1 -> {
                    val etSearch = (target as SearchFragment).mBinding.appBar.etSearch
                    // Clears the box, searches the empty string right away, and hides the
                    // keyboard. The text watcher also queues the debounced search.
                    etSearch.setText(null)
                    target.presenter.searchMangas("")
                    UIUtils.hideSoftKeyboard(target.context, target.rootView)
                }

                else -> throw NullPointerException()
            }
        }
    }

    companion object {
        /**
         * Returns a new fragment with no arguments set.
         */
        fun createIntent(): SearchFragment {
            return SearchFragment()
        }
    }

}
