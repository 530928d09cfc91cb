/*
 * Runs the two-step phone-number change. First a code is sent to the current number and verified,
 * which reveals the second step. Then a code is sent to the new number and submitted. Codes are
 * read from the server's smsCodes list as if from the phone. A success finishes the screen and
 * moves both the account and the locally stored phone; a wrong first code keeps the second step
 * hidden and never reaches the update call.
 */
package com.c.tticar.ui.mine.resetmobile;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.c.tticar.AppTest;
import com.c.tticar.R;
import com.c.tticar.common.utils.persistence.FastData;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/** The "My" page's 手机号重置: prove the current number, then move the account to a new one. */
public class ResetMobileTest extends AppTest {

    private ResetMobileActivity open() {
        logIn("13800000001");
        ResetMobileActivity screen = Robolectric.buildActivity(ResetMobileActivity.class).setup().get();
        TextView old = screen.findViewById(R.id.tv_old_mobile);
        // The current number is loaded after start, so this waits until it is shown.
        waitFor("the current number", () -> "13800000001".contentEquals(old.getText()));
        return screen;
    }

    /**
     * Taps the button that sends a code and reads the code as the phone gets it, once the screen
     * has said that it was sent.
     */
    private String code(ResetMobileActivity screen, int button, String mobile) {
        // Counting toasts before the tap lets the wait below require a new toast, not an earlier
        // one.
        int toasts = ShadowToast.shownToastCount();
        screen.findViewById(button).performClick();
        JsonObject[] sent = new JsonObject[1];
        waitFor("the code for " + mobile, () -> {
            for (JsonElement e : server.list("smsCodes")) {
                // There is no break, so the last entry for the number is kept when several codes
                // were sent.
                if (e.getAsJsonObject().get("mobile").getAsString().equals(mobile)) {
                    sent[0] = e.getAsJsonObject();
                }
            }
            return sent[0] != null && ShadowToast.shownToastCount() > toasts;
        });
        return sent[0].get("code").getAsString();
    }

    private static void type(ResetMobileActivity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void accountMovesToTheNewNumber() {
        ResetMobileActivity screen = open();
        type(screen, R.id.et_old_mobile_code, code(screen, R.id.btn_old_mobile_code, "13800000001"));
        screen.findViewById(R.id.bt_verify_old_mobile).performClick();
        View second = screen.findViewById(R.id.ll_bind_new_mobile);
        waitFor("the second step", () -> second.getVisibility() == View.VISIBLE);

        type(screen, R.id.et_new_mobile, "13900003333");
        type(screen, R.id.et_new_mobile_code, code(screen, R.id.btn_new_mobile_code, "13900003333"));
        screen.findViewById(R.id.bt_reset_mobile).performClick();
        waitFor("the reset", screen::isFinishing);
        assertEquals("手机号修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("13900003333", FastData.getPhone());
        JsonObject user = ShopServer.find(server.list("users"), "id", "u1");
        assertEquals("13900003333", user.get("phone").getAsString());
        // The old number no longer finds any user, so the account was moved rather than copied.
        assertNull(ShopServer.find(server.list("users"), "phone", "13800000001"));
    }

    @Test
    public void wrongCodeKeepsTheFirstStep() {
        ResetMobileActivity screen = open();
        String code = code(screen, R.id.btn_old_mobile_code, "13800000001");
        // Picks a code sure to differ from the one sent: 000000, or 111111 if the sent code
        // happens to be 000000.
        type(screen, R.id.et_old_mobile_code, code.equals("000000") ? "111111" : "000000");
        screen.findViewById(R.id.bt_verify_old_mobile).performClick();
        waitFor("the answer", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, screen.findViewById(R.id.ll_bind_new_mobile).getVisibility());
        assertFalse(server.calls().contains("GET user/updateTelByCode"));
    }
}
