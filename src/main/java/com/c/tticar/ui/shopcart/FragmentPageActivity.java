package com.c.tticar.ui.shopcart;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.c.tticar.R;
import com.c.tticar.common.base.BasePresenterActivity;

/**
 * Shows one fragment, named by its class, as a page of its own, e.g. the cart tab
 * (ShopCartFragment2) opened from the product page. The bundle becomes the fragment's arguments.
 */
public class FragmentPageActivity extends BasePresenterActivity {

    private static final String EXTRA_FRAGMENT = "fragment";
    private static final String EXTRA_ARGS = "args";

    public static void open(Context context, String fragmentClassName, Bundle args) {
        Intent intent = new Intent(context, FragmentPageActivity.class);
        intent.putExtra(EXTRA_FRAGMENT, fragmentClassName);
        intent.putExtra(EXTRA_ARGS, args);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_page);
        // After a restart the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            Fragment fragment = Fragment.instantiate(this, getIntent().getStringExtra(EXTRA_FRAGMENT),
                    getIntent().getBundleExtra(EXTRA_ARGS));
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_page_container, fragment)
                    .commit();
        }
    }
}
