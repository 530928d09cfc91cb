package com.c.tticar.ui;

import android.support.v4.app.Fragment;

import com.c.tticar.AppTest;
import com.c.tticar.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/** MainActivity's tabs. */
public class MainTabsTest extends AppTest {

    private static String shown(MainActivity main) {
        StringBuilder b = new StringBuilder();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            b.append(f.getClass().getSimpleName()).append(f.isHidden() ? "(hidden) " : " ");
        }
        return b.toString();
    }

    @Test
    public void tabs() {
        logIn("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor("home", () -> shown(main).contains("HomePageFragment "));
        main.findViewById(R.id.lin_classify).performClick();
        waitFor("cat", () -> shown(main).contains("CategoriesFragment "));
        main.findViewById(R.id.lin_shopcart).performClick();
        waitFor("cart", () -> shown(main).contains("ShopCartFragment2 "));
        main.findViewById(R.id.lin_my).performClick();
        waitFor("my", () -> shown(main).contains("MyFragment2 "));
        try { waitFor("x", () -> false); } catch (AssertionError e) { }
        System.out.println("SHOWN " + shown(main));
        System.out.println("CALLS " + server.calls());
    }
}
