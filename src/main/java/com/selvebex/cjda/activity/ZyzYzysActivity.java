/*
 * Shows a fixed menu screen with three entries, each opening ZyzYzysDetailActivity with its own
 * intent action so the detail screen knows which of three tables to show. initViews sets the title
 * and attaches one shared listener to the back button and the three entries. onResume and onPause
 * report visibility to the two analytics agents.
 */
package com.selvebex.cjda.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.selvebex.bnc.R;
import com.tendcloud.tenddata.TCAgent;
import com.umeng.analytics.MobclickAgent;

/**
 *孕妇应注意的三个时期的食物
 */
public class ZyzYzysActivity extends Activity {

    private TextView tools_title_tv;
    private MyClickListener listener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zyz_yzys);
        initViews();
    }

    private void initViews() {
        listener = new MyClickListener();
        findViewById(R.id.tools_back_ib).setOnClickListener(listener);

        tools_title_tv = findViewById(R.id.tools_title_tv);
        // The title is fixed here, unlike the detail screens, which set it from the incoming
        // action.
        tools_title_tv.setText(getString(R.string.zyz_yzys_tv));

        // The three entries share the back button's listener, and onClick tells them apart by view
        // id.
        findViewById(R.id.zyz_yzys_cksp_1).setOnClickListener(listener);
        findViewById(R.id.zyz_yzys_cksp_2).setOnClickListener(listener);
        findViewById(R.id.zyz_yzys_cksp_3).setOnClickListener(listener);

    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        TCAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        TCAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    class MyClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {

            // Built before the switch for every click, including the back button, where it is
            // simply dropped.
            Intent intent = new Intent(ZyzYzysActivity.this, ZyzYzysDetailActivity.class);
            switch (v.getId()) {
                case R.id.tools_back_ib:
                    finish();
                    break;
                case R.id.zyz_yzys_cksp_1:
                    // These action strings must match the ones ZyzYzysDetailActivity compares
                    // against, or it will not pick a table.
                    intent.setAction("com.selvebex.cjda.ZYZ_ACTION_YZYS_1");
                    startActivity(intent);
                    break;
                case R.id.zyz_yzys_cksp_2:
                    intent.setAction("com.selvebex.cjda.ZYZ_ACTION_YZYS_2");
                    startActivity(intent);
                    break;
                case R.id.zyz_yzys_cksp_3:
                    intent.setAction("com.selvebex.cjda.ZYZ_ACTION_YZYS_3");
                    startActivity(intent);
                    break;
                default:
                    break;
            }
        }
    }


}
