package com.android.base.link;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.android.base.guanggaoad.util.AppUtil;
import com.elneren.musicdownload.mp3.StringFog;
import com.elneren.musicdownload.mp3.util.SendUtils;
import com.tab32.mp3.downloader.music.baixar.download.gratis.freeapp.R;

public class GengxinDialog extends Dialog {
    private TextView contentView;

    private boolean forced = false;//是否强制更新

    private String packageName = "";

    private View rootView;
    private TextView okButton;

    private Context context;

    public GengxinDialog(Context context) {
        super(context);
        this.context = context;
    }

    private String message="";

    //是否强制更新，更新的包名，更新的提示信息
    public void configure(boolean forced, String packageName, String message) {
        this.forced = forced;
        this.packageName = packageName;
        this.message = message;


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_sound_gengxin);

        setCancelable(!forced);

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        rootView = findViewById(R.id.rootview);
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!forced) {
                    dismiss();
                }
                String webappurl = My.getInstance().config.webappurl;
                if (!TextUtils.isEmpty(webappurl)) {
                    //跳转到webapp
                    SendUtils.openUri(context, webappurl);

                } else {
                    if (!AppUtil.openMarket(!TextUtils.isEmpty(packageName) ? packageName : context.getPackageName())) {
                        dismiss();
                    }
                }
            }
        });

        okButton = findViewById(R.id.ok);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!forced) {
                    dismiss();
                }
                String webappurl = My.getInstance().config.webappurl;
                if (!TextUtils.isEmpty(webappurl)) {
                    //跳转到webapp
                    SendUtils.openUri(context, webappurl);

                } else {
                    if (!AppUtil.openMarket(!TextUtils.isEmpty(packageName) ? packageName : context.getPackageName())) {
                        dismiss();
                    }
                }
            }
        });

        contentView = findViewById(com.bytedance.R.id.content);

        if (TextUtils.isEmpty(message)) {
            contentView.setVisibility(View.GONE);
            okButton.setText(StringFog.decrypt("", ""));
        } else {
            contentView.setVisibility(View.VISIBLE);
            contentView.setText(message);
            okButton.setText(StringFog.decrypt("", ""));
        }

        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        if (forced) {
            findViewById(R.id.cancel).setVisibility(View.GONE);
        }
    }

}
