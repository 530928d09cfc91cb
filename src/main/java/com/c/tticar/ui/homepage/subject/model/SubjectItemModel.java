/*
 * Epoxy model that inflates item_subject_item as a SubjectItemView and fills it from one
 * SubjectResponse. Only subjects that are not expired get the click listener. The response is
 * tagged on the view so the listener can read it back.
 */
package com.c.tticar.ui.homepage.subject.model;

import android.view.View;
import android.widget.LinearLayout;

import com.airbnb.epoxy.EpoxyModel;
import com.c.tticar.R;
import com.c.tticar.common.entity.responses.subject.SubjectResponse;
import com.c.tticar.ui.homepage.subject.view.SubjectItemView;

public class SubjectItemModel extends EpoxyModel<SubjectItemView> {

    private SubjectResponse data;

    public SubjectItemModel(long id, SubjectResponse data) {
        super(id);
        this.data = data;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_subject_item;
    }

    @Override
    public void bind(SubjectItemView view) {
        view.setImageUri(data.getPath());
        view.setTitle(data.getMemo());
        view.setTime(data.getEndTimeString());
        view.setDiscount(data.getPreferential());
        // The root gets full width and wrapping height again on every bind.
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        view.setTag(R.string.tag_obj, data);
        view.setExpired(data.isNotExpired());
        if (data.isNotExpired()) {
            view.setOnClickListener(onClickListener);
        } else {
            // Expired subjects lose any listener left on a reused view, so they cannot be clicked.
            view.setOnClickListener(null);
        }
    }

    public void setData(SubjectResponse data) {
        // The new data is shown only the next time this model is bound.
        this.data = data;
    }

    private View.OnClickListener onClickListener;

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
