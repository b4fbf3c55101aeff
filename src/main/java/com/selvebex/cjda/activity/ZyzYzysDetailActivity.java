/*
 * Shows one of three detail pages picked by the action of the launching intent, matching the three
 * actions that ZyzYzysActivity sends. initViews looks up the title and six body labels, maps the
 * action to a title string and a table from Constants, and passes the table to setTextValue, which
 * fills three heading and body pairs. The back button closes the screen, and the resume and pause
 * callbacks notify both analytics agents.
 */
package com.selvebex.cjda.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.selvebex.bnc.R;
import com.selvebex.cjda.util.Constants;
import com.tendcloud.tenddata.TCAgent;
import com.umeng.analytics.MobclickAgent;

/**
 *三个时期的详细信息
 */
public class ZyzYzysDetailActivity extends Activity {

    private TextView tools_title_tv;
    private TextView zyz_yzys_gnt_tv;
    private TextView zyz_yzys_gnc_tv;

    private TextView zyz_yzys_cpt_tv;
    private TextView zyz_yzys_cpc_tv;

    private TextView zyz_yzys_gxt_tv;
    private TextView zyz_yzys_gxc_tv;


    private MyClickListener listener;  //点击事件
    /**
     * Holds the chosen table; rows 0 to 2 are used, column 0 as a heading and column 1 as its
     * body.
     */
    private String[][] res;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zyz_yzys_detail);
        initViews();
    }


    private void initViews() {
        listener = new MyClickListener();
        findViewById(R.id.tools_back_ib).setOnClickListener(listener);


        tools_title_tv = findViewById(R.id.tools_title_tv);
        zyz_yzys_gnt_tv = findViewById(R.id.zyz_yzys_gnt_tv);
        zyz_yzys_gnc_tv = findViewById(R.id.zyz_yzys_gnc_tv);
        zyz_yzys_cpt_tv = findViewById(R.id.zyz_yzys_cpt_tv);
        zyz_yzys_cpc_tv = findViewById(R.id.zyz_yzys_cpc_tv);
        zyz_yzys_gxt_tv = findViewById(R.id.zyz_yzys_gxt_tv);
        zyz_yzys_gxc_tv = findViewById(R.id.zyz_yzys_gxc_tv);


        Intent intent = getIntent();
        String action = intent.getAction();
        // A null or empty action skips both the title and setTextValue, leaving the layout's own
        // text.
        if (!TextUtils.isEmpty(action)) {
            if (action.equals("com.selvebex.cjda.ZYZ_ACTION_YZYS_1")) {
                tools_title_tv.setText(getString(R.string.zyz_yzys_1t_tv));
                res = Constants.ZYZ_YZYS_1;

            } else if (action.equals("com.selvebex.cjda.ZYZ_ACTION_YZYS_2")) {
                tools_title_tv.setText(getString(R.string.zyz_yzys_2t_tv));
                res = Constants.ZYZ_YZYS_2;
            } else if (action.equals("com.selvebex.cjda.ZYZ_ACTION_YZYS_3")) {
                tools_title_tv.setText(getString(R.string.zyz_yzys_3t_tv));
                res = Constants.ZYZ_YZYS_3;

            }
            // Each table needs at least three rows of two cells each, or the indexing in
            // setTextValue throws ArrayIndexOutOfBoundsException.
            setTextValue(res);
        }

    }

    private void setTextValue(String[][] data) {

        // Row 0 fills the first pair, row 1 the second and row 2 the third; for example data[1][1]
        // lands in zyz_yzys_cpc_tv.
        zyz_yzys_gnt_tv.setText(data[0][0]);
        zyz_yzys_gnc_tv.setText(data[0][1]);
        zyz_yzys_cpt_tv.setText(data[1][0]);
        zyz_yzys_cpc_tv.setText(data[1][1]);
        zyz_yzys_gxt_tv.setText(data[2][0]);
        zyz_yzys_gxc_tv.setText(data[2][1]);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the calls in onPause so each analytics agent sees matching visible and
        // hidden events.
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
            switch (v.getId()) {
                case R.id.tools_back_ib:
                    finish();
                    break;

                default:
                    break;
            }
        }
    }
}
