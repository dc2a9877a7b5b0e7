/*
 * Numbered question with its title and list of TestOption answers.
 */
package cn.peldarel.tiaoyin.profile.data

import androidx.annotation.Keep

@Keep
data class TestQuestion(
    val questionNum: Int,
    val questionTitle: String,
    val questionOptionList: List<TestOption>
)
