/*
 * Drives the assistant screens against the test server through Robolectric. It covers adopting
 * from the floating ball that MainActivity brings up, refusing a blank name or a missing session,
 * answering typed and spoken questions, and editing the profile. Most tests begin with adopted(),
 * which logs in, adds a pet record for the shop to the server, sets the locally kept name and sex,
 * and builds the chat screen, whose list starts with one row. Spoken questions need
 * hasRecognizer() first; say() and the tests then play the recognizer's callbacks through its
 * shadow, and read-aloud is checked on the text-to-speech shadow.
 */
package com.c.tticar.common.machine.Ui;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.speech.RecognitionService;
import android.speech.SpeechRecognizer;
import android.speech.tts.TextToSpeech;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.c.tticar.AppTest;
import com.c.tticar.R;
import com.c.tticar.Screens;
import com.c.tticar.common.machine.Manager.ViewManager;
import com.c.tticar.common.machine.Service.StartFloatBallService;
import com.c.tticar.common.machine.entity.MachineMessageEntity;
import com.c.tticar.common.utils.persistence.FastData;
import com.c.tticar.ui.MainActivity;
import com.c.tticar.ui.productdetail.activity.ProductDetailsActivity2;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import shopserver.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The AI assistant: adopted from its floating ball, chatting with it, its profile edited. */
public class AssistantTest extends AppTest {

    @Test
    public void theFloatingBallLeadsToAdoptingTheAssistantThenToItsChat() {
        logIn("13800000001");
        // With overlay drawing allowed, MainActivity is expected to start the floating ball's
        // service.
        ShadowSettings.setCanDrawOverlays(true);
        Robolectric.buildActivity(MainActivity.class).setup();
        Intent[] service = new Intent[1];
        // Each poll takes the next started service; the assignment inside the lambda keeps the
        // intent for the checks that follow.
        waitFor("the floating ball's service", () -> (service[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null);
        assertEquals(StartFloatBallService.class.getName(), service[0].getComponent().getClassName());
        // Robolectric records the start without running the service, so it is built and started
        // here with flags 0 and start id 1.
        Robolectric.buildService(StartFloatBallService.class, service[0]).create().startCommand(0, 1);
        // The service shows the ball through ViewManager.
        assertTrue(ViewManager.getInstance(RuntimeEnvironment.getApplication()).isShowing());

        ViewManager.floatBall.performClick();
        ArtificialIntelligenceActivity adopt = started(ArtificialIntelligenceActivity.class);
        adopt.<EditText>findViewById(R.id.et_name).setText("小翼");
        // The woman picture is stored as sex "1", which the profile later shows as 女.
        adopt.findViewById(R.id.iv_woman).performClick();
        adopt.findViewById(R.id.bt_lingyang).performClick();
        waitFor("the adoption", adopt::isFinishing);
        assertEquals("领养成功", ShadowToast.getTextOfLatestToast());
        JsonObject pet = ShopServer.find(server.list("pets"), "storeId", "s1");
        assertEquals("小翼", pet.get("name").getAsString());
        assertEquals("1", pet.get("sex").getAsString());
        // Machine state "1" marks the assistant as adopted, so the next ball click opens the chat
        // instead.
        assertEquals("1", FastData.getMachineState());

        ViewManager.floatBall.performClick();
        started(MachineChatActivity.class);
    }

    @Test
    public void aNamelessAssistantIsNotAdopted() {
        logIn("13800000001");
        ArtificialIntelligenceActivity adopt = Robolectric.buildActivity(ArtificialIntelligenceActivity.class).setup().get();
        // A blank name counts as empty, and no save call reaches the server.
        adopt.<EditText>findViewById(R.id.et_name).setText("  ");
        adopt.findViewById(R.id.bt_lingyang).performClick();
        assertEquals("主人，您得给我起个名字哟", ShadowToast.getTextOfLatestToast());
        assertFalse(server.calls().contains("POST store/pet/save"));
    }

    @Test
    public void withoutASessionTheAdoptionIsRefused() {
        ArtificialIntelligenceActivity adopt = Robolectric.buildActivity(ArtificialIntelligenceActivity.class).setup().get();
        adopt.<EditText>findViewById(R.id.et_name).setText("小翼");
        adopt.findViewById(R.id.bt_lingyang).performClick();
        // The refusal is awaited rather than asserted at once; the screen stays open and no pet
        // record is stored.
        waitFor("the refusal", () -> "未登录".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(adopt.isFinishing());
        assertEquals(0, server.list("pets").size());
    }

    @Test
    public void aTypedQuestionIsAnsweredWithTheGoodsItFinds() {
        MachineChatActivity chat = adopted();
        chat.<EditText>findViewById(R.id.et_message).setText("有刹车片吗");
        chat.findViewById(R.id.iv_fasong).performClick();
        ListView list = chat.findViewById(R.id.listView);
        // Three rows: the one adopted() starts with, the question, and the reply.
        waitFor("the reply", () -> list.getAdapter().getCount() == 3);
        assertEquals("为您找到商品：博世刹车片 前片 0986AB，点击查看", Screens.texts(list.getAdapter().getView(2, null, list)).get(0));
        // Clicking the reply opens the goods detail for the found goods id.
        Screens.clickItem(list, 2);
        Intent goods = Screens.nextStarted(ProductDetailsActivity2.class.getName());
        assertEquals("g7", goods.getStringExtra("productGoodsId"));

        chat.<EditText>findViewById(R.id.et_message).setText("你是谁");
        chat.findViewById(R.id.iv_fasong).performClick();
        // Each exchange adds two rows, so there are 5 after the second.
        waitFor("the second reply", () -> list.getAdapter().getCount() == 5);
        assertTrue(Screens.items(list).contains("我是您的私人助理小翼"));
    }

    @Test
    public void aSpokenQuestionIsAnswered() {
        MachineChatActivity chat = adopted();
        hasRecognizer();
        // Switches the input to voice, bringing up the talk button.
        chat.findViewById(R.id.iv_yuyin).performClick();
        // A press on the talk button creates the recognizer and starts listening.
        chat.findViewById(R.id.bt_press_speek).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        ShadowSpeechRecognizer recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer());
        Bundle heard = new Bundle();
        heard.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList("你是谁")));
        // Partial results come first; only the final results add a question row.
        recognizer.triggerOnPartialResults(heard);
        recognizer.triggerOnEndOfSpeech();
        recognizer.triggerOnResults(heard);
        ListView list = chat.findViewById(R.id.listView);
        waitFor("the reply", () -> list.getAdapter().getCount() == 3);
        assertTrue(Screens.items(list).containsAll(Arrays.asList("你是谁", "我是您的私人助理小翼")));
        // the reply is read aloud once the device's speech engine is up
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // The shadow never initialises by itself, so onInit is called by hand; the reply is then
        // spoken.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("我是您的私人助理小翼", shadowOf(tts).getLastSpokenText());
    }

    @Test
    public void aTooShortPressHearsNothing() {
        MachineChatActivity chat = adopted();
        hasRecognizer();
        chat.findViewById(R.id.iv_yuyin).performClick();
        View speak = chat.findViewById(R.id.bt_press_speek);
        speak.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // The release comes 100 ms after the press, which the screen rejects as too short without
        // destroying the recognizer.
        speak.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, 0, 0, 0));
        assertEquals("按键时间太短", ShadowToast.getTextOfLatestToast());
        assertFalse(shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).isDestroyed());
    }

    @Test
    public void eachSpokenQuestionIsSentOnItsOwn() {
        MachineChatActivity chat = adopted();
        hasRecognizer();
        chat.findViewById(R.id.iv_yuyin).performClick();
        ListView list = chat.findViewById(R.id.listView);
        say(chat, "你是谁");
        waitFor("the first reply", () -> list.getAdapter().getCount() == 3);
        say(chat, "有刹车片吗");
        waitFor("the second reply", () -> list.getAdapter().getCount() == 5);
        // Questions sit at rows 1 and 3 between replies, each holding only its own words.
        assertEquals("你是谁", ((MachineMessageEntity) list.getAdapter().getItem(1)).message);
        assertEquals("有刹车片吗", ((MachineMessageEntity) list.getAdapter().getItem(3)).message);
    }

    /** A press on the talk button; the engine ends the speech, then gives the words heard. */
    private static void say(MachineChatActivity chat, String words) {
        // The press starts a fresh listen; the helper ends the speech and then delivers the words,
        // with no partial results.
        chat.findViewById(R.id.bt_press_speek).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        ShadowSpeechRecognizer recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer());
        Bundle heard = new Bundle();
        heard.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList(words)));
        recognizer.triggerOnEndOfSpeech();
        recognizer.triggerOnResults(heard);
    }

    @Test
    public void anEmptyQuestionIsNotSent() {
        MachineChatActivity chat = adopted();
        // Send with the field still empty.
        chat.findViewById(R.id.iv_fasong).performClick();
        assertEquals("请输入内容(语音或者文字)", ShadowToast.getTextOfLatestToast());
        // Only the opening row remains.
        assertEquals(1, chat.<ListView>findViewById(R.id.listView).getAdapter().getCount());
    }

    @Test
    public void theAssistantsProfileIsEdited() {
        ListView chat = adopted().findViewById(R.id.listView);
        // The head picture on the first row leads to the profile.
        chat.getAdapter().getView(0, null, chat).findViewById(R.id.iv_machine_head).performClick();
        MachineDetailActivity detail = started(MachineDetailActivity.class);
        TextView name = detail.findViewById(R.id.tv_name_one);
        // The profile loads from the server, so its name is awaited.
        waitFor("the profile", () -> "小翼".equals(name.getText().toString()));
        assertEquals("女", detail.<TextView>findViewById(R.id.tv_sex).getText().toString());

        detail.findViewById(R.id.ll_edit_data).performClick();
        UpdateMachineDataActivity edit = started(UpdateMachineDataActivity.class);
        assertEquals("小翼", edit.<EditText>findViewById(R.id.et_machine_name).getText().toString());
        edit.<EditText>findViewById(R.id.et_machine_name).setText("阿翼");
        // Chooses man and saves; the record's name changes, and the profile, still open, shows 阿翼
        // and 男 again.
        edit.<android.widget.RadioButton>findViewById(R.id.rb_machine_man).setChecked(true);
        edit.findViewById(R.id.bt_machine_save).performClick();
        waitFor("the profile saved", edit::isFinishing);
        assertEquals("阿翼", ShopServer.find(server.list("pets"), "storeId", "s1").get("name").getAsString());
        waitFor("the profile shown again", () -> "阿翼".equals(name.getText().toString()));
        assertEquals("男", detail.<TextView>findViewById(R.id.tv_sex).getText().toString());
    }

    /** The device has a speech recognizer (the iFlytek stand-in dictates with it). */
    private static void hasRecognizer() {
        // Any component declaring the RecognitionService interface makes the package manager
        // report a recognizer.
        ComponentName engine = new ComponentName("com.example.speech", "com.example.speech.Recognizer");
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.addServiceIfNotPresent(engine);
        pm.addIntentFilterForService(engine, new IntentFilter(RecognitionService.SERVICE_INTERFACE));
    }

    /** The shop has adopted 小翼 (as the adoption test leaves it) and opens the chat with it. */
    private MachineChatActivity adopted() {
        logIn("13800000001");
        // Seeds the pet record that adoption would leave on the server, for shop s1.
        JsonObject pet = new JsonObject();
        pet.addProperty("storeId", "s1");
        pet.addProperty("name", "小翼");
        pet.addProperty("sex", "1");
        pet.addProperty("avatar", "");
        pet.addProperty("life", "100");
        pet.addProperty("birthady", "2026-12-01");
        server.list("pets").add(pet);
        // The name and sex the app keeps locally for the assistant, set to match the record.
        FastData.setMachineName("小翼");
        FastData.setMachineSex("1");
        return Robolectric.buildActivity(MachineChatActivity.class).setup().get();
    }
}
