package com.c.tticar.common.entity.responses.user;

import com.c.tticar.common.entity.responses.message.UserInfoBean;

/**
 * The user's own profile as GET user returns it. It is the same reply that UserInfoBean reads, so
 * it takes all of its fields from there.
 */
public class UserInfoResponse extends UserInfoBean {
}
