/*
 * Looks up each of the activity's annotated views by id and stores it in the matching field, then
 * nulls those fields again on unbind. The one-argument constructor roots the lookup at the
 * window's decor view and passes the work to the two-argument one. The stored target also acts as
 * a guard, so unbind works only once.
 */
package com.c.tticar.ui.mine.vip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;
import com.c.tticar.common.views.NoPreloadNoScrollViewPager;

public class MyVipActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while the bindings are live; unbind sets it to null.
     */
    private MyVipActivity target;

    @UiThread
    public MyVipActivity_ViewBinding(MyVipActivity target) {
        // Searches the whole window hierarchy, so setContentView must already have run, as
        // MyVipActivity.onCreate ensures before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyVipActivity_ViewBinding(MyVipActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing or the view is not of the given class;
        // the quoted field name appears in that error message.
        target.topBack = Utils.findRequiredViewAsType(source, R.id.top_back, "field 'topBack'", RelativeLayout.class);
        target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
        target.tvAlready = Utils.findRequiredViewAsType(source, R.id.tv_already, "field 'tvAlready'", TextView.class);
        target.llAlready = Utils.findRequiredViewAsType(source, R.id.ll_already, "field 'llAlready'", LinearLayout.class);
        target.tvMyApply = Utils.findRequiredViewAsType(source, R.id.tv_my_apply, "field 'tvMyApply'", TextView.class);
        target.llMyApply = Utils.findRequiredViewAsType(source, R.id.ll_my_apply, "field 'llMyApply'", LinearLayout.class);
        target.tvVipShop = Utils.findRequiredViewAsType(source, R.id.tv_vip_shop, "field 'tvVipShop'", TextView.class);
        target.llVipShop = Utils.findRequiredViewAsType(source, R.id.ll_vip_shop, "field 'llVipShop'", LinearLayout.class);
        // The underline fields are typed as plain View, so no cast check is needed.
        target.lineOne = Utils.findRequiredView(source, R.id.line_one, "field 'lineOne'");
        target.lineTwo = Utils.findRequiredView(source, R.id.line_two, "field 'lineTwo'");
        target.lineThree = Utils.findRequiredView(source, R.id.line_three, "field 'lineThree'");
        target.orderViewPager = Utils.findRequiredViewAsType(source, R.id.order_view_pager, "field 'orderViewPager'", NoPreloadNoScrollViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyVipActivity target = this.target;
        // The target is cleared before the fields, so a repeated unbind hits this check and throws
        // instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping every view reference lets the view hierarchy be released once the activity is
        // destroyed.
        target.topBack = null;
        target.topTitle = null;
        target.tvAlready = null;
        target.llAlready = null;
        target.tvMyApply = null;
        target.llMyApply = null;
        target.tvVipShop = null;
        target.llVipShop = null;
        target.lineOne = null;
        target.lineTwo = null;
        target.lineThree = null;
        target.orderViewPager = null;
    }
}
