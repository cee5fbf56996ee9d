// Plain stand-in for the zxing scanner (a camera): the code is typed in; only the members the app uses.
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.yzq.zxinglibrary.common.Constant;

/**
 * Stands in for the camera scanner: the code is typed into the field, and OK returns it as
 * RESULT_OK with the "codedContent" extra. Back returns RESULT_CANCELED.
 */
public class CaptureActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        EditText input = new EditText(this);
        input.setSingleLine(true);
        Button ok = new Button(this);
        ok.setText("确定");
        ok.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putExtra(Constant.CODED_CONTENT, input.getText().toString().trim()));
            finish();
        });
        root.addView(input);
        root.addView(ok);
        setContentView(root);
    }
}
