/*
 * Binds each question comment to a row showing author, time, text and avatar, with a nested list
 * of every reply beneath it. convert fills the row from one model, flattens the admin and user
 * reply trees through getReplyItem and hands the flat list to the holder's own
 * CourseQuestionAnswersAdapter. The delete control reports the bound item and its position through
 * the listener given to the constructor. userId should be set before rows bind, since it decides
 * which rows show the owner-only views.
 */
package com.ralvidex.guobiao.adapter

import android.graphics.BitmapFactory
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.transform.CircleCropTransformation
import com.jalsalin.ktx.ui.onClick
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralvidex.guobiao.R
import com.ralvidex.guobiao.databinding.ImageListBinding
import com.ralvidex.guobiao.model.CoursesDetailCommentModel
import com.ralvidex.guobiao.utils.ImageUtils
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.regex.Pattern

class CourseQuestionAdapter(val listener:onCourseQuestionAdapterListener): BaseQuickAdapter<CoursesDetailCommentModel,CourseQuestionAdapter.ViewHolder>(R.layout.item_course_questions) {
    // Mainland China mobile number
    private val pattern = Pattern.compile("^(13[0-9]|14[5-9]|15[0-35-9]|16[25-7]|17[0-8]|18[0-9]|19[0135689])[0-9]{8}\$")
    /**
     * Formats epoch milliseconds to the minute, in the device's default locale and time zone.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
    /**
     * While empty, no row counts as the current user's.
     */
    var userId = ""
    /**
     * Rows are inflated through ImageListBinding, so this layout replaces the one passed to the
     * base class.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ImageListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding.root)
    }

    inner class ViewHolder(view: View) : BaseViewHolder(view) {

        /**
         * Each holder has one answers adapter, and convert clears and refills it when the holder
         * is reused.
         */
        val adapter:CourseQuestionAnswersAdapter by lazy {CourseQuestionAnswersAdapter()}

        init {
            view.findViewById<RecyclerView>(R.id.recyclerView).run {
                setHasFixedSize(false)
                layoutManager = LinearLayoutManager(this@CourseQuestionAdapter.context, RecyclerView.VERTICAL,false)
                adapter = this@ViewHolder.adapter
            }
            // The item is looked up at click time, so the reported position reflects inserts and
            // removals made after binding.
            view.findViewById<View>(R.id.tvDelete).onClick {
                listener.onCourseQuestionAdapterItemDelete(getItem(absoluteAdapterPosition),absoluteAdapterPosition)
            }
        }

    }

    // Flattens the nested replies, remembering whom each reply answers
    private fun getReplyItem(
        data: List<CoursesDetailCommentModel>?,
        questionName:String?,
        list: MutableList<CoursesDetailCommentModel>
    ) {
        data?.let {
            // Walks depth-first in list order, adding each reply before its own replies. Each
            // reply's last_user_name is written into the model itself as the name of the reply it
            // answers, so A with reply B gives [A, B] with B.last_user_name equal to A.user_name.
            for (item in it) {
                item.last_user_name = questionName
                list.add(item)
                getReplyItem(item.reply,item.user_name, list)
            }
        }
    }

    override fun convert(holder: ViewHolder, item: CoursesDetailCommentModel) {
        holder.getBinding<ImageListBinding>()?.let {
            // Owner-only views show only when user_id is non-empty and equals userId. INVISIBLE
            // keeps the primary text's space, while GONE collapses the secondary.
            if (item.user_id.isNullOrEmpty() || userId.isEmpty() || item.user_id != userId){
                it.primaryText.visibility = View.INVISIBLE
                it.secondaryText.visibility = View.GONE
            }else{
                it.primaryText.visibility = View.VISIBLE
                it.secondaryText.visibility = View.VISIBLE
            }

            if (!item.user_name.isNullOrEmpty()){
                // A match is always 11 characters, a 3-digit prefix plus 8 digits, so the two
                // substrings keep the first three and the last four digits.
                if (pattern.matcher(item.user_name).matches()){
                    // hide the middle digits of a phone number
                    it.setFooter("${item.user_name!!.substring(0,3)}****${item.user_name!!.substring(7)}")
                }else{
                    it.setFooter(item.user_name)
                }
            }else{
                it.setFooter(item.user_name)
            }
            val date =  if (item.add_time.isNullOrEmpty()){
                ""
            }else{
                // add_time is read as seconds, so "60" becomes 60000 ms. A non-numeric value
                // throws NumberFormatException from toLong.
                dateFormat.format(Date(item.add_time!!.toLong()*1000))
            }
            it.subtitle = date
            it.title = item.content?.trim() ?: ""
            item.user?.run {
                val image = headimg
                if (!image.isNullOrEmpty()){
                    // Data-URI avatars are decoded locally from the first comma onward, or from
                    // the whole string if there is none. Other values go through
                    // ImageUtils.toFullUrl.
                    if (image.startsWith("data:image/")){
                        val index = image.indexOf(",")
                        val start = if (index<0) 0 else index
                        val substring = image.substring(start)
                        val asByte = Base64.decode(substring,Base64.DEFAULT)
                        val bitmap = BitmapFactory.decodeByteArray(asByte, 0, asByte.size)
                        it.icon.load(bitmap){
                            crossfade(true)
                            transformations(CircleCropTransformation())
                        }
                    }else{
                        it.icon.load(ImageUtils.toFullUrl(image)) {
                            crossfade(true)
                            transformations(CircleCropTransformation())
                        }
                    }
                }else{
                    // Loading an empty string still replaces the image a reused row was showing.
                    it.icon.load(""){
                        crossfade(true)
                        transformations(CircleCropTransformation())
                    }
                }
            } ?: run {
                it.icon.load(""){
                    crossfade(true)
                    transformations(CircleCropTransformation())
                }
            }

            holder.adapter.data.clear()
            if (!item.admin_reply.isNullOrEmpty() || !item.reply.isNullOrEmpty()){
                val list = ArrayList<CoursesDetailCommentModel>()
                // Top-level admin and user replies get a null last_user_name because they answer
                // no named reply.
                getReplyItem(item.admin_reply,null,list)
                // Admin replies come before the user reply tree.
                getReplyItem(item.reply,null,list)
                holder.adapter.data.addAll(list)
                it.list.visibility = View.VISIBLE
            }else{
                it.list.visibility = View.GONE
            }
            // Because the list was mutated directly, the inner adapter must be told that
            // everything changed, including when it was emptied.
            holder.adapter.notifyDataSetChanged()
        }
    }
    /**
     * Receives the item and its absolute adapter position when its delete control is clicked.
     */
    interface onCourseQuestionAdapterListener{
        fun onCourseQuestionAdapterItemDelete(item:CoursesDetailCommentModel,position:Int)
    }
}
