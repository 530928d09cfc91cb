/*
 * Opens the login screen through static entry points; the custom-action overload runs befor, opens
 * login, then keeps the action in a shared static field.
 */
package com.c.tticar.ui.registerlogin

import android.content.Context
import android.text.TextUtils

/**
 * 登录
 */
class LoginDelegate private constructor() {
    interface LoginAction {
        fun befor(context: Context)
        fun after(context: Context)
    }

    companion object {
        var staticLoginAction: LoginAction? = null


        @JvmStatic
        fun goToLogin(context: Context) {
            LoginActivity.open(context)
        }

        @JvmStatic
        fun goToLogin(context: Context, flag: String?) {
            // A null or empty flag takes the flag-free path, so the !! below never meets null.
            if (TextUtils.isEmpty(flag)) {
                goToLogin(context)
            } else {
                LoginActivity.open(context, flag!!)
            }
        }

        /**
         * 当需要自定义登录行为的时候使用
         */
        @JvmStatic
        fun goToLogin(context: Context, loginAction: LoginAction) {
            loginAction.befor(context)
            goToLogin(context)
            // The action is stored only after login opens, and each call replaces the previous
            // one.
            staticLoginAction = loginAction
        }
    }

}
