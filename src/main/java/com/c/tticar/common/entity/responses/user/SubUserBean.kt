/*
 * Describes one employee sub-account (id, contact, password, notify flag and two integer
 * statuses), defaulted so it can be built without arguments, and maps itself to a SubAccountDto.
 */
package com.c.tticar.common.entity.responses.user

import com.c.tticar.ui.mine.account.SubAccountDto

data class SubUserBean(

        /*
         * 员工用户id
         */

        var employId: String = ""
        ,
        /*
         * 是否通知
         */

        var isnotify: Boolean = false
        ,
        /*
         * 名称
         */

        var name: String = ""
        ,

        var pwd: String = ""
        ,
        /*
         * 手机
         */

        var tel: String = ""

        //cStore相关
        ,
        var cstorestatus: Int = 0
        ,

        //车店相关

        var tticarstatus: Int = 0

) {

    fun convert2dto(): SubAccountDto {
        // Arguments are positional, with pwd after tel and a fixed false between isnotify and
        // cstorestatus.
        return SubAccountDto(employId, name, tel, pwd
                , isnotify, false, cstorestatus, tticarstatus)
    }
}
