/*
 * Shows the car owner's orders as five swipeable tabs, with one CarOwnerOrderFragment per order
 * status. onCreate inflates the layout and passes control to initView. initView builds
 * fragmentList in the same order as the title array and wraps both in TabPageIndicatorAdapter, so
 * fragment index, title index and page position all line up. A page listener and a radio-group
 * listener then keep the ViewPager and the five radio buttons in step, each moving the other by
 * position. Other screens start it through the static open helper.
 */
package com.c.tticar.ui.order.myorder.carowner

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.ViewPager
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView

import com.c.tticar.R
import com.c.tticar.common.base.BasePresenterActivity

/**
 * 车主订单
 */
class CarOwnerOrderActivity : BasePresenterActivity() {

    val titleTv: TextView by lazy {
        findViewById(R.id.c_tv_title) as TextView
    }

    val topBack: LinearLayout by lazy {
        findViewById(R.id.c_ll_top_back) as LinearLayout
    }

    // Renamed getter so it does not clash with Activity.getTitle()
    @get:JvmName("getTitle_2")
    val title: Array<String> = arrayOf("全 部", "待支付", "待收货", "已取消", "已完成")

    /**
     * Filled once by initView. Its order must match title, because the adapter looks up both lists
     * by the same position.
     */
    var fragmentList = ArrayList<Fragment>()




    val orderViewPager: ViewPager by lazy {
        findViewById(R.id.order_view_pager) as ViewPager
    }

    val huiyuanRg: RadioGroup by lazy {
        findViewById(R.id.huiyuan_rg) as RadioGroup
    }


    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_car_owner_order_kotlin)
        initView()
    }


    fun initView() {
        titleTv.text = "车主订单"
        topBack.setOnClickListener { finish() }

        // Each title is matched by string equality against its own slot, so fragments are added in
        // title order. The arguments do not follow tab order: tab 0 gets -1, tab 3 ("已取消") gets 0
        // and tab 4 ("已完成") gets 3.
        for (s in title) {
            when {
                s == title[0] -> {
                    val fragment = CarOwnerOrderFragment().newInstance(-1)
                    fragmentList.add(fragment)

                }
                s == title[1] -> {
                    val fragment = CarOwnerOrderFragment().newInstance(1)
                    fragmentList.add(fragment)
                }
                s == title[2] -> {
                    val fragment = CarOwnerOrderFragment().newInstance(2)
                    fragmentList.add(fragment)
                }
                s == title[3] -> {
                    val fragment = CarOwnerOrderFragment().newInstance(0)
                    fragmentList.add(fragment)
                }
                s == title[4] -> {

                    val fragment = CarOwnerOrderFragment().newInstance(3)
                    fragmentList.add(fragment)

                }
                else -> throw IllegalArgumentException("argument error .")


            }
        }

        val manager = supportFragmentManager

        // FragmentPagerAdapter keeps each fragment it has created attached in the manager, so a
        // tab's fragment stays alive after it has been visited.
        val adapter = TabPageIndicatorAdapter(manager, fragmentList, title)
        orderViewPager.adapter = adapter
        orderViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Swiping checks the matching radio button. The check callback then asks for the page
            // already shown, and the round trip stops there because RadioGroup.check ignores an id
            // that is already checked.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> huiyuanRg.check(R.id.all_rb)
                    1 -> huiyuanRg.check(R.id.dayPay_rb)
                    2 -> huiyuanRg.check(R.id.dayReceive_rb)
                    3 -> huiyuanRg.check(R.id.cancel_rb)
                    4 -> huiyuanRg.check(R.id.finsh_rb)
                    else -> throw IllegalArgumentException("argument error .")
                }
            }
        })
        //五个点击事件
        huiyuanRg.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {

            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {

                // Tapping a button moves the pager to the position that onPageSelected maps back
                // from, so these two when tables must stay mirror images of each other.
                when (checkedId) {
                    R.id.all_rb -> orderViewPager.setCurrentItem(0)
                    R.id.dayPay_rb -> orderViewPager.setCurrentItem(1)
                    R.id.dayReceive_rb -> orderViewPager.setCurrentItem(2)
                    R.id.cancel_rb -> orderViewPager.setCurrentItem(3)
                    R.id.finsh_rb -> orderViewPager.setCurrentItem(4)

                    else -> throw IllegalArgumentException("argument error .")
                }
            }
        })


    }

    /**
     * Serves fragments and titles by position from the lists it was given. getPageTitle assumes
     * title has at least as many entries as list, since getCount uses the size of list.
     */
    class TabPageIndicatorAdapter(fm: FragmentManager, var list: List<Fragment>, var title: Array<String>) : FragmentPagerAdapter(fm) {
        //设置标题栏
        override
        fun getPageTitle(position: Int): String {
            return title[position]
        }

        override
        fun getItem(position: Int): Fragment {

            return list[position]
        }

        override
        fun getCount(): Int {
            return list.size
        }
    }


    companion object {



        /**
         * Stores tabType under the "tab" extra and starts the activity from the caller's context.
         */
        @JvmStatic
        fun open(context: Context, tabType: String) {
val i = Intent(context, CarOwnerOrderActivity::class.java)
            i.putExtra("tab",tabType)
            context.startActivity(i)
        }
    }


}
