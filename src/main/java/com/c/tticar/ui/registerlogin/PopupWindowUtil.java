/*
 * Shows a dropdown list of preset choices right above an anchor view and reports the tapped entry
 * as a string. A type of "1" shows ten staff-count ranges. Any other type shows twelve room
 * counts. The popup is as wide as the anchor and placed at the anchor's screen x. A tap dismisses
 * the popup and then calls the listener saved for this call.
 */
package com.c.tticar.ui.registerlogin;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.c.tticar.R;
import com.c.tticar.common.utils.DensityUtil;
import com.c.tticar.ui.registerlogin.adapter.GoodsItemChoiceAdpater;

import java.util.ArrayList;

public class PopupWindowUtil {
    /**
     * Replaced on every call, so with several popups open, each tap reports to the listener from
     * the latest call.
     */
    private PopupWindowUtilInterFace popupWindowUtilInterFaces;
    public void showPopupWindowOne(View view, String type, Context context, PopupWindowUtilInterFace popupWindowUtilInterFace) {
        this.popupWindowUtilInterFaces=popupWindowUtilInterFace;
        ArrayList<String> itemOne=new ArrayList<>();
        itemOne.add("0-3人");
        itemOne.add("4-6人");
        itemOne.add("7-9人");
        itemOne.add("10-12人");
        itemOne.add("13-15人");
        itemOne.add("16-18人");
        itemOne.add("19-21人");
        itemOne.add("22-24人");
        itemOne.add("25-27人");
        itemOne.add("27人及以上");

        ArrayList<String> itemTwo=new ArrayList<>();
        itemTwo.add("1间");
        itemTwo.add("2间");
        itemTwo.add("3间");
        itemTwo.add("4间");
        itemTwo.add("5间");
        itemTwo.add("6间");
        itemTwo.add("7间");
        itemTwo.add("8间");
        itemTwo.add("9间");
        itemTwo.add("10间");
        itemTwo.add("11间");
        itemTwo.add("12间及以上");

        int width;
        int x;
        int y;

        GoodsItemChoiceAdpater goodsItemChoiceAdpater=null;
        // A null type throws here. Both branches take the same position and width and differ only
        // in the list they show.
        if (type.equals("1")){
            goodsItemChoiceAdpater = new GoodsItemChoiceAdpater(context, itemOne);
            int[] location = new int[2];
            // 获得控件左上角的坐标
            view.getLocationOnScreen(location);
            x = location[0];
            y = location[1];
            // 获得控件的宽度
            width = view.getMeasuredWidth();
        }else {
            goodsItemChoiceAdpater = new GoodsItemChoiceAdpater(context, itemTwo);
            // 获得控件的坐标
            int[] location = new int[2];
            // 获得控件左上角的坐标
            view.getLocationOnScreen(location);
            x = location[0];
            y = location[1];
            // 获得控件的宽度
            width = view.getMeasuredWidth();
        }

        // 加载popupWindow的布局文件
        View contentView = LayoutInflater.from(context).inflate(
                R.layout.shop_population_popuwindow, null);
        ListView listViewPop = (ListView) contentView.findViewById(R.id.lv_population);
        listViewPop.setAdapter(goodsItemChoiceAdpater);
        // 创建一个PopuWidow对象

        PopupWindow popupWindow = new PopupWindow(contentView, width,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);

        popupWindow.setTouchable(true);
        // Returning false passes every touch on to the popup's normal handling.
        popupWindow.setTouchInterceptor((v, event) -> false
        );
        // 设置点击窗口外边窗口消失
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        // 设置popupWindow的显示位置，在控件上方
        if (type.equals("1")) {
            // Shifted up by 250 dp, plus 5 px, so the shorter list sits above the anchor. If
            // dip2px returns 500 px, an anchor top of 1000 gives y = 505.
            popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, x, y-DensityUtil.dip2px(context, 250)+5);
            listViewPop.setOnItemClickListener((parent, view1, position, id) -> {
                // Dismissed before the callback, so the listener can open another popup without
                // this one still showing.
                popupWindow.dismiss();
                popupWindowUtilInterFaces.InterFaceItems(itemOne.get(position));

            });
        }else {
            // Shifted 300 dp up instead of 250, to leave room for the longer room-count list.
            popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, x, y-DensityUtil.dip2px(context, 300)+5);
            listViewPop.setOnItemClickListener((parent, view1, position, id) -> {
                popupWindow.dismiss();
                popupWindowUtilInterFaces.InterFaceItems(itemTwo.get(position));

            });
        }

    }
    /**
     * The single callback receives the displayed label itself, such as "4-6人", not an index.
     */
    public interface PopupWindowUtilInterFace{
         void InterFaceItems(String name);
    }
}
