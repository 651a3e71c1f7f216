package com.ralvidex.guobiao.api

import com.ralvidex.guobiao.api.model.BaseResp
import com.ralvidex.guobiao.model.AliPayInformationModel
import com.ralvidex.guobiao.model.ClassifyModel
import com.ralvidex.guobiao.model.CollectModel
import com.ralvidex.guobiao.model.CouponModel
import com.ralvidex.guobiao.model.CourseClassifyTabModel
import com.ralvidex.guobiao.model.CoursesCollectionGoodsModel
import com.ralvidex.guobiao.model.CoursesDetailCommentModel
import com.ralvidex.guobiao.model.CoursesDetailModel
import com.ralvidex.guobiao.model.CoursesGatherModel
import com.ralvidex.guobiao.model.FollowModel
import com.ralvidex.guobiao.model.MyCourseDetailModel
import com.ralvidex.guobiao.model.MyCourseModel
import com.ralvidex.guobiao.model.NewMessageModel
import com.ralvidex.guobiao.model.QuestionMessageModel
import com.ralvidex.guobiao.model.RechargeDetailModel
import com.ralvidex.guobiao.model.RechargeModel
import com.ralvidex.guobiao.model.RedEnvelopeModel
import com.ralvidex.guobiao.model.SlideModel
import com.ralvidex.guobiao.model.SystemMessageModel
import com.ralvidex.guobiao.model.TeacherModel
import com.ralvidex.guobiao.model.UserInfo
import com.ralvidex.guobiao.model.VersionModel
import com.ralvidex.guobiao.model.VipCost
import com.ralvidex.guobiao.model.VipModel
import com.ralvidex.guobiao.model.WxPayInformationModel
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 请求
 */
interface Api {

    /**
     * 检测手机号是否注册
     * @param hanshu isregister 查看手机号是否注册
     * @param keywords 手机号
     * @return 0 未注册 ；1注册了:注册了不能点击获取验证码按钮
     */
    @GET("user.php")
    suspend fun isRegister(
        @Query("hanshu") hanshu: String,
        @Query("keywords") keywords: String
    ): String

    /**
     * 手机验证码登录
     * @param hanshu user3.php?hanshu=login
     * @param keywords 手机号
     * @param code 验证码
     */
    @FormUrlEncoded
    @POST("user3.php")
    suspend fun loginWithSms(
        @Field("hanshu") hanshu: String,
        @Field("keywords") keywords: String,
        @Field("code") code: String
    ): BaseResp<UserInfo>

    /**
     * 绑定微信号时 手机号验证码登录
     * @param hanshu user3.php?hanshu=bd_mobile 绑定手机号
     * @param keywords 手机号
     * @param code 验证码
     * @param wx_info 微信信息
     * @param wx_type 1:安卓 ；2:ios
     */
    @FormUrlEncoded
    @POST("user3.php")
    suspend fun bindingWx(
        @Field("hanshu") hanshu: String,
        @Field("keywords") keywords: String,
        @Field("code") code: String,
        @Field("wx_info") wx_info: String,
        @Field("wx_type") wx_type: Int
    ): BaseResp<UserInfo>

    /**
     * 重置密码
     * @param hanshu user3.php?hanshu=forget_pass 忘记密码
     * @param keywords 手机号
     * @param password 密码
     * @param code 验证码
     */
    @FormUrlEncoded
    @POST("user3.php")
    suspend fun forgetPwd(
        @Field("hanshu") hanshu: String,
        @Field("keywords") keywords: String,
        @Field("password") password: String,
        @Field("code") code: String
    ): BaseResp<UserInfo>

    /**
     * 密码登录
     * @param hanshu user3.php?hanshu=pass_login pass_login 密码登录
     * @param keywords 手机号
     * @param password 密码
     */
    @FormUrlEncoded
    @POST("user3.php")
    suspend fun loginWithPwd(
        @Field("hanshu") hanshu: String,
        @Field("keywords") keywords: String,
        @Field("password") password: String
    ): BaseResp<UserInfo>

    /**
     * 获取验证码
     * @param hanshu  SendSMS.php?hanshu=new_send_sms SendSMS.php?hanshu=send_sms
     * @param phone 手机号
     * @param type 验证类型 1注册/绑定手机号  2 登录 3 绑定原手机号 4 绑定新手机号
     * @return code 不能为空
     */
    @GET("SendSMS.php")
    suspend fun sendSms(
        @Query("hanshu") hanshu: String,
        @Query("phone") phone: String,
        @Query("type") type: Int
    ): BaseResp<String>

    /**
     * 手机号注册
     * @param hanshu user3.php?hanshu=reg user3.php?hanshu=reg_new
     * @param keywords 手机号
     * @param code 验证码
     * @param password 密码
     */
    @FormUrlEncoded
    @POST("user3.php")
    suspend fun register(
        @Field("hanshu") hanshu: String,
        @Field("keywords") keywords: String,
        @Field("code") code: String,
        @Field("password") password: String
    ): BaseResp<UserInfo>


    /**
     * 微信登录时 校验微信号是否注册
     * @param hanshu user.php?hanshu=islogin_wx
     * @param openid 微信小程序用户唯一标识openid
     * @param unionid 微信开放平台用户唯一标识unionid 推荐使用此id 如不存在 则使用openid
     * @param youzhi 有值或无值，尽量放一个，用于判断使用哪一个id
     * @return user_id=0 用户未注册 反之注册完成
     */
    @FormUrlEncoded
    @POST("user.php")
    suspend fun isWxRegister(
        @Field("hanshu") hanshu: String,
        @Field("openid") openid: String,
        @Field("unionid") unionid: String,
        @Field("youzhi") youzhi: String
    ): UserInfo

    /**
     * 检查用户登录是否有效
     * @param hanshu user.php?hanshu=check_login
     * @param hash 当前时间戳单位为毫秒
     * @param is_wx 是否微信登录 1是 0不是（传就可以）
     * @return 0：登录过期 1：正常
     */
    @GET("user.php")
    suspend fun checkLoginInValidity(
        @Query("hanshu") hanshu: String,
        @Query("user_id") user_id: String,
        @Query("hash") hash: Long,
        @Query("is_wx") is_wx: Int = 0
    ): Int

    /**
     * 获取充值金额列表
     * @param hanshu user.php?hanshu=get_recharge_rule
     */
    @GET("user.php")
    suspend fun getRechargeMoneyList(
        @Query("hanshu") hanshu: String
    ): List<RechargeModel>

    /**
     * 获取系统消息
     * @param hanshu sms.php?hanshu=get_sms_list
     * @param user_id 用户id
     * @param currentPage 页码
     * @param pageSize 条数
     * @return status = -1:用户未登陆；0：暂无系统消息 1：有系统消息 2:暂无匹配；3：已拉取最后一页
     */
    @GET("sms.php")
    suspend fun getSystemSms(
        @Query("hanshu") hanshu: String,
        @Query("user_id") user_id: String,
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int,
    ): List<SystemMessageModel>

    /**
     * 获取问题消息
     * @param hanshu sms.php?hanshu=get_sms_question
     * @param user_id 用户自己的id
     * @param number 获取条数 传0则返回全部
     * @return type 1、问题已答复 2、问题有追问 3、问题有删除 4 问题未答复 5 删除追问
     */
    @GET("sms.php")
    suspend fun getQuestionSms(
        @Query("hanshu") hanshu: String,
        @Query("user_id") user_id: String,
        @Query("number") number: Int,
    ): List<QuestionMessageModel>

    /**
     * 获取系统消息最新的是哪条
     * @param hanshu sms.php?hanshu=get_sms_new_id
     * @param user_id 用户自己的id
     */
    @GET("sms.php")
    suspend fun getSystemNewMessageCount(
        @Query("hanshu") hanshu: String,
        @Query("user_id") user_id: String
    ): BaseResp<NewMessageModel>

    /**
     * 兑换优惠券
     * @param hanshu bonus2.php?hanshu=user_exchange
     * @param user_id 用户id
     * @param code 优惠码
     */
    @GET("bonus2.php")
    suspend fun convertCoupon(
        @Query("hanshu") hanshu: String,
        @Query("user_id") user_id: String,
        @Query("code") code: String,
    ): BaseResp<Any>

    /**
     * 获取课程可用的优惠券
     * @param hanshu bonus2.php?hanshu=get_bonus_order
     * @param goods_id 课程id
     * @param user_id 用户id
     */
    @GET("bonus2.php")
    suspend fun getCouponWithCourse(
        @Query("hanshu") hanshu: String,
        @Query("goods_id") goods_id: String,
        @Query("user_id") user_id: String
    ): BaseResp<List<CouponModel>>

    /**
     * 获取红包列表
     * @param hanshu bonus.php?hanshu=bonys
     * @param user_id 用户id
     */
    @GET("bonus.php")
    suspend fun getRedEnvelope(
        @Query("hanshu") hanshu: String,
        @Query("user_id") user_id: String,
    ): BaseResp<RedEnvelopeModel>


    /**
     * 获取优惠券
     * @param hanshu bonus.php?hanshu=bonys
     * @param user_id 用户id
     */
    @GET("bonus.php")
    suspend fun getCouponList(
        @Query("hanshu") hanshu: String,
        @Query("user_id") user_id: String,
    ): List<CouponModel>

    /**
     * 获取余额
     * @param hanshu user.php?hanshu=user_money
     * @param user_id 用户id
     */
    @GET("user.php")
    suspend fun getMyBalance(
        @Query("hanshu") hanshu: String,
        @Query("user_id") user_id: String
    ): String

    /**
     * 获取充值明细
     * @param hanshu user.php?hanshu=get_web_chongzhi
     * @param user_id 用户id
     */
    @GET("user.php")
    suspend fun getRechargeList(
        @Query("hanshu") hanshu: String,
        @Query("user_id") user_id: String,
    ): List<RechargeDetailModel>

    /**
     * 省钱的vip价格
     * @param hanshu user.php?hanshu=get_vip_price
     */
    @GET("user.php")
    suspend fun getVipCost(
        @Query("hanshu") hanshu: String
    ): VipCost


    /**
     * 获取用户信息
     * @param hanshu user.php?hanshu=get_user_info
     * @param user_id 用户id
     */
    @GET("user.php")
    suspend fun getUserInfo(
        @Query("hanshu") hanshu: String,
        @Query("user_id") user_id: String
    ): UserInfo

    /**
     * 微信支付
     * @param total 支付的金额
     * @param type uniapp
     */
    @GET("/payment/wxpayv3/index.php")
    suspend fun wxPay(
        @Query("total") total: String,
        @Query("ty") type: String
    ): WxPayInformationModel

    /**
     * 支付宝支付
     * @param total 支付的金额
     * @param type uniapp
     */
    @GET("/payment/alipay/index.php")
    suspend fun aliPay(
        @Query("total") total: String,
        @Query("ty") type: String
    ): AliPayInformationModel

    /**
     * Returns a VipModel parsed from the body as a whole, not wrapped in BaseResp, so a body that
     * does not fit VipModel fails in the converter. The endpoint is chosen only by the hanshu
     * value the caller passes. Both arguments go into the query string, so user_id is visible in
     * the request URL.
     */
    @GET("user.php")
    suspend fun isVip(
        @Query("hanshu") hanshu: String,
        @Query("user_id") user_id: String
    ): VipModel

    /**
     * 提交反馈
     *
     * @param user_id 用户id
     * @param title 标题
     * @param type 类型
     * @param message 内容
     */
    @FormUrlEncoded
    @POST("user.php")
    suspend fun feedbackQuestion(
        @Field("hanshu") hanshu: String,
        @Field("obj[sender_id]") user_id: String,
        @Field("obj[title]") title: String,
        @Field("obj[type]") type: Int,
        @Field("obj[message]") message: String
    ): Int

    /**
     * 修改用户信息
     * @param hanshu user.php?hanshu=modify_avatar
     * @param user_id 用户id
     * @param user_name 用户名
     * @param sex 性别
     * @param headimg 头像
     * @param mobile_phone 手机号
     */
    @GET("user.php")
    suspend fun modifyUserInfo(
        @Query("hanshu") hanshu: String,
        @Query("user_id") user_id: String,
        @Query("user_name") user_name: String?,
        @Query("sex") sex: String?,
        @Query("headimg") headimg: String?,
        @Query("mobile_phone") mobile_phone: String?
    ): BaseResp<Int>

    /**
     * 修改用户信息(绑定手机号)
     * @param hanshu user3.php?hanshu=bd_mobile
     * @param user_id 用户id
     * @param code 验证码
     * @param keywords 手机号
     */
    @FormUrlEncoded
    @POST("user3.php")
    suspend fun modifyUserInfoBindMobilePhone(
        @Field("hanshu") hanshu: String,
        @Field("user_id") user_id: String,
        @Field("code") code: String,
        @Field("keywords") keywords: String
    ): BaseResp<UserInfo>

    /**
     * 检测更新
     * @param hanshu Version.php?hanshu=get_new_edition
     * @param version_tpey 1Android 2ios
     * @param lexing appstore 应用商店版本号
     * @param wgtVer 热更新版本号
     * @param wujia 手机型号
     */
    @GET("Version.php")
    suspend fun checkUploadVersion(
        @Query("hanshu") hanshu: String,
        @Query("version_tpey") version_tpey: Int,
        @Query("lexing") lexing: String,
        @Query("wgtVer") wgtVer: String,
        @Query("wujia") wujia: String
    ): VersionModel

    /**
     * 我关注的老师列表
     * @param hanshu supplier.php?hanshu=my_supplier
     * @param user_id 用户id
     */
    @GET("supplier.php")
    suspend fun getMyFollowList(
        @Query("hanshu") hanshu: String,
        @Query("userid") user_id: String,
    ): List<FollowModel>


    /**
     * 获取我购买的课程
     * @param hanshu order.php?hanshu=my_course
     * @param user_id 用户id
     * @param type 1待支付2进行中3已完成
     * @param currentPage 页码
     * @param pageSize 条数
     */
    @GET("order.php")
    suspend fun getMyCourseList(
        @Query("hanshu") hanshu: String,
        @Query("user_id") user_id: String,
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int,
        @Query("type") type: Int
    ): List<MyCourseModel>

    /**
     * 获取订单详情
     * @param hanshu order.php?hanshu=get_order_info
     * @param order_id 订单id
     */
    @GET("order.php")
    suspend fun getMyCourseDetail(
        @Query("hanshu") hanshu: String,
        @Query("order_id") order_id: String,
    ): MyCourseDetailModel

    /**
     * 支付订单（有余额的情况）
     * @param hanshu order.php?hanshu=balance_pay
     * @param order_id 订单id
     * @param user_id 用户id
     * @param pay_type 支付方式
     */
    @GET("order.php")
    suspend fun balancePay(
        @Query("hanshu") hanshu: String,
        @Query("order_id") order_id: String,
        @Query("user_id") user_id: String,
        @Query("pay_type") pay_type: Int,
    ): Int

    /**
     * 支付订单 后续直接支付
     * @param hanshu order.php?hanshu=bindorder
     * @param order_id 订单id
     * @param pay_id 支付方式id
     * @param wx_type 1安卓 2ios
     * @param play_order 支付来的订单号
     */
    @FormUrlEncoded
    @POST("order.php")
    suspend fun bindOrder1(
        @Field("hanshu") hanshu: String,
        @Field("duixiang[order_id]") order_id: String,
        @Field("duixiang[pay_id]") pay_id: Int,
        @Field("duixiang[wx_type]") wx_type: Int,
        @Field("duixiang[play_order]") play_order: String,
    ): Int

    /**
     * 充值
     * @param hanshu user.php?hanshu=bind_recharge
     * @param user_id 用户id
     * @param amount  充值金额
     * @param type	   充值模式（0-自选，1-月，2-季，3-半年，4-年）
     * @param wx_type 1安卓 2 ios
     * @param play_order 第三方支付订单号
     */
    @FormUrlEncoded
    @POST("user.php")
    suspend fun bindRecharge(
        @Field("hanshu") hanshu: String,
        @Field("obj[user_id]") user_id: String,
        @Field("obj[amount]") amount: String,
        @Field("obj[type]") type: Int,
        @Field("obj[wx_type]") wx_type: Int,
        @Field("obj[play_order]") play_order: String,
    ): Int

    /**
     * 获取搜索课程列表
     * @param hanshu search.php?hanshu=index_new_ertaun
     * @param cat_id 课程大类id
     * @param page 页码
     * @param size 条数
     * @param keywords 搜索内容
     */
    @GET("search.php")
    suspend fun searchCourseList(
        @Query("hanshu") hanshu: String,
        @Query("cat_id") cat_id: String,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("keywords") keywords: String,
    ): List<CoursesCollectionGoodsModel>

    /**
     * 获取课程大类列表
     * @param hanshu goods.php?hanshu=new_index_busdma
     * @param type 0:是简要信息.1:是完整信息
     * @param goods_num 课程个数
     * @param collection_num 包含课程的专辑个数
     */
    @GET("goods.php")
    suspend fun getClassCategories(
        @Query("hanshu") hanshu: String,
        @Query("type") type: Int,
        @Query("goods_num") goods_num: Int,
        @Query("collection_num") collection_num: Int,
    ): String

    /**
     * 获取首页分类
     */
    @GET("goods.php")
    suspend fun getHomeClassify(
        @Query("hanshu") hanshu: String
    ): List<ClassifyModel>


    /**
     * 课程详情
     * @param hanshu goods.php?hanshu=get_goods_info
     * @param goods_id 课程id
     * @param user_id 用户id
     */
    @GET("goods.php")
    suspend fun getCourseDetail(
        @Query("hanshu") hanshu: String,
        @Query("goods_id") goods_id: String,
        @Query("user_id") user_id: String,
    ): CoursesDetailModel

    /**
     * 课程是否购买
     * @param hanshu goods.php?hanshu=is_goods_gm
     * @param goods_id 课程id
     * @param user_id 用户id
     */
    @GET("goods.php")
    suspend fun isCourseBuy(
        @Query("hanshu") hanshu: String,
        @Query("goods_id") goods_id: String,
        @Query("user_id") user_id: String,
    ): BaseResp<Int>

    /**
     * 课程购买前 订单生成（这里的课程id支持专辑id）
     * @param hanshu order.php?hanshu=generate_order
     * @param duixiang[goods_id] 课程id
     * @param duixiang[user_id] 用户id
     * @param duixiang[froms] 来源
     * @param duixiang[bonus_id] 优惠券id
     */
    @FormUrlEncoded
    @POST("order.php")
    suspend fun postOrder(
        @Field("hanshu") hanshu: String,
        @Field("duixiang[goods_id]") goods_id: String,
        @Field("duixiang[user_id]") user_id: String,
        @Field("duixiang[froms]") froms: Int,
        @Field("duixiang[bonus_id]") bonus_id: String,
    ): Int

    /**
     * 课程专辑详情
     * @param hanshu goods.php?hanshu=geizi_goods
     * @param goods_id 课程id
     * @param user_id 用户id
     */
    @GET("goods.php")
    suspend fun getCourseGather(
        @Query("hanshu") hanshu: String,
        @Query("goods_id") goods_id: String,
        @Query("user_id") user_id: String,
    ): CoursesGatherModel

    /**
     * 课程收藏 收藏【0取消收藏1收藏】
     * @param hanshu goods.php?hanshu=shoucang
     * @param user_id 用户id
     * @param goods_id 课程id（支持专辑id）
     */
    @GET("goods.php")
    suspend fun editCollected(
        @Query("hanshu") hanshu: String,
        @Query("user_id") user_id: String,
        @Query("goods_id") goods_id: String,
    ): Int

    /**
     * 课程收藏 获取收藏的列表【收藏课程以及专辑】
     * @param hanshu goods.php?hanshu=shoucang_list1
     * @param user_id 用户id
     */
    @GET("goods.php")
    suspend fun getCollectList(
        @Query("hanshu") hanshu: String,
        @Query("user_id") user_id: String,
    ): List<CollectModel>

    /**
     * 获取课程问答
     * @param hanshu comment.php?hanshu=get_comment_list
     * @param goods_id 课程id
     * @param currentPage 页码
     * @param pageSize 条数 10
     */
    @GET("comment.php")
    suspend fun getCourseQuestion(
        @Query("hanshu") hanshu: String,
        @Query("goods_id") goods_id: String,
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int,
    ): List<CoursesDetailCommentModel>

    /**
     * 提交提问 或者回复
     * @param hanshu comment.php?hanshu=create_comment
     * @param comment[user_id]用户id
     * @param comment[rec_id]课程id
     * @param comment[content]内容
     * @param comment[parent_id]父级id
     * @param comment[user_name]用户名
     * @param comment[comment_rank]新建评论无需传，追问传0
     */
    @FormUrlEncoded
    @POST("comment.php")
    suspend fun submitQuestion(
        @Field("hanshu") hanshu: String,
        @Field("comment[user_id]") user_id: String,
        @Field("comment[rec_id]") rec_id: String,
        @Field("comment[content]") content: String,
        @Field("comment[parent_id]") parent_id: String,
        @Field("comment[user_name]") user_name: String,
        @Field("comment[comment_rank]") comment_rank: String,
    ): Int

    /**
     * 删除提问
     * @param hanshu comment.php?hanshu=delete_comment
     * @param comment_id 问答id
     */
    @GET("comment.php")
    suspend fun deleteQuestion(
        @Query("hanshu") hanshu: String,
        @Query("comment_id") comment_id: String,
    ): Int

    /**
     * 课程分类列表
     * @param hanshu goods.php?hanshu=category_all
     * @param cat_id 分类id
     */
    @GET("goods.php")
    suspend fun getCourseClassifyTab(
        @Query("hanshu") hanshu: String,
        @Query("cat_id") cat_id: String,
    ): List<CourseClassifyTabModel>

    /**
     * 获取课程分类列表
     * @param hanshu goods.php?hanshu=goods_search_list
     * @param cat_id 分类id
     * @param page 页码
     * @param size 每页多少
     * @param other_has ""
     * @param sort =cx 推荐 pricepulls 价格从低到高 pricejd 价格从高到低
     */
    @GET("goods.php")
    suspend fun getClassifyTabCourseList(
        @Query("hanshu") hanshu: String,
        @Query("cat_id") cat_id: String,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("other_has") other_has: Int,
        @Query("min") min: Int,
        @Query("max") max: Int,
        @Query("sort") sort: String,
        @Query("order") order: String,
    ): List<CoursesCollectionGoodsModel>

    /**
     * 获取老师详情
     * @param hanshu supplier.php?hanshu=get_supplier_detail
     * @param supplier_id 老师id
     */
    @GET("supplier.php")
    suspend fun getTeacherDetail(
        @Query("hanshu") hanshu: String,
        @Query("supplier_id") supplier_id: String,
    ): TeacherModel

    /**
     * 获取某个老师详情页下的课程列表
     * @param hanshu goods.php?hanshu=supplier_goods_list
     * @param supplier_id 老师id
     * @param page 页码
     * @param size 每页多少
     */
    @GET("goods.php")
    suspend fun getTeacherClass(
        @Query("hanshu") hanshu: String,
        @Query("supplier_id") supplier_id: String,
        @Query("page") page: Int,
        @Query("size") size: Int,
    ): List<CoursesCollectionGoodsModel>

    /**
     * 关注或取关老师
     * @param hanshu supplier.php?hanshu=focus
     * @param userid 用户id
     * @param supplierid 老师id
     */
    @GET("supplier.php")
    suspend fun setFollowTeacher(
        @Query("hanshu") hanshu: String,
        @Query("userid") userid: String,
        @Query("supplierid") supplierid: String,
    ): Int

    /**
     * 获取老师列表
     */
    @GET("supplier.php")
    suspend fun getTeacherList(
        @Query("hanshu") hanshu: String,
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int,
        @Query("status") status: Int,
        @Query("order") order: Int,
        @Query("sort") sort: Int,
    ): List<TeacherModel>

    /**
     * 首页轮播图
     * @param hanshu ads.php? hanshu=index_ads_new
     * flash=2 课程轮播
     * advertisement_flash=8 首页轮播图
     */
    @GET("ads.php")
    suspend fun getAdvertising(
        @Query("hanshu") hanshu: String,
        @Query("position_name") position_name: String,
    ): List<SlideModel>

    /**
     * 首页轮播图
     */
    @GET("ads.php?hanshu=index_ads_new")
    suspend fun getSlide(): BaseResp<List<SlideModel>>

    /**
     * 上传图片
     */
    @FormUrlEncoded
    @POST("/Upload.php")
    suspend fun postImage(
        @Field("base64_images") base64_images: String
    ): BaseResp<String>

}
