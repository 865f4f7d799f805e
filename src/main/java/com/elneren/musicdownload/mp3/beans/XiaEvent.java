package com.elneren.musicdownload.mp3.beans;

import base.bean.BaseBean;

public class XiaEvent extends BaseBean {

    public GequBean bean;

    public int status;

    public int soBytes;

    public int progress;




}
