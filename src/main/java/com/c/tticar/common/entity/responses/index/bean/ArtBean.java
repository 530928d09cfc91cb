package com.c.tticar.common.entity.responses.index.bean;

/**
 * A picture of the home page's activity/subject areas (subjectLeft, sujectsRight, acts): the same
 * clickable picture as {@link BannerBean} (the floor models read these items as BannerBean).
 */
public class ArtBean extends BannerBean {
}
