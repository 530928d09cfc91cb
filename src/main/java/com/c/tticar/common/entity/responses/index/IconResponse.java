package com.c.tticar.common.entity.responses.index;

import com.c.tticar.common.entity.HomePageIconBean;

/**
 * The icon floor of the home page payload ("icon"): background colour/image and its icons, the
 * same shape as {@link HomePageIconBean}.
 */
public class IconResponse extends HomePageIconBean {
}
