/*
 * Epoxy model for a title row that shows the name of one sub-category bean. The bean is fixed when
 * the model is built, and each bind writes its name into the row's text view, or an empty string
 * when the bean is null.
 */
package com.c.tticar.ui.classify.model;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.c.tticar.R;
import com.c.tticar.common.entity.responses.category.SubCategoryBean;

/**
 * Section title naming a second-level category, above its sub-categories or brands.
 */
public class CategoryTitleItemModel extends EpoxyModelWithHolder<CategoryTitleItemModel.ViewHolder> {

    private SubCategoryBean subCategoryBean;

    public CategoryTitleItemModel(SubCategoryBean subCategoryBean) {
        this.subCategoryBean = subCategoryBean;
    }

    @Override
    protected ViewHolder createNewHolder() {
        return new ViewHolder();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_category_title;
    }

    @Override
    public void bind(ViewHolder holder) {
        // A null bean is logged with a stack trace so the code that built the model can be found.
        // The text is still cleared so a recycled row shows no leftover title.
        if (subCategoryBean == null) {
            Log.e("CategoryTitle", "error", new Throwable("subCategoryBean can not be null"));
            holder.tvTitle.setText("");
        } else {
            holder.tvTitle.setText(subCategoryBean.getName());
        }
    }

    /**
     * The title always fills a whole grid row.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // For example, in a 4-span grid this returns 4, so the title takes a row of its own
        // whatever its position.
        return totalSpanCount;
    }

    static class ViewHolder extends EpoxyHolder {
        TextView tvTitle;

        @Override
        protected void bindView(View itemView) {
            // The view is looked up once per holder; bind only sets its text.
            tvTitle = (TextView) itemView.findViewById(R.id.tv_category_title);
        }
    }
}
