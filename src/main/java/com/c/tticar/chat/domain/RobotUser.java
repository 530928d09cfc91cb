/*
 * Robot contact user that lowercases the username before handing it to EaseUser.
 */
package com.c.tticar.chat.domain;

import com.hyphenate.easeui.domain.EaseUser;

public class RobotUser extends EaseUser {
    public RobotUser(String username) {
        super(username.toLowerCase());
    }
}
