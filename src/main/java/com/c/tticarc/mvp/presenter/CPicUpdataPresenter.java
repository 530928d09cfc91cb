/*
 * Declares a presenter class with no members and no base type.
 */
package com.c.tticarc.mvp.presenter;

public class CPicUpdataPresenter {

}
