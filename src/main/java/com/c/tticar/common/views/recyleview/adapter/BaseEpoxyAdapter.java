/*
 * Epoxy adapter that appends caller models and keeps one shared footer model that can show an
 * end-of-list message. showEndPage moves the footer to the last position, marks it as ended, shows
 * it and refreshes the list. notifyModelsChanged hides the footer whenever it is present in the
 * model list.
 */
package com.c.tticar.common.views.recyleview.adapter;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyAdapter;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModelWithView;
import com.c.tticar.common.views.recyleview.LoadingMoreView;

import java.util.List;

public class BaseEpoxyAdapter extends EpoxyAdapter {

    private LoadingMoreModel loadingMoreModel;

    public BaseEpoxyAdapter() {
        loadingMoreModel = new LoadingMoreModel();
    }

    public void addAll(List<? extends EpoxyModel<?>> epoxyModels){
        // No change notification is sent here, so the caller must refresh the adapter afterwards.
        models.addAll(epoxyModels);
    }

    public void showLoadingMore(){
    }

    public void showEndPage(){
        // Removing first keeps the footer from appearing twice when showEndPage is called
        // repeatedly.
        if (models.contains(loadingMoreModel)) {
            models.remove(loadingMoreModel);
        }
        // An empty list gets no footer, so the end message only follows real items.
        if (models.size() > 0) {
            models.add(models.size(), loadingMoreModel);
        }
        loadingMoreModel.setEnd(true);
        loadingMoreModel.show();
        notifyDataSetChanged();
    }

    @Override
    protected void notifyModelsChanged() {
        super.notifyModelsChanged();
        if (models.contains(loadingMoreModel)) {
            loadingMoreModel.hide();
        }
    }

    private static class LoadingMoreModel extends EpoxyModelWithView<LoadingMoreView>{

        private boolean isEnd = false;

        @Override
        protected LoadingMoreView buildView(ViewGroup parent) {
            return new LoadingMoreView(parent.getContext());
        }

        @Override
        public int getSpanSize(int totalSpanCount, int position, int itemCount) {
            // Taking every span makes the footer fill a whole row in a grid layout.
            return totalSpanCount;
        }

        public void setEnd(boolean end) {
            isEnd = end;
        }

        @Override
        public void bind(LoadingMoreView view) {
            super.bind(view);
            // setEnd is only called with true, by showEndPage, so once set the footer keeps
            // showing the end text.
            if (isEnd) {
                view.showEnd();
            } else {
                view.showLoading();
            }
        }
    }
}
