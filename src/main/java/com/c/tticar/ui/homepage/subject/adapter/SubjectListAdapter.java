/*
 * Lists subjects as SubjectItemModels, with one split title row placed before the first expired
 * subject. The click listener must be set before addData, because each model copies it when
 * created.
 */
package com.c.tticar.ui.homepage.subject.adapter;

import android.view.View;

import com.airbnb.epoxy.EpoxyAdapter;
import com.c.tticar.common.entity.responses.subject.SubjectResponse;
import com.c.tticar.ui.homepage.subject.model.HotGoodsSplitModel;
import com.c.tticar.ui.homepage.subject.model.SubjectItemModel;

import java.util.List;

public class SubjectListAdapter extends EpoxyAdapter {

    private HotGoodsSplitModel splitModel = new HotGoodsSplitModel();

    public SubjectListAdapter() {
        splitModel.setTitle("往期回顾");
    }

    public void addData(List<SubjectResponse> data) {
        for (SubjectResponse item : data) {
            // The subject id becomes the Epoxy model id, so each subject gets a stable id.
            SubjectItemModel itemModel = new SubjectItemModel(Long.valueOf(item.getSubjectId()), item);
            itemModel.setOnClickListener(onClickListener);
            // contains() keeps the split row to a single copy across addData calls. For example,
            // [active, active, expired, expired] gives [A, A, split, E, E]. After clear() removes
            // it, the next expired item adds it again.
            if (!item.isNotExpired() && !models.contains(splitModel)) {
                models.add(splitModel);
            }
            models.add(itemModel);
        }
        // The adapter is refreshed once per batch, not once per item.
        notifyDataSetChanged();
    }


    public void clear() {
        models.clear();
        notifyDataSetChanged();
    }

    private View.OnClickListener onClickListener;

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
