package com.android.sound;

import java.io.Serializable;

public class YYinyueBean implements Serializable {

    public String url; //播放地址
    public String quality; //音质
    public String size; //大小
    public String format; //格式

}
