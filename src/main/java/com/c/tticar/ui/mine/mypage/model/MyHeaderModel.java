package com.c.tticar.ui.mine.mypage.model;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.c.tticar.R;
import com.c.tticar.common.utils.ImageUtil;
import com.c.tticar.ui.mine.balance.fragment.ChoosePhotoDialogFragment;
import com.c.tticar.ui.mine.integral.MyIntegralActivity;

/**
 * Top of the "my" page: the store's avatar, name and points. Tapping the avatar offers a new
 * picture (camera or album, cropped round); the picked file reaches the activity under request code
 * 1001, which hands it on to the page for upload. Tapping the points opens the points page.
 */
public class MyHeaderModel extends EpoxyModelWithHolder<MyHeaderModel.HeaderHolder> {
    private final FragmentActivity activity;
    private String name;
    private String headPath;
    private String totalScore;

    public MyHeaderModel(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Takes the values of the last user-info load; they show at the next bind.
     */
    public void MyUser(String name, String headPath, String totalScore) {
        this.name = name;
        this.headPath = headPath;
        this.totalScore = totalScore;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_my_page_header;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    protected HeaderHolder createNewHolder() {
        return new HeaderHolder();
    }

    @Override
    public void bind(HeaderHolder holder) {
        super.bind(holder);
        holder.tvName.setText(name);
        holder.tvScore.setText(totalScore == null ? "0" : totalScore);
        ImageUtil.displayImageCircle(headPath, holder.ivAvatar);
        holder.ivAvatar.setOnClickListener(v -> {
            ChoosePhotoDialogFragment fragment = new ChoosePhotoDialogFragment();
            fragment.setHead(true);
            fragment.show(activity.getSupportFragmentManager(), "choosePhotoFragment");
        });
        holder.llScore.setOnClickListener(v -> MyIntegralActivity.open(activity));
    }

    static class HeaderHolder extends EpoxyHolder {
        ImageView ivAvatar;
        TextView tvName;
        TextView tvScore;
        View llScore;

        @Override
        protected void bindView(View itemView) {
            ivAvatar = itemView.findViewById(R.id.iv_my_avatar);
            tvName = itemView.findViewById(R.id.tv_my_store_name);
            tvScore = itemView.findViewById(R.id.tv_my_score);
            llScore = itemView.findViewById(R.id.ll_my_score);
        }
    }
}
