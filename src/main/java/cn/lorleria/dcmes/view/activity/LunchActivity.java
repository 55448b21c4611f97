package cn.lorleria.dcmes.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import cn.lorleria.dcmes.R;
import cn.lorleria.dcmes.databinding.ActivityLunchBinding;
import cn.lorleria.dcmes.utils.Constant;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;

/**
 * 启动页
 * 读取保存的地址，申请权限；
 * 授权后进入主页面，否则退出
 */
public class LunchActivity extends AppCompatActivity {

    private ActivityLunchBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLunchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Runs before MainActivity can start, so later screens see the saved addresses in
        // Constant.
        initSP();
        binding.tvCopyright.setText(StringUtils.
                getString(R.string.string_copyright, TimeUtils.
                        date2String(TimeUtils.getNowDate(), "yyyy"), AppUtils.getAppVersionName()));

        PermissionUtils.
                permission("CAMERA", "STORAGE").callback((isAllGranted, granted, deniedForever, denied) -> {
            if (isAllGranted) {
                new Handler().postDelayed(() -> {
                    startActivity(new Intent(LunchActivity.this, MainActivity.class));
                    // Finishing removes the launch screen, so Back from the main menu does not
                    // return here.
                    finish();
                }, 1000);
            } else {
                AppUtils.exitApp();
            }


        }).request();

    }

    /**
     * A saved address replaces the default in Constant only when it is non-empty; a missing or
     * empty preference leaves the default in place.
     */
    private void initSP() {
        String ApiHost = SPStaticUtils.getString("ApiHost");
        String UpdateHost = SPStaticUtils.getString("UpdateHost");
        if (ObjectUtils.isNotEmpty(ApiHost)) {
            Constant.ApiHost = ApiHost;
        }
        if (ObjectUtils.isNotEmpty(UpdateHost)) {
            Constant.UpdateHost = UpdateHost;
        }
    }

}
