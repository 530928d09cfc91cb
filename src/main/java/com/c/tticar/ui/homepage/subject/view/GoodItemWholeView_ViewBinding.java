/*
 * Connects a GoodItemWholeView to its child views. The constructor looks each view up by id in a
 * source view and stores it in the matching field, and unbind clears those fields again.
 * ButterKnife.bind in the view's init reaches this class, and setGoodBean relies on every field
 * being set. unbind may run once; a second call throws.
 */
package com.c.tticar.ui.homepage.subject.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c.tticar.R;
import com.c.tticar.common.views.money.MoneyText;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class GoodItemWholeView_ViewBinding implements Unbinder {
    private GoodItemWholeView target;

    @UiThread
    public GoodItemWholeView_ViewBinding(GoodItemWholeView target) {
        // The view itself is the lookup root, since its layout was inflated into it.
        this(target, target);
    }

    @UiThread
    public GoodItemWholeView_ViewBinding(GoodItemWholeView target, View source) {
        this.target = target;
        // findRequiredViewAsType throws an exception naming the field if the id is missing or the
        // view has another type, so a layout mismatch shows up at bind time rather than as a null
        // later.
        target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
        target.tvTitleHtml = Utils.findRequiredViewAsType(source, R.id.tv_title_html, "field 'tvTitleHtml'", HtmlTextView.class);
        target.tvVisitorCountHtml = Utils.findRequiredViewAsType(source, R.id.tv_visitor_count_html, "field 'tvVisitorCountHtml'", HtmlTextView.class);
        target.text_visitor_count = Utils.findRequiredViewAsType(source,R.id.text_visitor_count,"field 'text_visitor_count'", TextView.class);
        target.primaryPrice = Utils.findRequiredViewAsType(source, R.id.primary_price, "field 'primaryPrice'", MoneyText.class);
        target.tvLoginSeePrice = Utils.findRequiredViewAsType(source, R.id.tv_login_see_price, "field 'tvLoginSeePrice'", AppCompatTextView.class);
        target.tvVisitorCount = Utils.findRequiredViewAsType(source, R.id.tv_visitor_count, "field 'tvVisitorCount'", AppCompatTextView.class);
        target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", AppCompatTextView.class);
        target.ivNoGoods = Utils.findRequiredViewAsType(source, R.id.iv_no_goods, "field 'ivNoGoods'", AppCompatImageView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_cover_new_right, "field 'ivRight'", AppCompatImageView.class);
        target.ivPtyre = Utils.findRequiredViewAsType(source, R.id.iv_ptype, "field 'ivPtyre'", AppCompatImageView.class);
        target.ivCoverTop = Utils.findRequiredViewAsType(source, R.id.iv_cover_top, "field 'ivCoverTop'", AppCompatImageView.class);
        target.icon_text = Utils.findRequiredViewAsType(source, R.id.icon_text, "field 'icon_text'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets target be cleared first, so a repeated unbind hits the null check
        // and throws.
        GoodItemWholeView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, setGoodBean must not be called on the card, because every view field is
        // null.
        target.ivCover = null;
        target.tvTitle = null;
        target.tvTitleHtml = null;
        target.tvVisitorCountHtml = null;
        target.text_visitor_count = null;
        target.primaryPrice = null;
        target.tvLoginSeePrice = null;
        target.tvVisitorCount = null;
        target.tvStoreName = null;
        target.ivNoGoods = null;
        target.ivRight = null;
        target.ivPtyre = null;
        target.ivCoverTop = null;
        target.icon_text = null;
    }
}
