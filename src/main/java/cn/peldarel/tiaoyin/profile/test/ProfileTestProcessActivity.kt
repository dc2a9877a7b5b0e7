package cn.peldarel.tiaoyin.profile.test

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.PagerAdapter
import app.network.HttpClient
import app.util.ToastUtil
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.data.PaperDetail
import cn.peldarel.tiaoyin.profile.data.PaperResult
import cn.peldarel.tiaoyin.profile.data.TestOption
import cn.peldarel.tiaoyin.profile.data.TestQuestion
import cn.peldarel.tiaoyin.profile.databinding.ActivityProfileTestProcessBinding
import cn.peldarel.tiaoyin.profile.databinding.LayoutProfileTestProcessBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.jakewharton.rxbinding2.view.RxView

/**
 * 答题: the paper's questions (/paper/detail), one page each; picking an option turns to the next
 * question, and the last one sends the options picked (/paper/report) and opens the report.
 */
@SuppressLint("CheckResult")
class ProfileTestProcessActivity : BaseActivity() {

    private val paperApi = HttpClient.retrofit.create(PaperApi::class.java)

    lateinit var binding: ActivityProfileTestProcessBinding

    private var paperId = 0

    /** The optionNum picked for each question, in the paper's order (null: not yet answered). */
    private var answers = arrayOfNulls<String>(0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        paperId = intent.getIntExtra("paperId", 0)
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_profile_test_process, null, false)
        setContentView(binding.root)
        RxView.clicks(binding.backButton).subscribe { finish() }
        paperApi.fetchPaperDetail(paperId).subscribe(::onDetailLoaded)
    }

    private fun onDetailLoaded(paper: PaperDetail) {
        if (paper.hasError) {
            ToastUtil.postTextToast(this, paper.error.usermsg)
            finish()
            return
        }
        binding.paper = paper
        answers = arrayOfNulls(paper.questionList.size)
        binding.viewPager.adapter = QuestionPages(paper.questionList)
    }

    private fun onOptionPicked(question: Int, option: TestOption) {
        answers[question] = option.optionNum
        val next = answers.indexOfFirst { it == null }
        if (next >= 0) {
            binding.viewPager.currentItem = next
        } else {
            paperApi.reportPaperAnswer(paperId, answers.joinToString(",")).subscribe(::onReported)
        }
    }

    private fun onReported(result: PaperResult) {
        if (result.hasError) {
            ToastUtil.postTextToast(this, result.error.usermsg)
            return
        }
        startActivity(Intent(this, ProfileTestResultActivity::class.java).putExtra("data", Gson().toJson(result)))
        finish()
    }

    private inner class QuestionPages(private val questions: List<TestQuestion>) : PagerAdapter() {
        override fun getCount() = questions.size

        override fun isViewFromObject(view: View, item: Any) = view === item

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val page: LayoutProfileTestProcessBinding = DataBindingUtil.inflate(LayoutInflater.from(container.context), R.layout.layout_profile_test_process, container, false)
            page.testQuestion = questions[position]
            val options = object : BaseQuickAdapter<TestOption, BaseViewHolder>(R.layout.item_profile_test_option, questions[position].questionOptionList) {
                override fun convert(helper: BaseViewHolder, item: TestOption) {
                    helper.setText(R.id.title, item.optionTitle)
                }
            }
            options.setOnItemClickListener { _, _, at -> onOptionPicked(position, options.getItem(at)!!) }
            page.questionList.layoutManager = LinearLayoutManager(container.context)
            page.questionList.adapter = options
            page.executePendingBindings()
            container.addView(page.root)
            return page.root
        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            container.removeView(item as View)
        }
    }
}
