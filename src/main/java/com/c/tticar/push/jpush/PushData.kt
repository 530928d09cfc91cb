package com.c.tticar.push.jpush

/**
 * 推送
 */
data class PushData(

        //推送内容
        val type: String = "",
        val id: String = "",

        val content: String
)
