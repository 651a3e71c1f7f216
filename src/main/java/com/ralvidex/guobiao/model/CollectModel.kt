/*
 * Mutable string record of rec_id, user_id, goods_id, add_time and is_attention; because every
 * field has a default, Kotlin also generates a no-argument constructor.
 */
package com.ralvidex.guobiao.model

data class CollectModel(var rec_id: String = "", var user_id: String = "", var goods_id: String = "", var add_time: String = "", var is_attention: String = "")
