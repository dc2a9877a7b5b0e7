/*
 * Lets the user type a school name with live search, pick an enrollment year on a separate screen,
 * and return both as a SchoolInfo. Text changes and the Enter key both call searchSchools, which
 * refills the schools list backing schoolAdapter. Tapping a result copies its name into the input,
 * and the text watcher then searches again. Confirm checks the name and the year before
 * finishWithResult.
 */
package cn.peldarel.tiaoyin.profile.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.network.HttpClient
import app.util.KeyboardUtil
import app.util.ToastUtil
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.School
import cn.peldarel.tiaoyin.common.bean.SchoolInfo
import cn.peldarel.tiaoyin.common.bean.SchoolListData
import cn.peldarel.tiaoyin.common.router.UserRouter
import cn.peldarel.tiaoyin.common.service.UserService
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.ActivitySearchSchoolBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import io.reactivex.functions.Consumer
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/u/school")
@SuppressLint("CheckResult")
class SearchSchoolActivity : BaseActivity() {

    lateinit var mBinding: ActivitySearchSchoolBinding

    private val profileService: UserService =
            HttpClient.retrofit.create(UserService::class.java)

    /**
     * This is the adapter's backing list. It is changed in place and then notifyDataSetChanged is
     * called, so it must not be replaced with a new list.
     */
    val schools: ArrayList<School> = ArrayList()

    val schoolAdapter = CommonRecyclerViewAdapter(schools)

    /**
     * Stays empty until a year is picked, and onConfirmClicked refuses to finish while it is
     * empty.
     */
    private var enrollYear = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_search_school)
        setupListeners()
        initRecyclerView()
    }

    private fun openYearPicker(o: Any?) {
        UserRouter.selectSchoolTime(this).subscribe(Consumer {result: BBResult<*> ->
            onYearSelected(result)
        })
    }
    private fun onYearSelected(result: BBResult<*>) {
        // Any other result code keeps the earlier year. The data is cast to String with !!, so a
        // null value throws.
        if(result.code == Activity.RESULT_OK){
            enrollYear = result.data!! as String
            // For example, the year "2015" gives the title "2015年入学".
            mBinding.personalInfo.setTitle("${enrollYear}年入学")
        }
    }
    private fun onConfirmClicked(o: Any?) {
        // The name is whatever text is in the input, so typed text is accepted even if it matches
        // no search result.
        val name = mBinding.searchInput.text.toString()
        if (name.isEmpty()) {
            ToastUtil.postTextToast(this, "请选择学校")
            return
        }
        if (enrollYear.isEmpty()) {
            ToastUtil.postTextToast(this, "请选择入学时间")
            return
        }

        finishWithResult(BBResult(Activity.RESULT_OK, SchoolInfo(name, enrollYear )))
    }

    fun setupListeners() {
        mBinding.searchInput.setOnKeyListener { view, i, keyEvent ->
            if (i == KeyEvent.KEYCODE_ENTER && keyEvent.action == KeyEvent.ACTION_DOWN) {
                val input = mBinding.searchInput.text.toString()
                KeyboardUtil.hideKeyboard(mBinding.searchInput)
                searchSchools(input)
            }

            return@setOnKeyListener false
        }

        mBinding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                val input = mBinding.searchInput.text.toString()

                // Clearing the input empties the list locally with no request, and the list's
                // visibility is left unchanged.
                if (input.isEmpty()) {
                    schools.clear()
                    schoolAdapter.notifyDataSetChanged()
                } else {
                    // Each edit sends its own request. Whichever response arrives last decides the
                    // list contents.
                    searchSchools(input)
                }

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        })

        // Tapping the personalInfo row opens the year picker; the subtitle view in the title bar
        // acts as the confirm button.
        RxView.clicks(mBinding.personalInfo.root).subscribe(Consumer {
            openYearPicker(it)
        })

        RxView.clicks(mBinding.titleBinding.subtitleView).subscribe(Consumer {
            onConfirmClicked(it)
        })
    }

    fun searchSchools(input: String) {
        profileService.searchSchool(input).subscribe(Consumer{
            onSearchResult(it)
        })
    }

    private fun onSearchResult(response: SchoolListData) {
        if (response.hasError) {
            // On error the list keeps its earlier results.
            ToastUtil.postTextToast(this, response.error.usermsg)
        } else {
            schools.clear()
            schools.addAll(response.schoolList.school)
            schoolAdapter.notifyDataSetChanged()

            // Zero results hide the list completely rather than showing it empty.
            if (response.schoolList.school.size > 0) {
                mBinding.recyclerView.visibility = View.VISIBLE
            } else {
                mBinding.recyclerView.visibility = View.GONE
            }
        }
    }

    private fun initRecyclerView() {
        mBinding.recyclerView.adapter = schoolAdapter
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mBinding.root.context)

        val viewTypeDelegate = ViewTypeDelegate<School>()
        viewTypeDelegate.registerClassType(School::class.java, R.layout.item_school_search)

        schoolAdapter.setMultiTypeDelegate(viewTypeDelegate)

        schoolAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            val school = adapter.getItem(position) as School
            // Setting the text triggers afterTextChanged, so a search for the chosen name runs
            // again.
            mBinding.searchInput.text = Editable.Factory.getInstance().newEditable(school.schoolName)
        }
    }
}
