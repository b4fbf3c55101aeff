/*
 * Fills a detail screen with one of four text tables from Constants, chosen by the action string
 * of the intent that launched it. onCreate inflates the layout, and initViews then looks up every
 * TextView, matches the action to pick a title resource and a table, and hands the table to
 * setTextValue, which copies fixed cells into the labels. The only click handled is the back
 * button, which closes the screen. onResume and onPause forward the lifecycle to the MobclickAgent
 * and TCAgent analytics agents.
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
 *孕妇行事详细信息界面
 */
public class ZyzXsrDetailActivity extends Activity {

    private TextView tools_title_tv;
    private TextView zyz_xsr_detail_info_tv;
    private TextView zyz_xsr_detail_title_1_tv;
    private TextView zyz_xsr_detail_content_1_tv;
    private TextView zyz_xsr_detail_title_2_tv;
    private TextView zyz_xsr_detail_content_2_tv;
    private TextView zyz_xsr_detail_title_3_tv;
    private TextView zyz_xsr_detail_content_3_tv;
    private TextView zyz_xsr_detail_title_4_tv;
    private TextView zyz_xsr_detail_content_4_tv;

    private MyClickListener listener;
    /**
     * Table picked from Constants by the intent action. setTextValue reads row 0 column 0 as the
     * intro text and rows 1 to 4, columns 0 and 1, as heading and body pairs.
     */
    private String[][] res;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zyz_xsr_detail);
        // Runs after setContentView because the findViewById calls inside need the inflated
        // layout.
        initViews();
    }


    private void initViews() {
        listener = new MyClickListener();
        findViewById(R.id.tools_back_ib).setOnClickListener(listener);

        tools_title_tv = findViewById(R.id.tools_title_tv);
        zyz_xsr_detail_info_tv = findViewById(R.id.zyz_xsr_detail_info_tv);
        zyz_xsr_detail_title_1_tv = findViewById(R.id.zyz_xsr_detail_title_1_tv);
        zyz_xsr_detail_content_1_tv = findViewById(R.id.zyz_xsr_detail_content_1_tv);
        zyz_xsr_detail_title_2_tv = findViewById(R.id.zyz_xsr_detail_title_2_tv);
        zyz_xsr_detail_content_2_tv = findViewById(R.id.zyz_xsr_detail_content_2_tv);
        zyz_xsr_detail_title_3_tv = findViewById(R.id.zyz_xsr_detail_title_3_tv);
        zyz_xsr_detail_content_3_tv = findViewById(R.id.zyz_xsr_detail_content_3_tv);
        zyz_xsr_detail_title_4_tv = findViewById(R.id.zyz_xsr_detail_title_4_tv);
        zyz_xsr_detail_content_4_tv = findViewById(R.id.zyz_xsr_detail_content_4_tv);

        Intent intent = getIntent();
        String action = intent.getAction();
        // With a null or empty action nothing is matched and setTextValue is skipped, so the
        // labels keep whatever text the layout gives them.
        if (!TextUtils.isEmpty(action)) {
            if (action.equals("com.selvebex.cjda.ZYZ_ACTION_HL")) {
                tools_title_tv.setText(getString(R.string.zyz_hl_tv));
                res = Constants.ZYZ_HL;

            } else if (action.equals("com.selvebex.cjda.ZYZ_ACTION_WY")) {
                tools_title_tv.setText(getString(R.string.zyz_wy_tv));
                res = Constants.ZYZ_WY;

            } else if (action.equals("com.selvebex.cjda.ZYZ_ACTION_SM")) {
                tools_title_tv.setText(getString(R.string.zyz_sm_tv));
                res = Constants.ZYZ_SM;

            } else if (action.equals("com.selvebex.cjda.ZYZ_ACTION_JB")) {
                tools_title_tv.setText(getString(R.string.zyz_jb_tv));
                res = Constants.ZYZ_JB;

            }
            // Called once for whichever branch matched; each table must have at least five rows
            // for the indexes used in setTextValue.
            setTextValue(res);
        }
    }

    /**
     * Cell mapping, e.g. data[2][0] becomes the second heading and data[2][1] its body; a shorter
     * table or row throws ArrayIndexOutOfBoundsException.
     */
    private void setTextValue(String[][] data) {
        zyz_xsr_detail_info_tv.setText(data[0][0]);
        zyz_xsr_detail_title_1_tv.setText(data[1][0]);
        zyz_xsr_detail_content_1_tv.setText(data[1][1]);
        zyz_xsr_detail_title_2_tv.setText(data[2][0]);
        zyz_xsr_detail_content_2_tv.setText(data[2][1]);
        zyz_xsr_detail_title_3_tv.setText(data[3][0]);
        zyz_xsr_detail_content_3_tv.setText(data[3][1]);
        zyz_xsr_detail_title_4_tv.setText(data[4][0]);
        zyz_xsr_detail_content_4_tv.setText(data[4][1]);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Both analytics agents are told the page is visible here and hidden in onPause, so each
        // resume is paired with a pause.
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
            // Only the back button is registered with this listener; any other id falls to the
            // default and is ignored.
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
