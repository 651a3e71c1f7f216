/*
 * Renders each comment or reply in a course Q&A list as one line of colored text in the row's
 * mLabel. A user name that fully matches the 11-digit mobile pattern is masked first. convert then
 * builds the text from the commenter name, an optional 回复 plus replied-to name, a colon and the
 * trimmed content. The adapter keeps no state beyond the compiled pattern, so each row is rebuilt
 * from its item alone.
 */
package com.ralvidex.guobiao.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.itxca.spannablex.spannable
import com.ralvidex.guobiao.R
import com.ralvidex.guobiao.databinding.TitleOnlyBinding
import com.ralvidex.guobiao.model.CoursesDetailCommentModel
import java.util.regex.Pattern

/**课程回答列表*/
class CourseQuestionAnswersAdapter :
    BaseQuickAdapter<CoursesDetailCommentModel, BaseDataBindingHolder<TitleOnlyBinding>>(R.layout.item_course_questions_answer) {

    // 手机号正则，精确匹配11位号码
    private val pattern: Pattern = Pattern.compile("^(13[0-9]|14[5-9]|15[0-35-9]|16[25-7]|17[0-8]|18[0-9]|19[0135689])[0-9]{8}$")

    override fun convert(holder: BaseDataBindingHolder<TitleOnlyBinding>, item: CoursesDetailCommentModel) {

        holder.dataBinding?.let { binding ->

            // 1. 处理用户名脱敏逻辑
            val rawUserName = item.user_name
            // Masking needs a full match, because the pattern is anchored at both ends; a null or
            // empty name, or one with extra characters or another prefix, is shown unchanged.
            val displayUserName = if (!rawUserName.isNullOrEmpty() && pattern.matcher(rawUserName).matches()) {
                // A match is always 11 characters, so keeping indices 0–2 and 7 onward hides the
                // middle four; for example 13912345678 becomes 139****5678.
                val prefix = rawUserName.substring(0, 3)
                val suffix = rawUserName.substring(7)
                "$prefix****$suffix"
            } else {
                rawUserName
            }

            // 2. 构建富文本

            // 处理被回复人的逻辑
            if (item.last_user_name == null) {
                // With no replied-to user the row is a direct answer, laid out as name, colon and
                // content.
                binding.mLabel.text = spannable {
                    // 写入评论者名字
                    displayUserName.span {
                        color("#0B9CF7")
                    }
                    // 写入冒号
                    ": ".span {
                        color("#aaaaaa")
                    }
                    //写回复内容

                    val replyContent = item.content?.trim() ?: ""
                    // Null content becomes an empty span, so the row still shows the name and the
                    // colon.
                    replyContent.span {
                        color("#aaaaaa")
                    }
                }

            } else {
                // A reply puts 回复 and the replied-to name between the commenter and the colon, and
                // gives both user names the same color.
                binding.mLabel.text = spannable {
                    // 写入评论者名字
                    displayUserName.span {
                        color("#0B9CF7")
                    }
                    //写入回复
                    "回复".span {
                        color("#aaaaaa")
                    }
                    //写被回复的人的名字
                    item.last_user_name.span {
                        color("#0B9CF7")
                    }
                    // 写入冒号
                    ": ".span {
                        color("#aaaaaa")
                    }
                    //写回复内容

                    val replyContent = item.content?.trim() ?: ""
                    replyContent.span {
                        color("#aaaaaa")
                    }
                }


            }
        }
    }
}
