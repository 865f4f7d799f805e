package com.elneren.musicdownload.mp3.beans;

import base.bean.BaseBean;

public class JiangliEvent extends BaseBean {
}
