/*
 * Renders a chat row showing a goods card whose data comes from the message's "goodsJsonString"
 * attribute, not from its body. The row's base class calls onInflateView to choose a layout by
 * direction and onFindViewById to bind the views and strike through the secondary prices.
 * onSetUpView then parses the attribute and fills the image, price, new-goods marker and title of
 * received messages. onViewUpdate redraws the owning adapter.
 */
package com.c.tticar.chat.util;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.c.tticar.R;
import com.c.tticar.chat.dao.DemoHelper;
import com.c.tticar.common.utils.DensityUtil;
import com.c.tticar.common.utils.ImageUtil;
import com.c.tticar.common.views.CenteredImageSpan;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.adapter.EaseMessageAdapter;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

import org.json.JSONObject;

/**
 * 跟踪訂單聊天   图片商品
 */
public class ChatRowPictureText extends EaseChatRow {

    private ImageView mImageView;
    private TextView mTextViewPrice;
    private TextView mTextViewTitle;
    private ImageView mIvOperate;
    private TextView mPriceTwo;
    private TextView mPriceTwoIcon;
    private ImageView mIvRight;
    private TextView send_content_price_icon;

    public ChatRowPictureText (Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onFindViewById() {
        mTextViewTitle = (TextView) findViewById(R.id.send_content_desc);
        mTextViewPrice = (TextView) findViewById(R.id.send_content_price);
        mImageView = (ImageView) findViewById(R.id.send_content_image);
        mPriceTwo = (TextView) findViewById(R.id.send_content_price_two);
        mPriceTwoIcon = (TextView) findViewById(R.id.send_content_price_two_icon);
        // Strike-through is added on top of the existing paint flags; onSetUpView later hides both
        // views anyway.
        mPriceTwoIcon.getPaint().setFlags(mPriceTwoIcon.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        mPriceTwo.getPaint().setFlags(mPriceTwo.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        send_content_price_icon = (TextView) findViewById(R.id.send_content_price_icon);
        mIvRight = (ImageView) findViewById(R.id.iv_cover_new_right);
    }

    /**
     * 刷新消息及ui
     */
    @Override
    protected void onViewUpdate(EMMessage msg) {
        // Uses the Ease adapter's refresh when available, otherwise the generic
        // notifyDataSetChanged.
        if(adapter instanceof EaseMessageAdapter){
            ((EaseMessageAdapter) adapter).refresh();
        }else{
            adapter.notifyDataSetChanged();
        }


    }

    @Override
    protected void onInflateView() {
        //渲染布局
        if(DemoHelper.getInstance().isPictureTxtMessage(message)){

            // Nothing is inflated unless DemoHelper reports a picture-text message, so the view
            // lookups depend on this row being created only for that type.
            inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ? R.layout.ease_row_received_track_picture : R.layout.ease_row_sent_picture, this);
        }
    }

    @Override
    protected void onSetUpView() {
        //更新ui
        if(message.direct() == EMMessage.Direct.RECEIVE){
            String result=null;
            JSONObject json=null;
            try {
                // Any exception from the attribute lookup or the JSON parse is caught, which
                // leaves json null and skips filling the card.
                result=message.getStringAttribute("goodsJsonString");
                json=new JSONObject(result);
            }catch (Exception e){
                e.printStackTrace();
            }
            // Both checks matter: result can be non-null while json is null when parsing fails.
            if(result!=null&&json!=null){
                // Missing keys read as empty strings through optString, so the placeholder image
                // and blank text show instead of an error.
                ImageUtil.displayImageWithHolder(json.optString("pic"),mImageView,R.mipmap.aaaaa_r);
                mTextViewPrice.setText(json.optString("price"));
                mPriceTwoIcon.setVisibility(View.INVISIBLE);
                mPriceTwo.setVisibility(View.INVISIBLE);
                String isgoodsnew=json.optString("isGoodsNew");
                String storeType=json.optString("storeType");
                // The marker shows only for "1"; other values hide it with GONE.
                if("1".equals(isgoodsnew)){
                    mIvRight.setVisibility(View.VISIBLE);
                }else{
                    mIvRight.setVisibility(View.GONE);
                }
                if(storeType!=null&&storeType.equals("1")){
                    // The first of the two spaces is covered by the badge span (0 to 1), and the
                    // second separates the badge from the title text.
                    SpannableString text_name = new SpannableString("  "+json.optString("title"));
                    Drawable drawable = context.getResources().getDrawable(R.mipmap.bt_wait_operate);
                    // 34 by 13 dp, converted to pixels, sets the badge's drawn size.
                    drawable.setBounds(0,0, DensityUtil.dip2px(context,34), DensityUtil.dip2px(context,13));
                    CenteredImageSpan imageSpan = new CenteredImageSpan(drawable);
                    text_name.setSpan(imageSpan,0,1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mTextViewTitle.setText(text_name);
                }else{
                    mTextViewTitle.setText(json.optString("title"));
                }

            }
        }
    }
}
