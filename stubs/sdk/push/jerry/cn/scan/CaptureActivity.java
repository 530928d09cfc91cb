// Stand-in for push.jerry.cn.scan.CaptureActivity (the QR/bar-code scanner screen of a library of
// unknown origin, not on Maven Central). The camera is a device this build cannot drive, so the
// screen takes the code it is given: the Intent extra EXTRA_RESULT (e.g. from a test or another
// scanner app) or the code the user types in, and hands it to the callback given to open().
package push.jerry.cn.scan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CaptureActivity extends Activity {
    /** The scanned code handed to this screen. */
    public static final String EXTRA_RESULT = "result";

    /** Receives the scanned code. */
    public interface OnScanListener {
        void onScan(String result);
    }

    private static OnScanListener pendingListener;

    private EditText codeInput;

    public static void open(Context context, OnScanListener listener) {
        pendingListener = listener;
        Intent intent = new Intent(context, CaptureActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String given = getIntent().getStringExtra(EXTRA_RESULT);
        if (!TextUtils.isEmpty(given)) {
            deliver(given);
            return;
        }
        setContentView(buildView());
    }

    private LinearLayout buildView() {
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        root.setBackgroundColor(Color.WHITE);

        TextView title = new TextView(this);
        title.setText("扫一扫");
        title.setTextSize(18);
        title.setTextColor(Color.parseColor("#333333"));
        title.setGravity(Gravity.CENTER);
        root.addView(title);

        TextView hint = new TextView(this);
        hint.setText("请输入条码/二维码内容");
        hint.setTextSize(14);
        hint.setTextColor(Color.parseColor("#666666"));
        hint.setPadding(0, padding, 0, padding / 2);
        root.addView(hint);

        codeInput = new EditText(this);
        codeInput.setSingleLine(true);
        codeInput.setTextColor(Color.parseColor("#333333"));
        codeInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
        codeInput.setOnEditorActionListener((v, actionId, event) -> {
            submit();
            return true;
        });
        root.addView(codeInput, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        Button confirm = new Button(this);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> submit());
        root.addView(confirm, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        return root;
    }

    private void submit() {
        String code = codeInput.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            codeInput.setError("请输入内容");
            return;
        }
        deliver(code);
    }

    private void deliver(String code) {
        OnScanListener listener = pendingListener;
        pendingListener = null;
        finish();
        if (listener != null) {
            listener.onScan(code);
        }
    }
}
